/*
 * Copies the transactions screen's toolbar, list and empty-message views into
 * MyTransactionsActivity's fields by resource id, and nulls the same three fields on unbind. A
 * view missing from the layout fails the bind with an error quoting its description.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrarel.R;

public class MyTransactionsActivity$$ViewBinder<T extends MyTransactionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.orderrecyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.orderrecyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.NoSubscription, "field 'lblNoSubscription'");
    target.lblNoSubscription = finder.castView(view, R.id.NoSubscription, "field 'lblNoSubscription'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
    target.lblNoSubscription = null;
  }
}
