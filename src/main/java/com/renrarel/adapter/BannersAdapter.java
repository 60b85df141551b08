/*
 * Pages through banner images in a ViewPager, making one ImageView for each position and loading
 * into it the image from that banner's getSlider value. Tapping any banner opens
 * GaneshProductActivity and passes it the whole banner list. When the pager already lives inside
 * that activity, a tap only writes a log line.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renrarel.activity.GaneshProductActivity;
import com.renrarel.models.BannerImages;
import com.renrarel.utilities.ImageLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class BannersAdapter extends PagerAdapter {

    private List<BannerImages> images;


    public BannersAdapter(List<BannerImages> images) {
        this.images = images;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object o) {
        // Each page object is the ImageView itself, so a page matches its view only by identity.
        return view == o;
    }

    @Override
    public int getCount() {

        // Both branches return the list size.
        if (images.size() > 0) {
            return images.size();

        } else {

            return 0;
        }

    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final Context context = container.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadingUtil.onLoadImage(imageView,images.get(position).getSlider());
        // Index 0 puts the view at the front of the container; the pager positions its pages
        // itself.
        container.addView(imageView, 0);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            if (container.getContext() instanceof GaneshProductActivity) {
                Log.e("Msg","Same Class");

            } else {
                if (images.size() > 0) {

                    Intent i = new Intent(container.getContext(), GaneshProductActivity.class);
                    // The cast needs images to be an actual ArrayList of Parcelable banners, or it
                    // throws ClassCastException.
                    i.putParcelableArrayListExtra("banners_list", (ArrayList<? extends Parcelable>) images);
                    container.getContext().startActivity(i);
                }
            }

            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView that instantiateItem returned for this position.
        container.removeView((ImageView) object);
    }
}
