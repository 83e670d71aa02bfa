/*
 * Drives MainActivity under Robolectric with its news feed read from StandInServer, checking the
 * menu, the registration tiles, the news list, navigation buttons, offline taps, the news cache,
 * image binding on a reused row, the rate dialog and the update snackbar. launch() points newsUrl
 * at the server before setup and waits until news items are present, so every test starts with a
 * filled news list. resetRater sets static fields and the install time before each test, and the
 * rate-dialog tests count launches through the "RateThisApp" preferences, which carry over between
 * launches within one test.
 */
package com.valroria.carinformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.install.InstallState;

import home.ImageGridAdapter;
import home.VolleySingleton;

import java.time.Duration;
import java.util.Map;

import model.RowItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends WithStandInServer {
    @Before
    public void resetRater() {
        // These statics outlive a single test in the same process, so both are set afresh before
        // each test.
        t7.f_2.e = new t7.f_2.a_2(2, 3);
        t7.f_2.f = null;
        // Installed now, so only the launch count can bring the rate dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .firstInstallTime = System.currentTimeMillis();
    }

    static MainActivity launch() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // newsUrl is set on the activity before setup(), so the lifecycle calls that setup() runs
        // already see the server's URL.
        controller.get().newsUrl = StandInServer.NEWS_URL;
        MainActivity activity = controller.setup().get();
        // Waits until news has arrived, so later child counts and taps find rows.
        TestSupport.until(() -> !activity.newsItems.isEmpty());
        return activity;
    }

    static Intent clicked(MainActivity activity, View view) {
        view.performClick();
        // Takes the next started intent off the shadow's queue; null means the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsMenuTilesNewsAndButtonsThatOpenTheirScreens() throws Exception {
        MainActivity activity = launch();
        // Relies on launch having shown a connection toast during setup.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Connected to"));
        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        // Child counts are the rows laid out: 4 menu rows, 14 service tiles and 3 news items.
        assertEquals(4, menu.getChildCount());
        assertEquals(14, activity.registrationRecycler.getChildCount());
        assertEquals(3, activity.newsRecycler.getChildCount());
        assertEquals("New high-security plates due for older vehicles",
                ((TextView) activity.newsRecycler.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.adView_home)).getChildCount());

        // The order of this array has to match the menu's row order, since row i is checked
        // against rows[i].
        Class<?>[] rows = {VehicleNumber.class, ActivitySMS.class, Rtoservices.class,
                com.valroria.carinformer.Challan.ActivityChallan.class};
        for (int i = 0; i < 4; i++) {
            Intent next = clicked(activity, menu.getChildAt(i));
            assertEquals(rows[i].getName(), next.getComponent().getClassName());
        }
        // Index 13 is the last of the 14 tiles.
        Intent tile = clicked(activity, activity.registrationRecycler.getChildAt(13));
        assertEquals(RCInformationBrowserActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("file:///android_asset/registrationDisplay.html", tile.getStringExtra("link"));

        // button2 is the owner search, which opens BrowserActivity with its link.
        Intent owner = clicked(activity, activity.findViewById(R.id.button2));
        assertEquals(BrowserActivity.class.getName(), owner.getComponent().getClassName());
        assertEquals("https://m.facebook.com/vehicleownerdetail", owner.getStringExtra("link"));
        assertEquals(EmergencyDialogActivity.class.getName(),
                clicked(activity, activity.findViewById(R.id.button3)).getComponent().getClassName());
        assertEquals(SideMenuDialogActivity.class.getName(),
                clicked(activity, activity.findViewById(R.id.imageView3)).getComponent().getClassName());
    }

    @Test
    public void tappingNewsOpensItsLinkOnlineAndToastsOffline() throws Exception {
        MainActivity activity = launch();
        View row = activity.newsRecycler.getChildAt(1);
        // The row is tapped through the RecyclerView's touch events rather than performClick, as
        // the list itself receives taps.
        tap(activity.newsRecycler, row);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivityNormal.class.getName(), news.getComponent().getClassName());
        assertEquals("https://news.example/ev-fees", news.getStringExtra("link"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities for the active network is exactly what
        // ConnectivityUtil.isNetworkAvailable tests, so the app now sees no network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        tap(activity.newsRecycler, row);
        // Offline, no activity starts and only the toast appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Internet Connection.\nConnect to Internet Network", ShadowToast.getTextOfLatestToast());
    }

    static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the list, so x and y are the row's centre in the
        // coordinates the list dispatches.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down, well under the long-press timeout, so it
        // counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void newsComesFromTheCacheWhenTheServerHasStopped() throws Exception {
        // The first launch fills the cache from the server; the second, with the server stopped,
        // must show its three items from that cache.
        launch();
        StandInServer.stop();
        try {
            MainActivity second = launch();
            assertEquals(3, second.newsRecycler.getChildCount());
        } finally {
            // Restarted in finally so later tests find the server running even if the assertion
            // failed.
            StandInServer.start();
        }
    }

    @Test
    public void aNewsRowBoundAgainKeepsItsOwnImageWhenAnEarlierLoadEnds() throws Exception {
        MainActivity activity = launch();
        ImageGridAdapter adapter = (ImageGridAdapter) activity.newsRecycler.adapter;
        ImageGridAdapter.ImageViewHolder holder = (ImageGridAdapter.ImageViewHolder) activity.newsRecycler.holders.get(0);
        // Waiting for row 1's image first means rebinding to position 1 below is served from the
        // cache at once.
        TestSupport.until(() -> loaded(adapter.items.get(1).url) != null);
        RowItem loading = new RowItem();
        // The "?new" suffix gives a URL not yet cached, so binding position 3 starts a load that
        // is still pending.
        loading.url = adapter.items.get(1).url + "?new";
        adapter.items.add(loading);
        // Binding 3 and then 1 on the same holder models a reused row: the load for 3 is still
        // running when the holder moves back to 1.
        adapter.onBindViewHolder(holder, 3);
        adapter.onBindViewHolder(holder, 1);
        TestSupport.until(() -> loaded(loading.url) != null);
        // Advancing the main looper 300 ms lets any work posted for the finished load run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The holder must not show the bitmap that arrived for position 3 after it was rebound.
        assertNotSame(loaded(loading.url), ((BitmapDrawable) holder.image.getDrawable()).getBitmap());
    }

    /** The full-size bitmap that the image loader keeps for the URL, or null. */
    static Bitmap loaded(String url) {
        // snapshot() returns a copy of the cache map, so iterating does not clash with loads still
        // adding entries.
        for (Map.Entry<String, Bitmap> entry : VolleySingleton.instance.lruCache.snapshot().entrySet()) {
            // Keys start with the requested width and height, here both 0, and end with the URL,
            // so an unscaled load of this URL matches.
            if (entry.getKey().startsWith("#W0#H0#") && entry.getKey().endsWith(url)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchAndRemembersEachAnswer() throws Exception {
        // Two launches leave no dialog; the third shows it.
        launch();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0);

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling runs work posted by the click before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getLong("rta_ask_later_date", 0) > 0);
        assertNull(t7.f_2.f);

        // "Later" starts the count again: the dialog is back on the third launch after it.
        ShadowDialog.reset();
        launch();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity third = launch();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens the store listing and sets rta_opt_out, so the launch after it
        // shows nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.valroria.carinformer",
                shadowOf(third).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("rta_opt_out", false));

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noThanksStopsTheRateDialog() throws Exception {
        // A stored count of 5 is already past the third launch, so the first launch here shows the
        // dialog at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0).edit()
                .putInt("rta_launch_times", 5).apply();
        launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbarThatCompletesIt() throws Exception {
        MainActivity activity = launch();
        // The listener is registered by setup; setDownloadedForTest is then expected to report a
        // downloaded update to it.
        assertTrue(activity.appUpdateManager.listeners.contains(activity.installStateListener));
        activity.appUpdateManager.setDownloadedForTest();
        View message = find(activity.getWindow().getDecorView(), "New app is ready!");
        assertNotNull(message);
        View install = find(activity.getWindow().getDecorView(), "Install");
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.appUpdateManager.installStatus);
        // Completing the install unregisters the listener and removes the snackbar.
        assertFalse(activity.appUpdateManager.listeners.contains(activity.installStateListener));
        assertNull(find(activity.getWindow().getDecorView(), "New app is ready!"));
    }

    @Test
    public void installStatesOtherThanDownloadedAndInstalledAreIgnored() throws Exception {
        MainActivity activity = launch();
        // A state other than downloaded or installed is expected to show no snackbar and leave the
        // listener registered.
        activity.installStateListener.a(new InstallState(2));
        assertNull(find(activity.getWindow().getDecorView(), "New app is ready!"));
        assertTrue(activity.appUpdateManager.listeners.contains(activity.installStateListener));
    }

    /**
     * Depth-first search of the view tree returning the first TextView whose text equals the
     * string exactly, or null; buttons are TextViews, so the snackbar's action is found too.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
