package com.valroria.carinformer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import e.h_2;

import l3.f_2;
import l3.g_2;

public class BrowserActivity extends h_2 {
    public g_2 adView;
	public String url = null;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		Intent intent = getIntent();
		// The "link" extra must be present, because endsWith below is called on it without a null
		// check.
		url = intent.getStringExtra("link");
		WebView myWebView = findViewById(R.id.webview);
		WebSettings webSettings = myWebView.getSettings();
		// Enabled before loadUrl so the first page loads with scripts on.
		webSettings.setJavaScriptEnabled(true);
		// Documents and images are handed to an external viewer, everything else loads in the WebView
		if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".ppt") || url.endsWith(".pptx") || url.endsWith(".txt") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".gif")) {
			// Matching is case-sensitive and runs on the whole string, so ".PDF" or "file.pdf?x=1"
			// go to the WebView instead. In this branch the WebView stays empty.
			Intent i = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(url);
			i.setData(uri);
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// Thrown when no installed app views this type of file.
				Toast.makeText(this, "No app found to open this file.", Toast.LENGTH_SHORT).show();
			}
		} else {
			myWebView.loadUrl(url);
		}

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

		// Ad width in dp, e.g. 1440 px / 3.5 density = 411.4, truncated to 411.
		int adWidth = (int) (widthPixels / density);

		f_2 adSize = f_2.forWidth(this, adWidth);
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad into the ad container.
		adView.loadAd(adRequest);

	}

}
