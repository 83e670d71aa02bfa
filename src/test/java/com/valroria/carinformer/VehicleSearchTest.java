/*
 * Exercises the plate-search flow under Robolectric against the StandInServer started by
 * WithStandInServer. The framework does not chain the activities: each test reads the intent a
 * screen started from its shadow and builds the next activity from it by hand, going from
 * VehicleNumber through LottiePage to DetailActivity. TestSupport.until drives the main looper
 * while server replies arrive. The detail(...) helper builds DetailActivity from a hand-made
 * intent, so the details tests need no search.
 */
package com.valroria.carinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleSearchTest extends WithStandInServer {
    /**
     * Builds and resumes the plate screen, types the plate and taps the button. It returns the
     * next intent the activity started, or null if it started none.
     */
    static Intent submit(String plate) {
        VehicleNumber activity = Robolectric.buildActivity(VehicleNumber.class).setup().get();
        activity.vehicleNumberInput.setText(plate);
        activity.findViewById(R.id.button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void plateInTheDataEndsOnItsDetails() throws Exception {
        // A plate present in the server's data; the search screen must pass the server's token to
        // LottiePage.
        Intent search = submit("MH12AB1234");
        assertEquals(LottiePage.class.getName(), search.getComponent().getClassName());
        assertEquals(StandInServer.TOKEN, search.getStringExtra("token"));

        LottiePage page = Robolectric.buildActivity(LottiePage.class, search).setup().get();
        ShadowActivity shadowPage = shadowOf(page);
        // Waits until LottiePage is finishing; only then must its next started intent be the
        // details screen.
        TestSupport.until(page::isFinishing);
        Intent details = shadowPage.getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), details.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, details).setup().get();
        RecyclerView rows = detail.findViewById(R.id.detail_recyclerview);
        // Every item is a child because the RecyclerView stub binds all items at once, so 22
        // children means 22 rows.
        assertEquals(22, rows.getChildCount());
        assertEquals("Rahul Sharma", text(rows.getChildAt(0), R.id.textView2));
        assertEquals("SWIFT VXI", text(rows.getChildAt(1), R.id.textView2));
        assertEquals("First Owner", text(rows.getChildAt(2), R.id.textView2));
        assertEquals("HDFC Bank", text(rows.getChildAt(3), R.id.textView2));
        // Row 7 holds a computed age, so only its shape is checked, for example "3 Year(s) 2
        // Month(s) 10 Day(s)".
        assertTrue(text(rows.getChildAt(7), R.id.textView2).matches("\\d+ Year\\(s\\) \\d+ Month\\(s\\) \\d+ Day\\(s\\)"));
        assertEquals("Maruti Suzuki", text(detail.getWindow().getDecorView(), R.id.textViewBrand));
        assertEquals("Swift VXI", text(detail.getWindow().getDecorView(), R.id.textViewModel));
        assertEquals("MH12AB1234", text(detail.getWindow().getDecorView(), R.id.plate));
        // Waits until the image view holds a bitmap 96 pixels wide, the image expected from the
        // server, decoded and set.
        TestSupport.until(() -> ((android.widget.ImageView) detail.findViewById(R.id.volley_image)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) detail.findViewById(R.id.volley_image)).getDrawable()).getBitmap().getWidth() == 96);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.volley_image).getVisibility());
    }

    @Test
    public void unknownPlateEndsOnNotFoundDialogWhoseOkClosesThePage() throws Exception {
        // A plate absent from the server's data.
        Intent search = submit("ZZ99ZZ9999");
        LottiePage page = Robolectric.buildActivity(LottiePage.class, search).setup().get();
        // The failure shows as a dialog instead of a new screen; the wait lasts until one appears.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Entered Vehicle number is not correct.\nPlease enter again",
                shadowOf(dialog).getMessage().toString());
        // The click's effect is posted to the main looper, so idle runs it before the page is
        // checked for finishing and for starting nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void numberScreenChecksBlankLengthAndNetwork() {
        // Three guards are checked in turn on one screen. Blank input sets an error on the field,
        // the five-character "AB123" shows a dialog, and having no network shows a toast.
        VehicleNumber activity = Robolectric.buildActivity(VehicleNumber.class).setup().get();
        EditText input = activity.vehicleNumberInput;
        activity.findViewById(R.id.button).performClick();
        assertEquals("Field cannot be left blank.", input.getError().toString());

        input.setText("AB123");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Please Enter Valid Vehicle Number.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities for the active network leave the app with no connection. The plate
        // that follows is valid, so only the network check can stop it.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        input.setText("MH12AB1234");
        activity.findViewById(R.id.button).performClick();
        assertEquals("No Internet Connection.\nConnect to Internet Network", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The intent carries the extras the search would pass for plate KA01MN4321; each test chooses
     * the image extra.
     */
    static DetailActivity detail(String image) {
        Intent intent = new Intent().putExtra("platenum", "KA01MN4321").putExtra("brand", "Honda")
                .putExtra("model", "Activa").putExtra("image", image)
                .putExtra("data", new ArrayList<>(Arrays.asList("Owner Name", "Anil Kumar")));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailsWithoutAnImageLinkHideBrandModelAndImage() {
        // "NA" means no image link: brand and image are gone while the plate still shows.
        DetailActivity activity = detail("NA");
        assertEquals(View.GONE, activity.findViewById(R.id.textViewBrand).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.volley_image).getVisibility());
        assertEquals("KA01MN4321", text(activity.getWindow().getDecorView(), R.id.plate));
    }

    @Test
    public void shareSendsPngOfTheDetailsThroughTheFileProvider() {
        // Calls the click handler directly with a null view. It must write a PNG named after the
        // plate to the external cache dir and start a chooser wrapping the send intent.
        DetailActivity activity = detail("NA");
        activity.OnClickShare(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority and "shared" path come from the app's FileProvider setup. This relies on
        // WithStandInServer clearing FileProvider's root cache before each test.
        assertEquals("content://com.valroria.carinformer.share/shared/KA01MN4321.png", uri.toString());
        assertTrue(new File(activity.getExternalCacheDir(), "KA01MN4321.png").length() > 0);

        // The WhatsApp button shares the same way but pins the send intent to the com.whatsapp
        // package.
        activity.OnClickwhatsapp(null);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void pdfButtonAsksForADocumentAndACancelWritesNothing() {
        DetailActivity activity = detail("NA");
        activity.findViewById(R.id.pdf_button).performClick();
        // The PDF button asks the user for a document to create, titled after the plate, instead
        // of writing a file itself.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("application/pdf", request.intent.getType());
        assertEquals("KA01MN4321.pdf", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/KA01MN4321.pdf");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Whatever the activity writes to that URI lands in the buffer, so the buffer's size shows
        // whether a PDF was written.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        // A cancelled result must write nothing, even when it carries a URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent().setData(document));
        assertEquals(0, written.size());
    }

    @Test
    public void backFinishesTheDetails() {
        DetailActivity activity = detail("NA");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The id must name a TextView under root; a missing id ends in a NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
