package com.valroria.carinformer;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

	/**
	 * Global request queue for Volley
	 */
	public RequestQueue requestQueue;

	/**
	 * A singleton instance of the application class for easy access in other places
	 */
	public static AppController instance;

	@Override
	public void onCreate() {
		super.onCreate();

		// initialize the singleton
		instance = this;
	}

	/**
	 * @return AppController singleton instance
	 */
	public static synchronized AppController getInstance() {
		// Null until Application.onCreate has run. The platform calls that before any activity is
		// created.
		return instance;
	}

	/**
	 * Adds the specified request to the global queue, creating the queue if it is null.
	 *
	 * @param req
	 */
	public <T> void addToRequestQueue(Request<T> req) {
		// lazy initialize the request queue, the queue instance will be
		// created when it is accessed for the first time
		if (requestQueue == null) {
			// Built from the application context, so the queue does not keep an Activity alive.
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		requestQueue.add(req);
	}
}
