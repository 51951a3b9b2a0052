/*
 * Connects the order detail screen's views to fields of a MyOrderDetailActivity and routes taps on
 * six of its views to handler methods on that activity. bind looks up each view by resource id
 * through the supplied ButterKnife Finder, casts it to the target field's type and stores it.
 * Where a view also has a handler, bind attaches a debouncing click listener that calls the
 * handler on the same target. unbind sets the same forty fields back to null. bind can only
 * succeed once the views are present in source, because every lookup is required.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Declared over a generic T so the same binder also serves subclasses of MyOrderDetailActivity;
 * each field it writes must be non-private on that class for these direct assignments to compile.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom and stops at the first failure. findRequiredView throws when a resource id
   * has no view in source, and castView throws when the view is not of the field's type, each with
   * the quoted description in its message. Fields assigned before the failure stay set and later
   * ones are never touched. The Finder decides how source is searched, so the caller passes
   * whatever kind of root its Finder expects.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view only while a click listener is attached to it; it is reassigned for each of the
    // six listener-bearing views below.
    View view;
    // The description names the field, so an error about a missing or mistyped view in the layout
    // points back to this assignment.
    target.ihwrtRightTv = finder.castView((View) finder.findRequiredView(source, R.id.ihwrt_right_tv, "field 'ihwrtRightTv'"), R.id.ihwrt_right_tv, "field 'ihwrtRightTv'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'"), R.id.ifr_refresh_layout, "field 'refreshLayout'");
    target.errorMessageTv = finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'"), R.id.ifr_error_message, "field 'errorMessageTv'");
    target.ticketInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.ticket_info_container, "field 'ticketInfoContainer'"), R.id.ticket_info_container, "field 'ticketInfoContainer'");
    target.itmlFilmNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'itmlFilmNameTv'"), R.id.itml_film_name_tv, "field 'itmlFilmNameTv'");
    target.itmlTicketCountTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'"), R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'");
    target.itmlCinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'"), R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'");
    target.itmlShowDateTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'itmlShowDateTv'"), R.id.itml_show_date_tv, "field 'itmlShowDateTv'");
    target.itmlLanguageAndVisionTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'"), R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'");
    target.itmlSeatTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_seat_tv, "field 'itmlSeatTv'"), R.id.itml_seat_tv, "field 'itmlSeatTv'");
    target.itmlPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_phone_tv, "field 'itmlPhoneTv'"), R.id.itml_phone_tv, "field 'itmlPhoneTv'");
    target.itmlPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.itml_phone_layout, "field 'itmlPhoneLayout'"), R.id.itml_phone_layout, "field 'itmlPhoneLayout'");
    target.goodsEntranceContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_entrance_container, "field 'goodsEntranceContainer'"), R.id.goods_entrance_container, "field 'goodsEntranceContainer'");
    target.layoutTicketGoodsListContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'"), R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'");
    target.amodPosMessageCountTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'"), R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'");
    // One lookup serves both the field and the click handler, which is why the description
    // mentions both. Finding the view once makes the stored field and the view that receives
    // clicks the same object.
    view = finder.findRequiredView(source, R.id.layout_first_good, "field 'layoutFirstGood' and method 'onClickGoodsDetailLayout'");
    target.layoutFirstGood = finder.castView(view, R.id.layout_first_good, "field 'layoutFirstGood'");
    // The debouncing listener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClickGoodsDetailLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view p0 is ignored; the handler takes no arguments and is reached through
        // the final target captured by bind.
        target.onClickGoodsDetailLayout();
      }
    });
    // The goods fields from here on are required lookups as well, so the layout must contain every
    // one of these ids whatever order is shown.
    target.goodsInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_info_container, "field 'goodsInfoContainer'"), R.id.goods_info_container, "field 'goodsInfoContainer'");
    target.goodsTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.goods_title_tv, "field 'goodsTitleTv'"), R.id.goods_title_tv, "field 'goodsTitleTv'");
    target.goodsListContainer = finder.castView((View) finder.findRequiredView(source, R.id.goods_list_container, "field 'goodsListContainer'"), R.id.goods_list_container, "field 'goodsListContainer'");
    target.itmlGoodsPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'"), R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'");
    target.itmlGoodsPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'"), R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'");
    target.amodTicketCodeContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'"), R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'");
    target.amodTicketCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'"), R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'");
    target.amodGoodsCodeContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'"), R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'");
    target.amodGoodsCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'"), R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'");
    target.amodCodeInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.amod_code_info_container, "field 'amodCodeInfoContainer'"), R.id.amod_code_info_container, "field 'amodCodeInfoContainer'");
    target.orderNumTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_num_tv, "field 'orderNumTv'"), R.id.amod_order_num_tv, "field 'orderNumTv'");
    target.orderCreateTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'"), R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'");
    target.orderSeparatePrice = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'"), R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'");
    target.orderTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_total_price_tv, "field 'orderTotalPrice'"), R.id.amod_order_total_price_tv, "field 'orderTotalPrice'");
    target.orderGoodsPassword = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'"), R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'");
    target.orderFee = finder.castView((View) finder.findRequiredView(source, R.id.amod_order_fee, "field 'orderFee'"), R.id.amod_order_fee, "field 'orderFee'");
    target.amodCinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'"), R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'");
    target.amodCinemaAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'"), R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'");
    target.amodCustomPhoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'"), R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'");
    target.tvCustomPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_custom_phone, "field 'tvCustomPhone'"), R.id.tv_custom_phone, "field 'tvCustomPhone'");
    target.ibntklTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.ibntkl_title_tv, "field 'ibntklTitleTv'"), R.id.ibntkl_title_tv, "field 'ibntklTitleTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView((View) finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'"), R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    target.layoutNeedKonw = finder.castView((View) finder.findRequiredView(source, R.id.layout_need_know, "field 'layoutNeedKonw'"), R.id.layout_need_know, "field 'layoutNeedKonw'");
    // No castView here: the result of findRequiredView is stored as a plain View, so no type check
    // is made for this field.
    target.ticketInfoLineBottom = finder.findRequiredView(source, R.id.ticket_info_container_line_bottom, "field 'ticketInfoLineBottom'");
    // From here on views are looked up only to attach handlers and are not kept in any field, so
    // unbind has nothing of theirs to clear. The description names the method rather than a field,
    // and that name appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.amod_phone_icon, "method 'onClickCallCinemaPhoneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Each remaining listener follows the same pattern: a debounced tap calls one no-argument
        // method on the target.
        target.onClickCallCinemaPhoneBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.amod_buy_order_bt, "method 'onClickBuyOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickBuyOrderBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.amod_cancel_order_bt, "method 'onClickCancelOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickCancelOrderBtn();
      }
    });
    // The handler names here must match methods on the activity, so renaming one there means
    // changing both the call and its description here.
    view = finder.findRequiredView(source, R.id.show_code_detail_btn, "method 'onShowCodeDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShowCodeDetailClick();
      }
    });
    // The refresh button is the last required lookup. A layout missing it therefore fails only
    // after every field above has already been assigned.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickRefresh();
      }
    });
  }

  /**
   * Sets to null exactly the forty fields bind assigned, in the same order, so the activity stops
   * referring to those views. The click listeners attached in bind are not removed here and stay
   * on their views.
   */
  @Override public void unbind(T target) {
    target.ihwrtRightTv = null;
    target.refreshLayout = null;
    target.errorMessageTv = null;
    target.ticketInfoContainer = null;
    target.itmlFilmNameTv = null;
    target.itmlTicketCountTv = null;
    target.itmlCinemaNameTv = null;
    target.itmlShowDateTv = null;
    target.itmlLanguageAndVisionTv = null;
    target.itmlSeatTv = null;
    target.itmlPhoneTv = null;
    target.itmlPhoneLayout = null;
    target.goodsEntranceContainer = null;
    target.layoutTicketGoodsListContainer = null;
    target.amodPosMessageCountTv = null;
    target.layoutFirstGood = null;
    target.goodsInfoContainer = null;
    target.goodsTitleTv = null;
    target.goodsListContainer = null;
    target.itmlGoodsPhoneTv = null;
    target.itmlGoodsPhoneLayout = null;
    target.amodTicketCodeContainer = null;
    target.amodTicketCodeTv = null;
    target.amodGoodsCodeContainer = null;
    target.amodGoodsCodeTv = null;
    target.amodCodeInfoContainer = null;
    target.orderNumTv = null;
    target.orderCreateTimeTv = null;
    target.orderSeparatePrice = null;
    target.orderTotalPrice = null;
    target.orderGoodsPassword = null;
    target.orderFee = null;
    target.amodCinemaNameTv = null;
    target.amodCinemaAddressTv = null;
    target.amodCustomPhoneLayout = null;
    target.tvCustomPhone = null;
    target.ibntklTitleTv = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.layoutNeedKonw = null;
    // Views bound only for handlers (the phone icon and the buy, cancel, show-code and refresh
    // buttons) have no field, so they have no line here.
    target.ticketInfoLineBottom = null;
  }
}
