/*
 * Supplies banner pages to a ViewPager. instantiateItem makes a new ImageView per position, loads
 * that BannerImages entry's slider image through ImageLoadingUtil, adds the view to the container
 * and returns the view itself as the page key. Because the key is the view, isViewFromObject
 * compares by identity and destroyItem can remove it directly.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renrarel.models.BannerImages;
import com.renrarel.utilities.ImageLoadingUtil;

import java.util.List;

public class GaneshProductBannerAdapter extends PagerAdapter {

    private List<BannerImages> images;

    public GaneshProductBannerAdapter(List<BannerImages> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadingUtil.onLoadImage(imageView, images.get(position).getSlider());
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {

        return images.size() > 0 ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
