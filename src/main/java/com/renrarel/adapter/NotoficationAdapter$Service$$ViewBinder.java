/*
 * Binds the three TextView fields of a NotoficationAdapter.Service holder to their row views and
 * nulls them on unbind.
 */
package com.renrarel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class NotoficationAdapter$Service$$ViewBinder<T extends NotoficationAdapter.Service> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws, naming the field, if its id is missing from the row. The id_title view
   * goes to lblNotificationTitle and notificationDate goes to notificationdate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notificationtext, "field 'notificationtext'");
    target.notificationtext = finder.castView(view, R.id.notificationtext, "field 'notificationtext'");
    view = finder.findRequiredView(source, R.id.notificationDate, "field 'notificationdate'");
    target.notificationdate = finder.castView(view, R.id.notificationDate, "field 'notificationdate'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'lblNotificationTitle'");
    target.lblNotificationTitle = finder.castView(view, R.id.id_title, "field 'lblNotificationTitle'");
  }

  @Override public void unbind(T target) {
    target.notificationtext = null;
    target.notificationdate = null;
    target.lblNotificationTitle = null;
  }
}
