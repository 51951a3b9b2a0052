/*
 * Binds a RightsItemHolder's type and desc TextViews from one inflated rights row.
 * createRightsView then fills them with a heading string and the right's text, and unbind clears
 * both fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardIntroActivity$RightsItemHolder$$ViewBinder<T extends MemberCardIntroActivity.RightsItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        // Both views are required, so a row layout that lacks either id makes bind throw.
        target.type = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_right_type, "field 'type'"), R.id.tv_right_type, "field 'type'");
        target.desc = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_right_description, "field 'desc'"), R.id.tv_right_description, "field 'desc'");
    }

    @Override
    public void unbind(T target) {
        target.type = null;
        target.desc = null;
    }
}
