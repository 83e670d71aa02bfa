/*
 * Small screen with three buttons, each opening the phone dialer with a different short number
 * already entered. The activity itself is the click listener for all three, and onClick picks the
 * number from the clicked view's id. ACTION_DIAL only fills in the dialer, so the user still
 * places the call.
 */
package com.valroria.carinformer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import e.h_2;

public class EmergencyDialogActivity extends h_2 implements View.OnClickListener
{
    public Button button1;
    public Button button2;
    public Button button3;




    @Override
    public void onClick(View v) {


        // Any other view id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent ambulanceIntent = new Intent(Intent.ACTION_DIAL);
                ambulanceIntent.setData(Uri.parse("tel:102"));
                startActivity(ambulanceIntent);
                break;
            case R.id.button2:

                Intent policeIntent = new Intent(Intent.ACTION_DIAL);
                policeIntent.setData(Uri.parse("tel:100"));
                startActivity(policeIntent);
                break;

            case R.id.button3:
                 Intent fireIntent = new Intent(Intent.ACTION_DIAL);
                 fireIntent.setData(Uri.parse("tel:103"));
                 startActivity(fireIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // requestFeature must run before setContentView, or the platform throws an
            // AndroidRuntimeException.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // disable title bar
            this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.activity_emergency_dialog);



        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);


        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);

    }
}
