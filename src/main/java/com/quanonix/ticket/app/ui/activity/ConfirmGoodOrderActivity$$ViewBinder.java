/*
 * Binds ConfirmGoodOrderActivity to its layout. bind looks up each view by id, casts it to the
 * type of the target field it fills and stores it, and attaches click listeners built from this
 * binder and the target to four views, one of which is also kept in a field. unbind clears the
 * eighteen stored fields in the same order. findRequiredView and castView throw, naming the field
 * or method given in the quoted text, when an id is missing from the layout or the view has the
 * wrong type.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * The type parameter lets one binder serve ConfirmGoodOrderActivity or any subclass of it.
 */
public class ConfirmGoodOrderActivity$$ViewBinder<T extends ConfirmGoodOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, each assignment overwriting the last.
    View view;
    // Lookups run in this fixed order, so the first id absent from the layout throws and leaves
    // every later field unset and no listener attached.
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'ihbTvName'");
    target.ihbTvName = finder.castView(view, R.id.ihb_tv_name, "field 'ihbTvName'");
    view = finder.findRequiredView(source, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    target.igmlGoodNameTv = finder.castView(view, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    target.igmlGoodCountTv = finder.castView(view, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    view = finder.findRequiredView(source, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    target.igmlCinemaNameTv = finder.castView(view, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_list, "field 'igmlGoodList'");
    target.igmlGoodList = finder.castView(view, R.id.igml_good_list, "field 'igmlGoodList'");
    view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    target.acgoInvoiceInformationTv = finder.castView(view, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_line, "field 'acgoInvoiceInformationLine'");
    // Stored without castView, so the field receives the plain View returned by the lookup.
    target.acgoInvoiceInformationLine = view;
    // This view is both kept in a field and given the click listener on the next line.
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout' and method 'onClick'");
    target.acgoInvoiceInformationLayout = finder.castView(view, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout'");
    (view).setOnClickListener(new ConfirmGoodOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
    target.ppddTicketContentLayout = finder.castView(view, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    target.ppddGoodContentLayout = finder.castView(view, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    // The ppdd_line view goes into the field named line.
    view = finder.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    target.ppddFavourableLayout = finder.castView(view, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    target.ppddFavourableText = finder.castView(view, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    target.ppddFavourablePrice = finder.castView(view, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    view = finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'");
    target.ppddGoodList = finder.castView(view, R.id.ppdd_good_list, "field 'ppddGoodList'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    target.ppddGoodFeeTv = finder.castView(view, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    target.ppddGoodFeeLayout = finder.castView(view, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    // The last three views get only click listeners and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.acgo_ensure_bt, "method 'onClickEnsure'");
    ((View) view).setOnClickListener(new ConfirmGoodOrderEnsureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.acgo_select_fav_layout, "method 'onClickSelectFavLayout'");
    ((View) view).setOnClickListener(new ConfirmGoodOrderFavLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aco_show_detail_layout, "method 'onClickShowOrderDetail'");
    ((View) view).setOnClickListener(new ConfirmGoodOrderDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulls the eighteen fields set in bind; the click listeners set there stay on their views.
    target.ihbTvName = null;
    target.igmlGoodNameTv = null;
    target.igmlGoodCountTv = null;
    target.igmlCinemaNameTv = null;
    target.igmlGoodList = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.acgoInvoiceInformationTv = null;
    target.acgoInvoiceInformationLine = null;
    target.acgoInvoiceInformationLayout = null;
    target.ppddTicketContentLayout = null;
    target.ppddGoodContentLayout = null;
    target.line = null;
    target.ppddFavourableLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.ppddGoodList = null;
    target.ppddGoodFeeTv = null;
    target.ppddGoodFeeLayout = null;
  }
}
