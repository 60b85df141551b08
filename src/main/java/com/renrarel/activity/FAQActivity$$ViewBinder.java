/*
 * Binds FAQActivity's faqrecyclerview and toolbar fields from its layout by id, failing if either
 * id is missing or holds the wrong view type; unbind sets both back to null.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;

public class FAQActivity$$ViewBinder<T extends com.renrarel.activity.FAQActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faqRecyclerview, "field 'faqrecyclerview'");
    target.faqrecyclerview = finder.castView(view, R.id.faqRecyclerview, "field 'faqrecyclerview'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * bind attaches no listeners, so clearing the two fields undoes all that it did.
   */
  @Override
  public void unbind(T target) {
    target.faqrecyclerview = null;
    target.toolbar = null;
  }
}
