/*
 * Fills the view fields of a CartAdapter.Service holder from its inflated row and clears them
 * again. bind looks up each required view by id through the ButterKnife finder, casts it to the
 * field's type and assigns it. The quoted text names the field in the error the finder reports
 * when a view is missing or has the wrong type. unbind sets every field that bind filled back to
 * null.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

/**
 * The Service constructor runs this binder through ButterKnife.bind before it touches any field.
 */
public class CartAdapter$Service$$ViewBinder<T extends CartAdapter.Service> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id in source, then cast it to the field's type.
    view = finder.findRequiredView(source, R.id.subscriptionimage, "field 'subscriptionProductThumb'");
    target.subscriptionProductThumb = (ImageView) finder.castView(view, R.id.subscriptionimage, "field 'subscriptionProductThumb'");
    view = finder.findRequiredView(source, R.id.startdate, "field 'lblStartDate'");
    target.lblStartDate = (TextView) finder.castView(view, R.id.startdate, "field 'lblStartDate'");
    view = finder.findRequiredView(source, R.id.enddate, "field 'lblEndDate'");
    target.lblEndDate = (TextView) finder.castView(view, R.id.enddate, "field 'lblEndDate'");
    // imgBtnCancel has to be bound here before the Service constructor can attach its click
    // listener to it.
    view = finder.findRequiredView(source, R.id.cancel, "field 'imgBtnCancel'");
    target.imgBtnCancel = (ImageView) finder.castView(view, R.id.cancel, "field 'imgBtnCancel'");
    view = finder.findRequiredView(source, R.id.qty, "field 'lblCartQTY'");
    target.lblCartQTY = (TextView) finder.castView(view, R.id.qty, "field 'lblCartQTY'");
    view = finder.findRequiredView(source, R.id.productname, "field 'lblCartProductName'");
    target.lblCartProductName = (TextView) finder.castView(view, R.id.productname, "field 'lblCartProductName'");
    view = finder.findRequiredView(source, R.id.productprice, "field 'lblCartProductPrice'");
    target.lblCartProductPrice = (TextView) finder.castView(view, R.id.productprice, "field 'lblCartProductPrice'");
    view = finder.findRequiredView(source, R.id.productunits, "field 'lblCartProductUnits'");
    target.lblCartProductUnits = (TextView) finder.castView(view, R.id.productunits, "field 'lblCartProductUnits'");
    // These seven weekday labels are the views that CartAdapter.Calldays clears and highlights on
    // each bind.
    view = finder.findRequiredView(source, R.id.monday, "field 'lblMonday'");
    target.lblMonday = (TextView) finder.castView(view, R.id.monday, "field 'lblMonday'");
    view = finder.findRequiredView(source, R.id.Tuesdday, "field 'lblTuesday'");
    target.lblTuesday = (TextView) finder.castView(view, R.id.Tuesdday, "field 'lblTuesday'");
    view = finder.findRequiredView(source, R.id.weday, "field 'lblWedday'");
    target.lblWedday = (TextView) finder.castView(view, R.id.weday, "field 'lblWedday'");
    view = finder.findRequiredView(source, R.id.thusday, "field 'lblThusday'");
    target.lblThusday = (TextView) finder.castView(view, R.id.thusday, "field 'lblThusday'");
    view = finder.findRequiredView(source, R.id.fridayday, "field 'lblFriday'");
    target.lblFriday = (TextView) finder.castView(view, R.id.fridayday, "field 'lblFriday'");
    view = finder.findRequiredView(source, R.id.satday, "field 'lblSatday'");
    target.lblSatday = (TextView) finder.castView(view, R.id.satday, "field 'lblSatday'");
    view = finder.findRequiredView(source, R.id.sunday, "field 'lblSunday'");
    target.lblSunday = (TextView) finder.castView(view, R.id.sunday, "field 'lblSunday'");
  }

  /**
   * After unbind, all fifteen fields are null, so the holder must not be bound to data again until
   * bind runs.
   */
  @Override public void unbind(T target) {
    target.subscriptionProductThumb = null;
    target.lblStartDate = null;
    target.lblEndDate = null;
    target.imgBtnCancel = null;
    target.lblCartQTY = null;
    target.lblCartProductName = null;
    target.lblCartProductPrice = null;
    target.lblCartProductUnits = null;
    target.lblMonday = null;
    target.lblTuesday = null;
    target.lblWedday = null;
    target.lblThusday = null;
    target.lblFriday = null;
    target.lblSatday = null;
    target.lblSunday = null;
  }
}
