/*
 * Binds the profile screen's views into the fields of a FirsttimeProfilePageActiviety by layout
 * id, and clears those fields again. bind looks up each view in the source through the ButterKnife
 * Finder and casts it to the field's declared type. unbind nulls the same thirteen fields. A field
 * added to one method needs the matching line in the other.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;

/**
 * The type bound lets one binder serve FirsttimeProfilePageActiviety and its subclasses, since
 * each assignment only needs the package-visible fields declared there.
 */
public class FirsttimeProfilePageActiviety$$ViewBinder<T extends FirsttimeProfilePageActiviety> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each value is only held long enough to be cast
        // into its field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.idSpinnerBlock, "field 'spinnerBlock'");
        target.spinnerBlock = finder.castView(view, R.id.idSpinnerBlock, "field 'spinnerBlock'");

        view = finder.findRequiredView(source, R.id.profileapratmentspinner, "field 'spinnerApartments'");
        target.spinnerApartments = finder.castView(view, R.id.profileapratmentspinner, "field 'spinnerApartments'");

        view = finder.findRequiredView(source, R.id.idBlockName, "field 'etBlockName'");
        target.etBlockName = finder.castView(view, R.id.idBlockName, "field 'etBlockName'");

        view = finder.findRequiredView(source, R.id.profilename, "field 'etProfileName'");
        target.etProfileName = finder.castView(view, R.id.profilename, "field 'etProfileName'");

        view = finder.findRequiredView(source, R.id.profileemail, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.profileemail, "field 'etEmail'");

        view = finder.findRequiredView(source, R.id.profilemobilenumber, "field 'etMobile'");
        target.etMobile = finder.castView(view, R.id.profilemobilenumber, "field 'etMobile'");

        view = finder.findRequiredView(source, R.id.profileflat, "field 'etFlat'");
        target.etFlat = finder.castView(view, R.id.profileflat, "field 'etFlat'");

        view = finder.findRequiredView(source, R.id.profileaddress, "field 'etApartmentAddress'");
        target.etApartmentAddress = finder.castView(view, R.id.profileaddress, "field 'etApartmentAddress'");

        view = finder.findRequiredView(source, R.id.ediiprofile, "field 'btnEditProfile'");
        target.btnEditProfile = finder.castView(view, R.id.ediiprofile, "field 'btnEditProfile'");

        view = finder.findRequiredView(source, R.id.update, "field 'btnUpdateProfile'");
        target.btnUpdateProfile = finder.castView(view, R.id.update, "field 'btnUpdateProfile'");

        view = finder.findRequiredView(source, R.id.idBlockTitle, "field 'lblBlockTitle'");
        target.lblBlockTitle = finder.castView(view, R.id.idBlockTitle, "field 'lblBlockTitle'");

        // The id aprtmentname is cast to the EditText type of mApartmentName. If the layout puts a
        // different widget under that id, the cast fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.aprtmentname, "field 'mApartmentName'");
        target.mApartmentName = finder.castView(view, R.id.aprtmentname, "field 'mApartmentName'");
    }

    @Override
    public void unbind(T target) {

        target.toolbar = null;
        target.spinnerBlock = null;
        target.spinnerApartments = null;
        target.etBlockName = null;
        target.etProfileName = null;
        target.etEmail = null;
        target.etMobile = null;
        target.etFlat = null;
        target.etApartmentAddress = null;
        target.btnEditProfile = null;
        target.btnUpdateProfile = null;
        target.lblBlockTitle = null;
        target.mApartmentName = null;
    }

}
