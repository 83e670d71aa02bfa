/*
 * Shows a waiting screen, then after one second posts the plate number as JSON to the address from
 * the "url" extra through AppController's shared request queue. Replies go to a
 * SearchResponseListener and failures to a SearchRetryErrorListener, both built with this
 * activity.
 */
package com.valroria.carinformer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.volley.DefaultRetryPolicy;

import e.h_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.news.PageVehicleRequest;
import app.news.SearchResponseListener;
import app.news.SearchRetryErrorListener;

public class LottiePage extends h_2 {



	public String plateNumber = null;
	public String url;
	public String token;
	public static final int DEFAULT_INDEX =0;
	public String brandName, modelName, imageUrl;
	public ArrayList<String> items = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		plateNumber = intent.getStringExtra("platenum");
		url = intent.getStringExtra("url");
		token = intent.getStringExtra("token");

		setContentView(R.layout.activity_lottie_page);
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// All three values go out as JSON strings, so "true" and "false" are text rather
				// than booleans.
				JSONObject object = new JSONObject();
				try {
					object.put("registrationNo", plateNumber);
					object.put("extra", "true");
					object.put("key_skip_db", "false");

					// method 1 is POST
					PageVehicleRequest vehicleRequest = new PageVehicleRequest(LottiePage.this,
							1,
							url,object, new SearchResponseListener(LottiePage.this),
							new SearchRetryErrorListener(LottiePage.this));

					// Initial timeout of 30000 ms, one retry and multiplier 1; Volley adds timeout
					// times multiplier before the retry, so the second attempt waits 60000 ms.
					vehicleRequest.setRetryPolicy(new DefaultRetryPolicy(
							30000, 1, 1f));
					// getInstance returns the instance stored in AppController.onCreate, and the
					// queue itself is created on the first add.
					AppController.getInstance().addToRequestQueue(vehicleRequest);

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}, 1000);

	}



}
