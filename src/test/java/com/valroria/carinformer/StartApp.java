/*
 * Runs the app once under Robolectric against StandInServer and prints what the home screen shows.
 * start() points MainActivity at the server's news address before setup, then alternates real
 * sleeps with main-looper idling so background replies reach the UI. It then draws the decor view
 * into a PNG and walks the view tree with printTexts.
 */
package com.valroria.carinformer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start, not a test: surefire runs it only when named (see README). It starts the stand-in
 * server, launches MainActivity as Android would, waits for the news, writes target/home.png and
 * prints the texts that show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Set on controller.get() before setup(), which runs onCreate, onStart and onResume; a
        // value set afterwards would come after those callbacks.
        controller.get().newsUrl = StandInServer.NEWS_URL;
        MainActivity activity = controller.setup().get();
        // Polls at most 100 times, 100 ms apart (about ten seconds), until newsItems has entries.
        // Sleeping lets the server answer on other threads, and idle() runs what they posted to
        // the main looper. If no news arrives, it still captures the screen.
        for (int i = 0; i < 100 && activity.newsItems.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further half second plus idle lets work posted after the list fills reach the views
        // before drawing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so the decor view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
        System.out.println("Screen written to target/home.png");
        StandInServer.stop();
    }

    /**
     * Depth-first in child order. It prints only TextViews that are shown and non-empty, buttons
     * included, with line breaks flattened so each text takes one output line.
     */
    static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
