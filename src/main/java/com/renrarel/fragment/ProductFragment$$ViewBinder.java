/*
 * Binds four views of the product fragment's layout into the fragment's fields and clears them
 * again. bind finds each id with findRequiredView, which fails with the quoted field description
 * if the view is absent, then casts it to the field's type. unbind sets the same four fields to
 * null, so the fragment keeps no views once its view is released.
 */
package com.renrarel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardview, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.noresultfound, "field 'noresults'");
    target.noresults = finder.castView(view, R.id.noresultfound, "field 'noresults'");
    view = finder.findRequiredView(source, R.id.product_recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.product_recycerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.Mainproductimage, "field 'menuimage'");
    target.menuimage = finder.castView(view, R.id.Mainproductimage, "field 'menuimage'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.noresults = null;
    target.recyclerView = null;
    target.menuimage = null;
  }
}
