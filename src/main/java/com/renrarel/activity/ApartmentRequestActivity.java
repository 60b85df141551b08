/*
 * Lets a user request an apartment that is not listed. It loads the available locations into a
 * list, remembers the location the user taps, and posts the name, mobile, apartment name and
 * location id to the server. The location list arrives through setLocations, and the tapped row
 * arrives through onSelectLocation. sendRequest refuses to post until a location has been chosen
 * and all three text fields are filled, and it shows the server's description when the reply comes
 * back.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.adapter.LocationsAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.ApartmentRequestResponse;
import com.renrarel.models.GetLocationsDto;
import com.renrarel.models.RequestApartment;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

/**
 * Lets a user whose apartment is not listed pick a location and request the apartment.
 */
public class ApartmentRequestActivity extends AppCompatActivity implements LocationsAdapter.SelectLocationListener {
    private static final String TAG = ApartmentRequestActivity.class.getSimpleName();
    Toolbar toolbar;
    EditText etName, etMobile, etApartment;
    TextView lblLocation, lblResult;
    RecyclerView recyclerView;
    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    ProgressDialog progressDialog;
    private LocationsAdapter adapter;
    /**
     * Stays null until a row is tapped; sendRequest checks it as one of its mandatory fields.
     */
    private String locationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_request);
        toolbar = findViewById(R.id.toolbar);
        etName = findViewById(R.id.request_name);
        etMobile = findViewById(R.id.request_mobile);
        etApartment = findViewById(R.id.request_apartment);
        lblLocation = findViewById(R.id.request_location);
        lblResult = findViewById(R.id.request_result);
        recyclerView = findViewById(R.id.rv_list);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Request Apartment");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; setLocations fills it once the server answers.
        adapter = new LocationsAdapter(new ArrayList<>());
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.request_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest();
            }
        });
        // The progress dialog is opened only when a request was started, and setLocations
        // dismisses it. With no connection the settings prompt is shown and the list stays empty.
        if (AppConfig.haveInternet(this)) {
            renraRelDataSource.getLocations();
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        } else {
            AppConfig.IntenetSettings(this);
        }
    }

    /**
     * Expects a GetLocationsDto and casts without checking. The dialog is dismissed whatever the
     * code is, but the list is replaced only on the 200 response code, so any other code leaves it
     * empty.
     */
    public void setLocations(Object data) {
        GetLocationsDto response = (GetLocationsDto) data;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (response.getCode().equals(AppConfig.Response_200)) {
            adapter.updateList(response.getLocation_result());
        }
    }

    @Override
    public void onSelectLocation(String loctaionid, String locationname) {
        locationId = loctaionid;
        lblLocation.setText("Location : " + locationname);
    }

    /**
     * Fields are trimmed first, so an entry made only of spaces counts as empty and fails the
     * mandatory check.
     */
    private void sendRequest() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String apartment = etApartment.getText().toString().trim();
        if (locationId == null || name.isEmpty() || mobile.isEmpty() || apartment.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.mandatoryfiled), Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked only after validation, so a user with no network still sees the
        // missing-field toast first.
        if (!AppConfig.haveInternet(this)) {
            AppConfig.IntenetSettings(this);
            return;
        }
        RequestApartment requestApartment = new RequestApartment();
        requestApartment.setName(name);
        requestApartment.setMobile(mobile);
        requestApartment.setLocation_id(locationId);
        requestApartment.setApartment_name(apartment);
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        // A Retrofit RestAdapter with an OkHttp client and BASIC logging is built for each request
        // rather than reused.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://api.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        // The call is asynchronous; on Android, Retrofit delivers success and failure on the main
        // thread, so the callbacks can touch views directly.
        restAdapter.create(ApiInterface.class).sendApartmentRequest(requestApartment, new Callback<ApartmentRequestResponse>() {
            @Override
            public void success(ApartmentRequestResponse response, Response rawResponse) {
                progressDialog.dismiss();
                // The server's description is shown both in the result label, where it stays, and
                // in a short toast.
                lblResult.setText(response.getDescription());
                Toast.makeText(ApartmentRequestActivity.this, response.getDescription(), Toast.LENGTH_SHORT).show();
                // Only the apartment field is cleared after a 200, so the name, mobile and chosen
                // location stay filled for another request.
                if (response.getCode().equals(AppConfig.Response_200)) {
                    etApartment.setText("");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Covers network errors and HTTP error statuses; the user sees Retrofit's error
                // message.
                progressDialog.dismiss();
                Toast.makeText(ApartmentRequestActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics is wrapped so that any exception from tracking is only logged and cannot crash
        // onResume.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
