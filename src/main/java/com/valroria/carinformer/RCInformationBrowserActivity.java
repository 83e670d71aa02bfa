package com.valroria.carinformer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import e.h_2;

/**
 * Opens the "link" extra in the in-app WebView. Document and image files are handed to whatever
 * app handles ACTION_VIEW, or a toast says that none does.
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
		WebView view = findViewById(R.id.webview);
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
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// Thrown when no installed app views this type of file.
				Toast.makeText(this, "No app found to open this file.", Toast.LENGTH_SHORT).show();
			}
		} else {
			view.loadUrl(link);
		}
	}

}
