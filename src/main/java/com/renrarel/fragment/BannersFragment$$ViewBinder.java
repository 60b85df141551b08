/*
 * Attaches the pager and circle indicator views of a BannersFragment layout to that fragment's
 * fields, and clears both fields again on unbind.
 */
package com.renrarel.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.utilities.CirclePageIndicator;
import com.renrarel.utilities.CustomViewPager;

public class BannersFragment$$ViewBinder<T extends com.renrarel.fragment.BannersFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up both views by id in the source and casts them to the field types; a view missing from
   * the layout is reported with the quoted field name.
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
