/*
 * Copies the toolbar, location spinner and search button from the inflated layout into
 * ChooseYourApartmentActivity's fields by id. Each lookup is required, so a layout missing one of
 * these ids makes bind fail with the quoted field description. unbind nulls the same three fields.
 */
package com.renrarel.activity;

import butterknife.ButterKnife;

import com.renrarel.R;

public class ChooseYourApartmentActivity$$ViewBinder<T extends com.renrarel.activity.ChooseYourApartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.location = finder.castView(finder.findRequiredView(source, R.id.locationspinner, "field 'location'"), R.id.locationspinner, "field 'location'");
    target.submit_btn = finder.castView(finder.findRequiredView(source, R.id.search, "field 'submit_btn'"), R.id.search, "field 'submit_btn'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.location = null;
    target.submit_btn = null;
  }
}
