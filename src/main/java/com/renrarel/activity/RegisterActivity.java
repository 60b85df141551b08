/*
 * Runs a two-stage sign-up screen: a registration form, then a one-time-code form. signup checks
 * the fields in a fixed order and sends a Signup through its own data source. Given a RestResponse
 * with code response200, displayResponse swaps registerlayout for otplayout and starts a 30-second
 * countdown. submitOtp and resend send through two further data sources, and showOtpverification
 * and showResendResponse take the reply objects for those requests. The shared pDialog opens just
 * after each request is sent and is dismissed by a reply method, while countDownTimer is shared by
 * starttime and onDestroy.
 */
package com.renrarel.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.Otpresponse;
import com.renrarel.models.RegisterOtpVerification;
import com.renrarel.models.ResendOtp;
import com.renrarel.models.RestResponse;
import com.renrarel.models.Signup;
import com.renrarel.models.UserDetails;

import io.fabric.sdk.android.Fabric;

public class RegisterActivity extends AppCompatActivity {

    private static final String TAG = RegisterActivity.class.getSimpleName();
    @Bind(R.id.register_name)
    EditText editName;
    @Bind(R.id.register_email)
    EditText editEmail;
    @Bind(R.id.register_mobile)
    EditText editMobile;
    @Bind(R.id.password)
    EditText editPassword;
    @Bind(R.id.Confirmpassword)
    EditText editConfrimpassword;
    @Bind(R.id.checktermsandconditions)
    CheckBox ch_TermsAndConditions;
    @Bind(R.id.nav_login)
    TextView txt_login;
    @Bind(R.id.otplayout)
    LinearLayout otplayout;

    @Bind(R.id.otpedit)
    EditText otpedit;

    @Bind(R.id.registerlayout)
    LinearLayout registerlayout;

    @Bind(R.id.termsandcondition)
    TextView termsandconditions;
    @Bind(R.id.otpbutton)

    Button otpbutton;
    @Bind(R.id.countdown)
    TextView countdown_txt;

    String loginvalues;

    String mobilenumber;

    CountDownTimer countDownTimer;

    boolean isvalidate = false;
    /**
     * Step flags for signup(). emailCheck is 1 when the email passed, mobileCheck is 2 when
     * the mobile passed, and passwordCheck is 3 when the passwords passed. Each later check runs
     * only if the earlier flag holds its value.
     */
    int emailCheck,mobileCheck,passwordCheck;
    ProgressDialog pDialog;

    /**
     * These are three separate instances, one each for the signup, resend and code-verification
     * requests.
     */
    RenraRelDataSource simleyservedatasource;
    RenraRelDataSource resendotpdatasource;
    RenraRelDataSource registerotp;
    /**
     * The Firebase token is fetched in onCreate and attached to the Signup as its device token.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Extras are optional; when there are none, loginvalues stays null.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            loginvalues = bundle.getString("loginvalues");
        }
        // The assignment inside the call does two things: it saves the token to preferences and
        // keeps it in the field for signup.
        new PreferManager(AppController.getInstance().getApplicationContext()).setKeyPushyRegisterId(token = FirebaseInstanceId.getInstance().getToken());
        simleyservedatasource = new RenraRelDataSource(this);
        resendotpdatasource = new RenraRelDataSource(this);
        registerotp = new RenraRelDataSource(this);

        // Each label is built from two strings, each colored over its full length. setText places
        // the first part and append adds the second in another color, so one TextView shows two
        // colors.
        Spannable haveAccountText = new SpannableString(AppConfig.alreadyhaveaccount);
        haveAccountText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppController.getInstance().getApplicationContext(), R.color.blue)), 0, haveAccountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_login.setText(haveAccountText);

        Spannable loginText = new SpannableString(AppConfig.login);
        loginText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppController.getInstance().getApplicationContext(), R.color.registerverify)), 0, loginText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_login.append(loginText);

        Spannable readtc = new SpannableString(AppConfig.readtc);
        readtc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppController.getInstance().getApplicationContext(), R.color.blue)), 0, readtc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsandconditions.setText(readtc);

        Spannable tc = new SpannableString(AppConfig.tc);
        tc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppController.getInstance().getApplicationContext(), R.color.registerverify)), 0, tc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsandconditions.append(tc);

    }

    @OnClick(R.id.termsandcondition)
    void submitTerms() {
        Intent intent = new Intent(this, TermsAndConditionsActivity.class);
        // Unlike login, this method does not call finish() after starting the next screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.nav_login)
    void login() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish() removes the form, so going back from the login screen does not return here.
        finish();
    }

    @OnClick(R.id.resend)
    void resend() {
        ResendOtp resendOtp = new ResendOtp();
        // The mobile number comes from preferences. When none is stored, the click does nothing:
        // no request is sent, no dialog opens and no timer starts.
        String resendotp = PreferManager.getInstance(this).getResendOtp();

        if (resendotp != null){
            resendOtp.setMobile(resendotp);
        resendotpdatasource.resend(resendOtp);
        // The last argument is false, so the user cannot cancel this dialog; it stays until a
        // reply method dismisses it.
        pDialog=ProgressDialog.show(this, "","Please wait while Sending the otp",true,false);
        // Each call cancels the previous timer before starting a new one.
        starttime();
        }

    }

    @OnClick(R.id.btn_signup)
    void signup() {
        // Only the two passwords are trimmed. Name, email and mobile are used exactly as typed, so
        // a field holding only spaces still counts as filled.
        mobilenumber = editMobile.getText().toString();
        String name = editName.getText().toString();
        String emailstring = editEmail.getText().toString();
        String password = editPassword.getText().toString().trim();
        String confirmpassword = editConfrimpassword.getText().toString().trim();
        // All five fields must be non-empty before any format check runs; if one is empty, only
        // the mandatory-field toast appears.
        if (name.length() > 0 && confirmpassword.length() > 0 && mobilenumber.length() > 0 && emailstring.length() > 0 && password.length() > 0) {
         Signup registerdetails = new Signup();
            registerdetails.setUsername(name);

            // isvalidate starts false, so while it holds that value the email format is checked on
            // every click.
            if (!isvalidate) {
                if (emailstring.matches(AppConfig.emailPattern)) {
                    registerdetails.setUseremail(emailstring);
                    emailCheck=1;
                } else {
                    Toast.makeText(this, R.string.emailvalidation, Toast.LENGTH_SHORT).show();
                    emailCheck=0;
                }
            }
            // The step flags are fields, so they keep their values from earlier clicks. For
            // example, a mobileCheck of 2 left from a previous click lets the password step run
            // even when the email now fails.
            if(emailCheck==1)
            {
                if (mobilenumber.length() > 0 && mobilenumber.matches(AppConfig.MobilePattern)) {
                    registerdetails.setUsermobile(mobilenumber);
                    mobileCheck=2;
                } else {
                    Toast.makeText(this, R.string.mobilevalidation, Toast.LENGTH_SHORT).show();
                    mobileCheck=0;
                }
            }
            if(mobileCheck==2)
            {
                if (!isvalidate) {
                    // Both passwords must be 6 to 20 characters after trimming; for example,
                    // "abc12" has 5 characters and gives the passwordvalidation toast. A pair that
                    // passes the length checks must also match exactly.
                    if (password.length() >= 6 && password.length() <= 20) {
                        if (confirmpassword.length() >= 6 && confirmpassword.length() <= 20) {
                            if (confirmpassword.equals(password)) {
                                registerdetails.setUserpassword(confirmpassword);
                               passwordCheck=3;
                            } else {
                                Toast.makeText(this, R.string.confirmmobile, Toast.LENGTH_SHORT).show();
                                passwordCheck=0;
                            }
                        } else {
                            Toast.makeText(this, R.string.confirmdvalidation, Toast.LENGTH_SHORT).show();
                            passwordCheck=0;
                        }
                    } else {
                        Toast.makeText(this, R.string.passwordvalidation, Toast.LENGTH_SHORT).show();
                        passwordCheck=0;
                    }
                }
                // Requiring all three flags here rejects stale values left over from an earlier
                // click.
                if(emailCheck==1&&mobileCheck==2&&passwordCheck==3)
                {
                    if (ch_TermsAndConditions.isChecked()) {
                        if (AppConfig.haveInternet(getApplicationContext())) {
                            if (!isvalidate) {
                                // The flags are reset before sending, so the next click validates
                                // everything from scratch.
                                emailCheck=0;mobileCheck=0;passwordCheck=0;
                                registerdetails.setDevice_token(token);
                                simleyservedatasource.signup(registerdetails);
                                // This dialog can be cancelled, so the user may dismiss it while
                                // the request is running.
                                pDialog=ProgressDialog.show(this, "", AppConfig.progressmessage,true, true);
                            }
                        } else {
                            // Without a connection nothing is sent; AppConfig.IntenetSettings is
                            // called instead.
                            AppConfig.IntenetSettings(this);
                        }
                    } else {
                        Toast.makeText(this, R.string.termsandconditions, Toast.LENGTH_SHORT).show();
                    }
                }

            } } else {
            Toast.makeText(this, R.string.mandatoryfiled, Toast.LENGTH_SHORT).show();
        }
        // The keyboard is hidden on every path, whether the input was valid or not.
        AppConfig.hideKeyboard(this);
    }

    @OnClick(R.id.otpbutton)
    void submitOtp() {
        RegisterOtpVerification registerOtpVerification = new RegisterOtpVerification();

        // Any non-empty text is sent, spaces included; the code is neither trimmed nor
        // format-checked here.
        if (otpedit.getText().toString().length()>0){
        registerOtpVerification.setOtpcode(otpedit.getText().toString());
        registerotp.registerOtp(registerOtpVerification);
        pDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
    }else {
            Toast.makeText(this, "Please enter the Otp Code", Toast.LENGTH_SHORT).show();
        }
    }


    public void displayResponse(Object objResponse) {

        // The dialog is dismissed first, even when the reply is null.
        if (pDialog != null) {
            pDialog.dismiss();
        }

        if (objResponse != null) {
            RestResponse restResponse = (RestResponse) objResponse;
            String code = restResponse.getCode();
            String description = restResponse.getDescription();
            // Only code response200 moves on to the code stage. The typed mobile is saved under
            // AppConfig.otpmobile, the form is hidden, the countdown starts and the code layout
            // appears.
            if (code.equals(AppConfig.response200)) {


                PreferManager.getInstance(this).saveKey(AppConfig.otpmobile,  mobilenumber);
                registerlayout.setVisibility(View.GONE);
                starttime();
                otplayout.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
                // On failure, a single space is saved under the literal key "otpmobile" and the
                // form stays visible.
                PreferManager.getInstance(this).saveKey("otpmobile", " ");

            }

        }

    }
    private  void starttime()
    {
        // Cancelling the old timer first means repeated calls never leave two timers writing to
        // countdown_txt.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The timer runs 30000 ms in 1000 ms steps. Each tick shows whole seconds by integer
        // division, so 29987 ms shows 29, and onFinish clears the text.
        countDownTimer=new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                countdown_txt.setText("Please wait ..." + millisUntilFinished / 1000);
            }

            public void onFinish() {
                countdown_txt.setText("");
            }
        }.start();
    }
    public void showOtpverification(Object objResponse){
        Otpresponse otpresponse = (Otpresponse) objResponse;
        String code = otpresponse.getCode();
        String description = otpresponse.getDescription();
        UserDetails userdetails = otpresponse.getUser_result();
        // On success, the four user fields are saved to preferences before the profile screen
        // opens. finish() then removes this screen from the back stack.
        if (code.equals(AppConfig.Response_200)) {
            String registrationmobileno  = userdetails.getMobile();
            String registeremail = userdetails.getEmail();
            String userid = userdetails.getId();
            String username = userdetails.getName();
            PreferManager.getInstance(this).saveKey(AppConfig.mobile, registrationmobileno);
            PreferManager.getInstance(this).saveKey(AppConfig.email, registeremail);
            PreferManager.getInstance(this).saveKey(AppConfig.userid, userid);
            PreferManager.getInstance(this).saveKey(AppConfig.name, username);
            if (pDialog != null) {
                pDialog.dismiss();
            }
            otplayout.setVisibility(View.GONE);
            registerlayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, FirsttimeProfilePageActiviety.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
        } else {
            // The description is toasted only when a dialog exists, because the toast sits inside
            // the null check.
            if (pDialog != null) {
                pDialog.dismiss();
                Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void showResendResponse(Object objResponse){
        RestResponse restResponse = (RestResponse) objResponse;
        String code = restResponse.getCode();
        // The description is toasted whatever the code; after that, both branches only dismiss the
        // dialog.
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (code.equals(AppConfig.response200)) {
            if (pDialog!=null)
            {
                pDialog.dismiss();
            }

        } else {
            if (pDialog!=null){
                pDialog.dismiss();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-tracking failures are logged and ignored, so they cannot stop the screen from
        // resuming.
        try {
            AppController.getInstance().trackScreenView(TAG);
        }catch (Exception e){
            Log.e("exp",e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and the login screen is then started
        // explicitly in its place.
        super.onBackPressed();
        Intent intent = new Intent(AppController.getInstance().getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finish();

    }
    /**
     * Only checks RECEIVE_SMS: it returns true when the permission is granted and does not request
     * it.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int permissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECEIVE_SMS);
        return permissionResult == PackageManager.PERMISSION_GRANTED ;
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Cancelling the timer stops onTick from writing to countdown_txt after the activity is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }
}
