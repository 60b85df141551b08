package com.renrarel.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrarel.R;

/**
 * Launcher. Also re-entered after login and the first-time profile; the apartment is chosen next,
 * and that screen opens MainActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // There is no delay. The next screen starts at once and this one finishes, so back never
        // returns to the splash.
        startActivity(new Intent(this, ChooseYourApartmentActivity.class));
        finish();
    }
}
