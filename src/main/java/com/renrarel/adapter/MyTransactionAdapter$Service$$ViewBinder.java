/*
 * Fills the six TextView fields of a MyTransactionAdapter.Service holder from its row view and
 * clears them again. ButterKnife calls bind when the holder is created and unbind when it is
 * released.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class MyTransactionAdapter$Service$$ViewBinder<T extends MyTransactionAdapter.Service> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws an exception naming the field if the id is absent, so the row
   * layout must contain all six ids. castView then casts the found view to the field's TextView
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'txt_price'");
    target.txt_price = finder.castView(view, R.id.price, "field 'txt_price'");
    view = finder.findRequiredView(source, R.id.cashback, "field 'cashback'");
    target.cashback = finder.castView(view, R.id.cashback, "field 'cashback'");
    view = finder.findRequiredView(source, R.id.referrence, "field 'refference'");
    target.refference = finder.castView(view, R.id.referrence, "field 'refference'");
    view = finder.findRequiredView(source, R.id.smileydate, "field 'smileydate'");
    target.smileydate = finder.castView(view, R.id.smileydate, "field 'smileydate'");
    view = finder.findRequiredView(source, R.id.smileycash, "field 'smileycash'");
    target.smileycash = finder.castView(view, R.id.smileycash, "field 'smileycash'");
    view = finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = finder.castView(view, R.id.payment, "field 'payment'");
  }

  /**
   * Nulls every field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.txt_price = null;
    target.cashback = null;
    target.refference = null;
    target.smileydate = null;
    target.smileycash = null;
    target.payment = null;
  }
}
