// Stand-in for the image listener that Volley's ImageLoader.getImageListener makes, under its minified
// name: it hands both callbacks on to that listener.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

public class a_2 implements ImageLoader.ImageListener {
    private final ImageLoader.ImageListener listener;

    public a_2(int errorImage, NetworkImageView view, int defaultImage) {
        listener = ImageLoader.getImageListener(view, defaultImage, errorImage);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        listener.onResponse(response, isImmediate);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onErrorResponse(error);
    }
}
