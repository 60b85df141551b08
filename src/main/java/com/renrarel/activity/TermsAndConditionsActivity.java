/*
 * Shows the terms text from its layout under a titled toolbar whose up arrow finishes the
 * activity.
 */
package com.renrarel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrarel.R;

public class TermsAndConditionsActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        toolbar = findViewById(R.id.toolbar);
        // The title is set on the toolbar before it becomes the support action bar.
        toolbar.setTitle(R.string.screens_terms_title);
        setSupportActionBar(toolbar);
        // back returns to the register form, which stays open underneath
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The up arrow is enabled only after setSupportActionBar; taps on it reach the navigation
        // listener set above.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
