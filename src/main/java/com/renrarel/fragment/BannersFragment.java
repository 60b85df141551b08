/*
 * Shows the banner images passed to newInstance in a swipeable pager with a page indicator, and
 * turns the pages on a ten-second timer. newInstance copies the list into the arguments.
 * onActivityCreated runs initViews, which creates the Handler, reads the list back and attaches
 * the adapter. onResume starts the self-rescheduling runnable and onPause cancels it, so initViews
 * must have run before onResume posts to the handler.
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

public class BannersFragment extends Fragment {

    private final static String TAG = BannersFragment.class.getSimpleName();
    private final static long PAGE_DELAY = 10 * 1000;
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
            // With three images the runs show pages 0, 1 and 2 with animation. On the fourth run
            // currPosition equals 3, so it jumps to page 0 without animation and currPosition
            // becomes 1. With an empty list this branch is taken on every run.
            if (currPosition == carousels.size()) {
                currPosition = 0;
                pageAnim = false;
            } else {
                pageAnim = true;
            }
            viewPager.setCurrentItem(currPosition++, pageAnim);
            // Rescheduling from inside the runnable keeps the cycle going until onPause removes
            // the pending callback.
            handler.postDelayed(runnable, PAGE_DELAY);
        }
    };

    CustomViewPager viewPager;

    CirclePageIndicator pageIndicator;

    public static BannersFragment newInstance(List<BannerImages> carousels) {
        BannersFragment fragment = new BannersFragment();
        // Kept in the arguments, so an instance the system recreates gets the list back.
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
        // Inflation and binding happen only once, and later calls return the same view.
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
        // A Handler made this way uses the calling thread's looper, which here is the main thread,
        // so page changes run on the UI thread.
        handler = new Handler();
        carousels = getArguments().getParcelableArrayList("carousels");
        try {
            // The adapter and indicator are attached only when the list has items, and failures
            // are reported through trackException.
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
        handler.post(runnable);
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp",e.toString());
        }
    }



}
