/*
 * Builds a menu screen. It places an ad view, sized to the screen width, in the adView_home
 * container, fills a vertical RecyclerView with three fixed MenuEntry items through
 * LicenseMenuAdapter, and closes itself from a back button. All setup runs once in onCreate, and
 * getAdSize supplies the width-based size that is set before the ad request is loaded.
 */
package com.valroria.carinformer;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.h_2;

import home.LicenseMenuAdapter;

import l3.e_2;
import l3.f_2;
import l3.g_2;

import menu.MenuEntry;

public class Rtoservices extends h_2 {

    public g_2 adView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rto_service);


        FrameLayout adContainerView = findViewById(R.id.adView_home);
        adView = new g_2(Rtoservices.this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adContainerView.addView(adView);

        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);

        f_2 adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

		// Each entry gives a title, a subtitle and a drawable; this array is the only data the
		// adapter receives.
		MenuEntry[] entries = new MenuEntry[] {

                new MenuEntry("Driving License Details","Check License Status and validitydetails online.",R.drawable.license),
                new MenuEntry("Purchase History of Vehicle","Ownership history of the vehicledetails through SMS.",R.drawable.car_puchase),
				new MenuEntry("Driving License Exam","Practise for the written test",R.drawable.exam)
        };

		RecyclerView rv = findViewById(R.id.recyclerView);

		LicenseMenuAdapter menuAdapter = new LicenseMenuAdapter(entries);
		// A fixed size lets RecyclerView skip re-measuring itself when item contents change, which
		// fits a list whose three entries never change.
		rv.setHasFixedSize(true);
		
		rv.setLayoutManager(new LinearLayoutManager(
				Rtoservices.this.getApplicationContext(), RecyclerView.VERTICAL,
				false));

		rv.setAdapter(menuAdapter);

        final ImageButton backbutton = findViewById(R.id.imageButton);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rtoservices.this.finish();
            }
        });
	}

    // Adaptive banner size for the full screen width in dp.
    private f_2 getAdSize() {

        DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Dividing pixels by density gives dp, and the cast truncates it. For example, 1080 px at
        // density 2.625 is 411.4, so 411 dp is requested.
        int adWidth = (int) (widthPixels / density);

        return f_2.forWidth(this, adWidth);
    }
}
