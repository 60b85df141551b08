/*
 * Presents banner images from newInstance in a pager with a circle indicator and advances it every
 * three seconds while the fragment is in the foreground. The list is stored in the arguments as a
 * Parcelable list and read back in initViews, which also creates the Handler and attaches the
 * adapter during onActivityCreated. onResume posts the runnable that drives the timer and onPause
 * removes it, so onResume depends on initViews having created the Handler.
 */
package com.renrarel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.BannersAdapter;
import com.renrarel.app.AppController;
import com.renrarel.models.BannerImages;
import com.renrarel.utilities.CirclePageIndicator;
import com.renrarel.utilities.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class GaneshProductBannerFragment extends Fragment {

    private final static String TAG = GaneshProductBannerFragment.class.getSimpleName();
    private final static long PAGE_DELAY = 3 * 1000;
    private List<BannerImages> carousels;
    private View rootView;
    private Context context;
    private int currPosition;
    private Handler handler;
    private Boolean pageAnim = true;
    // Advances the pager every PAGE_DELAY ms, jumping back to the first page without animation
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Traced with two images: the runs show page 0, then page 1. At the third run
            // currPosition is 2, so it snaps to page 0 without animation and currPosition becomes
            // 1, giving a six-second full cycle.
            if (currPosition == carousels.size()) {
                currPosition = 0;
                pageAnim = false;
            } else {
                pageAnim = true;
            }
            viewPager.setCurrentItem(currPosition++, pageAnim);
            // The next run is queued from within this one, so the timer only stops when onPause
            // removes the callback.
            handler.postDelayed(runnable, PAGE_DELAY);
        }
    };

    CustomViewPager viewPager;

    CirclePageIndicator pageIndicator;

    public static GaneshProductBannerFragment newInstance(List<BannerImages> carousels) {
        GaneshProductBannerFragment fragment = new GaneshProductBannerFragment();
        // Kept in the arguments, so a fragment the system restores gets the list back.
        Bundle args = new Bundle();
        args.putParcelableArrayList("carousels", new ArrayList<>(carousels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound on the first call only, and every later call returns that
        // same instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_image_pager, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    private void initViews() {
        // A Handler built with no looper argument uses the current thread's looper, which here is
        // the main thread that posts the page changes.
        handler = new Handler();
        carousels = getArguments().getParcelableArrayList("carousels");
        try {
            // The adapter and indicator are set up only for a non-empty list, and any exception
            // goes to trackException.
            if (carousels.size() > 0) {
                BannersAdapter bannersAdapter = new BannersAdapter(carousels);
                viewPager.setAdapter(bannersAdapter);
                pageIndicator.setViewPager(viewPager);
                bannersAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppController.getInstance().trackException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting with no delay shows page currPosition at once; the later pages follow PAGE_DELAY
        // apart.
        handler.post(runnable);
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp",e.toString());
        }
    }



}
