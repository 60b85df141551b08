/*
 * Fills the five view fields of SubscriptionAdapter.Service from an inflated subscription row and
 * nulls them again on unbind. Each field is found by resource id through the ButterKnife finder
 * and cast to its declared type. ButterKnife throws if a view is missing or has another type.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class SubscriptionAdapter$Service$$ViewBinder<T extends SubscriptionAdapter.Service> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscriptionimage, "field 'img'");
    target.img = finder.<ImageView>castView(view, R.id.subscriptionimage, "field 'img'");
    // The update button field comes from the productupdate id, the same id the product row binder
    // reads, so both row layouts share this id.
    view = finder.findRequiredView(source, R.id.productupdate, "field 'btn_update'");
    target.btn_update = finder.<Button>castView(view, R.id.productupdate, "field 'btn_update'");
    view = finder.findRequiredView(source, R.id.productname, "field 'txt_productname'");
    target.txt_productname = finder.<TextView>castView(view, R.id.productname, "field 'txt_productname'");
    view = finder.findRequiredView(source, R.id.productqty, "field 'txt_qty'");
    target.txt_qty = finder.<TextView>castView(view, R.id.productqty, "field 'txt_qty'");
    view = finder.findRequiredView(source, R.id.productprice, "field 'txt_price'");
    target.txt_price = finder.<TextView>castView(view, R.id.productprice, "field 'txt_price'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.btn_update = null;
    target.txt_productname = null;
    target.txt_qty = null;
    target.txt_price = null;
  }
}
