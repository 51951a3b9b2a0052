// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Fills the second article template's holder: an image, a title, then slogan, time, introduction
 * and rules, each bound as a label or title view plus a content view.
 */
public class ArticleDetailActivity$Tmp2VH$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity.Tmp2VH> implements ViewBinder<T> {
  /**
   * Binding order has no effect on the result, but every id must exist in the inflated layout or
   * the call throws on the first missing one.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The image and title share their ids with the first template, so both layouts can use the
    // same id for these two views.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Each labelled section binds a label view and a value view, so the two can be filled or
    // styled separately.
    view = finder.findRequiredView(source, R.id.tv_slogan_label, "field 'tvSloganLabel'");
    target.tvSloganLabel = finder.castView(view, R.id.tv_slogan_label, "field 'tvSloganLabel'");
    view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan'");
    target.tvSlogan = finder.castView(view, R.id.tv_slogan, "field 'tvSlogan'");
    // The time section follows the same label-and-value pattern as the slogan.
    view = finder.findRequiredView(source, R.id.tv_time_label, "field 'tvTimeLabel'");
    target.tvTimeLabel = finder.castView(view, R.id.tv_time_label, "field 'tvTimeLabel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The introduction and rules sections each bind a title view and a body view.
    view = finder.findRequiredView(source, R.id.tv_intro_title, "field 'tvIntroTitle'");
    target.tvIntroTitle = finder.castView(view, R.id.tv_intro_title, "field 'tvIntroTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    // These are the last required views; a layout missing either rules id fails here.
    view = finder.findRequiredView(source, R.id.tv_rules_title, "field 'tvRulesTitle'");
    target.tvRulesTitle = finder.castView(view, R.id.tv_rules_title, "field 'tvRulesTitle'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
  }

  /**
   * Sets all ten fields back to null, matching each one assigned in bind.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvSloganLabel = null;
    target.tvSlogan = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvIntroTitle = null;
    target.tvIntro = null;
    target.tvRulesTitle = null;
    target.tvRules = null;
  }
}
