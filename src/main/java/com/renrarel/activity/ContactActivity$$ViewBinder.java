/*
 * Connects ContactActivity's view fields and its update button's click handler to the inflated
 * layout. bind looks up each required view by id in the source, casts it into the matching field
 * on the target, and gives the update button a debounced click listener that calls Update. unbind
 * sets the same nine fields back to null. bind must run after the layout is set and before any of
 * these fields is read.
 */
package com.renrarel.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is cast and stored before the next
        // lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.conatctname, "field 'contactname'");
        target.contactname = finder.castView(view, R.id.conatctname, "field 'contactname'");
        view = finder.findRequiredView(source, R.id.conatct_mobile, "field 'conatctmobile'");
        target.conatctmobile = finder.castView(view, R.id.conatct_mobile, "field 'conatctmobile'");
        view = finder.findRequiredView(source, R.id.conactcemail, "field 'contactemail'");
        target.contactemail = finder.castView(view, R.id.conactcemail, "field 'contactemail'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
        view = finder.findRequiredView(source, R.id.errormessage, "field 'txt_errormessage'");
        target.txt_errormessage = finder.castView(view, R.id.errormessage, "field 'txt_errormessage'");
        // The description names both the field and the Update method, because this one view feeds
        // the field and also gets the click listener below.
        view = finder.findRequiredView(source, R.id.conatct_update, "field 'conatctupadte' and method 'Update'");
        target.conatctupadte = finder.castView(view, R.id.conatct_update, "field 'conatctupadte'");
        // ButterKnife's debouncing listener ignores repeat taps that arrive in quick succession,
        // so a fast double press calls Update only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Update();
            }
        });
        view = finder.findRequiredView(source, R.id.subjectspinner, "field 'subjectspinner'");
        target.subjectspinner = finder.castView(view, R.id.subjectspinner, "field 'subjectspinner'");
        view = finder.findRequiredView(source, R.id.register_layout, "field 'contactpage'");
        target.contactpage = finder.castView(view, R.id.register_layout, "field 'contactpage'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set and touches nothing else on the target.
        target.toolbar = null;
        target.contactname = null;
        target.conatctmobile = null;
        target.contactemail = null;
        target.message = null;
        target.txt_errormessage = null;
        target.conatctupadte = null;
        target.subjectspinner = null;
        target.contactpage = null;
    }
}
