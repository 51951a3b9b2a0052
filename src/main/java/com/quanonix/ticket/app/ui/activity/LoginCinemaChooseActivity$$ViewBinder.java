/*
 * Connects the activity's option list to item-click handling. bind finds the required list view
 * and attaches a listener that holds this binder and the target. unbind does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class LoginCinemaChooseActivity$$ViewBinder<T extends LoginCinemaChooseActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'");
      ((AdapterView<?>) view).setOnItemClickListener(
        new LoginCinemaChooseItemClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
