/*
 * Shows the page whose address arrives in the "link" extra inside a WebView with JavaScript
 * enabled, then loads a banner below it. Unlike BrowserActivity, it never hands document or image
 * links to another app, so every address, file links included, goes straight to the WebView.
 */
package com.valroria.carinformer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import e.h_2;

import l3.f_2;
import l3.g_2;

public class BrowserActivityNormal extends h_2 {
	public String url = null;
    public g_2 adView;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainActivity activity = new MainActivity();
		setContentView(R.layout.webview);
		Intent intent = getIntent();
        url = intent.getStringExtra("link");

        WebView myWebView = findViewById(R.id.webview);
                WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl(url);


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

		// Width in dp, truncated by the cast: 1440 px at density 3.5 gives 411.4, which becomes
		// 411.
		int adWidth = (int) (widthPixels / density);

		f_2 adSize = f_2.forWidth(this, adWidth);
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad into the ad container.
		adView.loadAd(adRequest);


	}
}
