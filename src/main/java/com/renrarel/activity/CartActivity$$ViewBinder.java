/*
 * Connects CartActivity's fields and click handlers to the views of the layout it has just set.
 * bind looks up each id on the source, casts the view to the field's declared type and writes it
 * straight into the activity's field. Those fields therefore cannot be private, and their names
 * and types here must match the activity. Three of the views also get click listeners that call
 * back into the activity. unbind only clears the fields again.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class CartActivity$$ViewBinder<T extends com.renrarel.activity.CartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes findRequiredView throw, with the quoted
   * description in its message. Each id here must therefore exist in the layout the source has
   * loaded. In this screen the source is the activity itself, passed by ButterKnife.bind(this)
   * right after setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single view local: find first, then cast to the field's type. A widget
    // of another type fails at the cast rather than later in the activity.
    view = finder.findRequiredView(source, R.id.idErrorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.idErrorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.commingrecyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.commingrecyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerview_instants, "field 'recyclerview_instants'");
    target.recyclerview_instants = finder.castView(view, R.id.recyclerview_instants, "field 'recyclerview_instants'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.errormessage, "field 'lblErrorMessage'");
    target.lblErrorMessage = finder.castView(view, R.id.errormessage, "field 'lblErrorMessage'");
    view = finder.findRequiredView(source, R.id.walletcashlayout, "field 'walletCashLayout'");
    target.walletCashLayout = finder.castView(view, R.id.walletcashlayout, "field 'walletCashLayout'");
    // This lookup serves both the field and the checkout handler, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.netammounlayout, "field 'netAmountLayout' and method 'checkout'");
    target.netAmountLayout = finder.castView(view, R.id.netammounlayout, "field 'netAmountLayout'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on the net amount bar opens the payment options once. doClick receives the clicked view,
    // but the handler ignores it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkout();
      }
    });
    view = finder.findRequiredView(source, R.id.continushopping, "field 'btnContinueShopping'");
    target.btnContinueShopping = finder.castView(view, R.id.continushopping, "field 'btnContinueShopping'");
    view = finder.findRequiredView(source, R.id.smileycash, "field 'lblSmileyCash'");
    target.lblSmileyCash = finder.castView(view, R.id.smileycash, "field 'lblSmileyCash'");
    view = finder.findRequiredView(source, R.id.smileycashvalue, "field 'lblSmileyCashValue'");
    target.lblSmileyCashValue = finder.castView(view, R.id.smileycashvalue, "field 'lblSmileyCashValue'");
    view = finder.findRequiredView(source, R.id.chksmileycash, "field 'cbSmileyCash'");
    target.cbSmileyCash = finder.castView(view, R.id.chksmileycash, "field 'cbSmileyCash'");
    view = finder.findRequiredView(source, R.id.removeall, "field 'lblRemoveAll' and method 'deleteAll'");
    target.lblRemoveAll = finder.castView(view, R.id.removeall, "field 'lblRemoveAll'");
    // Remove all triggers deleteAll on the activity, which only asks for confirmation before
    // anything is deleted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteAll();
      }
    });
    view = finder.findRequiredView(source, R.id.clearall, "field 'lblClearall' and method 'clearCart'");
    target.lblClearall = finder.castView(view, R.id.clearall, "field 'lblClearall'");
    // Clear all triggers clearCart, which also confirms first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearCart();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.paytm_amt, "field 'mtxtPatmPay'");
    target.mtxtPatmPay = finder.castView(view, R.id.paytm_amt, "field 'mtxtPatmPay'");
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.parent_layout, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.layout_subscriptionheader, "field 'layout_subscriptionheader'");
    target.layout_subscriptionheader = finder.castView(view, R.id.layout_subscriptionheader, "field 'layout_subscriptionheader'");
    view = finder.findRequiredView(source, R.id.tv_subscriptioncount, "field 'tv_subscriptioncount'");
    target.tv_subscriptioncount = finder.castView(view, R.id.tv_subscriptioncount, "field 'tv_subscriptioncount'");
    view = finder.findRequiredView(source, R.id.tv_subscriptionamount, "field 'tv_subscriptionamount'");
    target.tv_subscriptionamount = finder.castView(view, R.id.tv_subscriptionamount, "field 'tv_subscriptionamount'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
  }

  /**
   * Nulls every bound field so the activity no longer refers to the views. The click listeners set
   * in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.errorLayout = null;
    target.recyclerView = null;
    target.recyclerview_instants = null;
    target.toolbar = null;
    target.lblErrorMessage = null;
    target.walletCashLayout = null;
    target.netAmountLayout = null;
    target.btnContinueShopping = null;
    target.lblSmileyCash = null;
    target.lblSmileyCashValue = null;
    target.cbSmileyCash = null;
    target.lblRemoveAll = null;
    target.lblClearall = null;
    target.title = null;
    target.mtxtPatmPay = null;
    target.mRelativeLayout = null;
    target.layout_subscriptionheader = null;
    target.tv_subscriptioncount = null;
    target.tv_subscriptionamount = null;
    target.iv_arrow = null;
  }
}
