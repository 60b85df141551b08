/*
 * Assigns the three TextView fields of a PatriAdapter.Service holder from ids with the same names
 * and nulls them on unbind. Any id missing from the row layout makes bind throw, naming the field.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class PatriAdapter$Service$$ViewBinder<T extends PatriAdapter.Service> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_s, "field 'tv_s'");
    target.tv_s = finder.castView(view, R.id.tv_s, "field 'tv_s'");
    view = finder.findRequiredView(source, R.id.tv_t, "field 'tv_t'");
    target.tv_t = finder.castView(view, R.id.tv_t, "field 'tv_t'");
    view = finder.findRequiredView(source, R.id.tv_n, "field 'tv_n'");
    target.tv_n = finder.castView(view, R.id.tv_n, "field 'tv_n'");
  }

  /**
   * Drops the view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.tv_s = null;
    target.tv_t = null;
    target.tv_n = null;
  }
}
