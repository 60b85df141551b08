/*
 * Connects the image and title views of a home category row to a HomeCategoryAdapter.Service
 * holder. bind throws with the quoted field text if either id is missing from the row, and unbind
 * nulls both fields.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class HomeCategoryAdapter$Service$$ViewBinder<T extends com.renrarel.adapter.HomeCategoryAdapter.Service> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'img'");
    target.img = finder.castView(view, R.id.imageView, "field 'img'");
    view = finder.findRequiredView(source, R.id.txt_productname, "field 'txt_menuname'");
    target.txt_menuname = finder.castView(view, R.id.txt_productname, "field 'txt_menuname'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.txt_menuname = null;
  }
}
