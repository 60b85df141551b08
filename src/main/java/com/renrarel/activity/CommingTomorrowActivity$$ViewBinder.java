/*
 * Fills CommingTomorrowActivity's seven view fields from the layout by id and attaches two click
 * handlers. The checkout view is both stored as checklayout and routed to addtocart. The cart view
 * is not stored and only gets a handler that calls cart. Every lookup is required, so a missing id
 * makes bind fail with the quoted description. unbind clears the seven fields.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class CommingTomorrowActivity$$ViewBinder<T extends com.renrarel.activity.CommingTomorrowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.noOrdersLayout = finder.castView(finder.findRequiredView(source, R.id.idNoOrdersLayout, "field 'noOrdersLayout'"), R.id.idNoOrdersLayout, "field 'noOrdersLayout'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.commingrecyclerview, "field 'recyclerView'"), R.id.commingrecyclerview, "field 'recyclerView'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lblNoOrders = finder.castView(finder.findRequiredView(source, R.id.NoSubscription, "field 'lblNoOrders'"), R.id.NoSubscription, "field 'lblNoOrders'");
    View view;
    view = finder.findRequiredView(source, R.id.checkout, "field 'checklayout' and method 'addtocart'");
    target.checklayout = finder.castView(view, R.id.checkout, "field 'checklayout'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one, so a quick double tap starts CartActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addtocart();
      }
    });
    target.totaltext = finder.castView(finder.findRequiredView(source, R.id.total, "field 'totaltext'"), R.id.total, "field 'totaltext'");
    target.txt_total = finder.castView(finder.findRequiredView(source, R.id.totalcount, "field 'txt_total'"), R.id.totalcount, "field 'txt_total'");
    view = finder.findRequiredView(source, R.id.cart, "method 'cart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cart();
      }
    });
  }

  /**
   * The listeners set in bind stay on the views; only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.noOrdersLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.lblNoOrders = null;
    target.checklayout = null;
    target.totaltext = null;
    target.txt_total = null;
  }
}
