/*
 * Connects RegisterActivity's layout views to its fields and click handlers, and clears those
 * fields again. bind looks up each view id in source through the finder and casts the view into
 * the matching field on target. For five ids it also sets a debouncing click listener that calls a
 * target method; the resend and btn_signup views get a listener but no field. unbind nulls the
 * thirteen fields that bind filled, so it pairs with an earlier bind on the same target.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so each listed id must exist in source. When an id is missing, the
   * finder reports the quoted description, which names the field or method that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. That is why each listener is attached right
    // after its own lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.register_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.register_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.register_email, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.register_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.register_mobile, "field 'editMobile'");
    target.editMobile = finder.castView(view, R.id.register_mobile, "field 'editMobile'");
    view = finder.findRequiredView(source, R.id.password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.Confirmpassword, "field 'editConfrimpassword'");
    target.editConfrimpassword = finder.castView(view, R.id.Confirmpassword, "field 'editConfrimpassword'");
    view = finder.findRequiredView(source, R.id.checktermsandconditions, "field 'ch_TermsAndConditions'");
    target.ch_TermsAndConditions = finder.castView(view, R.id.checktermsandconditions, "field 'ch_TermsAndConditions'");
    // nav_login both fills txt_login and sends clicks to login, so its description names the field
    // and the method together.
    view = finder.findRequiredView(source, R.id.nav_login, "field 'txt_login' and method 'login'");
    target.txt_login = finder.castView(view, R.id.nav_login, "field 'txt_login'");
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a quick double tap calls login once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.otplayout, "field 'otplayout'");
    target.otplayout = finder.castView(view, R.id.otplayout, "field 'otplayout'");
    view = finder.findRequiredView(source, R.id.otpedit, "field 'otpedit'");
    target.otpedit = finder.castView(view, R.id.otpedit, "field 'otpedit'");
    view = finder.findRequiredView(source, R.id.registerlayout, "field 'registerlayout'");
    target.registerlayout = finder.castView(view, R.id.registerlayout, "field 'registerlayout'");
    view = finder.findRequiredView(source, R.id.termsandcondition, "field 'termsandconditions' and method 'submitTerms'");
    target.termsandconditions = finder.castView(view, R.id.termsandcondition, "field 'termsandconditions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitTerms();
      }
    });
    view = finder.findRequiredView(source, R.id.otpbutton, "field 'otpbutton' and method 'submitOtp'");
    target.otpbutton = finder.castView(view, R.id.otpbutton, "field 'otpbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitOtp();
      }
    });
    view = finder.findRequiredView(source, R.id.countdown, "field 'countdown_txt'");
    target.countdown_txt = finder.castView(view, R.id.countdown, "field 'countdown_txt'");
    // resend and btn_signup are looked up only to attach listeners. No field holds them, so unbind
    // has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.resend, "method 'resend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resend();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_signup, "method 'signup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signup();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views. The listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.editName = null;
    target.editEmail = null;
    target.editMobile = null;
    target.editPassword = null;
    target.editConfrimpassword = null;
    target.ch_TermsAndConditions = null;
    target.txt_login = null;
    target.otplayout = null;
    target.otpedit = null;
    target.registerlayout = null;
    target.termsandconditions = null;
    target.otpbutton = null;
    target.countdown_txt = null;
  }
}
