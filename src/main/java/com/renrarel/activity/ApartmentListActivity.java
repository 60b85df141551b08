/*
 * Shows the apartment names passed in the "apartment_list" extra as a searchable list and hands
 * back the chosen entry. Each keystroke in the search box is sent to the adapter's filter. A tap
 * in the list reaches onApartmentSelected, which sets the result and closes the screen.
 */
package com.renrarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.adapter.ApartmentListAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picker for FirsttimeProfilePageActiviety: returns "apartment_index", the position in the
 * "apartment_list" array it was given.
 */
public class ApartmentListActivity extends AppCompatActivity implements ApartmentListAdapter.ApartmentAdapterListener {
    Toolbar toolbar;
    EditText search;
    RecyclerView recyclerView;
    ApartmentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_list);
        toolbar = findViewById(R.id.toolbar);
        search = findViewById(R.id.apartment_search);
        recyclerView = findViewById(R.id.apartment_recyclerview);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // the array is null when the profile had not loaded yet
        String[] apartments = getIntent().getStringArrayExtra("apartment_list");
        // The list stays empty when the extra is missing, so the screen opens with no rows instead
        // of failing.
        ArrayList<String> apartmentList = new ArrayList<>();
        if (apartments != null) {
            Collections.addAll(apartmentList, apartments);
        }
        // The adapter gets this activity twice: once as context and once as the listener whose
        // onApartmentSelected it calls.
        adapter = new ApartmentListAdapter(this, apartmentList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs the filter on every change to the text, so the list narrows as the user
                // types; clearing the box passes an empty sequence to the filter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns whatever position the adapter reports, under "apartment_index", with RESULT_OK, then
     * closes so the caller's result handler runs.
     */
    @Override
    public void onApartmentSelected(int position) {
        Intent intent = new Intent();
        intent.putExtra("apartment_index", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
