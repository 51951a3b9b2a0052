/*
 * Binds ConfirmOrderActivity to its layout. bind fetches each required view, casts it to its
 * target field's type and stores it in one of twenty fields, then attaches click listeners built
 * from this binder and the target to five further views that are never stored. unbind nulls the
 * twenty fields and leaves the listeners in place. Many ids here, the ppdd_ ones and
 * ibntkl_buy_attention_detail_tv, are also looked up by ConfirmGoodOrderActivity's binder, where
 * some land in fields with other names, such as ibntklBuyAttentionDetailTv instead of
 * buyAttentionDetailTv.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * The type parameter lets one binder serve ConfirmOrderActivity or any subclass of it.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this fixed order; a missing id or a view of the wrong type throws at that
    // step and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.aco_timeLay, "field 'timeLay'");
    target.timeLay = finder.castView(view, R.id.aco_timeLay, "field 'timeLay'");
    view = finder.findRequiredView(source, R.id.times, "field 'times'");
    target.times = finder.castView(view, R.id.times, "field 'times'");
    view = finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'filmNameTv'");
    target.filmNameTv = finder.castView(view, R.id.itml_film_name_tv, "field 'filmNameTv'");
    view = finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'");
    target.cinemaNameTv = finder.castView(view, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'");
    view = finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'showDateTv'");
    target.showDateTv = finder.castView(view, R.id.itml_show_date_tv, "field 'showDateTv'");
    view = finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'");
    target.languageAndVisionTv = finder.castView(view, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'");
    view = finder.findRequiredView(source, R.id.itml_seat_tv, "field 'seatTv'");
    target.seatTv = finder.castView(view, R.id.itml_seat_tv, "field 'seatTv'");
    view = finder.findRequiredView(source, R.id.ppdd_fee_tv, "field 'ppddFeeTv'");
    target.ppddFeeTv = finder.castView(view, R.id.ppdd_fee_tv, "field 'ppddFeeTv'");
    view = finder.findRequiredView(source, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'");
    target.ppddFeeLayout = finder.castView(view, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
    target.ppddTicketContentLayout = finder.castView(view, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_ticket_list, "field 'ppddTicketList'");
    target.ppddTicketList = finder.castView(view, R.id.ppdd_ticket_list, "field 'ppddTicketList'");
    view = finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'");
    target.ppddGoodList = finder.castView(view, R.id.ppdd_good_list, "field 'ppddGoodList'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    target.ppddGoodFeeTv = finder.castView(view, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    target.ppddGoodFeeLayout = finder.castView(view, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    target.ppddGoodContentLayout = finder.castView(view, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    // ppdd_line is stored uncast, so line takes the View returned by the lookup.
    target.line = view;
    view = finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    target.ppddFavourableLayout = finder.castView(view, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    target.ppddFavourableText = finder.castView(view, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    target.ppddFavourablePrice = finder.castView(view, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'");
    target.buyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'");
    // From here on views get only listeners; each description string names a method, and each
    // listener receives both this binder and the target.
    view = finder.findRequiredView(source, R.id.aco_select_fav_layout, "method 'onClickSelectPrivilege'");
    ((View) view).setOnClickListener(new OrderPrivilegeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aco_ensure_bt_ex, "method 'onClickEnsureBt'");
    ((View) view).setOnClickListener(new EnsureBtClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aco_invoice_information_layout, "method 'onClickInvoiceInformation'");
    ((View) view).setOnClickListener(new OrderInvoiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aco_show_detail_layout, "method 'onClickShowOrderDetail'");
    ((View) view).setOnClickListener(new ShowDetailLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aco_dark_view, "method 'onClickDarkView'");
    ((View) view).setOnClickListener(new OrderDarkViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order bind set them; the five listeners stay on their views.
    target.timeLay = null;
    target.times = null;
    target.filmNameTv = null;
    target.cinemaNameTv = null;
    target.showDateTv = null;
    target.languageAndVisionTv = null;
    target.seatTv = null;
    target.ppddFeeTv = null;
    target.ppddFeeLayout = null;
    target.ppddTicketContentLayout = null;
    target.ppddTicketList = null;
    target.ppddGoodList = null;
    target.ppddGoodFeeTv = null;
    target.ppddGoodFeeLayout = null;
    target.ppddGoodContentLayout = null;
    target.line = null;
    target.ppddFavourableLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.buyAttentionDetailTv = null;
  }
}
