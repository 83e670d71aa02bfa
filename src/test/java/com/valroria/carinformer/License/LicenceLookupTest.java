/*
 * Runs LicenseNumber under Robolectric with the server from WithStandInServer, checking input
 * validation, the offline message, the date picker, and the path from a known licence through
 * LicenseDetailTask into LicenseDetailActivity and its shared image. screen() fills both fields
 * and presses the search button; waitForStart then waits for either a started activity or a toast
 * and returns the intent, or null when only a toast came. The class runs with native graphics,
 * under which the shared PNG is drawn for real.
 */
package com.valroria.carinformer.License;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroria.carinformer.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenceLookupTest extends com.valroria.carinformer.WithStandInServer {
    static LicenseNumber screen(String number, String dateOfBirth) {
        LicenseNumber activity = Robolectric.buildActivity(LicenseNumber.class).setup().get();
        activity.licenseNumberInput.setText(number);
        activity.dateOfBirthInput.setText(dateOfBirth);
        // The activity is returned in whatever state the press left it: a field error, a dialog,
        // or a lookup running.
        activity.findViewById(R.id.button).performClick();
        return activity;
    }

    static Intent waitForStart(LicenseNumber activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent, since a lambda cannot assign a
        // local variable.
        Intent[] started = new Intent[1];
        // Either outcome ends the wait; Robolectric clears toasts between tests, so an earlier
        // test's toast cannot end it early.
        com.valroria.carinformer.TestSupport.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return started[0];
    }

    @Test
    public void knownLicenceWithItsBirthDateEndsOnItsDetails() throws Exception {
        Intent details = waitForStart(screen("MH1220150012345", "05-03-1990"));
        assertEquals(LicenseDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("MH1220150012345", details.getStringExtra("number"));

        // The details screen is built from the intent the lookup produced, after the task has
        // stored the rows.
        LicenseDetailActivity activity = Robolectric.buildActivity(LicenseDetailActivity.class, details).setup().get();
        RecyclerView rows = activity.findViewById(R.id.detail_recyclerview);
        // Eight rows are expected, one per field in the reply's data object.
        assertEquals(8, rows.getChildCount());
        assertEquals("Holder's Name", ((TextView) rows.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Rahul Sharma", ((TextView) rows.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        assertEquals("MH1220150012345", ((TextView) activity.findViewById(R.id.plate)).getText().toString());

        activity.OnClickShare(null);
        // The started intent is a chooser; the actual send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is named after the licence number, shared through a content URI and also
        // written to the external cache directory.
        assertEquals("content://com.valroria.carinformer.share/shared/MH1220150012345.png", uri.toString());
        assertTrue(new File(activity.getExternalCacheDir(), "MH1220150012345.png").length() > 0);
    }

    @Test
    public void wrongBirthDateShowsAMessageAndStays() throws Exception {
        // Same number with another birth date: the lookup yields no rows, so the task shows the
        // toast and no screen starts.
        LicenseNumber activity = screen("MH1220150012345", "01-01-2000");
        assertNull(waitForStart(activity));
        assertEquals("No license found for this number and date of birth.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberScreenChecksBlanksLengthAndNetwork() {
        // A blank number is flagged first, then a blank date, then a 13-character number gets the
        // length dialog.
        LicenseNumber activity = screen("", "");
        assertEquals("Field cannot be left blank.\n Please enter 16 digit license number.",
                activity.licenseNumberInput.getError().toString());
        activity = screen("MH1220150012345", "");
        assertEquals("Field cannot be left blank.\n Please select Date of Birth.",
                activity.dateOfBirthInput.getError().toString());
        screen("MH12201500123", "05-03-1990");
        assertEquals("Please Enter 16 digit valid License Number.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        activity = Robolectric.buildActivity(LicenseNumber.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities are what ConnectivityUtil.isNetworkAvailable checks, so the button
        // shows the offline toast instead of starting the lookup.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        activity.licenseNumberInput.setText("MH1220150012345");
        activity.dateOfBirthInput.setText("05-03-1990");
        activity.findViewById(R.id.button).performClick();
        assertEquals("No Internet Connection.\nConnect to Internet Network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void datePickerWritesTheChosenDate() {
        LicenseNumber activity = Robolectric.buildActivity(LicenseNumber.class).setup().get();
        activity.dateOfBirthInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is written as 03, with day and month padded
        // to two digits.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("05-03-1990", activity.dateOfBirthInput.getText().toString());
    }
}
