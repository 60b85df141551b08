/*
 * Fills the view fields of ProductsAdapter.Service from an inflated product row and clears them
 * again. bind looks up each view by its resource id in source through the ButterKnife finder and
 * casts it to the field's declared type. unbind sets every field that bind filled back to null.
 * Service's constructor runs this through ButterKnife.bind(this, v) and only then attaches click
 * listeners, so every field must be set by the time bind returns.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

/**
 * The type bound T lets the same binder serve Service or any subclass of it, since it only writes
 * fields declared on Service.
 */
public class ProductsAdapter$Service$$ViewBinder<T extends ProductsAdapter.Service> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs one findRequiredView and one castView per field, in a fixed order. The quoted text in
   * each call names the field in the error ButterKnife raises when a view is missing or has the
   * wrong type; in that case the holder is never built.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The image field is read from the subscriptionimage id, the same id the subscription row
    // binder uses, so both row layouts must hold an ImageView under it.
    view = finder.findRequiredView(source, R.id.subscriptionimage, "field 'img'");
    target.img = finder.<ImageView>castView(view, R.id.subscriptionimage, "field 'img'");
    view = finder.findRequiredView(source, R.id.productname, "field 'txtproductname'");
    target.txtproductname = finder.<TextView>castView(view, R.id.productname, "field 'txtproductname'");
    view = finder.findRequiredView(source, R.id.productqty, "field 'txtproductqty'");
    target.txtproductqty = finder.<TextView>castView(view, R.id.productqty, "field 'txtproductqty'");
    view = finder.findRequiredView(source, R.id.productprice, "field 'txtproductprice'");
    target.txtproductprice = finder.<TextView>castView(view, R.id.productprice, "field 'txtproductprice'");
    view = finder.findRequiredView(source, R.id.productupdate, "field 'btn_productupdate'");
    target.btn_productupdate = finder.<Button>castView(view, R.id.productupdate, "field 'btn_productupdate'");
    // The out-of-stock and add controls are cast to Button, so giving them another widget type in
    // the layout means changing the field type as well.
    view = finder.findRequiredView(source, R.id.product_outofstock, "field 'product_outofstock'");
    target.product_outofstock = finder.<Button>castView(view, R.id.product_outofstock, "field 'product_outofstock'");
    view = finder.findRequiredView(source, R.id.productadd, "field 'productadd'");
    target.productadd = finder.<Button>castView(view, R.id.productadd, "field 'productadd'");
    // The footer container and its text are bound for every row, product rows included, because
    // onBindViewHolder switches between footer and product content inside the same holder.
    view = finder.findRequiredView(source, R.id.layout_thatsall, "field 'layout_thatsall'");
    target.layout_thatsall = finder.<RelativeLayout>castView(view, R.id.layout_thatsall, "field 'layout_thatsall'");
    view = finder.findRequiredView(source, R.id.tv_thatsall, "field 'tv_thatsall'");
    target.tv_thatsall = finder.<TextView>castView(view, R.id.tv_thatsall, "field 'tv_thatsall'");
    view = finder.findRequiredView(source, R.id.suscription, "field 'suscription'");
    target.suscription = finder.<LinearLayout>castView(view, R.id.suscription, "field 'suscription'");
    view = finder.findRequiredView(source, R.id.strikeofflayout, "field 'strikeofflayout'");
    target.strikeofflayout = finder.<RelativeLayout>castView(view, R.id.strikeofflayout, "field 'strikeofflayout'");
    view = finder.findRequiredView(source, R.id.prices_layout, "field 'prices_layout'");
    target.prices_layout = finder.<RelativeLayout>castView(view, R.id.prices_layout, "field 'prices_layout'");
    view = finder.findRequiredView(source, R.id.strikeoffprice, "field 'strikeoffprice'");
    target.strikeoffprice = finder.<TextView>castView(view, R.id.strikeoffprice, "field 'strikeoffprice'");
    view = finder.findRequiredView(source, R.id.discount_percentage, "field 'discount_percentage'");
    target.discount_percentage = finder.<TextView>castView(view, R.id.discount_percentage, "field 'discount_percentage'");
    view = finder.findRequiredView(source, R.id.delivey_charges, "field 'delivey_charges'");
    target.delivey_charges = finder.<TextView>castView(view, R.id.delivey_charges, "field 'delivey_charges'");
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe'");
    target.tv_subscribe = finder.<TextView>castView(view, R.id.tv_subscribe, "field 'tv_subscribe'");
    view = finder.findRequiredView(source, R.id.layout_subscribe, "field 'layout_subscribe'");
    target.layout_subscribe = finder.<LinearLayout>castView(view, R.id.layout_subscribe, "field 'layout_subscribe'");
    // The counter group and its minus and plus areas are separate fields, so the adapter can hide
    // the whole group while still reporting taps on each side.
    view = finder.findRequiredView(source, R.id.layout_incdec, "field 'layout_incdec'");
    target.layout_incdec = finder.<RelativeLayout>castView(view, R.id.layout_incdec, "field 'layout_incdec'");
    view = finder.findRequiredView(source, R.id.layout_minusbtn, "field 'layout_minusbtn'");
    target.layout_minusbtn = finder.<RelativeLayout>castView(view, R.id.layout_minusbtn, "field 'layout_minusbtn'");
    view = finder.findRequiredView(source, R.id.layout_plusbtn, "field 'layout_plusbtn'");
    target.layout_plusbtn = finder.<RelativeLayout>castView(view, R.id.layout_plusbtn, "field 'layout_plusbtn'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.<TextView>castView(view, R.id.tv_count, "field 'tv_count'");
  }

  /**
   * Clears all twenty-one fields so the holder keeps no reference to the row's views; any use of a
   * field after this sees null.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.txtproductname = null;
    target.txtproductqty = null;
    target.txtproductprice = null;
    target.btn_productupdate = null;
    target.product_outofstock = null;
    target.productadd = null;
    target.layout_thatsall = null;
    target.tv_thatsall = null;
    target.suscription = null;
    target.strikeofflayout = null;
    target.prices_layout = null;
    target.strikeoffprice = null;
    target.discount_percentage = null;
    target.delivey_charges = null;
    target.tv_subscribe = null;
    target.layout_subscribe = null;
    target.layout_incdec = null;
    target.layout_minusbtn = null;
    target.layout_plusbtn = null;
    target.tv_count = null;
  }
}
