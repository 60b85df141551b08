/*
 * Lets the user pick an apartment from a list fetched from the server, then carries the chosen id
 * to MainActivity. onCreate binds the views. When online, it starts the location request and shows
 * a blocking progress dialog; when offline, it hands off to AppConfig.IntenetSettings. The
 * showlocationlist callback fills the spinner with a placeholder at index 0 followed by the
 * apartment labels. The spinner's selection listener stores apartmentid and shows or hides the
 * submit button. Submit sends apartmentid as the "apartment" extra, while the toolbar navigation
 * and the back key both return to LoginActivity.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.GetLoacationlistResponse;
import com.renrarel.models.LocationResultList;

import java.util.List;

public class ChooseYourApartmentActivity extends AppCompatActivity {
    private static final String TAG = ChooseYourApartmentActivity.class.getSimpleName();
    Toolbar toolbar;
    Spinner location;

    ProgressDialog pDialog;
    String[] locationLabels;
    /**
     * Holds the id of the last real apartment picked in the spinner and stays null until an entry
     * above position 0 is selected.
     */
    String apartmentid;
    Button submit_btn;
    RenraRelDataSource renraRelDataSource,renraRelDataSource1,renraRelDataSource2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchlocation);
        // Binding must follow setContentView, because the generated binder looks each view up in
        // the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        renraRelDataSource = new RenraRelDataSource(this);
        renraRelDataSource1 = new RenraRelDataSource(this);
        renraRelDataSource2 = new RenraRelDataSource(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(ChooseYourApartmentActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // When offline, no request is sent and no dialog appears, so the spinner is not filled by
        // this screen.
        if(AppConfig.haveInternet(ChooseYourApartmentActivity.this)){
            renraRelDataSource.getlocationlist();

            // An indeterminate, non-cancelable dialog that blocks the screen until
            // showlocationlist dismisses it, on success or on failure.
            pDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

        }
        else{
            AppConfig.IntenetSettings(this);
        }
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                // apartmentid is whatever the spinner listener stored last.
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task by closing
                // the activities above it.
                intent.putExtra("apartment", apartmentid);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);

        }
    }

    public void showlocationlist(Object obj){
        // The reply arrives untyped, so anything other than a GetLoacationlistResponse makes this
        // cast throw ClassCastException.
        GetLoacationlistResponse getLoacationlistResponse = (GetLoacationlistResponse)obj;
        String code = getLoacationlistResponse.getCode();

        // matches treats AppConfig.Response_200 as a regular expression that must cover the whole
        // code string. Any other code only dismisses the dialog and leaves the spinner unchanged.
        if(code.matches(AppConfig.Response_200)){

            if (pDialog != null) {
                pDialog.dismiss();
            }

            final List<LocationResultList> resultlist = getLoacationlistResponse.getApartment_result();
            // A title-only placeholder is inserted at index 0, shifting every server entry up by
            // one so that spinner positions line up with resultlist indexes.
            LocationResultList locationResultList = new LocationResultList();
            locationResultList.setTitle("Select Your Apartment");
            resultlist.add(0,locationResultList);
            // For example, two apartments from the server give a three-element list: the
            // placeholder title, then "title, location" for each apartment.
            locationLabels = new String[resultlist.size()];
            for(int i=0;i<resultlist.size();i++){
                locationLabels[0] = resultlist.get(0).getTitle();
                String title = resultlist.get(i).getTitle();
                String locAddress = resultlist.get(i).getLocation();
                // the placeholder entry at position 0 has no location
                if (i > 0) {
                    locationLabels[i] = title+", "+locAddress;
                }

                final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, R.layout.suggestionlayout,locationLabels);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                location.setAdapter(adapter);

                location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the placeholder, so choosing it hides submit and leaves
                        // apartmentid at its previous value. Position 2 reads resultlist.get(2),
                        // the second server apartment, and stores its id.
                        if (position>0) {
                            LocationResultList item = resultlist.get(position);
                            apartmentid = item.getId();
                            submit_btn.setVisibility(View.VISIBLE);
                        }
                        else
                            submit_btn.setVisibility(View.GONE);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

        }
        else {
            if (pDialog != null) {
                pDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Tracking failures are logged and swallowed, so an analytics error cannot interrupt
        // resuming the screen.
        try {
            AppController.getInstance().trackScreenView(TAG);
        }
        catch (Exception e){
            Log.e("exp",e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Leads back to LoginActivity, the same destination as the toolbar navigation handler.
        super.onBackPressed();
        finish();
        Intent intent = new Intent(ChooseYourApartmentActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
