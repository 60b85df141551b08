/*
 * Connects the password-reset screen's view fields and buttons to the inflated layout for
 * ButterKnife.bind. bind finds each required view by id, casts it to the field's type and stores
 * it on the target. It then attaches click listeners that call Submit, VerifyOtp and
 * ResetPassword. unbind clears the same eight view fields but leaves the listeners on the views.
 * Each description string names the field or method in the error raised when a view is missing or
 * has the wrong type.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class ForgotPasswordActivtiy$$ViewBinder<T extends ForgotPasswordActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.forgotrelativelayout, "field 'forgotrelativelayout'");
    target.forgotrelativelayout = (RelativeLayout) finder.castView(view, R.id.forgotrelativelayout, "field 'forgotrelativelayout'");
    view = finder.findRequiredView(source, R.id.forgotmobile, "field 'forgotmobile'");
    target.forgotmobile = (EditText) finder.castView(view, R.id.forgotmobile, "field 'forgotmobile'");
    view = finder.findRequiredView(source, R.id.otplayout, "field 'otplayout'");
    target.otplayout = (LinearLayout) finder.castView(view, R.id.otplayout, "field 'otplayout'");
    // The layout id otpedit differs from the field name otp, so renaming either side means
    // changing both the id and the description here.
    view = finder.findRequiredView(source, R.id.otpedit, "field 'otp'");
    target.otp = (EditText) finder.castView(view, R.id.otpedit, "field 'otp'");
    view = finder.findRequiredView(source, R.id.confirmpasswordlayout, "field 'confirmpasswordlayout'");
    target.confirmpasswordlayout = (LinearLayout) finder.castView(view, R.id.confirmpasswordlayout, "field 'confirmpasswordlayout'");
    // The field keeps its spelling createpasword while the layout id is createpassword; the two
    // must stay in step with the activity's declaration.
    view = finder.findRequiredView(source, R.id.createpassword, "field 'createpasword'");
    target.createpasword = (EditText) finder.castView(view, R.id.createpassword, "field 'createpasword'");
    view = finder.findRequiredView(source, R.id.confirmpassword, "field 'confirmpassword'");
    target.confirmpassword = (EditText) finder.castView(view, R.id.confirmpassword, "field 'confirmpassword'");
    view = finder.findRequiredView(source, R.id.forgotsubmit, "method 'Submit'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.otpbutton, "method 'VerifyOtp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.VerifyOtp();
      }
    });
    view = finder.findRequiredView(source, R.id.passwordupdate, "method 'ResetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.ResetPassword();
      }
    });
  }

  /**
   * Only view references are cleared; after this the activity's handlers would hit null fields if
   * called, so unbind must follow the end of the view's use.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.forgotrelativelayout = null;
    target.forgotmobile = null;
    target.otplayout = null;
    target.otp = null;
    target.confirmpasswordlayout = null;
    target.createpasword = null;
    target.confirmpassword = null;
  }
}
