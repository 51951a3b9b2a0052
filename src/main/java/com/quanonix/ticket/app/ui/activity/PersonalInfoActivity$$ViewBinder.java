/*
 * Connects PersonalInfoActivity's inflated views to the activity. It stores the ihb_line view in
 * lineHeaderBottom and attaches a click listener to each of ten profile row layouts. Each listener
 * is built from this binder and the target. Every findRequiredView call is given a description of
 * the field or method that view serves, and ButterKnife uses it in the error it raises when the
 * view is absent from the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // This view is bound first. The activity uses it as the anchor view for all of its bottom
    // popups.
    target.lineHeaderBottom = (View) finder.findRequiredView(source, R.id.ihb_line, "field 'lineHeaderBottom'");
    ((View) finder.findRequiredView(source, R.id.layout_avatar, "method 'onClickAvatar'"))
      .setOnClickListener(new PersonalInfoAvatarClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_nickname, "method 'onClickUserName'"))
        .setOnClickListener(new PersonalInfoUserNameClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_gender, "method 'onClickGender'"))
        .setOnClickListener(new PersonalInfoGenderClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_birthday, "method 'onClickBirthday'"))
        .setOnClickListener(new BirthdayClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_marital_status, "method 'onClickMartal'"))
        .setOnClickListener(new MaritalStatusClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_city, "method 'onClickCity'"))
        .setOnClickListener(new CityClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_email, "method 'onClickEmailBtn'"))
        .setOnClickListener(new EmailClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_film_interest, "method 'onClickFilmInterestBtn'"))
        .setOnClickListener(new FilmInterestClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_interest, "method 'onClickInterestBtn'"))
        .setOnClickListener(new InterestClickListener(this,target));
    ((View) finder.findRequiredView(source, R.id.layout_work_industry, "method 'onClickWorkIndustry'"))
        .setOnClickListener(new PersonalInfoWorkIndustryClickListener(this,target));
  }

  /**
   * Only the one bound field is reset. The click listeners attached in bind are left on their
   * views.
   */
  @Override public void unbind(T target) {
    target.lineHeaderBottom = null;
  }
}
