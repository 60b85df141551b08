/*
 * Shows a single-column list of FAQ entries. onCreate binds the views, starts a request through
 * RenraRelDataSource when a connection is available and shows a blocking progress dialog;
 * showFaqAnswerResponse takes a FaqAnswer, dismisses that dialog and, on a 200 code with entries,
 * installs a FaqAdapter. The toolbar's back arrow returns to MainActivity, and onDestroy dismisses
 * any dialog still open.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.FaqAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.FagResult;
import com.renrarel.models.FaqAnswer;

import java.util.List;

public class FAQActivity extends AppCompatActivity {
    private static final String TAG = FAQActivity.class.getSimpleName();

    Toolbar toolbar;

    RecyclerView faqrecyclerview;

    GridLayoutManager gridLayoutManager;

    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_fragment);
        // Must follow setContentView, since binding requires the toolbar and faqrecyclerview ids
        // to be present.
        ButterKnife.bind(this);
        // A span count of 1 makes the grid a one-column vertical list.
        gridLayoutManager = new GridLayoutManager(this, 1);
        faqrecyclerview.setLayoutManager(gridLayoutManager);

        if (AppConfig.haveInternet(this)) {
            renraRelDataSource.getFaqAnswer();
            // Indeterminate and not cancelable, so the dialog stays up until showFaqAnswerResponse
            // or onDestroy dismisses it.
            pDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        } else {
            // Offline, no request is made and pDialog stays null.
            AppConfig.IntenetSettings(this);
        }
        setSupportActionBar(toolbar);
        // Set after setSupportActionBar, which installs its own navigation listener, so this one
        // replaces it; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity
        // in the task.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FAQActivity.this, MainActivity.class);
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

    public void showFaqAnswerResponse(Object object) {
        FaqAnswer faqAnswer = (FaqAnswer) object;
        // The object must be a FaqAnswer with a non-null code; any other code only closes the
        // dialog and leaves the list empty.
        if (faqAnswer.getCode().equals(AppConfig.response200)) {
            List<FagResult> faq_result = faqAnswer.getFaq_result();
            if (pDialog != null) {
                pDialog.dismiss();
            }
            // An empty result sets no adapter, so the list shows nothing.
            if (faq_result.size() > 0) {
                FaqAdapter faqAdapter = new FaqAdapter(FAQActivity.this, faq_result);
                faqrecyclerview.setAdapter(faqAdapter);
            }
        } else {
            if (pDialog != null) {
                pDialog.dismiss();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Failures in screen tracking are logged and swallowed so they cannot stop the
            // activity from resuming.
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving its activity's
        // window.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }
}
