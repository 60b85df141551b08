/*
 * Fills and clears the seven view fields of an InstantCartAdapter.Service row holder for
 * ButterKnife. bind finds each view by its id in the inflated row and casts it to the field's
 * type. unbind sets the same fields back to null, so the two methods must cover the same fields.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class InstantCartAdapter$Service$$ViewBinder<T extends InstantCartAdapter.Service> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout that lacks any of these ids fails here with
   * a message naming the field from the string argument. castView fails the same way when the view
   * has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_productimage, "field 'iv_productimage'");
    target.iv_productimage = (ImageView) finder.castView(view, R.id.iv_productimage, "field 'iv_productimage'");
    view = finder.findRequiredView(source, R.id.tv_productname, "field 'tv_productname'");
    target.tv_productname = (TextView) finder.castView(view, R.id.tv_productname, "field 'tv_productname'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_productunits, "field 'tv_productunits'");
    target.tv_productunits = (TextView) finder.castView(view, R.id.tv_productunits, "field 'tv_productunits'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = (TextView) finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.layout_minusbtn, "field 'layout_minusbtn'");
    target.layout_minusbtn = (RelativeLayout) finder.castView(view, R.id.layout_minusbtn, "field 'layout_minusbtn'");
    view = finder.findRequiredView(source, R.id.layout_plusbtn, "field 'layout_plusbtn'");
    target.layout_plusbtn = (RelativeLayout) finder.castView(view, R.id.layout_plusbtn, "field 'layout_plusbtn'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.iv_productimage = null;
    target.tv_productname = null;
    target.tv_price = null;
    target.tv_productunits = null;
    target.tv_count = null;
    target.layout_minusbtn = null;
    target.layout_plusbtn = null;
  }
}
