/*
 * Binds the layout's image pager and circle page indicator to the two view fields of a
 * GaneshProductBannerFragment, and sets those fields to null when unbinding.
 */
package com.renrarel.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.utilities.CirclePageIndicator;
import com.renrarel.utilities.CustomViewPager;

public class GaneshProductBannerFragment$$ViewBinder<T extends com.renrarel.fragment.GaneshProductBannerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required: each is looked up by id in the source, cast to the field's declared
   * type, and the quoted field name identifies a failed lookup.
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
