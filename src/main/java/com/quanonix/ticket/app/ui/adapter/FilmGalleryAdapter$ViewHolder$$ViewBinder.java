// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds fifteen views of one gallery item into the ViewHolder by id under source; only the
 * buy-ticket text also takes taps.
 */
public class FilmGalleryAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Runs each lookup in layout order, and the first failure stops bind, leaving the later fields
   * unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the item layout, and castView throws if the
    // view does not fit the field's type. Each names the quoted field, so a layout change shows up
    // at bind time.
    view = finder.findRequiredView(source, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'");
    target.layoutFilmGalleryItem = finder.castView(view, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'");
    // The field ivFilm is filled from id film_gallery_item_image; the quoted name in the message
    // is the field's, not the id's.
    view = finder.findRequiredView(source, R.id.film_gallery_item_image, "field 'ivFilm'");
    target.ivFilm = finder.castView(view, R.id.film_gallery_item_image, "field 'ivFilm'");
    view = finder.findRequiredView(source, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    target.layoutActivityTag = finder.castView(view, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    view = finder.findRequiredView(source, R.id.ic_activity_tag, "field 'icActivityTag'");
    target.icActivityTag = finder.castView(view, R.id.ic_activity_tag, "field 'icActivityTag'");
    view = finder.findRequiredView(source, R.id.shadow_bottom_info, "field 'shadowBottomInfo'");
    target.shadowBottomInfo = finder.castView(view, R.id.shadow_bottom_info, "field 'shadowBottomInfo'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'");
    target.tvActivityTag = finder.castView(view, R.id.tv_activity_tag, "field 'tvActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
    // Found once and used twice: it is cast into tvBuyTicket and given a click listener before the
    // next lookup reassigns view.
    view = finder.findRequiredView(source, R.id.tv_buy_ticket, "field 'tvBuyTicket' and method 'onClickBtnBuyTicket'");
    target.tvBuyTicket = finder.castView(view, R.id.tv_buy_ticket, "field 'tvBuyTicket'");
    // DebouncingOnClickListener forwards only the first of rapid taps, so one quick double tap
    // calls onClickBtnBuyTicket once; target is captured as the final parameter.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnBuyTicket(p0);
        }
      });
    // No listener is set on layoutBuyTicket; only tv_buy_ticket forwards taps.
    view = finder.findRequiredView(source, R.id.layout_buy_ticket, "field 'layoutBuyTicket'");
    target.layoutBuyTicket = finder.castView(view, R.id.layout_buy_ticket, "field 'layoutBuyTicket'");
    view = finder.findRequiredView(source, R.id.tv_film_name_version, "field 'tvFilmNameVersion'");
    target.tvFilmNameVersion = finder.castView(view, R.id.tv_film_name_version, "field 'tvFilmNameVersion'");
    view = finder.findRequiredView(source, R.id.layout_film_name, "field 'layoutFilmName'");
    target.layoutFilmName = finder.castView(view, R.id.layout_film_name, "field 'layoutFilmName'");
  }

  /**
   * Nulls all fifteen fields in the order bind filled them. The listener on tv_buy_ticket is left
   * on its view and still refers to target.
   */
  @Override public void unbind(T target) {
    target.layoutFilmGalleryItem = null;
    target.ivFilm = null;
    target.layoutActivityTag = null;
    target.icActivityTag = null;
    target.shadowBottomInfo = null;
    target.tvActivityTag = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
    target.tvBuyTicket = null;
    target.layoutBuyTicket = null;
    target.tvFilmNameVersion = null;
    target.layoutFilmName = null;
  }
}
