/*
 * Connects a HomeFragment to its inflated layout: bind looks up each required view by resource id
 * in the source, casts five of them into fields on the target, and puts debouncing click listeners
 * on four more that call back into the target. The quoted descriptions name the field or method in
 * ButterKnife's error if a view is missing. unbind clears only the five view fields.
 */
package com.renrarel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

/**
 * Generic over T so subclasses of HomeFragment bind through the same code; the fields it writes
 * must stay non-private and in this package because they are assigned directly.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.home_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smileycash, "field 'smileycash'");
    target.smileycash = finder.castView(view, R.id.smileycash, "field 'smileycash'");
    view = finder.findRequiredView(source, R.id.notification, "field 'notificationlayout'");
    target.notificationlayout = finder.castView(view, R.id.notification, "field 'notificationlayout'");
    view = finder.findRequiredView(source, R.id.notificationmesaage, "field 'notificationtext'");
    target.notificationtext = finder.castView(view, R.id.notificationmesaage, "field 'notificationtext'");
    view = finder.findRequiredView(source, R.id.cardview2, "field 'bannersCard'");
    target.bannersCard = finder.castView(view, R.id.cardview2, "field 'bannersCard'");
    // Click-only views are looked up just to attach listeners and are never stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.commingtommorrow, "method 'commingtommorrow'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.commingtommorrow();
        }
      });
    view = finder.findRequiredView(source, R.id.cart_image, "method 'cart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.cart();
        }
      });
    view = finder.findRequiredView(source, R.id.cash, "method 'smileycashlayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.smileycashlayout();
        }
      });
    view = finder.findRequiredView(source, R.id.subscription, "method 'subscription'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          // Only this handler passes the clicked view on, to match subscription's View parameter.
          target.subscription(clicked);
        }
      });
  }

  /**
   * Nulling the fields drops the fragment's references to the old view hierarchy; listeners stay
   * on their views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.smileycash = null;
    target.notificationlayout = null;
    target.notificationtext = null;
    target.bannersCard = null;
  }
}
