/*
 * Shows a contact form with name, mobile, email, a subject spinner and a message, and sends the
 * filled form to the server. onCreate binds the views and requests the subject list. When the
 * device is online and an email is stored, it also requests the saved contact details. The results
 * arrive through the public show methods, which fill and lock fields, build the spinner or close
 * the screen. Update validates the form and sends it. progressDialog is shared by all of these
 * calls, and each response method dismisses the dialog that the matching request opened.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.AddContacts;
import com.renrarel.models.GetContactDetails;
import com.renrarel.models.GetContactResponse;
import com.renrarel.models.GetContacts;
import com.renrarel.models.GetSubjectlist;
import com.renrarel.models.GetSubjectlistresponse;
import com.renrarel.models.RestResponse;
import com.renrarel.models.UserDetails;
import com.renrarel.models.loginRestResponse;

import java.util.List;

public class ContactActivity extends AppCompatActivity {
    private static final String TAG = ContactActivity.class.getSimpleName();
    Toolbar toolbar;
    EditText contactname;
    EditText conatctmobile;
    EditText contactemail;
    EditText message;
    TextView txt_errormessage;
    Button conatctupadte;
    Spinner subjectspinner;
    LinearLayout contactpage;
    /**
     * Name and Mobile hold the trimmed values from the last Update call. email starts as the
     * stored email and is replaced by the typed one once Update runs.
     */
    String Name, Mobile;
    String email;
    private String userid;
    private String descritpion;
    /**
     * Stays 0 until the spinner picks an entry whose id parses as an integer. Update treats 0 as
     * no subject chosen.
     */
    private int subjectid;
    /**
     * Spinner labels in list order, with the prompt text at index 0.
     */
    String[] subject;
    ProgressDialog progressDialog;
    /**
     * renraRelDataSource sends the form and fetches the profile. The next two fetch the saved
     * contact details and the subject list.
     */
    RenraRelDataSource renraRelDataSource;
    RenraRelDataSource contactDetailsDataSource;
    RenraRelDataSource subjectListDataSource;
    RenraRelDataSource renraRelDataSource3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactus_fragment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Returns to MainActivity with CLEAR_TOP so activities above it are removed, then finishes
        // this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        conatctupadte.setVisibility(View.VISIBLE);
        renraRelDataSource = new RenraRelDataSource(this);
        contactDetailsDataSource = new RenraRelDataSource(this);
        subjectListDataSource = new RenraRelDataSource(this);
        renraRelDataSource3 = new RenraRelDataSource(this);
        // The subject list is requested whether or not the device is online, so the spinner can
        // fill even when the details request is skipped.
        subjectListDataSource.getsubjectlist();
        txt_errormessage.setVisibility(View.GONE);
        userid = PreferManager.getInstance(this).getUserid();
        email = PreferManager.getInstance(this).getEmail();
        // Offline, only the connectivity prompt runs. Online with a null stored email, no request
        // is sent and no dialog opens, so the fields stay editable and empty.
        if (AppConfig.haveInternet(this)) {
            GetContacts contacts = new GetContacts();
            if (email != null) {
                contacts.setEmail(email);
                contactDetailsDataSource.getConatctDetais(contacts);
                // This dialog cannot be cancelled, so it stays up until showContactDetailsResponse
                // dismisses it.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }


    }

    void Update() {
        // The emptiness check runs on the raw text before trimming. A name of three spaces passes
        // here, trims to an empty string and then fails the length check below.
        if (contactname.getText().length() > 0 && contactemail.getText().length() > 0 && conatctmobile.getText().length() > 0 && message.getText().length() > 0) {
            AddContacts addcontacts = new AddContacts();
            Name = contactname.getText().toString().trim();
            Mobile = conatctmobile.getText().toString().trim();
            email = contactemail.getText().toString().trim();
            descritpion = message.getText().toString().trim();
            // The checks run in order and only the first failure is shown. For example, name "Al"
            // with an invalid email shows only the name message.
            if (Name.length() < 3) {
                txt_errormessage.setVisibility(View.VISIBLE);
                txt_errormessage.setText(R.string.entername);
            } else if (!Mobile.matches(AppConfig.MobilePattern)) {
                txt_errormessage.setText(R.string.mobilevalidation);
                txt_errormessage.setVisibility(View.VISIBLE);
            } else if (!email.matches(AppConfig.emailPattern)) {
                txt_errormessage.setText(R.string.emailvalidation);
                txt_errormessage.setVisibility(View.VISIBLE);

            } else if (subjectid == 0) {
                // Reached when no spinner entry with a numeric id has been chosen, because
                // subjectid keeps its default of 0.
                txt_errormessage.setText("Please Select Your Subject");
                txt_errormessage.setVisibility(View.VISIBLE);

            } else if (descritpion.length() == 0) {
                // Reached only when the message was all whitespace, since the raw text already
                // passed the non-empty check.
                txt_errormessage.setText("Enter your description");
                txt_errormessage.setVisibility(View.VISIBLE);

            } else {
                addcontacts.setName(Name);
                addcontacts.setMobile(Mobile);
                addcontacts.setEmail(email);
                addcontacts.setSubject(subjectid);
                addcontacts.setMessage(descritpion);
                renraRelDataSource.addConatcts(addcontacts);
                Log.e("conatctpage", addcontacts.toString());
                // Cancelable, unlike the dialog in onCreate; showContactResponse dismisses it.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
            }

        } else {
            txt_errormessage.setVisibility(View.VISIBLE);
            txt_errormessage.setText(R.string.mandatoryfiled);
        }
    }

    /**
     * The server's description is shown as a toast in both outcomes. On code 200 the button is
     * hidden, the fields are cleared and the screen closes. Otherwise the description also appears
     * inline and the button stays visible so the user can retry.
     */
    public void showContactResponse(Object resource) {
        RestResponse restResponse = (RestResponse) resource;
        String description = restResponse.getDescription();
        Toast.makeText(ContactActivity.this, description, Toast.LENGTH_SHORT).show();
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            conatctupadte.setVisibility(View.GONE);
            progressDialog.dismiss();
            contactname.setText("");
            conatctmobile.setText("");
            contactemail.setText("");
            message.setText("");
            txt_errormessage.setVisibility(View.GONE);
            finish();
        } else {
            progressDialog.dismiss();
            conatctupadte.setVisibility(View.VISIBLE);
            txt_errormessage.setText(description);
            txt_errormessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With details present and code 200, the fields are filled from the server and locked. In
     * every other case, if a userid is stored, it falls back to a profile request with type 3 and
     * opens a new dialog. Only the non-200 branch re-enables the three fields; when details are
     * null, they keep their current state.
     */
    public void showContactDetailsResponse(Object resource) {
        GetContactResponse getcontactresponse = (GetContactResponse) resource;
        String code = getcontactresponse.getCode();
        GetContactDetails getcontactdetails = getcontactresponse.getContact_result();
        if (getcontactdetails != null) {
            if (code.equals(AppConfig.Response_200)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                contactpage.setVisibility(View.VISIBLE);
                conatctmobile.setText(getcontactdetails.getMobile());
                conatctmobile.setEnabled(false);
                contactemail.setText(getcontactdetails.getEmail());
                contactemail.setEnabled(false);
                contactname.setText(getcontactdetails.getName());
                contactname.setEnabled(false);

            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (userid != null) {
                    renraRelDataSource.getprofile(userid, 3);
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                }
                conatctmobile.setEnabled(true);
                contactemail.setEnabled(true);
                contactname.setEnabled(true);
            }

        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (userid != null) {
                renraRelDataSource.getprofile(userid, 3);
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
            }
        }

    }

    /**
     * Runs only on code 200. It puts a prompt entry in front of the server's subjects, copies
     * every label into the subject array and attaches an adapter and a selection listener to the
     * spinner.
     */
    public void showsubjectlist(Object resource) {
        GetSubjectlistresponse getsubjects = (GetSubjectlistresponse) resource;
        String code = getsubjects.getCode();
        Log.e("here subjects", code);
        if (code.equals(AppConfig.Response_200)) {
            final List<GetSubjectlist> getSubjectlist = getsubjects.getSubject_list();
            GetSubjectlist subject = new GetSubjectlist();
            subject.setSubject("Choose your problem");
            // The prompt goes in at index 0, so spinner positions equal list indices. With three
            // subjects from the server, the list has four entries, and position 2 is the second
            // server subject.
            getSubjectlist.add(0, subject);
            this.subject = new String[getSubjectlist.size()];
            for (int i = 0; i < getSubjectlist.size(); i++) {
                this.subject[0] = getSubjectlist.get(0).getSubject();
                this.subject[i] = getSubjectlist.get(i).getSubject();
                if (this.subject.length > 0) {
                    final ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(this, R.layout.suggestionlayout, this.subject);
                    subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    subjectspinner.setAdapter(subjectAdapter);
                    subjectspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // position 0 is the prompt entry, not a real subject
                            if (position >= 1) {
                                GetSubjectlist selectedSubject = getSubjectlist.get(position);
                                try {
                                    if (selectedSubject.getSuject_id() != null) {
                                        Log.e("here id is", selectedSubject.getSuject_id());
                                    }
                                    // If the id does not parse, the exception is reported and
                                    // subjectid keeps its previous value, which may still be 0.
                                    subjectid = Integer.parseInt(selectedSubject.getSuject_id());
                                } catch (NumberFormatException e) {
                                    AppController.getInstance().trackException(e);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

            }
        }
    }


    /**
     * On code 200, fills the three fields from the returned user details and locks them against
     * editing.
     */
    public void showresponse(Object resource) {
        loginRestResponse base = (loginRestResponse) resource;
        String code = base.getCode();
        if (code.equals(AppConfig.Response_200)) {
            // Assumes a dialog was opened just before getprofile; any code closes it.
            progressDialog.dismiss();
            contactpage.setVisibility(View.VISIBLE);
            contactpage.setVisibility(View.VISIBLE);
            UserDetails userDetails = base.getUser_result();
            conatctmobile.setText(userDetails.getMobile());
            conatctmobile.setEnabled(false);
            contactemail.setText(userDetails.getEmail());
            contactemail.setEnabled(false);
            contactname.setText(userDetails.getName());
            contactname.setEnabled(false);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from screen tracking is logged rather than thrown, so it does not
        // interrupt onResume.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

}
