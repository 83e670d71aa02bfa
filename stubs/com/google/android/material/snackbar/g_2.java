// Stand-in for Material's SnackbarManager under its minified name: b() the instance, a its lock, b
// its handler, c the current and d the next record; one snackbar shows at a time.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class g_2 {
    public static g_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timedOut((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Cancels a record: its snackbar is told to dismiss with the event. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a;
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    /** Schedules the record's timeout; an indefinite one (-2) stays. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int delay = record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), delay);
    }

    /** Shows the next record. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.a();
            g(c);
        }
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    public void dismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    public void timedOut(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    /** A snackbar as the manager sees it: a shows it, b(event) dismisses it. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    /** A record: a its snackbar's callback, b its duration. */
    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = callback;
            b = duration;
        }
    }
}
