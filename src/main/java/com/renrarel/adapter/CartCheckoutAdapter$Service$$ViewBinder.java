/*
 * Fills the seven view fields of a CartCheckoutAdapter.Service holder and clears them. bind finds
 * each required view by id in the inflated row, casts it and assigns it, with the quoted text
 * naming the field in any lookup error. unbind sets the same seven fields back to null.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class CartCheckoutAdapter$Service$$ViewBinder<T extends CartCheckoutAdapter.Service> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscriptionimage, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.subscriptionimage, "field 'img'");
    // The Service constructor attaches its click listener to img_Cancel, so this field has to be
    // bound first.
    view = finder.findRequiredView(source, R.id.cancel, "field 'img_Cancel'");
    target.img_Cancel = (ImageView) finder.castView(view, R.id.cancel, "field 'img_Cancel'");
    view = finder.findRequiredView(source, R.id.qty, "field 'cartqty'");
    target.cartqty = (TextView) finder.castView(view, R.id.qty, "field 'cartqty'");
    view = finder.findRequiredView(source, R.id.productname, "field 'Cartname'");
    target.Cartname = (TextView) finder.castView(view, R.id.productname, "field 'Cartname'");
    view = finder.findRequiredView(source, R.id.productprice, "field 'Cartprice'");
    target.Cartprice = (TextView) finder.castView(view, R.id.productprice, "field 'Cartprice'");
    view = finder.findRequiredView(source, R.id.productunits, "field 'Cartunits'");
    target.Cartunits = (TextView) finder.castView(view, R.id.productunits, "field 'Cartunits'");
    view = finder.findRequiredView(source, R.id.orderdate, "field 'orderdate'");
    target.orderdate = (TextView) finder.castView(view, R.id.orderdate, "field 'orderdate'");
  }

  /**
   * After this, every field is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.img_Cancel = null;
    target.cartqty = null;
    target.Cartname = null;
    target.Cartprice = null;
    target.Cartunits = null;
    target.orderdate = null;
  }
}
