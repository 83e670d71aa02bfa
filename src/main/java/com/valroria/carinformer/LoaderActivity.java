/*
 * Waiting screen that shows a loader fixed at progress 30. After delayMillis it opens
 * DetailActivity, passes on the plate number read from the "number" extra, and finishes itself.
 * The move is posted on a Handler created in onCreate, and onDestroy removes everything still
 * pending on that handler.
 */
package com.valroria.carinformer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

import e.h_2;

public class LoaderActivity extends h_2 {


    /**
     * 5000 ms, so the details screen opens five seconds after onCreate.
     */
    public int delayMillis = 5000;

    /** Holds the move to the details until the delay ends. */
    public Handler handler;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader);


        Intent intent = getIntent();
        final String plateNumber = intent.getStringExtra("number");
        Log.v("pLATENUMBR2>>>>>>>>>>>>" ,"str2 "+plateNumber);

        CircularFillableLoaders circularFillableLoaders = findViewById(R.id.circularFillableLoaders);
        circularFillableLoaders.setProgress(30);

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the posted runnable runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable(){

            @Override
            public void run() {

                Intent intent = new Intent(LoaderActivity.this, DetailActivity.class);
                intent.putExtra("number" , plateNumber);
                startActivity(intent);
                finish();


                }
                }, delayMillis);


    }

    @Override
    public void onDestroy() {
        // Leaving before the delay ends, as with Back, cancels the move to the details.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
