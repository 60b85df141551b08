/*
 * Pager adapter for slider images, holding the caller's list by reference. Each page is a fresh
 * FIT_XY ImageView filled by ImageLoadingUtil from the GetSlideriamges slider value. The view
 * doubles as the page key, so isViewFromObject checks identity and destroyItem removes exactly the
 * view that was added.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renrarel.models.GetSlideriamges;
import com.renrarel.utilities.ImageLoadingUtil;

import java.util.List;

public class ImageSwipeAdapter extends PagerAdapter {

    private List<GetSlideriamges> images;

    public ImageSwipeAdapter(List<GetSlideriamges> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        ImageView imageView = new ImageView(context);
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

        // Equals the list size; an empty list shows no pages.
        return images.size() > 0 ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
