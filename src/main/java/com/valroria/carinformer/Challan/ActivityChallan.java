/*
 * Loads the public e-challan page in a WebView with JavaScript on and places a width-fitted g_2
 * unit in the adView_home container. It then strips parts of the page by running script URLs each
 * time the page loads a resource.
 */
package com.valroria.carinformer.Challan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.valroria.carinformer.R;

import e.h_2;

import l3.e_2;
import l3.f_2;
import l3.g_2;

public class ActivityChallan extends h_2 {

    public g_2 adView;
    public String challengeUrl = "https://echallan.parivahan.gov.in/index/accused-challan";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.challanwebview);

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Needed for the javascript: URLs below to run inside the page.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(challengeUrl);

        FrameLayout adContainerView = findViewById(R.id.adView_home);
        adView = new g_2(this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adContainerView.addView(adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());
        // The width is in dp, truncated by the int cast: 1080 px at density 2.75 gives 392.7, so
        // 392.
        f_2 adSize = f_2.forWidth(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        webView.setWebViewClient(new WebViewClient(){
            // Runs for every resource the page requests, so the five scripts fire many times per
            // page. Each is a separate loadUrl call, so a missing element throwing in one script
            // does not stop the others.
            @Override
            public void onLoadResource(WebView view, String url) {
                // Strip the popup, header, marquee, nav bar and footer from the page
                webView.loadUrl("javascript:var con = document.getElementById('popup'); con.parentNode.removeChild(con); ");
                webView.loadUrl("javascript:var con1 = document.getElementsByClassName('pageheader')[0]; con1.remove(con1); ");
                webView.loadUrl("javascript:var con2 = document.getElementsByTagName('marquee')[0]; con2.remove(con2); ");
                webView.loadUrl("javascript:var con3 = document.getElementsByTagName('nav')[0]; con3.remove(con3); ");
                webView.loadUrl("javascript:var con4 = document.getElementsByClassName('footer-copyright')[0]; con4.remove(con4); ");
            }
        });
    }
}
