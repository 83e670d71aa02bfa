// Stand-in for the image listener that Volley's ImageLoader.getImageListener makes, under its minified name.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

public class a_2 implements ImageLoader.ImageListener {
    public final int errorImage;
    public final NetworkImageView view;
    public final int defaultImage;

    public a_2(int errorImage, NetworkImageView view, int defaultImage) {
        this.errorImage = errorImage;
        this.view = view;
        this.defaultImage = defaultImage;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        if (response.getBitmap() != null) {
            view.setImageBitmap(response.getBitmap());
        } else if (defaultImage != 0) {
            view.setImageResource(defaultImage);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (errorImage != 0) {
            view.setImageResource(errorImage);
        }
    }
}
