/*
 * Attaches click listeners to the three action views of UserRegisterActivity: the get-code button,
 * the country-zone row and the register button. No fields are bound, so unbind has nothing to
 * clear and the listeners stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_obtain_verfication_code, "method 'onObtainVerificationCodeClick'");
    view.setOnClickListener(new ObtainCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_select_country_zone, "method 'onSelectCountryZoneClick'");
    view.setOnClickListener(new CountryZoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onRegisterClick'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
