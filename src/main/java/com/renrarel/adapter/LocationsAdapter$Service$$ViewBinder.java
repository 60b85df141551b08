/*
 * Binds the tv text view and the ll_item layout of a LocationsAdapter.Service row by id for
 * ButterKnife, failing with the field's name if either is missing or of another type. unbind nulls
 * both.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class LocationsAdapter$Service$$ViewBinder<T extends LocationsAdapter.Service> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
    target.ll_item = null;
  }
}
