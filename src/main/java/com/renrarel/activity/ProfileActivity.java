/*
 * Loads the stored user's profile into editable fields and sends edits back. When online, onCreate
 * asks the data source for the profile behind a blocking progress dialog. showresponse fills the
 * fields, recovers the apartment's numeric id by matching its title against the returned apartment
 * list, and parses the block id. The update button resends those two ids unchanged along with the
 * validated name and mobile. showUpdateResponse then saves name and mobile to preferences once the
 * server answers 200.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.GettingApartmentlist;
import com.renrarel.models.RestResponse;
import com.renrarel.models.UpdateProfile;
import com.renrarel.models.UserDetails;
import com.renrarel.models.loginRestResponse;

/**
 * Shows the logged-in user's profile and saves changes to name, mobile and flat; the apartment
 * and block are kept as stored.
 */
public class ProfileActivity extends AppCompatActivity {
    private static final String TAG = ProfileActivity.class.getSimpleName();
    Toolbar toolbar;
    EditText etProfileName, etEmail, etMobile, etFlat;
    TextView lblApartment, lblBlock;
    Button btnUpdateProfile;
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    ProgressDialog progressDialog;
    private String strUserId;
    /**
     * Filled by showresponse. They stay 0 when no apartment title matches or the block id is null,
     * and 0 is then what an update sends.
     */
    private int apartmentId, blockId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        toolbar = findViewById(R.id.toolbar);
        etProfileName = findViewById(R.id.profilename);
        etEmail = findViewById(R.id.profileemail);
        etMobile = findViewById(R.id.profilemobilenumber);
        etFlat = findViewById(R.id.profileflat);
        lblApartment = findViewById(R.id.aprtmentname);
        lblBlock = findViewById(R.id.idBlockName);
        btnUpdateProfile = findViewById(R.id.update);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Profile");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        strUserId = PreferManager.getInstance(this).getUserid();
        // Offline, the settings prompt is shown and no profile is requested, so the fields stay
        // empty.
        if (AppConfig.haveInternet(this)) {
            if (strUserId != null) {
                renraRelDataSource.getprofile(strUserId, 1);
                // The last two arguments make the dialog indeterminate and non-cancelable;
                // showresponse dismisses it.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
        btnUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strProfilename = etProfileName.getText().toString().trim();
                String strmobilenumber = etMobile.getText().toString().trim();
                // Checks run in order and the first failure stops the update. The name must be at
                // least 3 characters after trimming. The mobile must be exactly ten digits:
                // "9876543210" passes, while "+919876543210" and "98765 43210" fail. Connectivity
                // is checked last.
                if (strProfilename.length() < 3) {
                    Toast.makeText(ProfileActivity.this, getResources().getString(R.string.entername), Toast.LENGTH_SHORT).show();
                } else if (!strmobilenumber.matches("^[0-9]{10}$")) {
                    Toast.makeText(ProfileActivity.this, getResources().getString(R.string.mobilevalidation), Toast.LENGTH_SHORT).show();
                } else if (!AppConfig.haveInternet(ProfileActivity.this)) {
                    AppConfig.IntenetSettings(ProfileActivity.this);
                } else {
                    UpdateProfile updateProfile = new UpdateProfile();
                    updateProfile.setUserid(strUserId);
                    updateProfile.setUsername(strProfilename);
                    updateProfile.setUsermobile(strmobilenumber);
                    // Area, city and state are sent as "0", and the email field is not part of the
                    // update. Apartment and block come from the ids recovered in showresponse; the
                    // flat is sent as typed with no check.
                    updateProfile.setArea("0");
                    updateProfile.setApartment(apartmentId);
                    updateProfile.setPlotno(etFlat.getText().toString().trim());
                    updateProfile.setCity("0");
                    updateProfile.setState("0");
                    updateProfile.setBlock(blockId);
                    renraRelDataSource.updateprofile(updateProfile, 1);
                    // Stored in the same field as the load dialog; showUpdateResponse dismisses
                    // it.
                    progressDialog = ProgressDialog.show(ProfileActivity.this, "", AppConfig.progressmessage, true, false);
                }
            }
        });
    }

    /**
     * Expects a loginRestResponse. On 200 the fields are overwritten with the server's values; on
     * any other code only the description is toasted and the fields keep what they had.
     */
    public void showresponse(Object response) {
        loginRestResponse restResponse = (loginRestResponse) response;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            UserDetails userDetails = restResponse.getUser_result();
            etProfileName.setText(userDetails.getName());
            etEmail.setText(userDetails.getEmail());
            etMobile.setText(userDetails.getMobile());
            etFlat.setText(userDetails.getPlotno());
            // The user record names its apartment by title, so the id is found by comparing
            // titles. With duplicate titles the last match wins; with none, the label and
            // apartmentId keep their previous values.
            for (GettingApartmentlist apartment : restResponse.getApartment_result().getApartment_result()) {
                if (apartment.getTitle().equals(userDetails.getApartment())) {
                    // Integer.parseInt throws NumberFormatException if the id is not a plain
                    // integer; the same holds for the block id below.
                    apartmentId = Integer.parseInt(apartment.getId());
                    lblApartment.setText(apartment.getTitle() + ", " + apartment.getLocation());
                }
            }
            if (userDetails.getBlock_id() != null) {
                blockId = Integer.parseInt(userDetails.getBlock_id());
            }
            if (userDetails.getBlock() != null) {
                lblBlock.setText("Block : " + userDetails.getBlock());
            }
        } else {
            Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        }
    }

    public void showUpdateResponse(Object response) {
        RestResponse restResponse = (RestResponse) response;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The server's description is toasted whatever the response code.
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            // Only on 200 are name and mobile written to preferences, read back from the fields,
            // so later reads of these keys get the new values. The flat is not stored locally.
            PreferManager.getInstance(this).saveKey(AppConfig.name, etProfileName.getText().toString().trim());
            PreferManager.getInstance(this).saveKey(AppConfig.mobile, etMobile.getText().toString().trim());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
