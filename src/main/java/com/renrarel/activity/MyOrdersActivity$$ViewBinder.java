/*
 * Copies the order screen's views into MyOrdersActivity's fields by resource id, casting each to
 * its field's type. unbind sets the same four fields back to null, so the ids and field names must
 * stay in step with the activity and its layout.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a view missing from the layout fails the bind with an error quoting
    // this description, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.orderrecyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.orderrecyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.NoSubscription, "field 'lblNoSubscription'");
    target.lblNoSubscription = finder.castView(view, R.id.NoSubscription, "field 'lblNoSubscription'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.lblNoSubscription = null;
    target.iv_back = null;
    target.swipeToRefresh = null;
  }
}
