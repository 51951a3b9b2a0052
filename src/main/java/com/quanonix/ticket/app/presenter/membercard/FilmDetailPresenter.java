/*
 * Drives the film detail screen. It reads the film from saved state or the launch intent, requests
 * its detail, and binds the result into view data and a comment list. It also turns user actions
 * into page jumps described by Bundles, with targets looked up in pageClasses by integer keys.
 * Requests to the film and like services are tagged with this presenter's hashCode, so release can
 * cancel them. The detailLoaded flag is shared with FilmDetailCallback and DelayedLoadingTask to
 * suppress a loading dialog that would appear too late.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.base.BaseFilmDetailPresenter;
import com.quanonix.ticket.app.presenter.args.FilmIntentBuilder;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmDetailVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.callback.FilmDetailListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoadMoreListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmDetailPresenter extends BaseFilmDetailPresenter {
   public FilmSimpleVo film;
   private FilmDetailVo filmDetail;
   /**
    * Cleared when a detail request starts and set by FilmDetailCallback on every outcome.
    * DelayedLoadingTask reads it.
    */
   boolean detailLoaded;
   private FilmCommentVo myComment;
   private List<FilmCommentVo> comments;
   /**
    * The maximum age in milliseconds that openEditComment allows for the user's own comment before
    * editing is refused.
    */
   long commentEditLimit;
   private FilmService filmDetailService;
   private CommentService likeService;
   /**
    * Used as the message of the not-found error in every error path of this presenter and of
    * FilmDetailCallback.
    */
   String noFilmText;
   String loadingText;
   private LoadMoreListener loginCallback;
   /**
    * Maps integer keys to the page classes whose names are placed under skipClassName in jump
    * Bundles.
    */
   private SparseArray<Class<?>> pageClasses;

   public FilmDetailPresenter() {
      this.comments = new ArrayList<>();
      // one day in milliseconds
      this.commentEditLimit = 86400000L;
      this.detailLoaded = false;
   }

   @Override
   public void bindView(AFilmDetailVInterface vInterface, Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> pageClasses) {
      super.bindView(vInterface, intent, savedInstanceState, pageClasses);
   }

   @Override
   protected void initData(Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> pageClasses) {
      // Saved state takes priority. On a first launch the intent extras are read instead, so the
      // "film" key serves both cases.
      if(savedInstanceState == null) {
         savedInstanceState = intent.getExtras();
      }

      if(savedInstanceState != null) {
         this.film = (FilmSimpleVo)savedInstanceState.getSerializable("film");
      }

      // Services, page classes and strings are set before initView and loadData, because both use
      // them.
      this.pageClasses = pageClasses;
      this.filmDetailService = (FilmService)ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
      this.likeService = (CommentService)ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), FilmCommentServiceImpl.class.getName());
      this.noFilmText = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_detail);
      this.loadingText = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_detail);
      if(this.isViewAttached()) {
         this.getView().initView(this.film);
      }

      this.initLoginCallback();
      this.loadData();
   }

   @Override
   public void loadData() {
      // Without a film or a filmId the error is shown at once and no request is sent.
      if(!CommonHelper.getInstance().isEmpty3(this.film) && !CommonHelper.getInstance().isEmpty3(this.film.getFilmId())) {
         FilmDetailRequestMo request = new FilmDetailRequestMo(this.film.getFilmId(), AccountManager.onSuccess().isLoggedIn());
         // Cleared before each request, so the delayed dialog for this load can still appear.
         this.detailLoaded = false;
         // Each load gets a fresh callback. The hashCode tag lets release cancel the request.
         this.filmDetailService.getFilmDetail(this.hashCode(), request, new FilmDetailCallback(this));
      } else {
         this.getView().showLoadError(new Exception(this.noFilmText), false);
      }

   }

   @Override
   public void setListener(String targetId, String targetType, FilmDetailListener commentOpCallback) {
      // Sends a like (like = 1) for the target, with the result going to commentOpCallback through
      // FilmDetailCallback2. A blank targetId or a null callback shows the not-found error
      // instead.
      if(!CommonHelper.getInstance().isEmpty3(targetId) && commentOpCallback != null) {
         FilmClickLikeRequest requestMo = new FilmClickLikeRequest();
         requestMo.like = 1;
         requestMo.targetType = targetType;
         requestMo.targetId = targetId;
         this.likeService.clickLikeFilmComment(this.hashCode(), requestMo, new FilmDetailCallback2(this, commentOpCallback));
      } else {
         this.getView().showLoadError(new Exception(this.noFilmText), false);
      }

   }

   @Override
   public void hideLoading() {
      if(this.isViewAttached()) {
         if(!CommonHelper.getInstance().isEmpty3(this.film)) {
            // Opens the comment page with the film and the user's own comment, which may be null.
            ComponentFactory.createCqActivity().params(FilmIntentBuilder.newInstance().setFilm(this.film).setComment(this.myComment)).go(this.context);
         }
      }

   }

   void bindFilmDetail(FilmDetailMo filmDetailMo) {
      if(this.isViewAttached() && filmDetailMo != null) {
         // The user's own comment goes first in comments and the server's list is appended after
         // it. Example: an own comment plus 3 listed comments gives 4 entries, with the own
         // comment at index 0.
         this.filmDetail = new FilmDetailVo(filmDetailMo);
         this.myComment = this.filmDetail.getMyComment();
         this.comments.clear();
         if(this.myComment != null) {
            this.comments.add(this.myComment);
         }

         // Here comments has already been rebuilt, even though the error is shown.
         if(CommonHelper.getInstance().isEmpty3(this.filmDetail)) {
            this.getView().showLoadError(new Exception(this.noFilmText), false);
         } else {
            this.getView().setFilmDetailData(this.filmDetail);
            this.getView().showFilmDetail();
            if(this.filmDetail.comments.size() > 0) {
               this.comments.addAll(this.filmDetail.comments);
            }

            if(CommonHelper.getInstance().isEmpty3(this.comments)) {
               this.getView().showNoCommentListData();
            } else {
               ((AFilmDetailVInterface)this.getView()).setCommentListData(this.comments, this.filmDetail.getCommentTotalCount());
               this.getView().showCommentList();
            }

            if(this.canShowBuyTicket()) {
               this.getView().showBuyTicketBtn();
            }

            this.getView().showCommentBtn(this.filmDetail.isShowCommentBtn());
         }
      }

   }

   private boolean canShowBuyTicket() {
      // Coming-soon films qualify only while on pre-sale, and hot films qualify when hot or on
      // pre-sale. Any other list type never qualifies. Example: type "filmTypeHot" with isHot
      // false and isPreSell true shows the button.
      return !CommonHelper.getInstance().isEmpty3(this.film) && ("filmTypeComing".equals(this.film.getFilmListType()) && this.film.isPreSell() || "filmTypeHot".equals(this.film.getFilmListType()) && (this.film.isHot() || this.film.isPreSell()));
   }

   @Override
   public void selectTab(int position) {
      // position indexes comments, so when the user has a comment, position 0 is that comment.
      // Out-of-range positions are ignored.
      if(this.comments != null && this.comments.size() > position) {
         this.getView().skipToFilmCommentReply(this.comments.get(position));
      }

   }

   @Override
   public void refresh() {
      // Logged-in users who bought a ticket go to comment editing, and other logged-in users get a
      // tips dialog. Logged-out users start a login that reports to loginCallback.
      if(this.isLoggedIn()) {
         if(this.filmDetail != null && this.filmDetail.isPurchased()) {
            this.openEditComment();
         } else {
            this.getView().showCommentTipsDialog();
         }
      } else {
         AccountManager.onSuccess().addLoginListenerAndFetchSid(true, this.loginCallback);
      }

   }

   final void openEditComment() {
      if(this.isViewAttached()) {
         // a comment older than commentEditLimit can no longer be edited
         if(this.myComment != null && System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtils.parseLongSafe(this.myComment.getCreateTime()) > this.commentEditLimit) {
            DialogHelper.getInstance().showActionDialog((Activity)this.context, TicketApplication.getResString(R.string.comment_too_long_ago), TicketApplication.getResString(R.string.i_know), (String)null, (OrderInfoCallbackMarker)null).show();
         } else {
            this.getView().skipToEditComment(this.myComment, this.film);
         }
      }

   }

   private boolean isLoggedIn() {
      // Checks for a current account rather than calling AccountManager's isLoggedIn.
      return AccountManager.onSuccess().getCurrentAccount() != null;
   }

   private void initLoginCallback() {
      this.loginCallback = new LoginCallback(this);
   }

   @Override
   public void showLoading() {
      // Opens the page under key 9 with all stills, passing page 13 as the source.
      if(this.isViewAttached() && !CommonHelper.getInstance().isEmpty3(this.filmDetail) && !CommonHelper.getInstance().isEmpty3(this.filmDetail.getAllStills())) {
         Bundle bundle = new Bundle();
         bundle.putString("skipClassName", this.pageClasses.get(9).getName());
         bundle.putString("skipSource", this.pageClasses.get(13).getName());
         bundle.putStringArrayList("photoList", (ArrayList)this.filmDetail.getAllStills());
         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public void onItemClick(int position) {
      // Opens the page under key 10 on the stills, starting at the tapped position.
      if(this.isViewAttached() && !CommonHelper.getInstance().isEmpty3(this.filmDetail) && !CommonHelper.getInstance().isEmpty3(this.filmDetail.getAllStills())) {
         Bundle bundle = new Bundle();
         bundle.putString("skipClassName", this.pageClasses.get(10).getName());
         bundle.putStringArrayList("photoList", (ArrayList)this.filmDetail.getAllStills());
         bundle.putInt("position", position);
         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public void showEmpty() {
      if(this.isViewAttached()) {
         Bundle bundle = new Bundle();
         List cinemaVoList;
         String curCinemaListCityCode;
         // In single-cinema mode it goes straight to page 11 with the stored cinema and the
         // filmId.
         if(AppConstants.config.isSingleCinema()) {
            bundle.putString("skipClassName", this.pageClasses.get(11).getName());
            bundle.putSerializable("selectCinema", PreferenceHelper.getObject(TicketApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class));
            bundle.putString("filmId", this.film.getFilmId());
         } else {
            curCinemaListCityCode = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
            String selectCityCode = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
            cinemaVoList = null;
            // The cached cinema list is used only when its city code matches the selected city, so
            // a null selected city never matches.
            if(selectCityCode != null && selectCityCode.equals(curCinemaListCityCode)) {
               cinemaVoList = (List)PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST", new CinemaListTypeToken2(this).getType());
            }

            // Exactly one cinema skips the picker and opens page 11 with that cinema. Otherwise
            // page 12 opens with the film.
            if(cinemaVoList != null && cinemaVoList.size() == 1) {
               bundle.putString("skipClassName", this.pageClasses.get(11).getName());
               bundle.putSerializable("selectCinema", (Serializable)cinemaVoList.get(0));
               bundle.putString("filmId", this.film.getFilmId());
            } else {
               bundle.putString("skipClassName", this.pageClasses.get(12).getName());
               bundle.putSerializable("film", this.film);
            }
         }

         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public void loadDataForPage(int position) {
      // Same jump as onItemClick, but over the actor posters instead of the stills.
      if(this.isViewAttached() && !CommonHelper.getInstance().isEmpty3(this.filmDetail) && !CommonHelper.getInstance().isEmpty3(this.filmDetail.getAllActorPosters())) {
         Bundle bundle = new Bundle();
         bundle.putString("skipClassName", this.pageClasses.get(10).getName());
         bundle.putStringArrayList("photoList", (ArrayList)this.filmDetail.getAllActorPosters());
         bundle.putInt("position", position);
         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public void showError() {
      // Same jump as showLoading, but over the actor posters.
      if(this.isViewAttached() && !CommonHelper.getInstance().isEmpty3(this.filmDetail) && !CommonHelper.getInstance().isEmpty3(this.filmDetail.getAllActorPosters())) {
         Bundle bundle = new Bundle();
         bundle.putString("skipClassName", this.pageClasses.get(9).getName());
         bundle.putString("skipSource", this.pageClasses.get(13).getName());
         bundle.putStringArrayList("photoList", (ArrayList)this.filmDetail.getAllActorPosters());
         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public void showProgress() {
      // Opens the trailer page under key 15 only when the detail has a trailer.
      if(this.isViewAttached() && !CommonHelper.getInstance().isEmpty3(this.filmDetail) && !CommonHelper.getInstance().isEmpty3(this.filmDetail.getTrailer())) {
         Bundle bundle = new Bundle();
         bundle.putString("skipClassName", this.pageClasses.get(15).getName());
         bundle.putString("filmTrailerSource", this.filmDetail.getTrailer());
         this.getView().pageSkip(bundle);
      }

   }

   @Override
   public Bundle extractBundle(Bundle outBundle) {
      // The film is saved under the same "film" key that initData reads back.
      if(outBundle != null && this.film != null) {
         outBundle.putSerializable("film", this.film);
      }

      return outBundle;
   }

   @Override
   public void release(boolean cancel) {
      super.release(cancel);
      // Film detail requests are cancelled only when cancel is true. Like requests are cancelled
      // whenever likeService exists.
      if(cancel) {
         this.filmDetailService.cancel(this.hashCode());
      }

      if(this.likeService != null) {
         this.likeService.cancel(this.hashCode());
      }

   }
}
