/*
 * Screen where the user types a vehicle number and is handed to a messaging app with a prefilled
 * text. onCreate lays out the screen and loads a banner sized to the screen width. It then wires
 * two buttons: the send button checks the input and, if it passes, builds the message from
 * smsNumber and the typed text, and the back button just closes the activity. Nothing is sent from
 * here; the chosen app receives the recipient and body, and the user sends it there.
 */
package com.valroria.carinformer;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import l3.f_2;
import l3.g_2;

public class ActivitySMS extends h_2 {
	public g_2 adView;
	public EditText vehicleNumberInput;
	/**
	 * Recipient placed in the smsto URI below; it is only prefilled, so the user still confirms
	 * the send.
	 */
	public String smsNumber = "7738299899";
	public String smsBody = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_sms);

		FrameLayout adContainerView = findViewById(R.id.adView_home);
		// Create an ad.
		adView = new g_2(this);
		adView.setAdUnitId(getString(R.string.banner_ads));

		adContainerView.addView(adView);
		l3.e_2.a_2 adRequestbuilder = new l3.e_2.a_2();
		l3.e_2 adRequest =new l3.e_2(adRequestbuilder);
		DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());

		float widthPixels = displayMetrics.widthPixels;
		float density = displayMetrics.density;

		// Converts the screen width from pixels to dp, and the int cast truncates it: 1080 px at
		// density 2.75 gives 392.7, which becomes 392.
		int adWidth = (int) (widthPixels / density);

		f_2 adSize = f_2.forWidth(this, adWidth);
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad into the ad container.
		adView.loadAd(adRequest);



		vehicleNumberInput = findViewById(R.id.vehiclenumber);
		Button sendSMSBtn = findViewById(R.id.button);



		sendSMSBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			    // Checked in order: an empty field gets an inline error, then text shorter than 7
			    // characters after trimming gets a dialog. Whitespace-only input such as three
			    // spaces passes the first test but trims to length 0, so it reaches the dialog.
			    if (vehicleNumberInput.getText().length() == 0){
					vehicleNumberInput.setError("Field cannot be left blank.");
				}
			    else if(vehicleNumberInput.getText().toString().trim().length() < 7) {

					AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySMS.this);

					builder.setTitle("Alert!!");

					builder.setMessage("Please Enter Valid Vehicle Number.");
					// The listener does nothing, so OK only dismisses the dialog and the typed
					// text stays for correction.
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {

						}
					});


					builder.show();

				}
				else {
					// The body uses the untrimmed text, so surrounding spaces are kept; typing
					// AB12CD3456 gives the body "VAHAN AB12CD3456". smsBody is overwritten on each
					// valid press.
					smsBody = "VAHAN" + " " + vehicleNumberInput.getText().toString();
					// ACTION_SENDTO with an smsto: URI limits the targets to messaging apps and
					// fills in the recipient; the sms_body extra fills in the message text.
					Uri uri = Uri.parse("smsto:" + smsNumber);
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
					smsIntent.putExtra("sms_body", smsBody);
					try {
						startActivity(smsIntent);

						Log.i("Finished sending SMS...", "");

					} catch (ActivityNotFoundException ex) {

						// Reached when no installed app handles smsto: URIs.
						Toast.makeText(ActivitySMS.this, "SMS failed, please try again later.", Toast.LENGTH_SHORT).show();
					}
				}

			}
		});


		ImageButton backbtn = findViewById(R.id.imageButton);
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				finish();
			}
		});

	}



}
