/*
 * Collects a licence number and a date of birth, checks them and hands them to LicenseDetailTask.
 * The date field is filled through a DatePickerDialog that shares one Calendar with its listener,
 * so reopening the picker starts at the last chosen date. The submit button checks, in order: an
 * empty licence field, an empty date field, the trimmed licence length, then the network. The
 * first failure shows a message and stops, and the task runs only when every check passes.
 */
package com.valroria.carinformer.License;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valroria.carinformer.R;

import details.LicenseDetailTask;

import e.h_2;

import connectivity.ConnectivityUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import l3.e_2;
import l3.f_2;
import l3.g_2;


public class LicenseNumber extends h_2 {
    public EditText licenseNumberInput,dateOfBirthInput;
    public g_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_number);
        licenseNumberInput = findViewById(R.id.vehiclenumber);

        FrameLayout adContainerView = findViewById(R.id.adView_home);
        adView = new g_2(this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adContainerView.addView(adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        // The width is in dp: widthPixels / density, truncated by the int cast.
        DisplayMetrics displayMetrics = a3.g_2.getMetrics(getWindowManager().getDefaultDisplay());
        f_2 adSize = f_2.forWidth(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        findViewById(R.id.imageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back button: closes this screen.
                finish();
            }
        });

        // Shared by the picker's start date and the listener below; it starts at the current date.
        final Calendar calendar = Calendar.getInstance();
        dateOfBirthInput = findViewById(R.id.editTextDate);

        // The month is zero-based, and SimpleDateFormat renders it one-based: year 1990, month 2,
        // day 5 becomes "05-03-1990" in the field.
        final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd-MM-yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            dateOfBirthInput.setText(sdf.format(calendar.getTime()));
        };

        dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(LicenseNumber.this, dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The emptiness checks use the raw text, so a field of only spaces passes here and
                // is caught by the length check below.
                if (licenseNumberInput.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Field cannot be left blank.\n Please enter 16 digit license number.", Toast.LENGTH_LONG).show();
                    licenseNumberInput.setError("Field cannot be left blank.\n Please enter 16 digit license number.");
                } else if (dateOfBirthInput.getText().length() == 0) {

                    Toast.makeText(getApplicationContext(), "Field cannot be left blank.\n Please select Date of Birth.", Toast.LENGTH_LONG).show();
                    dateOfBirthInput.setError("Field cannot be left blank.\n Please select Date of Birth.");
                }else {


                    // Accepts only a trimmed length of exactly 15: "  AB1234567890123 " trims to
                    // 15 characters and passes, while 14 or 16 characters get the alert.
                    if (licenseNumberInput.getText().toString().trim().length() < 15 || licenseNumberInput.getText().toString().trim().length() > 15) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LicenseNumber.this);
                        builder.setTitle("Alert!!")
                                .setMessage("Please Enter 16 digit valid License Number.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                        return;
                    }
                    // Checked only after the input is valid, so a user without a connection still
                    // sees input errors first.
                    if (!ConnectivityUtil.isNetworkAvailable(LicenseNumber.this)) {
                        Toast.makeText(LicenseNumber.this, "No Internet Connection.\nConnect to Internet Network", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        // Passes the untrimmed text of both fields, so surrounding spaces reach
                        // the task.
                        new LicenseDetailTask(LicenseNumber.this, licenseNumberInput.getText().toString(), dateOfBirthInput.getText().toString()).execute();
                    }
                }
            }
        });
    }
}
