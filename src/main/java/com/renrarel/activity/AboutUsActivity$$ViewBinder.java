/*
 * Connects AboutUsActivity to its layout for ButterKnife. bind looks up each view by id through
 * the Finder, casts it to the field's type and stores it on the target. It also gives the privacy
 * and terms views click listeners that call the target's onClick. unbind later clears the stored
 * fields.
 */
package com.renrarel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrarel.R;

public class AboutUsActivity$$ViewBinder<T extends com.renrarel.activity.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field or method in the error ButterKnife raises when a
        // required view is missing from the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.versiontext, "field 'mVersionText'");
        target.mVersionText = finder.<TextView>castView(view, R.id.versiontext, "field 'mVersionText'");
        view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
        target.tv_share = finder.<TextView>castView(view, R.id.tv_share, "field 'tv_share'");
        // The privacy and terms views are not kept in fields, only given listeners.
        // DebouncingOnClickListener drops a second click that arrives right after the first.
        view = finder.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.terms_conditions, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the listeners on the two link views stay attached.
        target.mToolbar = null;
        target.mVersionText = null;
        target.tv_share = null;
    }
}
