/*
 * Shows an about screen with the installed version, a share action and two link views. onCreate
 * inflates the layout and then calls ButterKnife.bind, which fills mToolbar, mVersionText and
 * tv_share and sends clicks on the privacy and terms views to onClick. onClick reads the clicked
 * view's tag as a URL and opens it in whatever app handles the view intent. tv_share instead
 * starts a plain-text share through a chooser.
 */
package com.renrarel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {


    TextView mVersionText;

    Toolbar mToolbar;

    TextView tv_share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Must follow setContentView, since the views are looked up in the inflated layout. The
        // fields stay null until this call, and the toolbar and version text are used just below.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // If the package lookup fails, this stays null and the label reads "Version: null".
        String versionName = null;

        try {
            versionName = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionText.setText("Version: " + versionName);
        // tv_share is wired here rather than through the binder, so it runs shareApp and does not
        // go through onClick.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareApp();

            }
        });
    }


    private void shareApp() {

        // The chooser lets the user pick any app that accepts plain text. The app link is appended
        // to the body as the shared text.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Hi there, I made *DailyFresh* as my trusted home delivering partner. They deliver fresh Vegetables & Fruits, Energy boosters like Chawanprash & Honey, Healthy food items like Millets, Millet based Ready to eat food & Cold-pressed oils and Healthy spices like Turmeric & Pepper, at our doorstep every morning before before 8:30 AM. \n \n You can try app using below link \n \n";
        String shareSub = "DailyFresh";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "http://link.example/dailyfresh\n\n");
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    @Override
    public void onClick(View v) {
        // The URL comes from each view's tag, which is set in the layout. A view without a tag
        // gives the string "null".
        openBrowser(String.valueOf(v.getTag()));
    }

    private void openBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url)));
    }
}
