/*
 * Displays a vehicle's details passed in by intent and lets the user share or export them.
 * onCreate reads the plate, a flat label/value list, brand, model and image address from the
 * intent, and fills a RecyclerView with the pairs. It loads the vehicle image only when the
 * address contains "http", and it wires the PDF button. Each share handler snapshots the layout
 * with captureView, writes it as a PNG in the external cache and sends it through a FileProvider
 * URI. Leaving with Back starts a review request and closes the screen.
 */
package com.valroria.carinformer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import e.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import l3.g_2;

import model.VehicleDetailItem;

import home.VolleySingleton;

import r6.f_2;

import review.ReviewCompleteListener;

import s4.t70;

import u6.k_2;
import u6.o;

import app.news.PdfExportCallback;
import app.news.VehicleDetailAdapter;

public class DetailActivity extends h_2 {
	public String model, brand, imageUrl;
	public String plateNumber;
    public g_2 adView;
	/**
	 * Flat list read from the "data" extra, where even positions are labels and odd positions are
	 * their values.
	 */
	public ArrayList<String> details = new ArrayList<String>();

	/**
	 * Assigned at the end of onCreate, and every share handler captures this view, so they rely on
	 * onCreate having run and on the view having a non-zero size.
	 */
	public RelativeLayout layout;

	public static final int DEFAULT_INDEX = 0;
	public h_2.Launcher pdfLauncher;

	/**
	 * Registration happens in the constructor, before the activity is created, because an androidx
	 * activity result registration must be done before the activity reaches STARTED. Results go to
	 * a PdfExportCallback built with this activity.
	 */
	public DetailActivity() {
		super();
		// Register the activity result callback with the activity result registry
		pdfLauncher = y.c("activity_rq#" + x.getAndIncrement(), this,
				new ActivityResultContracts.StartActivityForResult(),
				new PdfExportCallback(this));
	}

	/**
	 * Builds the manager from the application context, or from the activity when that is null. If
	 * reviewService.a is null, a message is logged and t is built directly from r6.a_2(-1);
	 * otherwise a k_2 completion source is handed to reviewService.a.b and its task becomes t.
	 * ReviewCompleteListener is attached to t, and finish runs right after without waiting for t.
	 */
	@Override
	public void onBackPressed() {

		Context applicationContext = getApplicationContext();
		Context context = applicationContext == null ? this : applicationContext;
		r6.e_2 manager = new r6.e_2(new r6.h_2(context));
		// Request an in-app review before closing
		r6.h_2 reviewService = manager.a;
		t70 logger = r6.h_2.c;
		logger.f("requestInAppReview (%s)", reviewService.b);
		o t;
		if (reviewService.a == null) {
			logger.c("Play Store app is either not installed or not the official version");
			t = androidx.appcompat.widget.o.m(new r6.a_2(-1));
		} else {
			k_2 completionSource = new k_2();
			reviewService.a.b(new f_2(reviewService, completionSource, completionSource), completionSource);
			t = completionSource.a;
		}
		t.a(new ReviewCompleteListener(this, manager));
		finish();
	}
	// Facebook share button
	public void OnClickFacebook(View view) {
		Bitmap bm = captureView(layout);
		try {
			// All three share handlers write the same plateNumber.png in the external cache, so
			// each share overwrites the previous image.
			File file =
					new File(getExternalCacheDir(), plateNumber + ".png");
			FileOutputStream fOut = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			// The second argument false makes the file readable by every app, not only its owner.
			file.setReadable(true, false);
			final Intent intent = new Intent(
					android.content.Intent.ACTION_SEND);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The authority, package name plus ".share", must match a FileProvider declared in the
			// manifest, or getUriForFile throws IllegalArgumentException, which the catch turns
			// into the toast.
			intent.putExtra(Intent.EXTRA_STREAM,
					FileProvider.getUriForFile(this, this.getPackageName() + ".share", file));
			intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check any vehicle's owner name and vehicle details through number in just 15 seconds.\n" +
					"\u0915\u093f\u0938\u0940 \u092d\u0940 \u0935\u093e\u0939\u0928 \u0915\u0947 \u092e\u093e\u0932\u093f\u0915 \u0915\u093e \u0928\u093e\u092e \u0914\u0930 \u0935\u093e\u0939\u0928 \u0935\u093f\u0935\u0930\u0923 \u0915\u0947\u0935\u0932 15 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0917\u093e\u095c\u0940 \u0928\u0902\u092c\u0930 \u0938\u0947 \u091a\u0947\u0915 \u0915\u0930\u0947\u0902\u0964\n" +
					"Download Now: \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u094b:\n" +
					" https://play.google.com/store/apps/details?id=com.valroria.carinformer");


			intent.setType("image/png");
			// Only targets from this one package can appear in the chooser.
			intent.setPackage("com.facebook.katana");
			startActivity(Intent.createChooser(intent, "Share image via"));
		} catch (Exception e) {
			// Any failure while writing or sharing is logged and shown in a toast.
			e.printStackTrace();
			Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
		}
	}

	// Share button
	public void OnClickShare(View view) {
		Bitmap bm = captureView(layout);
		try {
			File file =
					new File(getExternalCacheDir(), plateNumber + ".png");
			FileOutputStream fOut = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			file.setReadable(true, false);
			final Intent intent = new Intent(
					Intent.ACTION_SEND);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_STREAM,
					FileProvider.getUriForFile(this, this.getPackageName() + ".share", file));
			// Same steps as the other share handlers, but with no text and no package set, so any
			// app that accepts image/png is offered.
			intent.setType("image/png");
			startActivity(Intent.createChooser(intent, "Share image via"));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
		}
	}

	// Whatsapp share Button
	public void OnClickwhatsapp(View view) {
		Bitmap bm = captureView(layout);
		try {
			File file =
					new File(getExternalCacheDir(), plateNumber + ".png");
			FileOutputStream fOut = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			file.setReadable(true, false);
			final Intent intent = new Intent(
					Intent.ACTION_SEND);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_STREAM,
					FileProvider.getUriForFile(this, this.getPackageName() + ".share", file));
			intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check any vehicle's owner name and vehicle details through number in just 15 seconds.\n" +
					"\u0915\u093f\u0938\u0940 \u092d\u0940 \u0935\u093e\u0939\u0928 \u0915\u0947 \u092e\u093e\u0932\u093f\u0915 \u0915\u093e \u0928\u093e\u092e \u0914\u0930 \u0935\u093e\u0939\u0928 \u0935\u093f\u0935\u0930\u0923 \u0915\u0947\u0935\u0932 15 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0917\u093e\u095c\u0940 \u0928\u0902\u092c\u0930 \u0938\u0947 \u091a\u0947\u0915 \u0915\u0930\u0947\u0902\u0964\n" +
					"Download Now: \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u094b:\n" +
					" https://play.google.com/store/apps/details?id=com.valroria.carinformer");
			intent.setType("image/png");
			intent.setPackage("com.whatsapp");
			startActivity(Intent.createChooser(intent, "Share image via"));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		plateNumber = intent.getStringExtra("platenum");
		// The "data" extra is required, because details.toArray below dereferences it.
		details = (ArrayList<String>) getIntent().getSerializableExtra("data");
		brand = intent.getStringExtra("brand");
		model = intent.getStringExtra("model");
		imageUrl = intent.getStringExtra("image");
		setContentView(R.layout.vehicledetail);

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

		int adWidth = (int) (widthPixels / density);

		l3.f_2 adSize = l3.f_2.forWidth(this, adWidth);
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad into the ad container.
		adView.loadAd(adRequest);

		// Pairs are read two at a time, so the list must have an even length; the last index read
		// is i + 1. For example, Owner, X, Fuel, Petrol becomes two rows: Owner with X, and Fuel
		// with Petrol.
		String[] dataArray = details.toArray(new String[details.size()]);


		RecyclerView rv = findViewById(R.id.detail_recyclerview);

		rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		ArrayList<VehicleDetailItem> detailItems = new ArrayList<VehicleDetailItem>();


		// The data list holds heading/value pairs one after another
		for(int i= 0; i< dataArray.length; i +=2 ) {
			VehicleDetailItem detailItem = new VehicleDetailItem();
			detailItem.label = dataArray[i];
			detailItem.value = dataArray[i + 1];

			detailItems.add(detailItem);
		}

		VehicleDetailAdapter vehicleDetailAdapter = new VehicleDetailAdapter(this, detailItems);
		rv.setAdapter(vehicleDetailAdapter);



		NetworkImageView networkImageView = findViewById(R.id.volley_image);

		TextView textViewBrand = findViewById(R.id.textViewBrand);
		TextView textViewModel = findViewById(R.id.textViewModel);


		// Brand, model and image appear only when the address contains "http" anywhere; any other
		// value hides all three views.
		if (imageUrl.contains("http")){

			textViewBrand.setText(brand);
			textViewModel.setText(model);

			Context context = getApplicationContext();


			VolleySingleton volleyHelper;
			// Creates the shared VolleySingleton on first use, under a lock on its class so that
			// two threads cannot both create it; later calls reuse VolleySingleton.instance.
			synchronized (VolleySingleton.class) {
				if (VolleySingleton.instance == null) {
					VolleySingleton.instance = new VolleySingleton(context);
				}
				volleyHelper = VolleySingleton.instance;
			}


			// The listener shows R.drawable.borders while loading and the platform alert icon on
			// error. Maximum width and height 0 mean the image is not scaled down on decode.
			ImageLoader imageLoader = volleyHelper.imageLoader;

			// Set up the target listener.
			ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(networkImageView,R.drawable.borders,android.R.drawable.ic_dialog_alert);

			// The request for the image, pass in the URL along with imageLoader listener
			imageLoader.get(imageUrl, imageListener, 0, 0, ImageView.ScaleType.CENTER_INSIDE);


			networkImageView.setImageUrl(imageUrl, imageLoader);
		}else {
			textViewBrand.setVisibility(View.GONE);
			textViewModel.setVisibility(View.GONE);
			networkImageView.setVisibility(View.GONE);
		}
		TextView plateText = findViewById(R.id.plate);
		plateText.setText(plateNumber);

		layout = findViewById(R.id.relate);

		// The PDF export asks for a document named after the plate; the result reaches PdfExportCallback.
		View pdfButton = findViewById(R.id.pdf_button);
		pdfButton.setVisibility(View.VISIBLE);
		// EXTRA_TITLE only suggests the file name, so the user can change it in the document
		// picker.
		pdfButton.setOnClickListener(v -> pdfLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT)
				.addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")
				.putExtra(Intent.EXTRA_TITLE, plateNumber + ".pdf")));

	}
	//Screenshot capture of view
	public final Bitmap captureView(View v) {
		// Renders the view into a new bitmap of its current size: first the background drawable,
		// or a solid border_grey fill when there is none, then the view itself. ARGB_8888 takes 4
		// bytes per pixel, so a 1080 by 1600 view uses about 6.9 MB. A zero width or height makes
		// createBitmap throw, so the view must already be laid out.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Drawable bgDrawable = v.getBackground();
		if (bgDrawable != null)
			bgDrawable.draw(c);
		else
			c.drawColor(getResources().getColor(R.color.border_grey));
		v.draw(c);
		return b;
	}


}
