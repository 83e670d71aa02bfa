// Stand-in for Material's Snackbar under its minified members: s the two style attributes, c its
// view (child 0 the content), e its duration, r has-action, m its callback from the manager, i()
// its duration. Shown, it sits at the bottom of its parent.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class Snackbar {
    public static final int[] s = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final FrameLayout c;
    public int e;
    public boolean r;
    public final g_2.b_2 m = new g_2.b_2() {
        @Override
        public void a() {
            if (c.getParent() == null) {
                parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }

        @Override
        public void b(int event) {
            parent.removeView(c);
            g_2.b().dismissed(this);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int i() {
        return e;
    }
}
