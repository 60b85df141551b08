/*
 * Connects a tomorrow-list row's five views to the matching fields of a
 * CommingTommorrowAdapter.Service holder, and releases them again. bind looks up each id with
 * findRequiredView, which throws with the quoted field text when the layout lacks that id, and
 * castView then converts the view to the field's type. unbind nulls the same five fields.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class CommingTommorrowAdapter$Service$$ViewBinder<T extends com.renrarel.adapter.CommingTommorrowAdapter.Service> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.productimage, "field 'img'");
    target.img = finder.castView(view, R.id.productimage, "field 'img'");
    view = finder.findRequiredView(source, R.id.productname, "field 'txt_prodcutname'");
    target.txt_prodcutname = finder.castView(view, R.id.productname, "field 'txt_prodcutname'");
    view = finder.findRequiredView(source, R.id.productmrp, "field 'txt_mrp'");
    target.txt_mrp = finder.castView(view, R.id.productmrp, "field 'txt_mrp'");
    view = finder.findRequiredView(source, R.id.productprice, "field 'productprice'");
    target.productprice = finder.castView(view, R.id.productprice, "field 'productprice'");
    view = finder.findRequiredView(source, R.id.productqty, "field 'qtytext'");
    target.qtytext = finder.castView(view, R.id.productqty, "field 'qtytext'");
  }

  /**
   * After this runs the holder's view fields are null, so nothing may touch them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.txt_prodcutname = null;
    target.txt_mrp = null;
    target.productprice = null;
    target.qtytext = null;
  }
}
