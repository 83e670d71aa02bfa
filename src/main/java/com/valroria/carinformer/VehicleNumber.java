/*
 * Takes a vehicle number from the user, checks it, and opens LottiePage with the number plus a
 * token and URL read from the manifest meta-data. onCreate sets up the ad view and starts loading
 * a full-screen ad. The submit handler validates the text and checks for an active network. It
 * then either shows that ad and starts the next screen when the ad closes or fails, or starts the
 * screen at once if no ad is loaded. After each use the full-screen ad field is cleared and a new
 * load begins.
 */
package com.valroria.carinformer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import e.h_2;

import fullscreen.ContentCallback;

import interstitial.FullScreenAd;

import loading.AdLoadListener;

import java.util.ArrayList;

import ads.AdLoadError;
import ads.AdShowError;

import l3.e_2;
import l3.f_2;
import l3.g_2;


public class VehicleNumber extends h_2 {

    /**
     * Static, so every instance shares it; onCreate replaces it with a new empty list each time
     * the screen is created.
     */
    public static ArrayList vehicleList;
    public EditText vehicleNumberInput;
    public g_2 adView;
    /**
     * Null until a load succeeds, and null again after a failure or after the ad is used; the
     * submit handler checks it to decide whether to show an ad first.
     */
    public FullScreenAd interstitialAd;

    /**
     * Loading is asynchronous. The listener fills interstitialAd on success and leaves it null on
     * failure, so a tap before the load finishes skips the ad.
     */
    public final void loadInterstitialAd() {
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);
        FullScreenAd.load(this, getString(R.string.inter_ads), adRequest, new AdLoadListener() {
            @Override
            public void onFailed(AdLoadError loadAdError) {
                Log.i("AppController", loadAdError.message);
                interstitialAd = null;
            }

            @Override
            public void onLoaded(Object loadedAd) {
                interstitialAd = (FullScreenAd) loadedAd;
                Log.i("AppController", "onAdLoaded");
            }
        });
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_number);
		vehicleNumberInput = findViewById(R.id.vehiclenumber);
		vehicleList = new ArrayList();

        FrameLayout adContainerView = findViewById(R.id.adView_home);
        adView = new g_2(VehicleNumber.this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adContainerView.addView(adView);

        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);

        DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.forWidth(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        loadInterstitialAd();

        ApplicationInfo ai = null;
		try {
			ai = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// keyValue and urlValue come from the application's meta-data entries in the manifest.
		// They are read once here, and the submit listener captures them as token and link.
		Object key = ai.metaData.get("keyValue");
		Object url = ai.metaData.get("urlValue");
		final String token = key.toString();
		final String link = url.toString();

		final Button submit = findViewById(R.id.button);
		submit.setOnClickListener(new View.OnClickListener() {

            /**
			 * The following method "onClick()" is called when user clicks on
			 * submit button.
			 *
			 * */

			@Override
			public void onClick(View v) {

				// We do here checking for Input EditText of Vehicle Number. It
				// should check whether the correct number and length has been
				// entered or not.

				if (vehicleNumberInput.getText().length() == 0) {
					vehicleNumberInput
							.setError("Field cannot be left blank.");
				} else if (vehicleNumberInput.getText().toString().trim()
						.length() < 8
						|| vehicleNumberInput.getText().toString().trim()
								.length() > 10) {
					// Reached when the trimmed text is outside 8 to 10 characters. For example,
					// "AB12CD345" (9) passes, while "  " is not empty, so it skips the blank
					// check, trims to 0 and lands here.
					AlertDialog.Builder builder = new AlertDialog.Builder(
							VehicleNumber.this);
					builder.a.e = "Alert!!";
					builder.a.g = "Please Enter Valid Vehicle Number.";
					DialogInterface.OnClickListener okclick = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    };
					builder.a.h = "OK";
					builder.a.i = okclick;
					builder.b();
				} else {

					ConnectivityManager connManager = (ConnectivityManager) getBaseContext()
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkCapabilities capabilities = null;
					boolean connected = false;

					// getActiveNetwork needs API 23, so older devices fall back to the active
					// NetworkInfo. On either path, a non-null result alone counts as connected.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						Network activeNetwork = connManager.getActiveNetwork();
						capabilities = connManager.getNetworkCapabilities(activeNetwork);

						if (capabilities == null) {
							connected = false;
						} else {
							connected = true;
						}

					} else {
						connected = connManager.getActiveNetworkInfo() != null;
					}

					if (!connected) {
						Toast
								.makeText(
										VehicleNumber.this,
										"No Internet Connection.\nConnect to Internet Network",
										Toast.LENGTH_SHORT).show();
					} else {
						final Intent intent = new Intent(
								VehicleNumber.this, LottiePage.class);
						// The text is passed as typed, not trimmed, alongside the token and url
						// extras.
						intent.putExtra("platenum", vehicleNumberInput
								.getText().toString());
						intent.putExtra("token", token);
						intent.putExtra("url", link);
                        if (interstitialAd != null) {
                            interstitialAd.show(VehicleNumber.this);
                            // Both dismissal and show failure start the next screen and begin a
                            // new load; onShown only clears the field so the same ad object is not
                            // shown again.
                            interstitialAd.setContentCallback(new ContentCallback() {
                                @Override
                                public void onDismissed() {
                                    startActivity(intent);
                                    interstitialAd = null;
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onShowFailed(AdShowError aError) {
                                    startActivity(intent);
                                    interstitialAd = null;
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onShown() {
                                    interstitialAd = null;
                                }

                            });
                        } else {
                            // With no ad ready, the next screen opens immediately and another load
                            // starts for the next tap.
                            startActivity(intent);
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
					}

				}

			}

		});

        final ImageButton backbutton = findViewById(R.id.imageButton);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleNumber.this.finish();
            }
        });

	}

}
