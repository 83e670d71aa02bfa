/*
 * Shows a fixed privacy policy: a hard-coded HTML string is converted to styled text and placed in
 * a TextView of the activity's layout when the activity is created. The string is held in a field
 * and read only in onCreate, so changing the policy means editing that literal.
 */
package com.valroria.carinformer;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import e.h_2;

public class PrivacyPolicy extends h_2 {
	

	/**
	 * Built as one concatenated literal: the first part holds the h1 title and the intro, and each
	 * later section is an h2 heading followed by a div with a left border. Embedded quotes are
	 * escaped with backslashes and font names use &quot; entities, so new sections should follow
	 * the same pattern to stay inside the Java string. The \n characters are whitespace to the
	 * HTML parser and do not start new lines on their own.
	 */
	public String privacyPolicyHtml = "<h1 style=\"background: rgb(255, 255, 255); color: #02285e; font-family: &quot;Courier New&quot;, Courier, monospace; font-size: 23px; margin: 0px; padding: 0px 0px 5px; position: relative;\">\nCar Informer PRIVACY POLICY</h1><div style=\"border-left: 3px solid rgb(2, 40, 94); color: #444444; margin: 0px 0px 10px 3px; padding: 0px 0px 0px 10px;\">\nExample Apps team (\"us\", \"we\", or \"our\") operates Car Informer android application. This page informs you of our policies regarding the collection, use and disclosure of Personal Information we receive from users of the App.<br>\nWe use your Personal Information only for providing and improving the application. By using the App, you agree to the collection and use of information in accordance with this policy.</div>" +
			"<h2 style=\"color: #02285e; font-family: &quot;Courier New&quot;, Courier, monospace; font-size: 20px; font-stretch: normal; font-style: normal; font-variant: normal; font-weight: bold; line-height: normal; margin: 0px; padding: 20px 0px 5px; position: relative; text-transform: uppercase;\">\nINFORMATION COLLECTION AND USE</h2>" +
			"<div style=\"border-left: 3px solid rgb(2, 40, 94); color: #444444; margin: 0px 0px 10px 3px; padding: 0px 0px 0px 10px;\">\nWhile using our application, we may ask you to provide us with certain personally identifiable information that can be used to contact or identify you. Personally identifiable information may include, but is not limited to, your name, email address, postal address and phone number (\"Personal Information\").</div>" +
			"<h2 style=\"color: #02285e; font-family: &quot;Courier New&quot;, Courier, monospace; font-size: 20px; font-stretch: normal; font-style: normal; font-variant: normal; font-weight: bold; line-height: normal; margin: 0px; padding: 20px 0px 5px; position: relative; text-transform: uppercase;\">\nSECURITY</h2><div style=\"border-left: 3px solid rgb(2, 40, 94); color: #444444; margin: 0px 0px 10px 3px; padding: 0px 0px 0px 10px;\">\nThe security of your Personal Information is important to us, but remember that no method of transmission over the Internet, or method of electronic storage, is 100% secure. While we strive to use commercially acceptable means to protect your Personal Information, we cannot guarantee its absolute security.</div>" +
			"<h2 style=\"color: #02285e; font-family: &quot;Courier New&quot;, Courier, monospace; font-size: 20px; font-stretch: normal; font-style: normal; font-variant: normal; font-weight: bold; line-height: normal; margin: 0px; padding: 20px 0px 5px; position: relative; text-transform: uppercase;\">\nCHANGES TO THIS PRIVACY POLICY</h2><div style=\"border-left: 3px solid rgb(2, 40, 94); color: #444444; margin: 0px 0px 10px 3px; padding: 0px 0px 0px 10px;\">\nSample Apps team may update this Privacy Policy from time to time. We will notify you of any changes by posting the new Privacy Policy on the app. You are advised to review this Privacy Policy periodically for any changes.</div>" +
			"<h2 style=\"color: #02285e; font-family: &quot;Courier New&quot;, Courier, monospace; font-size: 20px; font-stretch: normal; font-style: normal; font-variant: normal; font-weight: bold; line-height: normal; margin: 0px; padding: 20px 0px 5px; position: relative; text-transform: uppercase;\">\nCONTACT US</h2><div style=\"border-left: 3px solid rgb(2, 40, 94); color: #444444; margin: 0px 0px 10px 3px; padding: 0px 0px 0px 10px;\">\nIf you have any questions about this Privacy Policy, please contact us to <a href=\"mailto:contact@carinformer.example\" style=\"color: #771100; margin: 0px; padding: 0px; text-decoration: none;\">contact@carinformer.example</a></div></div></div></div>";
			
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the lookup below finds no view.
		setContentView(R.layout.activity_privacy_policy);

		// textView5 in activity_privacy_policy is the single view the policy is written into.
		TextView policyText = findViewById(R.id.textView5);
		// Html.fromHtml parses the markup into a Spanned. Only the tags and attributes that parser
		// understands change the look, so much of the inline CSS written for a browser may not
		// carry over.
		policyText
				.setText(Html.fromHtml(privacyPolicyHtml));
	}

}
