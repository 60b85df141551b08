package com.renrarel.utilities;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoadingUtil {
    public static void onLoadImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }
}
