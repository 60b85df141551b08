/*
 * Displays the slider images given to newInstance in a pager with a circle indicator and turns the
 * pages every nine seconds. The list travels through the arguments as a Serializable. initViews,
 * called from onActivityCreated, creates the Handler and attaches the adapter. onResume then posts
 * the runnable, which keeps rescheduling itself until onPause removes it, so the Handler has to
 * exist before onResume.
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
import com.renrarel.adapter.ImageSwipeAdapter;
import com.renrarel.app.AppController;
import com.renrarel.models.GetSlideriamges;
import com.renrarel.utilities.CirclePageIndicator;
import com.renrarel.utilities.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CarouselFragment extends Fragment {

    private final static String TAG = CarouselFragment.class.getSimpleName();
    private final static long PAGE_DELAY = 9 * 1000;
    private List<GetSlideriamges> carousels;
    private View rootView;
    private Context context;
    private int currPosition;
    private Handler handler;
    private Boolean pageAnim = true;
    // Advances the pager every PAGE_DELAY ms, jumping back to the first page without animation
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example with four images: the runs request pages 0, 1, 2 and 3 with animation. On
            // the next run currPosition is 4, so it resets and shows page 0 without animation,
            // leaving currPosition at 1.
            if (currPosition == carousels.size()) {
                currPosition = 0;
                pageAnim = false;
            } else {
                pageAnim = true;
            }
            viewPager.setCurrentItem(currPosition++, pageAnim);
            // Each run queues the next one, and onPause cancels that pending post to stop the
            // cycle.
            handler.postDelayed(runnable, PAGE_DELAY);
        }
    };
    CustomViewPager viewPager;
    CirclePageIndicator pageIndicator;

    public static CarouselFragment newInstance(List<GetSlideriamges> carousels) {
        CarouselFragment fragment = new CarouselFragment();
        // Kept in the arguments, so an instance recreated by the system gets the list back.
        Bundle args = new Bundle();
        args.putSerializable("carousels", new ArrayList<>(carousels));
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
        // The cached view is reused when the view is requested again, so inflation and binding
        // happen only the first time.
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
        // The Handler is tied to the looper of the thread running this lifecycle callback, the
        // main thread, so the pager is only touched from there.
        handler = new Handler();
        // The list is read back under the key newInstance used, and the cast to the element type
        // is unchecked.
        carousels = (List<GetSlideriamges>) getArguments().getSerializable("carousels");
        try {
            // An empty list leaves the pager without an adapter, and exceptions are sent to
            // trackException.
            if (carousels.size() > 0) {
                ImageSwipeAdapter imageSwipeAdapter = new ImageSwipeAdapter(carousels);
                viewPager.setAdapter(imageSwipeAdapter);
                pageIndicator.setViewPager(viewPager);
                imageSwipeAdapter.notifyDataSetChanged();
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
