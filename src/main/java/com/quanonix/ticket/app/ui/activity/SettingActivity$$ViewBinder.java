/*
 * Binds the settings screen to its activity: two text fields are looked up and cast, and six views
 * get click listeners, each built with this binder and the target. Each view is found and used
 * before view is reassigned on the next line. unbind clears only the two text fields, and the
 * listeners stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted string names
        // the field or method in that error, so a layout lacking any of these views fails here
        // rather than on first use.
        view = finder.findRequiredView(source, R.id.as_version_tv, "field 'versionText'");
        target.versionText = finder.castView(view, R.id.as_version_tv, "field 'versionText'");
        view = finder.findRequiredView(source, R.id.as_cache_tv, "field 'cacheText'");
        target.cacheText = finder.castView(view, R.id.as_cache_tv, "field 'cacheText'");
        view = finder.findRequiredView(source, R.id.as_clean_cache_layout, "method 'onCleanCacheClick'");
        view.setOnClickListener(new SettingCleanCacheClickListener(this, target));
        view = finder.findRequiredView(source, R.id.as_update_layout, "method 'onUpdateClick'");
        view.setOnClickListener(new SettingUpdateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.as_problem_layout, "method 'onClickProblem'");
        view.setOnClickListener(new SettingProblemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_modify_pass, "method 'onModifyPassClick'");
        view.setOnClickListener(new SettingModifyPassClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_seturl, "method 'onSetUrlClick'");
        view.setOnClickListener(new SettingSetUrlClickListener(this, target));
        view = finder.findRequiredView(source, R.id.as_logout_bt, "method 'onLogoutClick'");
        view.setOnClickListener(new LogoutClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.versionText = null;
        target.cacheText = null;
    }
}
