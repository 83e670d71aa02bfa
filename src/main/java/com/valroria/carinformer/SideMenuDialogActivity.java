/*
 * Shows a dialog-style menu of five buttons that share one click handler. onCreate finds the
 * buttons and registers the activity as their listener, and onClick picks an Intent by the clicked
 * view's id. Four buttons open another screen or an external app through the single startActivity
 * at the end, while the share button starts its own chooser and returns early.
 */
package com.valroria.carinformer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import e.h_2;

public class SideMenuDialogActivity extends h_2 implements View.OnClickListener {

	public Button privacyPolicyButton, rateButton, feedbackButton, shareButton,
			creditsButton;

	@Override
	public void onClick(View v) {
		Intent intent = null;
        int id = v.getId();
        // Every case either sets intent and breaks or returns, so the startActivity after the
        // switch is reached only with a non-null Intent.
        switch (id) {
            case R.id.button1:
                intent = new Intent(SideMenuDialogActivity.this, PrivacyPolicy.class);
                break;
            case R.id.button2:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valroria.carinformer"));
                break;
            case R.id.button3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@carinformer.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback || Car Informer");
                break;
            case R.id.button4:
                // The share intent is launched inside this case, so the case returns instead of
                // breaking. Any exception from building or starting the chooser is caught, and the
                // click then does nothing.
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Car Informer");
                    sendIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "\nDownload This App to get information about Vehicle and know who is its owner in 15 seconds.\n\nhttps://play.google.com/store/apps/details?id=com.valroria.carinformer\n\n");
                    startActivity(Intent.createChooser(sendIntent, "Share via:"));
                    return;
                } catch (Exception exception) {
                    return;
                }
            case R.id.button5:
                intent = new Intent(SideMenuDialogActivity.this,
                        BrowserActivityNormal.class);
                intent.putExtra("link", "file:///android_asset/credits.html");
                break;
            default:
                return;
        }
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Window features have to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.activity_sidemenu_dialog);
		privacyPolicyButton = findViewById(R.id.button1);
		rateButton = findViewById(R.id.button2);
		feedbackButton = findViewById(R.id.button3);
		shareButton = findViewById(R.id.button4);
		creditsButton = findViewById(R.id.button5);
		privacyPolicyButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		creditsButton.setOnClickListener(this);
	}

}
