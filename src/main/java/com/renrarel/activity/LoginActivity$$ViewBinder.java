/*
 * Binds the login screen's layout views to a LoginActivity instance and connects three buttons to
 * its methods, as ButterKnife.bind does for that activity. bind looks up each required view id in
 * the source, casts it to the field's declared type and assigns it to the target. unbind clears
 * the same seven fields, so the activity stops holding those views.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, so every id used here must exist
   * in activity_login; the quoted strings only label that failure. castView goes by the field's
   * declared type, so changing a field's type in LoginActivity changes what kind of view the
   * layout must supply.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.loginerrormessage, "field 'txtErrorMessage'");
    target.txtErrorMessage = finder.castView(view, R.id.loginerrormessage, "field 'txtErrorMessage'");
    view = finder.findRequiredView(source, R.id.showpassword, "field 'ch_password'");
    target.ch_password = finder.castView(view, R.id.showpassword, "field 'ch_password'");
    view = finder.findRequiredView(source, R.id.reqestfocus, "field 'txt_requestfocus'");
    target.txt_requestfocus = finder.castView(view, R.id.reqestfocus, "field 'txt_requestfocus'");
    view = finder.findRequiredView(source, R.id.facebooklogin, "field 'facebook_login'");
    target.facebook_login = finder.castView(view, R.id.facebooklogin, "field 'facebook_login'");
    view = finder.findRequiredView(source, R.id.fb, "field 'fb'");
    target.fb = finder.castView(view, R.id.fb, "field 'fb'");
    // The three buttons use DebouncingOnClickListener, which collapses rapid repeated taps into
    // one call, so a double tap runs loginClick, forgotpassword or signup once.
    view = finder.findRequiredView(source, R.id.email_sign_in_button, "method 'loginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_forgot, "method 'forgotpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgotpassword();
      }
    });
    view = finder.findRequiredView(source, R.id.signup, "method 'signup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signup();
      }
    });
  }

  /**
   * Only the seven view fields are nulled; the click listeners stay attached to their views and
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.email = null;
    target.password = null;
    target.txtErrorMessage = null;
    target.ch_password = null;
    target.txt_requestfocus = null;
    target.facebook_login = null;
    target.fb = null;
  }
}
