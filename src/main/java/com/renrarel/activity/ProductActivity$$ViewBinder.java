/*
 * Binds ProductActivity's view fields to the views of its layout, and clears them again on unbind.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. It then attaches a debounced click listener to the cart view that calls the
 * activity's cart method. unbind nulls the same six fields so the activity no longer holds those
 * views; the cart listener stays on its view.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, so a missing id or a wrong view type reports which
    // binding broke.
    view = finder.findRequiredView(source, R.id.product_recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.product_recycerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.Mainproductimage, "field 'menuimage'");
    target.menuimage = finder.castView(view, R.id.Mainproductimage, "field 'menuimage'");
    view = finder.findRequiredView(source, R.id.cartcount, "field 'txt_cartcount'");
    target.txt_cartcount = finder.castView(view, R.id.cartcount, "field 'txt_cartcount'");
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardview, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.noresultfound, "field 'noresults'");
    target.noresults = finder.castView(view, R.id.noresultfound, "field 'noresults'");
    // The cart view is looked up only to attach a listener and is never stored, so unbind has no
    // field to clear for it.
    view = finder.findRequiredView(source, R.id.cart, "method 'cart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cart();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.menuimage = null;
    target.txt_cartcount = null;
    target.cardView = null;
    target.noresults = null;
  }
}
