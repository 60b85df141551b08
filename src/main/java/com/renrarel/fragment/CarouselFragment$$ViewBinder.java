/*
 * Connects the shared image pager and its circle indicator from the inflated layout to the
 * matching fields of a CarouselFragment, and nulls them on unbind.
 */
package com.renrarel.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.utilities.CirclePageIndicator;
import com.renrarel.utilities.CustomViewPager;

public class CarouselFragment$$ViewBinder<T extends CarouselFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is found by id in the source, then cast to its field's type, and the quoted
   * field name labels any lookup failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.image_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.image_pager_circle_indicator, "field 'pageIndicator'");
    target.pageIndicator = finder.castView(view, R.id.image_pager_circle_indicator, "field 'pageIndicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
