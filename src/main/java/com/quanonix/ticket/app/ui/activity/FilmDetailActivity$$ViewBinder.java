/*
 * Wires the film detail screen's views into the fields of a FilmDetailActivity and attaches its
 * click handlers. ButterKnife's Finder looks up each id in the given source, casts the view to the
 * field's type and assigns it to the target. Views that also carry an action get a listener object
 * built from this binder and the target. bind must run after the layout exists, so every id can be
 * found. unbind clears the same fields again so the target stops holding the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Typed on FilmDetailActivity or a subclass, so target has the field names used below and they are
 * reachable from this package.
 */
public class FilmDetailActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found under source; the quoted text names the
    // field or method it was needed for, so the failure points at the right member.
    view = finder.findRequiredView(source, R.id.btn_header_left, "field 'btnHeaderLeft'");
    // castView converts the found View to the declared type of btnHeaderLeft and fails with the
    // same description if the view is of another class. Every field pair below follows this
    // lookup-then-cast pattern.
    target.btnHeaderLeft = finder.castView(view, R.id.btn_header_left, "field 'btnHeaderLeft'");
    view = finder.findRequiredView(source, R.id.iv_film, "field 'ivFilm'");
    target.ivFilm = finder.castView(view, R.id.iv_film, "field 'ivFilm'");
    view = finder.findRequiredView(source, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    target.tvFilmClassifyIcon = finder.castView(view, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    view = finder.findRequiredView(source, R.id.tv_english_name, "field 'tvEnglishName'");
    target.tvEnglishName = finder.castView(view, R.id.tv_english_name, "field 'tvEnglishName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_director, "field 'tvDirector'");
    target.tvDirector = finder.castView(view, R.id.tv_director, "field 'tvDirector'");
    view = finder.findRequiredView(source, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    target.tvLeadingRoles = finder.castView(view, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    // This view is both a field and a click target, so the description names both the field and
    // the handler method.
    view = finder.findRequiredView(source, R.id.layout_actor_info, "field 'layoutActorInfo' and method 'onClickActorInfo'");
    target.layoutActorInfo = finder.castView(view, R.id.layout_actor_info, "field 'layoutActorInfo'");
    // The listener goes on view, which is the same object just stored in layoutActorInfo, so it
    // does not matter that the field assignment comes first.
    view.setOnClickListener(new FilmDetailActorInfoClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    target.tvStgimgsNumber = finder.castView(view, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    view = finder.findRequiredView(source, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    target.layoutStgimgs = finder.castView(view, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    view = finder.findRequiredView(source, R.id.scrollview_detail, "field 'scrollviewDetail'");
    target.scrollviewDetail = finder.castView(view, R.id.scrollview_detail, "field 'scrollviewDetail'");
    view = finder.findRequiredView(source, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    target.layoutFilmDetailContentInfo = finder.castView(view, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.layout_introduction, "field 'layoutIntroduction'");
    target.layoutIntroduction = finder.castView(view, R.id.layout_introduction, "field 'layoutIntroduction'");
    view = finder.findRequiredView(source, R.id.layout_film_stills, "field 'layoutFilmStills'");
    target.layoutFilmStills = finder.castView(view, R.id.layout_film_stills, "field 'layoutFilmStills'");
    view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvHeaderName'");
    target.tvHeaderName = finder.castView(view, R.id.tv_header_name, "field 'tvHeaderName'");
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    // Stored as the plain View returned by the lookup, with no castView, so the field's type must
    // accept View itself.
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    target.tvHeaderFilmEnName = finder.castView(view, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.tv_film_version, "field 'tvFilmVersion'");
    target.tvFilmVersion = finder.castView(view, R.id.tv_film_version, "field 'tvFilmVersion'");
    // The play button is bound to a field and also gets its own click listener, in the same way as
    // layoutActorInfo above.
    view = finder.findRequiredView(source, R.id.ifdhi_play, "field 'play' and method 'onClickPlayVideo'");
    target.play = finder.castView(view, R.id.ifdhi_play, "field 'play'");
    view.setOnClickListener(new FilmDetailPlayVideoClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    target.ifdbiTvWantSeeCount = finder.castView(view, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
    view = finder.findRequiredView(source, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    target.rlActivityFilmDetail = finder.castView(view, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    // From here on, most lookups only attach listeners and store no field, so unbind has nothing
    // to clear for these views.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefreshBtn'");
    view.setOnClickListener(new FilmDetailRefreshClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_buy_ticket, "method 'onClickBuyTicketBtn'");
    view.setOnClickListener(new FilmDetailBuyTicketClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_write_comment, "method 'onClickWriteCommentBtn'");
    view.setOnClickListener(new FilmDetailWriteCommentClickListener(this,target));
    view = finder.findRequiredView(source, R.id.layout_stgimgs_header, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new FilmDetailStgimgsClickListener(this,target));
    // Two different views are each given their own FilmDetailClickListener, and both descriptions
    // name the same method.
    view = finder.findRequiredView(source, R.id.afd_ll_want_see, "method 'onClick'");
    view.setOnClickListener(new FilmDetailClickListener(this,target));
    // Second of the two views that share the onClick listener type; it gets a separate instance
    // built from the same binder and target.
    view = finder.findRequiredView(source, R.id.afd_ll_edit_film_comment, "method 'onClick'");
    view.setOnClickListener(new FilmDetailClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_more_comment, "method 'onClickMoreComment'");
    view.setOnClickListener(new FilmDetailMoreCommentClickListener(this,target));
    // listview_comment takes an item click listener rather than a plain click listener, so the
    // view must be an AdapterView, or the cast that follows fails.
    view = finder.findRequiredView(source, R.id.listview_comment, "method 'onCommentItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmDetailCommentItemClickListener(this,target));
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the target drops its view
   * references. Listeners already set on the views are left attached.
   */
  @Override
  public void unbind(T target) {
    target.btnHeaderLeft = null;
    target.ivFilm = null;
    target.tvFilmClassifyIcon = null;
    target.tvEnglishName = null;
    target.tvType = null;
    target.tvCountry = null;
    target.tvDuration = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshLayout = null;
    target.tvDirector = null;
    target.tvLeadingRoles = null;
    target.layoutActorInfo = null;
    target.tvStgimgsNumber = null;
    target.layoutStgimgs = null;
    target.scrollviewDetail = null;
    target.layoutFilmDetailContentInfo = null;
    target.layoutHeader = null;
    target.layoutIntroduction = null;
    target.layoutFilmStills = null;
    target.tvHeaderName = null;
    target.lineHeaderBottom = null;
    target.tvHeaderFilmEnName = null;
    target.toolbar = null;
    target.tvFilmName = null;
    target.tvFilmVersion = null;
    target.play = null;
    target.ifdbiTvWantSeeCount = null;
    target.layoutRating = null;
    target.rlActivityFilmDetail = null;
  }
}
