/*
 * Binds the transaction id, order date and price text views of a MyOrderAdapter.Service row by id
 * for ButterKnife, and nulls them in unbind.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class MyOrderAdapter$Service$$ViewBinder<T extends MyOrderAdapter.Service> implements ButterKnife.ViewBinder<T> {
  /**
   * If any of the three ids is missing from the row layout, or holds a view that is not a
   * TextView, bind fails with a message naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transactionid, "field 'transactionid'");
    target.transactionid = (TextView) finder.castView(view, R.id.transactionid, "field 'transactionid'");
    view = finder.findRequiredView(source, R.id.orderdate, "field 'orderdate'");
    target.orderdate = (TextView) finder.castView(view, R.id.orderdate, "field 'orderdate'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
  }

  @Override public void unbind(T target) {
    target.transactionid = null;
    target.orderdate = null;
    target.price = null;
  }
}
