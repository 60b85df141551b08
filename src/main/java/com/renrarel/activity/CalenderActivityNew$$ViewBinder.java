/*
 * Connects the calendar screen's layout to its activity. bind finds each required view by id,
 * stores it in the matching target field and attaches a debounced click handler to the cart view.
 * unbind clears those fields again.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class CalenderActivityNew$$ViewBinder<T extends CalenderActivityNew> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, so every id below must exist in the
   * layout inflated before binding. The quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cartcount, "field 'txt_cartcount'");
    target.txt_cartcount = finder.castView(view, R.id.cartcount, "field 'txt_cartcount'");
    view = finder.findRequiredView(source, R.id.idErrorLayout, "field 'idErrorLayout'");
    target.idErrorLayout = finder.castView(view, R.id.idErrorLayout, "field 'idErrorLayout'");
    view = finder.findRequiredView(source, R.id.errormessage, "field 'errormessage'");
    target.errormessage = finder.castView(view, R.id.errormessage, "field 'errormessage'");
    view = finder.findRequiredView(source, R.id.tv_selecteddate, "field 'tv_selecteddate'");
    target.tv_selecteddate = finder.castView(view, R.id.tv_selecteddate, "field 'tv_selecteddate'");
    view = finder.findRequiredView(source, R.id.cart, "method 'cart'");
    // The debouncing listener ignores repeat taps that arrive before the previous click is
    // handled, so cart() runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cart();
      }
    });
  }

  /**
   * Only the five view fields are cleared. The cart click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.txt_cartcount = null;
    target.idErrorLayout = null;
    target.errormessage = null;
    target.tv_selecteddate = null;
  }
}
