/*
 * Butter Knife binder for SelectGenderActivity: bind finds the view with id listview_options,
 * throwing if it is missing, casts it to AdapterView, and sets a SelectGenderItemClickListener
 * built from this binder and the target as its item-click listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectGenderActivity$$ViewBinder<T extends SelectGenderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Only the item-click method is bound, so unbind has nothing to clear.
        view = (View) finder.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'");
        ((AdapterView<?>) view).setOnItemClickListener(new SelectGenderItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
