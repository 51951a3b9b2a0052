// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the title, the content area and the toolbar of the article screen to their fields, and
 * clears them again in unbind.
 */
public class ArticleDetailActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the message, if the layout lacks the view.
    // castView does the same when the view's type does not match the field's type.
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.ihb_tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    target.content = finder.castView(view, R.id.layout_content, "field 'content'");
    // The toolbar is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'view'");
    target.view = view;
  }

  /**
   * Nulling the fields means the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.view = null;
  }
}
