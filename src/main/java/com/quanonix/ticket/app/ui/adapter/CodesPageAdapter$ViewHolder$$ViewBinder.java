// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the five views of one page into the ViewHolder by id under source.
 */
public class CodesPageAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.CodesPageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws on a missing id and each cast throws on a type mismatch, both naming the
    // quoted field, so all five ids must be in the page layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.iv_big_code_img, "field 'ivBigCodeImg'");
    target.ivBigCodeImg = finder.castView(view, R.id.iv_big_code_img, "field 'ivBigCodeImg'");
    view = finder.findRequiredView(source, R.id.iv_barcode, "field 'ivBarcode'");
    target.ivBarcode = finder.castView(view, R.id.iv_barcode, "field 'ivBarcode'");
    view = finder.findRequiredView(source, R.id.iv_decode, "field 'ivDecode'");
    target.ivDecode = finder.castView(view, R.id.iv_decode, "field 'ivDecode'");
  }

  /**
   * Nulls the same five fields that bind filled, releasing the holder's hold on the page views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCode = null;
    target.ivBigCodeImg = null;
    target.ivBarcode = null;
    target.ivDecode = null;
  }
}
