/*
 * Fills a detail screen for one number: the number from the intent goes on the plate view, a
 * one-column grid lists the shared VehicleNumber.vehicleList, and a width-fitted g_2 unit goes in
 * adView_home. Each of the three click handlers snapshots relateLayout through viewToBitmap and
 * writes it as a PNG named after the number in the external cache dir. It then wraps the file in a
 * FileProvider content URI and opens a share chooser. The handlers differ only in their caption
 * and target package.
 */
package com.valroria.carinformer.License;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valroria.carinformer.R;
import com.valroria.carinformer.VehicleNumber;

import app.news.VehicleDetailAdapter;

import e.h_2;

import java.io.File;
import java.io.FileOutputStream;

import l3.e_2;
import l3.f_2;
import l3.g_2;

/**
 * Shows licence details from VehicleNumber.vehicleList for the number in the "number" extra,
 * and shares a snapshot of the relate layout as a PNG.
 */
public class LicenseDetailActivity extends h_2 {
    /**
     * Read from the "number" extra in onCreate and used as both the plate text and the PNG file
     * name; it stays null if the extra is absent, which makes the file "null.png".
     */
    public String vehicleNumber = null;
    public g_2 adView;
    /**
     * Set in onCreate and read by all three share handlers, so they depend on onCreate having run
     * and on the layout having been measured.
     */
    public RelativeLayout relateLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicledetail);
        vehicleNumber = getIntent().getStringExtra("number");
        ((TextView) findViewById(R.id.plate)).setText(vehicleNumber);
        RecyclerView recycleview = findViewById(R.id.detail_recyclerview);
        recycleview.setLayoutManager(new GridLayoutManager(this, 1));
        // The list comes from the static VehicleNumber.vehicleList, not from the extra, so this
        // screen shows whatever that list holds when onCreate runs.
        recycleview.setAdapter(new VehicleDetailAdapter(this, VehicleNumber.vehicleList));
        relateLayout = findViewById(R.id.relate);
        FrameLayout adContainerView = findViewById(R.id.adView_home);
        adView = new g_2(this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adContainerView.addView(adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());
        // The width is in dp; for example, 720 px at density 2.0 gives 360.
        f_2 adSize = f_2.forWidth(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap. Before layout the
     * width or height is 0 and createBitmap throws, so this only works once the view is shown.
     * When the view has no background, green_dark is painted first, so the PNG gets an opaque
     * backdrop instead of transparent pixels.
     */
    public final Bitmap viewToBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(getResources().getColor(R.color.green_dark));
        }
        view.draw(c);

        return bitmap;
    }

    public void OnClickFacebook(View view) {

        Bitmap bitmap = viewToBitmap(relateLayout);

        try {
            // The same number always gives the same file name, so a later share overwrites the
            // earlier file instead of adding copies.
            File file = new File(this.getExternalCacheDir(), vehicleNumber + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws unless a FileProvider with this authority covers the external
            // cache dir. The catch below then logs the error and a toast says nothing was shared.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".share", file);

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The same caption text that OnClickwhatsapp sends with the image.
            String shareMsg="Check any vehicle's owner name and vehicle details through number in just 15 seconds.\n\u0915\u093f\u0938\u0940 \u092d\u0940 \u0935\u093e\u0939\u0928 \u0915\u0947 \u092e\u093e\u0932\u093f\u0915 \u0915\u093e \u0928\u093e\u092e \u0914\u0930 \u0935\u093e\u0939\u0928 \u0935\u093f\u0935\u0930\u0923 \u0915\u0947\u0935\u0932 15 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0917\u093e\u095c\u0940 \u0928\u0902\u092c\u0930 \u0938\u0947 \u091a\u0947\u0915 \u0915\u0930\u0947\u0902\u0964\n"+"Download Now: \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u094b:\n https://play.google.com/store/apps/details?id=com.example.platecheck";
            intent.putExtra(Intent.EXTRA_TEXT, shareMsg);

            intent.setType("image/png");
            // Restricts matching to this one package, so only that app can receive the share.
            intent.setPackage("com.facebook.katana");
            startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as OnClickFacebook, but with no caption and no package, so every app that accepts
     * image/png is offered.
     */
    public void OnClickShare(View view) {
        Bitmap bitmap = viewToBitmap(relateLayout);
        try {
            File file=new File(this.getExternalCacheDir(),vehicleNumber+".png");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri bmpUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".share", file);

            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.setType("image/png");

            startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same steps and caption as OnClickFacebook; only the target package differs.
     */
    public void OnClickwhatsapp(View view) {

        Bitmap bitmap = viewToBitmap(relateLayout);
        try {
            File file = new File(this.getExternalCacheDir(), vehicleNumber + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".share", file);

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            String shareMsg="Check any vehicle's owner name and vehicle details through number in just 15 seconds.\n\u0915\u093f\u0938\u0940 \u092d\u0940 \u0935\u093e\u0939\u0928 \u0915\u0947 \u092e\u093e\u0932\u093f\u0915 \u0915\u093e \u0928\u093e\u092e \u0914\u0930 \u0935\u093e\u0939\u0928 \u0935\u093f\u0935\u0930\u0923 \u0915\u0947\u0935\u0932 15 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u0917\u093e\u095c\u0940 \u0928\u0902\u092c\u0930 \u0938\u0947 \u091a\u0947\u0915 \u0915\u0930\u0947\u0902\u0964\n"+"Download Now: \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u094b:\n https://play.google.com/store/apps/details?id=com.example.platecheck";
            intent.putExtra(Intent.EXTRA_TEXT, shareMsg);

            intent.setType("image/png");
            intent.setPackage("com.whatsapp");
            startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Sharing failed, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
