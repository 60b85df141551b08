/*
 * Runs the sign-in screen, which offers three ways in: email or mobile with a password, Facebook
 * login, and a Google API client sign-in button. onCreate binds the views through ButterKnife and
 * sets up the Facebook callback manager and the Google client. submitForm, RequestData and the
 * Google connect path each start their work and open the shared progressDialog. showloginresponse
 * and showsocialresponse take a loginRestResponse, store the user's id, email, mobile and name in
 * PreferManager, close the dialog and open the next screen. The Google path coordinates
 * mSignInClicked, mIntentInProgress and a stored "keyvalue" flag across onClick, onConnected,
 * onConnectionFailed and onActivityResult.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.Facebooklogin;
import com.renrarel.models.Login;
import com.renrarel.models.UserDetails;
import com.renrarel.models.loginRestResponse;
import com.renrarel.utilities.Utility;

import io.fabric.sdk.android.Fabric;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,

        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Request code given to startResolutionForResult; onActivityResult matches it to reset the
     * Google sign-in flags.
     */
    private static final int RC_SIGN_IN = 0;

    static private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;

    private static final String TAG = LoginActivity.class.getCanonicalName();

    private SignInButton btnSignIn;

    private Button btnSignOut;

    CheckBox ch_password;

    String loginvalues;

    TextView txt_requestfocus;

    /**
     * Nothing in this class sets this to true, so submitForm always runs the email or mobile
     * format check.
     */
    boolean isvalidate=false;
    String value;

    LoginButton facebook_login;
    ImageView fb;

    /**
     * Set by RequestData; it stays null when the Graph response lacks an email, and is then posted
     * as null.
     */
    String facebookemail;

    private PreferManager preferManager;

    private String token;

    EditText email;

    EditText password;

    TextView txtErrorMessage;


    /**
     * Raw login text read in submitForm; it may be an email address or a mobile number.
     */
    String Email;

    int sessionvalue=0;


    /**
     * Two separate data sources: this one sends the password login, and facebookLoginDataSource
     * posts the Facebook login.
     */
    RenraRelDataSource simleyservedatasource;

    /**
     * Shared by all three sign-in paths; each handler dismisses whichever dialog was shown last.
     */
    ProgressDialog progressDialog;

    RenraRelDataSource facebookLoginDataSource;

    String id="1";

    String name;
    CallbackManager callbackManager;
    private ConnectionResult mConnectionResult;
    private GoogleApiClient mGoogleApiClient;
    /**
     * mSignInClicked marks a sign-in the user started; mIntentInProgress stops onConnectionFailed
     * from launching a second resolution while one is already open.
     */
    private boolean mSignInClicked;
    private boolean mIntentInProgress;
    /**
     * Bound to the email sign-in button by the view binder.
     */
    protected void loginClick() {
        submitForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before setContentView, and FacebookSdk.sdkInitialize must run before
        // the layout inflates the LoginButton. ButterKnife.bind must follow setContentView,
        // because every bound field used below is null until then.
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme1);
        FacebookSdk.sdkInitialize(getApplicationContext());
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        token = FirebaseInstanceId.getInstance().getToken();
        preferManager = new PreferManager(AppController.getInstance().getApplicationContext());

        simleyservedatasource=new RenraRelDataSource(LoginActivity.this);
        facebookLoginDataSource=new RenraRelDataSource(LoginActivity.this);
         callbackManager=CallbackManager.Factory.create();
        // Only built here; the client connects in signInWithGplus.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(Auth.GOOGLE_SIGN_IN_API).build();
        // Starts with focus on txt_requestfocus rather than on an input field.
        txt_requestfocus.requestFocus();
        txt_requestfocus.setFocusable(true);
        ch_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the password; checked shows it as plain text.
                if (!isChecked) {

                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        Bundle bundle=this.getIntent().getExtras();
        if(bundle!=null){
            loginvalues = bundle.getString("login");
        }
        // Button click listeners

        btnSignIn = findViewById(R.id.btn_sign_in);

        btnSignOut = findViewById(R.id.btn_sign_out);
        btnSignIn.setOnClickListener(this);
        btnSignOut.setOnClickListener(this);
        // The image acts as the visible Facebook button. With a connection it forwards the tap to
        // the hidden LoginButton through performClick; otherwise it calls
        // AppConfig.IntenetSettings.
        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppConfig.haveInternet(LoginActivity.this)){
                    facebook_login.performClick();
                }
                else {

                    AppConfig.IntenetSettings(LoginActivity.this);
                }

            }
        });
        facebook_login.setText(AppConfig.facebook);
        facebook_login.setReadPermissions("public_profile");
        facebook_login.setReadPermissions("email");

        // Logging out of any cached Facebook session first makes each visit run a fresh Facebook
        // login instead of reusing an old token.
        LoginManager.getInstance().logOut();

        // On success, the profile is fetched only if a current access token exists. Errors go to
        // trackException, and a cancel does nothing.
        facebook_login.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (AccessToken.getCurrentAccessToken() !=null){
                    RequestData();
                }

            }


            @Override
            public void onError(FacebookException e) {
                AppController.getInstance().trackException(e);


            }
            @Override
            public void onCancel() {

            }
        });


        PreferManager.getInstance(this).getDetails();

    }

    /**
     * Requests the Graph API /me object, then posts the name, the email and the Firebase token as
     * a Facebooklogin. The name and email reads use separate try blocks, so a missing email still
     * leaves the name set. The post and the progress dialog happen only when name is non-null.
     */
    private void RequestData() {
        GraphRequest request =GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {
                        name = json.getString(AppConfig.name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        facebookemail=json.getString(AppConfig.email);
                    }catch (JSONException e){
                        e.printStackTrace();

                    }
                    Facebooklogin facebooklogin=new Facebooklogin();
                    if(name!=null){
                        facebooklogin.setSocial_name(name);
                        facebooklogin.setSocial_email(facebookemail);
                        facebooklogin.setDevice_token(token);
                        facebookLoginDataSource.postfacebooklogin(facebooklogin,1);
                        progressDialog=ProgressDialog.show(LoginActivity.this,"","Logging,Please wait...",true, true);
                    }
                }
            }
        });
        // The fields parameter limits which keys /me returns. executeAsync returns at once, and
        // onCompleted runs later, after RequestData has finished.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * LoginActivity is not finished here, so Back from the forgot-password screen returns to it.
     */
    void forgotpassword() {

        Intent forgotpassword_intent = new Intent(LoginActivity.this, ForgotPasswordActivtiy.class);
        forgotpassword_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(forgotpassword_intent);
    }

    /**
     * Unlike forgotpassword, this finishes LoginActivity, so Back from RegisterActivity does not
     * return here.
     */
    void signup() {

        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));

        finish();
    }

    /**
     * Both fields must be non-empty; otherwise a mandatory-field toast is shown. The login text is
     * checked against AppConfig.emailPattern and AppConfig.MobilePattern, and if it matches
     * neither, the validation message appears in txtErrorMessage. The network call and dialog need
     * AppConfig.haveInternet to be true, and the keyboard is hidden on every path.
     */
    private void submitForm() {
        Email = email.getText().toString();

        String pwd = password.getText().toString();

       // EditText.length() counts the raw text, so a field holding three spaces has length 3 and
       // passes this check.
       if(email.length()>0&&password.length()>0){

           Login login=new Login();

            if(!isvalidate){
                if(Email.length()<=0||(!Email.matches(AppConfig.emailPattern)&&!Email.matches(AppConfig.MobilePattern)))
                {
                    txtErrorMessage.setVisibility(View.VISIBLE);
                    txtErrorMessage.setText(getString(R.string.validateforbothemailandmobile));
                }
                else {
                    login.setLogindata(Email);
                  txtErrorMessage.setVisibility(View.GONE);

              }
            }
           login.setLoginpassword(pwd);
           if(AppConfig.haveInternet(LoginActivity.this)){
               simleyservedatasource.login(login);
               // The last two arguments make the dialog indeterminate and cancelable;
               // showloginresponse dismisses it.
               progressDialog =  ProgressDialog.show(LoginActivity.this,"",AppConfig.progressmessage,true, true);
           }
           else {
               AppConfig.IntenetSettings(LoginActivity.this);

           }

       }
       else {

           Toast.makeText(this,R.string.mandatoryfiled,Toast.LENGTH_SHORT).show();
       }

        hideKeyboard();
    }

    /**
     * Only AppConfig.Response_200 counts as success; any other code puts the server's description
     * into txtErrorMessage. On success, the four user values go into PreferManager and the
     * Firebase token is saved with setKeyPushyRegisterId. A non-empty name leads to
     * SplashScreenActivity and an empty one to MainActivity; in both cases this activity finishes.
     */
    public void showloginresponse(Object object) {

        loginRestResponse restResponse=(loginRestResponse)object;
        String code=restResponse.getCode();;
        String description=restResponse.getDescription();;
        UserDetails userDetails=restResponse.getUser_result();

        if (code.equals(AppConfig.Response_200)){
            progressDialog.dismiss();
            String mobile = userDetails.getMobile();
            String email = userDetails.getEmail();
            String userid = userDetails.getId();
            String name = userDetails.getName();
            PreferManager.getInstance(this).saveKey(AppConfig.mobile, mobile);
            PreferManager.getInstance(this).saveKey(AppConfig.email, email);
            PreferManager.getInstance(this).saveKey(AppConfig.userid, userid);
            PreferManager.getInstance(this).saveKey(AppConfig.name, name);
            Toast.makeText(this, R.string.sucessfully, Toast.LENGTH_SHORT).show();
            preferManager.setKeyPushyRegisterId(token);
            if(!name.equals("")){
                Intent login_intent = new Intent(LoginActivity.this, SplashScreenActivity.class);
                login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login_intent);
                finish();
            }else{
                Intent login_intent= new Intent(LoginActivity.this, MainActivity.class);
                login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login_intent);
                finish();
            }

        }
        else {
            progressDialog.dismiss();
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(description);
        }

    }

    /**
     * Takes the window token from the focused view; with no focused view the keyboard is left
     * alone. HIDE_NOT_ALWAYS does not close a keyboard that was forced open.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Needs a failure stored by onConnectionFailed that has a resolution. It launches the
     * resolution screen under RC_SIGN_IN and sets mIntentInProgress first. If the intent cannot be
     * sent, the flag is cleared and nothing retries.
     */
    private void resolveSignInError() {



        if (mConnectionResult != null && mConnectionResult.hasResolution()) {

            try {



                mIntentInProgress = true;

                mConnectionResult.startResolutionForResult(this, RC_SIGN_IN);

            } catch (IntentSender.SendIntentException e) {

                mIntentInProgress = false;

            }



        }

    }

    /**
     * The result is stored first, for resolveSignInError. With no resolution, the Google Play
     * services error dialog is shown and the method stops. With one, the resolution starts only
     * for a user-started sign-in when no resolution is already open.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {

        mConnectionResult = result;

        if (!result.hasResolution()) {
            GooglePlayServicesUtil



                    .getErrorDialog(result.getErrorCode(), this, 0).show();

            return;

        }

        if (!mIntentInProgress && mSignInClicked) {



            resolveSignInError();

        }


    }

    /**
     * Every result is passed to the Facebook callbackManager, which is how the LoginButton
     * callback fires. For RC_SIGN_IN, a result other than RESULT_OK ends the user-started state,
     * and mIntentInProgress is cleared either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode,

                                    Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        callbackManager.onActivityResult(requestCode,responseCode,intent);

        if (requestCode == RC_SIGN_IN) {



            if (responseCode != RESULT_OK) {

                mSignInClicked = false;

            }


            mIntentInProgress = false;



        }
    }



    /**
     * The stored "keyvalue" flag links this callback to a tap on btn_sign_in, which saves "1".
     * Only then is the sign-out button shown and the flag reset to "0", so a later reconnect does
     * not repeat this. A missing value goes to signOutFromGplus. Any open dialog is dismissed
     * whatever the flag holds.
     */
    @Override
    public void onConnected(Bundle bundle) {


        mSignInClicked = false;

        value= PreferManager.getInstance(LoginActivity.this).getValue();

        if(value!=null){

            if(value.equals("1")){
                getProfileInformation();
                updateUI(true);

                value="0";
                PreferManager.getInstance(LoginActivity.this).saveKey("keyvalue",value);
            }

        }
        else {

            signOutFromGplus();

        }
        if(progressDialog!=null)
            progressDialog.dismiss();

    }





    /**
     * Exactly one of the two Google buttons is visible at a time.
     */
    private void updateUI(boolean isSignedIn) {
        if (isSignedIn) {
            btnSignIn.setVisibility(View.GONE);
            btnSignOut.setVisibility(View.VISIBLE);
        } else {
            btnSignIn.setVisibility(View.VISIBLE);
            btnSignOut.setVisibility(View.GONE);
        }
    }


    private void getProfileInformation() {}


    /**
     * A suspended connection shows the sign-in button again.
     */
    @Override
    public void onConnectionSuspended(int cause) {

        updateUI(false);

    }

    /**
     * Handles only the two Google buttons registered in onCreate; the other views have their own
     * listeners or are wired by the binder.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {



            case R.id.btn_sign_in:
                if(AppConfig.haveInternet(LoginActivity.this)){
                    // Signin button clicked
                    Utility.checkPermission(LoginActivity.this);
                    signInWithGplus();
                    progressDialog=ProgressDialog.show(LoginActivity.this,"",AppConfig.progressmessage,true, true);
                    // connect returns at once, so saving "1" here still happens before onConnected
                    // reads it.
                    value="1";

                    PreferManager.getInstance(LoginActivity.this).saveKey("keyvalue",value);
                }
                else {

                    AppConfig.IntenetSettings(LoginActivity.this);
                }

                break;

            case R.id.btn_sign_out:

                // Signout button clicked

                signOutFromGplus();

                break;
        }
    }

    /**
     * mSignInClicked is set before connecting, so a resolvable failure reported to
     * onConnectionFailed goes on to resolveSignInError.
     */
    private void signInWithGplus() {
        mSignInClicked = true;
        mGoogleApiClient.connect();
    }


    private void signOutFromGplus() {


    }






    @Override
    protected void onStart() {
        super.onStart();



    }



    @Override
    protected void onStop() {
        super.onStop();



    }

    @Override
    protected void onResume() {
        super.onResume();

        // activateApp here and deactivateApp in onPause log this screen's active time for Facebook
        // app events. Screen tracking uses TAG, the canonical class name, and any exception it
        // throws is only logged.
        AppEventsLogger.activateApp(this);
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    /**
     * Uses the same success code and stores the same four values as showloginresponse. A non-empty
     * mobile leads to MainActivity, and a null or empty one to FirsttimeProfilePageActiviety.
     * Other codes only close the dialog, with no message shown.
     */
    public void showsocialresponse(Object object) {

        loginRestResponse restResponse=(loginRestResponse)object;
        String code=restResponse.getCode();;

        UserDetails userDetails=restResponse.getUser_result();
        if (code.equals(AppConfig.Response_200)){

            String userid = userDetails.getId();

            String email = userDetails.getEmail();

            String mobile = userDetails.getMobile();
            String name = userDetails.getName();
            PreferManager.getInstance(LoginActivity.this).saveKey(AppConfig.userid, userid);
            PreferManager.getInstance(LoginActivity.this).saveKey(AppConfig.email, email);
            PreferManager.getInstance(LoginActivity.this).saveKey(AppConfig.mobile, mobile);
            PreferManager.getInstance(LoginActivity.this).saveKey(AppConfig.name, name);

            if (progressDialog != null)
                progressDialog.dismiss();
            if (mobile != null && !mobile.equals("")) {

                Intent login_intent = new Intent(LoginActivity.this, MainActivity.class);
                login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login_intent);
                finish();

            } else {
                Intent login_intent = new Intent(LoginActivity.this, FirsttimeProfilePageActiviety.class);
                login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login_intent);
                finish();
            }
        }else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
