/*
 * Wires ShowOrderInfoDialog's fields to the views of its content layout and routes its three close
 * buttons to its onClick. ButterKnife.bind on the dialog reaches bind. For each field, bind looks
 * the id up with findRequiredView, casts the view to the field's type with castView and assigns it
 * directly, so those fields can't be private. The quoted description only feeds the error message
 * when a lookup or cast fails. unbind clears the same 22 fields so the dialog no longer holds its
 * views.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class ShowOrderInfoDialog$$ViewBinder<T extends ShowOrderInfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the dialog itself here, and the finder decides how ids are resolved against it; a
   * missing id stops binding with an exception naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the three click targets use it again after the
    // cast.
    View view;
    view = finder.findRequiredView(source, R.id.take_ticket_tv_title, "field 'takeTicketTvTitle'");
    // castView checks the view against the field's type, TextView here, and reuses the same
    // description if the cast fails.
    target.takeTicketTvTitle = finder.castView(view, R.id.take_ticket_tv_title, "field 'takeTicketTvTitle'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_name, "field 'takeTicketFilmName'");
    target.takeTicketFilmName = finder.castView(view, R.id.take_ticket_film_name, "field 'takeTicketFilmName'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_number, "field 'takeTicketFilmNumber'");
    target.takeTicketFilmNumber = finder.castView(view, R.id.take_ticket_film_number, "field 'takeTicketFilmNumber'");
    view = finder.findRequiredView(source, R.id.take_ticket_cinema_hall, "field 'takeTicketCinemaHall'");
    target.takeTicketCinemaHall = finder.castView(view, R.id.take_ticket_cinema_hall, "field 'takeTicketCinemaHall'");
    view = finder.findRequiredView(source, R.id.take_ticket_play_time, "field 'takeTicketPlayTime'");
    target.takeTicketPlayTime = finder.castView(view, R.id.take_ticket_play_time, "field 'takeTicketPlayTime'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_style, "field 'takeTicketFilmStyle'");
    target.takeTicketFilmStyle = finder.castView(view, R.id.take_ticket_film_style, "field 'takeTicketFilmStyle'");
    // Image and layout fields are bound the same way; castView takes its target type from the
    // field it is assigned to.
    view = finder.findRequiredView(source, R.id.take_ticket_film_picture, "field 'takeTicketFilmPicture'");
    target.takeTicketFilmPicture = finder.castView(view, R.id.take_ticket_film_picture, "field 'takeTicketFilmPicture'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'");
    target.takeTicketFilmInfoLayout = finder.castView(view, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_name, "field 'takeTicketGoodsName'");
    target.takeTicketGoodsName = finder.castView(view, R.id.take_ticket_goods_name, "field 'takeTicketGoodsName'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_number, "field 'takeTicketGoodsNumber'");
    target.takeTicketGoodsNumber = finder.castView(view, R.id.take_ticket_goods_number, "field 'takeTicketGoodsNumber'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods2_name, "field 'takeTicketGoods2Name'");
    target.takeTicketGoods2Name = finder.castView(view, R.id.take_ticket_goods2_name, "field 'takeTicketGoods2Name'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods2_number, "field 'takeTicketGoods2Number'");
    target.takeTicketGoods2Number = finder.castView(view, R.id.take_ticket_goods2_number, "field 'takeTicketGoods2Number'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_more_tips, "field 'takeTicketGoodsMoreTips'");
    target.takeTicketGoodsMoreTips = finder.castView(view, R.id.take_ticket_goods_more_tips, "field 'takeTicketGoodsMoreTips'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_total_tips, "field 'takeTicketGoodsTotalTips'");
    target.takeTicketGoodsTotalTips = finder.castView(view, R.id.take_ticket_goods_total_tips, "field 'takeTicketGoodsTotalTips'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_picture, "field 'takeTicketGoodsPicture'");
    target.takeTicketGoodsPicture = finder.castView(view, R.id.take_ticket_goods_picture, "field 'takeTicketGoodsPicture'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'");
    target.takeTicketGoodsInfoLayout = finder.castView(view, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'");
    // Binding only assigns the pager; populateData later gives it an adapter and pages.
    view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
    target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
    view = finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutBottomCircle = finder.castView(view, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    view = finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.layoutCodeInfo = finder.castView(view, R.id.layout_code_info, "field 'layoutCodeInfo'");
    // The description names both the field and onClick, because this view is needed for the click
    // binding as well.
    view = finder.findRequiredView(source, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose' and method 'onClick'");
    target.takeTicketBtnClose = finder.castView(view, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose'");
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending; target is final so the anonymous listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Passes the clicked view on, so the dialog's single onClick can branch on its id.
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // Same wiring as the finish button; the get-later button also ends in onClick.
    view = finder.findRequiredView(source, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater' and method 'onClick'");
    target.takeTicketBtnGetLater = finder.castView(view, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The close icon joins the same handler, and onClick saves a code only for
    // take_ticket_btn_close.
    view = finder.findRequiredView(source, R.id.take_ticket_iv_close, "field 'takeTicketIvClose' and method 'onClick'");
    target.takeTicketIvClose = finder.castView(view, R.id.take_ticket_iv_close, "field 'takeTicketIvClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls each field assigned in bind, click targets included; the listeners set on the views are
   * left in place.
   */
  @Override public void unbind(T target) {
    target.takeTicketTvTitle = null;
    target.takeTicketFilmName = null;
    target.takeTicketFilmNumber = null;
    target.takeTicketCinemaHall = null;
    target.takeTicketPlayTime = null;
    target.takeTicketFilmStyle = null;
    target.takeTicketFilmPicture = null;
    target.takeTicketFilmInfoLayout = null;
    target.takeTicketGoodsName = null;
    target.takeTicketGoodsNumber = null;
    target.takeTicketGoods2Name = null;
    target.takeTicketGoods2Number = null;
    target.takeTicketGoodsMoreTips = null;
    target.takeTicketGoodsTotalTips = null;
    target.takeTicketGoodsPicture = null;
    target.takeTicketGoodsInfoLayout = null;
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.takeTicketBtnClose = null;
    target.takeTicketBtnGetLater = null;
    target.takeTicketIvClose = null;
  }
}
