/*
 * Runs a three-step password reset on one screen. Submit sends the mobile number, VerifyOtp sends
 * the typed code, and ResetPassword sends that code with a new password, each through a
 * RenraRelDataSource. The public show...Response methods take a RestResponse for each step. On
 * code Response_200 they hide the current section and reveal the next, and the last step returns
 * to LoginActivity. Only Submit checks connectivity and shows a progress dialog, which its
 * response handler or onDestroy dismisses.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CheckOtpVerification;
import com.renrarel.models.Forgotpassword;
import com.renrarel.models.ResetPassword;
import com.renrarel.models.RestResponse;

public class ForgotPasswordActivtiy extends AppCompatActivity {

    private static final String TAG = ForgotPasswordActivtiy.class.getSimpleName();


    /**
     * Package-private so the binder can assign these fields; they are null until ButterKnife.bind
     * runs in onCreate.
     */
    Toolbar toolbar;

    RelativeLayout forgotrelativelayout;
    EditText forgotmobile;

    LinearLayout otplayout;
    EditText otp;

    LinearLayout confirmpasswordlayout;
    EditText createpasword;
    EditText confirmpassword;

    ProgressDialog progressDialog;
    /**
     * renraRelDataSource carries the mobile-number and reset requests, while otpDataSource carries
     * only the code verification.
     */
    RenraRelDataSource renraRelDataSource, otpDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must come before setSupportActionBar and the navigation listener, because toolbar is
        // assigned here.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        renraRelDataSource = new RenraRelDataSource(this);
        otpDataSource = new RenraRelDataSource(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    void Submit() {
        if (AppConfig.haveInternet(this)) {
            Forgotpassword forgotpassword = new Forgotpassword();
            forgotpassword.setMobile(forgotmobile.getText().toString().trim());
            renraRelDataSource.forgotpassword(forgotpassword);
            // The dialog cannot be cancelled by the user, since the last argument is false; it
            // stays until a forgot-password response or onDestroy dismisses it.
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true,
                    false);
        } else {
            // When offline no request is built and no dialog is shown.
            AppConfig.IntenetSettings(this);
        }

    }

    void VerifyOtp() {
        CheckOtpVerification checkOtpVerification = new CheckOtpVerification();
        // The code is sent as typed, without trimming, unlike the mobile number in Submit.
        checkOtpVerification.setOtpcode(otp.getText().toString());
        otpDataSource.Otpverification(checkOtpVerification);
        hideKeyboard();
    }

    void ResetPassword() {
        ResetPassword resetPassword = new ResetPassword();
        String otpnum = otp.getText().toString();
        if (otpnum != null)
            resetPassword.setOtpcode(otpnum);

        // Both entries are compared after trimming, so " abc" and "abc " match and "abc" is sent.
        // On a mismatch a toast is shown and no request goes out, but the keyboard is still hidden
        // below.
        if (createpasword.getText().toString().trim().equals(confirmpassword.getText().toString().trim())) {
            resetPassword.setNewpassword(createpasword.getText().toString().trim());
            renraRelDataSource.resetpasssword(resetPassword);
        } else {
            Toast.makeText(this, "New password & Confirm new password should be same..", Toast.LENGTH_SHORT).show();
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Hide the soft keyboard only if a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The argument must be a RestResponse or the cast throws. The description is toasted whatever
     * the code, so failure messages reach the user too.
     */
    public void showForgotPasswordResponse(Object object) {
        RestResponse restResponse = (RestResponse) object;
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        Log.e("showForgotPwdResponse", "" + description);
        Toast.makeText(this, description, Toast.LENGTH_SHORT).show();

        // The dialog is dismissed on both branches. Only success swaps the mobile-number section
        // for the OTP section.
        if (code.equals(AppConfig.Response_200)) {
            if (progressDialog != null)
                progressDialog.dismiss();
            forgotrelativelayout.setVisibility(View.GONE);
            otplayout.setVisibility(View.VISIBLE);
            // The verification code from the reply is stored under AppConfig.Otp. VerifyOtp still
            // sends what the user typed, not this stored value.
            String otp = restResponse.getVerification_code();
            PreferManager.getInstance(this).saveKey(AppConfig.Otp, otp);

        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }

    }

    public void showOtpresponse(Object object) {
        RestResponse restResponse = (RestResponse) object;
        String code = restResponse.getCode();
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        // On failure the OTP section stays visible so the user can re-enter the code.
        if (code.equals(AppConfig.Response_200)) {
            otplayout.setVisibility(View.GONE);
            confirmpasswordlayout.setVisibility(View.VISIBLE);

        }

    }

    public void showResetPasswordResponse(Object object) {
        RestResponse restResponse = (RestResponse) object;
        String code = restResponse.getCode();
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (code.equals(AppConfig.Response_200)) {
            confirmpasswordlayout.setVisibility(View.GONE);
            Intent intent = new Intent(this, LoginActivity.class);
            // If LoginActivity is already in the back stack, the activities above it are cleared,
            // and finish removes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A tracking failure is only logged, so it never stops the screen from resuming.
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from outliving the window if the activity is destroyed
        // while a request is pending.
        if (progressDialog != null)
            progressDialog.dismiss();

    }
}
