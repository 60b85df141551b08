/*
 * Wires the notifications screen: the list, toolbar and read-more button are looked up by id and
 * stored in NotificationsActivity's fields. The cart view gets a click listener that calls cart().
 * unbind clears only the three stored fields, because the cart view is never kept in a field.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class NotificationsActivity$$ViewBinder<T extends NotificationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notificationrecylerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.notificationrecylerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.readmore, "field 'readmore'");
    target.readmore = finder.castView(view, R.id.readmore, "field 'readmore'");
    view = finder.findRequiredView(source, R.id.cart, "method 'cart'");
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap does not open the cart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cart();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.readmore = null;
  }
}
