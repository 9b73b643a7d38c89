// Stands for android-networking's com.androidnetworking.widget.ANImageView (not served): an ImageView that shows
// the image at a URL, fetched through AndroidNetworking.
package com.androidnetworking.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

public class ANImageView extends ImageView {

    public ANImageView(Context context) {
        super(context);
    }

    public void setImageUrl(String url) {
        // Unlike the library, earlier fetches are not cancelled.
        AndroidNetworking.get(url).build().getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap response) {
                setImageBitmap(response);
            }

            @Override
            public void onError(ANError anError) {
                // No error image is set, so the view stays empty.
            }
        });
    }
}
