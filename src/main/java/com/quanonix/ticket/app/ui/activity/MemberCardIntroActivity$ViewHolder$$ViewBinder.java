/*
 * Binds the activity's three section header views (rights, cinema list, usage) as plain Views into
 * ViewHolder. Each one is later wrapped in a HeadViewHolder to reach its inner views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardIntroActivity$ViewHolder$$ViewBinder<T extends MemberCardIntroActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        target.rightsHead = (View) finder.findRequiredView(obj, R.id.i_rights_title, "field 'rightsHead'");
        // i_cinema_list_title is also the click target that triggers showAllCinemas.
        target.cinemaHead = (View) finder.findRequiredView(obj, R.id.i_cinema_list_title, "field 'cinemaHead'");
        target.usageHead = (View) finder.findRequiredView(obj, R.id.i_usage_title, "field 'usageHead'");
    }

    @Override
    public void unbind(T target) {
        target.rightsHead = null;
        target.cinemaHead = null;
        target.usageHead = null;
    }
}
