package com.valroria.carinformer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import e.h_2;

/**
 * Opens the "link" extra in the in-app WebView. Document and image files are handed to whatever
 * app handles ACTION_VIEW.
 */
public class RCInformationBrowserActivity extends h_2 {

	public String link = null;

	@SuppressLint("SetJavaScriptEnabled")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		
		Intent ins = getIntent();
		link = ins.getStringExtra("link");
		WebView view = (WebView) findViewById(R.id.webview);
		view.getSettings().setJavaScriptEnabled(true);
		// This is a case-sensitive check on the end of the whole URL. ".PDF", or ".pdf" followed
		// by a query string, goes to the WebView.
		if (link.endsWith(".pdf") || link.endsWith(".doc")
				|| link.endsWith(".docx") || link.endsWith(".xls")
				|| link.endsWith(".xlsx") || link.endsWith(".ppt")
				|| link.endsWith(".pptx") || link.endsWith(".txt")
				|| link.endsWith(".jpg") || link.endsWith(".jpeg")
				|| link.endsWith(".png") || link.endsWith(".gif")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
			startActivity(intent);
		} else {
			view.loadUrl(link);
		}
	}

}
