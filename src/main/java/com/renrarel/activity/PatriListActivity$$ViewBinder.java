/*
 * Connects PatriListActivity's toolbar and list fields to their views through ButterKnife. bind
 * looks up each view by id and casts it into the target field, and unbind clears both fields
 * afterwards.
 */
package com.renrarel.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class PatriListActivity$$ViewBinder<T extends PatriListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the inflated layout lacks this id,
    // so the layout must contain both views before binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'rv_list'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rv_list = null;
  }
}
