// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Fills the first article template's holder: an image, a title, the author label and name, and the
 * body text.
 */
public class ArticleDetailActivity$Tmp1VH$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity.Tmp1VH> implements ViewBinder<T> {
  /**
   * Every view is required, so a layout missing any of these ids fails at bind time rather than
   * later with a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast to the field's own type. A wrong widget type throws a
    // message that names the field.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The author label and the author name are separate views, so the label's text can come from
    // the layout while the name is set from data.
    view = finder.findRequiredView(source, R.id.tv_author_label, "field 'tvAuthorLabel'");
    target.tvAuthorLabel = finder.castView(view, R.id.tv_author_label, "field 'tvAuthorLabel'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_author, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Clears every holder field so a recycled holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvAuthorLabel = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
