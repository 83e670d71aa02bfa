/*
 * Opens each secondary screen on its own under Robolectric, with an optional "link" extra, and
 * checks where its buttons and lists lead: SMS search, RTO services, the three browsers, the
 * challan page, the privacy policy, the emergency dialer, the side menu and the loader. open() and
 * click() are the shared steps. checkActivities(true) makes startActivity throw when no app
 * resolves the intent, which is how the tests reach the screens' error toasts.
 */
package com.valroria.carinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;
import com.valroria.carinformer.Challan.ActivityChallan;
import com.valroria.carinformer.License.LicenseNumber;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    static <T extends Activity> T open(Class<T> type, String link) {
        // Every screen gets a fresh intent carrying the link extra, null for screens that take no
        // link.
        return Robolectric.buildActivity(type, new Intent().putExtra("link", link)).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the next started intent and removes it from the queue; null if the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void smsSearchChecksTheNumberAndOpensAnSmsApp() {
        ActivitySMS activity = open(ActivitySMS.class, null);
        // A blank number sets a field error; "AB12" then gets the invalid-number dialog.
        activity.findViewById(R.id.button).performClick();
        assertEquals("Field cannot be left blank.", activity.vehicleNumberInput.getError().toString());
        activity.vehicleNumberInput.setText("AB12");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Please Enter Valid Vehicle Number.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        activity.vehicleNumberInput.setText("MH12AB1234");
        // The SMS goes as ACTION_SENDTO to an smsto: URI, with the text in "sms_body" as the
        // prefix followed by the number as typed.
        Intent sms = click(activity, R.id.button);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:7738299899", sms.getDataString());
        assertEquals("VAHAN MH12AB1234", sms.getStringExtra("sms_body"));

        // With checks on, no SMS app resolves, so the send fails and the screen shows its toast;
        // finally turns the checks off again for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            activity.findViewById(R.id.button).performClick();
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertEquals("SMS failed, please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rtoServiceRowsOpenLicenceLookupStatusPageAndExamPdf() {
        Rtoservices activity = open(Rtoservices.class, null);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The three rows lead, in order, to the licence lookup, the status page and the exam PDF.
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertEquals(LicenseNumber.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(1).performClick();
        assertEquals("https://vahan.parivahan.gov.in/vahanpgi/faces/ui/transactionStatus.xhtml",
                shadowOf(activity).getNextStartedActivity().getStringExtra("link"));
        rows.getChildAt(2).performClick();
        String pdf = shadowOf(activity).getNextStartedActivity().getStringExtra("link");

        // The PDF link opened in BrowserActivity is handed straight on to a viewer as ACTION_VIEW
        // with the same URL.
        BrowserActivity browser = open(BrowserActivity.class, pdf);
        Intent viewer = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(pdf, viewer.getDataString());
    }

    @Test
    public void browsersLoadPagesAndHandDocumentsToAViewer() {
        BrowserActivity browser = open(BrowserActivity.class, "https://vahan.example/status");
        // A web page and an asset page are loaded into the WebView itself.
        assertEquals("https://vahan.example/status", lastUrl(browser));
        RCInformationBrowserActivity info = open(RCInformationBrowserActivity.class, "file:///android_asset/trade.html");
        assertEquals("file:///android_asset/trade.html", lastUrl(info));
        RCInformationBrowserActivity image = open(RCInformationBrowserActivity.class, "https://x.example/plate.png");
        // An image link is sent out as ACTION_VIEW instead of being loaded, while
        // BrowserActivityNormal loads even a PDF link into its view.
        assertEquals(Intent.ACTION_VIEW, shadowOf(image).getNextStartedActivity().getAction());
        BrowserActivityNormal normal = open(BrowserActivityNormal.class, "https://x.example/form.pdf");
        assertEquals("https://x.example/form.pdf", lastUrl(normal));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> type : new Class[] {BrowserActivity.class, RCInformationBrowserActivity.class}) {
            // Resetting toasts on each pass makes the check see this screen's toast rather than
            // the previous one's.
            ShadowToast.reset();
            open(type, "https://x.example/form.pdf");
            assertEquals("No app found to open this file.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void challanPageLoadsAndStripsItsPartsOnEachResource() {
        ActivityChallan activity = open(ActivityChallan.class, null);
        WebView web = activity.findViewById(R.id.webview);
        // The page loaded on start is the screen's challengeUrl.
        assertEquals(activity.challengeUrl, lastUrl(activity));
        // Calling the client's onLoadResource directly, as the WebView would for each resource,
        // makes the screen load a javascript: URL that removes page parts, starting with the
        // footer.
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://echallan.example/app.js");
        assertTrue(lastUrl(activity).startsWith("javascript:var con4 = document.getElementsByClassName('footer-copyright')"));
    }

    static String lastUrl(Activity activity) {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // getLastLoadedUrl also reports javascript: URLs passed to loadUrl, which is what the
        // challan check relies on.
        return web.getLastLoadedUrl();
    }

    @Test
    public void privacyPolicyShowsItsText() {
        PrivacyPolicy activity = open(PrivacyPolicy.class, null);
        String text = ((TextView) activity.findViewById(R.id.textView5)).getText().toString();
        assertTrue(text.startsWith("Car Informer PRIVACY POLICY"));
    }

    @Test
    public void emergencyButtonsDialTheirNumbers() {
        EmergencyDialogActivity activity = open(EmergencyDialogActivity.class, null);
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
        // Buttons and numbers pair by index, so both arrays must keep the same order.
        String[] numbers = {"tel:102", "tel:100", "tel:103"};
        for (int i = 0; i < 3; i++) {
            Intent dial = click(activity, buttons[i]);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
        }
    }

    @Test
    public void sideMenuButtonsStartTheirIntents() {
        SideMenuDialogActivity activity = open(SideMenuDialogActivity.class, null);
        assertEquals(PrivacyPolicy.class.getName(), click(activity, R.id.button1).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/details?id=com.valroria.carinformer",
                click(activity, R.id.button2).getDataString());
        assertEquals("mailto:contact@carinformer.example", click(activity, R.id.button3).getDataString());
        // The share button starts a chooser whose inner intent sends plain text.
        Intent share = click(activity, R.id.button4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        Intent credits = click(activity, R.id.button5);
        assertEquals(BrowserActivityNormal.class.getName(), credits.getComponent().getClassName());
        assertEquals("file:///android_asset/credits.html", credits.getStringExtra("link"));
    }

    @Test
    public void loaderShowsThenHandsTheNumberToDetails() {
        LoaderActivity activity = Robolectric.buildActivity(LoaderActivity.class,
                new Intent().putExtra("number", "MH12AB1234")).setup().get();
        CircularFillableLoaders loader = activity.findViewById(R.id.circularFillableLoaders);
        assertEquals(android.view.View.VISIBLE, loader.getVisibility());
        // After 5000 ms of looper time the loader has started DetailActivity with the same number
        // and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MH12AB1234", next.getStringExtra("number"));
        assertTrue(activity.isFinishing());

        ActivityController<LoaderActivity> left = Robolectric.buildActivity(LoaderActivity.class,
                new Intent().putExtra("number", "MH12AB1234")).setup();
        // Backing out and destroying the screen before the 5000 ms pass means no activity is
        // started afterwards.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
