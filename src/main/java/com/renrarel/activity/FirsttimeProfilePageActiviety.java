/*
 * Runs the first-use profile form. onCreate asks RenraRelDataSource for the user's profile, and
 * showresponse turns a loginRestResponse into the filled form plus an apartment list. Tapping the
 * apartment field starts ApartmentListActivity. onActivityResult records the picked apartment's id
 * and calls getBlockList, which fills the block spinner over Volley; the spinner's selection sets
 * blockId. The update button checks the name and mobile, saves them in PreferManager and sends an
 * UpdateProfile carrying apartmentId and blockId. showUpdateResponse then either shows the FAQ
 * dialog or blanks the saved name and mobile. The apartment and block lists are kept across
 * activity recreation through the instance-state bundle.
 */
package com.renrarel.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.ApartmentListModel;
import com.renrarel.models.BlockModel;
import com.renrarel.models.GettingApartmentlist;
import com.renrarel.models.RestResponse;
import com.renrarel.models.UpdateProfile;
import com.renrarel.models.UserDetails;
import com.renrarel.models.loginRestResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirsttimeProfilePageActiviety extends AppCompatActivity {

    /**
     * Used as the log tag and as the screen name reported in onResume.
     */
    final static private String TAG = FirsttimeProfilePageActiviety.class.getSimpleName();
    Toolbar toolbar;
    Spinner spinnerBlock;
    Spinner spinnerApartments;
    EditText etBlockName;
    EditText etProfileName;
    EditText etEmail;
    EditText etMobile;
    EditText etFlat;
    EditText etApartmentAddress;
    Button btnEditProfile;
    Button btnUpdateProfile;
    TextView lblBlockTitle;
    EditText mApartmentName;
    /**
     * Only created when the device is online and a user id exists. showresponse dismisses it on
     * every response code.
     */
    private ProgressDialog progressDialog;
    private RenraRelDataSource renraRelDataSource;
    private String strName;
    private String strMobile;
    private String strSpinnerValue;
    private String strApartment;
    private String strUserId;
    private ApartmentListModel apartmentList;
    /**
     * Set either by matching the profile's apartment title or by a pick from the list, and sent in
     * the update. It stays 0 until one of those happens.
     */
    private int apartmentId;
    /**
     * Comes from the profile's block_id, from a block spinner selection, or is reset to 0 when
     * getBlockList finds no blocks or cannot parse the reply.
     */
    private int blockId;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Holds display strings in the same order as gettingApartmentList, so one index picks both the
     * label and the apartment id.
     */
    private String[] strApartmentsArray;
    private ArrayList<GettingApartmentlist> gettingApartmentList;
    /**
     * Filled together with strBlockNameArray in getBlockList, so a spinner position indexes the
     * same block in both lists.
     */
    private ArrayList<BlockModel> blockModelArrayList;
    private ArrayAdapter<String> arrayAdapterBlocks;
    private ArrayList<String> strBlockNameArray;
    private boolean isNoSelected;
    String logivalues;
    public FirsttimeProfilePageActiviety() {

        renraRelDataSource = new RenraRelDataSource(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with EditTheme.
        setTheme(R.style.EditTheme);
        setContentView(R.layout.profile_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // Fills the view fields through the ViewBinder. Every view access below, including
        // setSupportActionBar(toolbar), depends on it running first.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        etEmail.setEnabled(false);
        strUserId = PreferManager.getInstance(this).getUserid();
        blockModelArrayList = new ArrayList<>();


        strBlockNameArray = new ArrayList<>();
        if (AppConfig.haveInternet(FirsttimeProfilePageActiviety.this)) {
            // With no stored user id, nothing is fetched and no progress dialog is shown; the form
            // starts empty.
            if (strUserId != null) {

                renraRelDataSource.getprofile(strUserId, 4);
                // Not cancelable; it only goes away when showresponse answers.
                progressDialog = ProgressDialog.show(FirsttimeProfilePageActiviety.this, "", AppConfig.progressmessage, true, false);
            }

        } else {
            // When offline, the profile fetch is skipped and only the connection prompt is shown.
            AppConfig.IntenetSettings(FirsttimeProfilePageActiviety.this);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // the apartment field opens a picker instead of the keyboard
        mApartmentName.setInputType(InputType.TYPE_NULL);
        mApartmentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ApartmentListActivity.class);
                // The picker receives the display strings and hands back the chosen position as
                // apartment_index, which onActivityResult maps through both apartment lists.
                intent.putExtra("apartment_list", strApartmentsArray);
                startActivityForResult(intent, 100);
            }
        });

        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as an index into blockModelArrayList. That
                // works because getBlockList builds the adapter from names added in the same
                // order.
                BlockModel model = blockModelArrayList.get(position);
                String strBlockName = model.getBlockName();
                etBlockName.setText(strBlockName);
                blockId = model.getBlockId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        mApartmentName.setEnabled(true);
        mApartmentName.setFocusable(true);

        btnUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateProfile updateProfile = new UpdateProfile();
                updateProfile.setUserid(strUserId);

                // Both values are trimmed before checking. For example, "  Al " becomes "Al",
                // which is length 2, is under 3 and is rejected.
                String strProfilename = etProfileName.getText().toString().trim();
                String strmobilenumber = etMobile.getText().toString().trim();
                if (strProfilename.length() < 3) {
                    Toast.makeText(AppController.getInstance().getApplicationContext(), getResources().getString(R.string.entername), Toast.LENGTH_SHORT).show();
                } else if (!isValidPhoneNumber(strmobilenumber)) {
                    Toast.makeText(AppController.getInstance().getApplicationContext(), getResources().getString(R.string.mobilevalidation), Toast.LENGTH_SHORT).show();
                } else {
                    updateProfile.setUsername(strProfilename);
                    updateProfile.setUsermobile(strmobilenumber);
                    // Name and mobile are saved before the server answers. showUpdateResponse
                    // blanks them again if the code is not 200.
                    PreferManager.getInstance(FirsttimeProfilePageActiviety.this).saveKey(AppConfig.mobile, strmobilenumber);
                    PreferManager.getInstance(FirsttimeProfilePageActiviety.this).saveKey(AppConfig.name, strProfilename);
                    // Area, city and state are always sent as "0". The apartment and block come
                    // from the picker and spinner state, and are 0 if never set.
                    updateProfile.setArea("0");
                    updateProfile.setApartment(apartmentId);
                    updateProfile.setPlotno(etFlat.getText().toString().trim());
                    updateProfile.setCity("0");
                    updateProfile.setState("0");
                    updateProfile.setBlock(blockId);
                    renraRelDataSource.updateprofile(updateProfile, 2);
                }
            }
        });

        // Runs after all the listeners are attached. It only restores fields and does not redraw
        // any views; the form is repopulated by showresponse.
        restoreInstanceState(savedInstanceState);

    }

    /**
     * Restoring the saved values of Profile page.
     *
     * @param savedInstanceState the saved state, may be null
     */
    private void restoreInstanceState(Bundle savedInstanceState) {

        // The "data" key decides whether anything is restored; without it every field keeps its
        // current value.
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {

            // retriving the stored values in the array of apartment list
            gettingApartmentList = savedInstanceState.getParcelableArrayList("data");
            strApartmentsArray = savedInstanceState.getStringArray("stapartments");
            strApartment = savedInstanceState.getString("stapartment");
            // getting the block list
            strBlockNameArray = savedInstanceState.getStringArrayList("blockarray");
            strName = savedInstanceState.getString("strName");
            strMobile = savedInstanceState.getString("strMobile");

            // isEditing is only logged here and is not applied to the buttons.
            Log.d(TAG, "onRestoreInstanceState: editing " + savedInstanceState.getBoolean("isEditing"));


        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState: ");
        restoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the values of profile page so they survive the activity being recreated
        Log.d(TAG, "onSaveInstanceState: ");
        // The keys must match those read in restoreInstanceState.
        outState.putParcelableArrayList("data", gettingApartmentList);
        outState.putStringArray("stapartments", strApartmentsArray);
        outState.putString("stapartment", strApartment);
        outState.putStringArrayList("blockarray", strBlockNameArray);
        // Editing counts as true when the edit button is hidden, which showresponse does on both
        // of its 200 paths.
        outState.putBoolean("isEditing", btnEditProfile.getVisibility() == View.GONE);
        outState.putString("strName", strName);
        outState.putString("strMobile", strMobile);
    }

    public void showresponse(Object response) {

        // The caller must pass a loginRestResponse, or this cast throws.
        loginRestResponse LoginRestResponse = (loginRestResponse) response;


        String code = LoginRestResponse.getCode();
        Log.d("value", code);

        // Only a 200 code fills the form; any code dismisses the progress dialog.
        if (code.equals(AppConfig.Response_200)) {


            progressDialog.dismiss();

            UserDetails UserDetail = LoginRestResponse.getUser_result();


            strName = UserDetail.getName();
            strMobile = UserDetail.getMobile();


            // save User Name and mobile
            PreferManager.getInstance(this).saveKey(AppConfig.mobile, strMobile);
            PreferManager.getInstance(this).saveKey(AppConfig.name, strName);


            apartmentList = LoginRestResponse.getApartment_result();
            gettingApartmentList = (ArrayList<GettingApartmentlist>) apartmentList.getApartment_result();
            // The array is allocated even for an empty list, so a profile with no apartments
            // yields a length-0 array rather than null.
            strApartmentsArray = new String[gettingApartmentList.size()];
            if (gettingApartmentList.size() > 0) {
                strApartmentsArray = new String[gettingApartmentList.size()];
                for (int i = 0; i < gettingApartmentList.size(); i++) {
                    // For example, title "Green Park" and location "Sector 5" give the label
                    // "Green Park, Sector 5".
                    strApartmentsArray[i] = gettingApartmentList.get(i).getTitle() + ", " + gettingApartmentList.get(i).getLocation();
                }
            }


            etEmail.setText(UserDetail.getEmail());
            etEmail.setEnabled(false);
            etMobile.setText(UserDetail.getMobile());
            etMobile.setEnabled(false);
            etFlat.setText(UserDetail.getPlotno());

            // The block row is shown only when the profile's block is non-null and non-empty;
            // otherwise both the label and the field are hidden.
            if (UserDetail.getBlock() != null) {
                if (UserDetail.getBlock().length() != 0) {
                    etBlockName.setText(UserDetail.getBlock());
                    etBlockName.setVisibility(View.VISIBLE);
                    lblBlockTitle.setVisibility(View.VISIBLE);

                } else {
                    etBlockName.setVisibility(View.GONE);
                    lblBlockTitle.setVisibility(View.GONE);
                }
            } else {
                etBlockName.setVisibility(View.GONE);
                lblBlockTitle.setVisibility(View.GONE);
            }
            // matches("") on the whole string is an exact-empty check. A profile with both a name
            // and a mobile takes this branch, which locks the name field.
            if (strName != null && strMobile != null && (!strName.matches("")) && (!strMobile.matches(""))) {
                etProfileName.setText(strName);
                etProfileName.setEnabled(false);
                btnUpdateProfile.setVisibility(View.VISIBLE);
                btnEditProfile.setVisibility(View.GONE);
                // need to remove block spinner if data is there.
                spinnerBlock.setVisibility(View.GONE);

                strApartment = UserDetail.getApartment();
                mApartmentName.setEnabled(true);
                mApartmentName.setFocusable(true);

                if (strApartment != null) {
                    if (!strApartment.equals("")) {
                        // The profile names its apartment by title; keep its id so an update
                        // without a new pick sends it back unchanged.
                        for (int i = 0; i < gettingApartmentList.size(); i++) {
                            // The loop has no break, so if two apartments share a title the last
                            // one wins. The index i addresses both lists because they are aligned.
                            if (strApartment.equals(gettingApartmentList.get(i).getTitle())) {
                                // The id string is parsed as an int. A non-numeric id throws
                                // NumberFormatException here.
                                apartmentId = Integer.parseInt(gettingApartmentList.get(i).getId());
                                mApartmentName.setText(strApartmentsArray[i]);
                            }
                        }
                    }
                }

                // When the profile has no block_id, blockId falls back to 0, the same value the
                // update sends when no block applies.
                if(UserDetail.getBlock_id() != null) {
                    blockId = Integer.parseInt(UserDetail.getBlock_id());
                }
                else blockId = 0;
            }
            else {
                // When name or mobile is missing, the profile is treated as new: the fields become
                // editable and the update button is shown.
                btnEditProfile.setVisibility(View.GONE);
                btnUpdateProfile.setVisibility(View.VISIBLE);
                etProfileName.setEnabled(true);
                etMobile.setEnabled(true);
                etFlat.setEnabled(true);
                spinnerBlock.setVisibility(View.GONE);
                mApartmentName.setEnabled(true);
                mApartmentName.setFocusable(true);
            }


        } else {
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result is read as an apartment pick, whatever the request code. A missing
        // apartment_index defaults to index 0.
        if (resultCode == RESULT_OK) {
            int index = data.getIntExtra("apartment_index", 0);
              apartmentId = Integer.parseInt(gettingApartmentList.get(index).getId());
            // The typed block field is hidden here; getBlockList then decides whether the spinner,
            // the field or neither is shown.
            etBlockName.setVisibility(View.GONE);
            mApartmentName.setText(strApartmentsArray[index]);
            getBlockList(apartmentId);
        }
    }

    private void getBlockList(int apartmentId) {
        // Both lists are emptied before the request so the blocks of a previous apartment are not
        // mixed into the new ones.
        strBlockNameArray.clear();
        blockModelArrayList.clear();
        // The apartment id is appended as the last path segment; for example, id 12 ends the path
        // in getBlocksList/12.
        String url = "https://app-server.example/RenraRel/api/getBlocksList/" + apartmentId;
        // making fresh volley request and getting json
        JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, response.toString());
                try {
                    // The reply must carry a "blocks" array whose entries have an int block_id and
                    // a string block_name; a missing key throws into the catch below.
                    JSONArray jsonArray = response.getJSONArray("blocks");

                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            int blockidfromAPI = obj.getInt("block_id");
                            String strBlockName = obj.getString("block_name");
                            strBlockNameArray.add(strBlockName);
                            BlockModel block = new BlockModel(blockidfromAPI, strBlockName);
                            blockModelArrayList.add(block);
                        }
                        // A new adapter is built for each reply. suggestionlayout draws the closed
                        // spinner and the platform dropdown layout draws the open list.
                        arrayAdapterBlocks = new ArrayAdapter<String>(FirsttimeProfilePageActiviety.this, R.layout.suggestionlayout, strBlockNameArray);
                        arrayAdapterBlocks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBlock.setAdapter(arrayAdapterBlocks);
                        spinnerBlock.setVisibility(View.VISIBLE);
                        etBlockName.setVisibility(View.GONE);
                        lblBlockTitle.setVisibility(View.VISIBLE);
                    } else {
                        // With no blocks, the whole block section is hidden and blockId becomes 0,
                        // so the update sends no block.
                        etBlockName.setText("");
                        blockId = 0;
                        lblBlockTitle.setVisibility(View.GONE);
                        etBlockName.setVisibility(View.GONE);
                        spinnerBlock.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppController.getInstance().trackException(ex);
                    // On a parse failure the typed block field is shown empty instead of the
                    // spinner; lblBlockTitle keeps its earlier visibility.
                    etBlockName.setText("");
                    blockId = 0;
                    etBlockName.setVisibility(View.VISIBLE);
                    spinnerBlock.setVisibility(View.GONE);
                }

            }

        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error blockId keeps its earlier value, unlike the empty and
                // parse-failure paths, which reset it to 0.
                AppController.getInstance().trackException(error);
                error.printStackTrace();
                Toast.makeText(AppController.getInstance().getApplicationContext(), "Unable to process request", Toast.LENGTH_SHORT).show();
                etBlockName.setText("");
                etBlockName.setVisibility(View.VISIBLE);
                spinnerBlock.setVisibility(View.GONE);
            }
        });

        // The initial timeout is 5000 ms, and Volley's default retry count and backoff multiplier
        // apply.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonReq);
    }


    public void showUpdateResponse(Object response) {

        RestResponse customResponse = (RestResponse) response;
        String description = customResponse.getDescription();
        String code = customResponse.getCode();
        // The update button is shown again whatever the outcome, so the user can resubmit.
        btnUpdateProfile.setVisibility(View.VISIBLE);

        if (description != null) {
            Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
        }

        // A 200 code leads to the FAQ dialog; any other code undoes the saved name and mobile.
        if (code.equals(AppConfig.Response_200)) {

            showTermsAndConditions(FirsttimeProfilePageActiviety.this);

        } else {
            Toast.makeText(AppController.getInstance().getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            // Both fields are set to "" and then written to PreferManager, replacing the values
            // saved in the update click.
            strMobile = strName = "";
            PreferManager.getInstance(FirsttimeProfilePageActiviety.this).saveKey(AppConfig.mobile, strMobile);
            PreferManager.getInstance(FirsttimeProfilePageActiviety.this).saveKey(AppConfig.name, strName);
        }
    }

    private boolean showTermsAndConditions(final FirsttimeProfilePageActiviety activity) {
        // The dialog cannot be dismissed with back or an outside tap. Each of its two buttons
        // opens a new screen and finishes this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(FirsttimeProfilePageActiviety.this);

        builder.setMessage("Explore FAQs section before starting with RenraRel");
        builder.setTitle("FAQ's");
        builder.setCancelable(false);
        builder.setNeutralButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(activity, FAQActivity.class);
                        // With CLEAR_TOP, if FAQActivity is already in the task, the activities
                        // above it are cleared instead of a second copy being stacked.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                });
        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        builder.setCancelable(true);
                        // Cancel skips the FAQ and goes to SplashScreenActivity, with the same
                        // clearing flag.
                        Intent i = new Intent(activity, SplashScreenActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                });
        builder.show();
        return true;

    }


    private static boolean isValidPhoneNumber(String number) {

        // Requires exactly ten ASCII digits and nothing else. For example, "9876543210" passes,
        // while "98765 43210" and "+919876543210" fail.
        return number.matches("^[0-9]{10}$");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try
        {
            // A failure in screen tracking is logged and swallowed, so it cannot stop the activity
            // from resuming.
            AppController.getInstance().trackScreenView(TAG);
        }
        catch (Exception e)
        {
            Log.e("exp",e.toString());
        }

    }
}
