// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Butter Knife binder that fills the four view fields of MyOrderDetailActivity.ViewHolder from a
 * root view or other source.
 */
public class MyOrderDetailActivity$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity.ViewHolder> implements ViewBinder<T> {
  /**
   * Each field takes the view found under its id in source, cast to the field's declared type;
   * findRequiredView throws when an id is absent, naming the field from the text passed with it,
   * so the layout must contain all four ids.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
    target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
    view = finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutBottomCircle = finder.castView(view, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    view = finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.layoutCodeInfo = finder.castView(view, R.id.layout_code_info, "field 'layoutCodeInfo'");
    view = finder.findRequiredView(source, R.id.ic_close_dialog, "field 'icCloseDialog'");
    target.icCloseDialog = finder.castView(view, R.id.ic_close_dialog, "field 'icCloseDialog'");
  }

  /**
   * Clears the four references so the holder no longer points at its views.
   */
  @Override public void unbind(T target) {
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.icCloseDialog = null;
  }
}
