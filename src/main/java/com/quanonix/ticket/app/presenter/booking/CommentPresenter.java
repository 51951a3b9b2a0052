/*
 * Drives an article comment screen. It loads the article info and pages of sub-comments for
 * targetId, posts new replies, records likes and cancels pending requests through two services
 * looked up in the constructor. Each request is tagged with this object's hashCode, so onRefresh
 * can cancel everything it issued with one call per service. Results come back through callback
 * objects built with this presenter. The bound FilmCommentView supplies the comment list that
 * setPage reads, so bindView must run before setPage.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.args.FilmQueryBuilder;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentViewModel;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class CommentPresenter implements FilmCommentViewModel {

    /**
     * Created during field initialisation, before the constructor body assigns activity, targetId
     * and the services.
     */
    public CommentListView.LoadListener commentListener = new CommentListListener(this);
    Activity activity;
    FilmCommentView commentSource;
    CommentService likeService;
    int pageSize;
    /**
     * release requests page currentPage + 1: page 1 after loadData resets this to 0, and page 3
     * when it holds 2.
     */
    int currentPage;
    String targetId;
    int sortMode;
    DiscoveryService commentService;
    int replyCount;

    public CommentPresenter(Activity activity, String articleId) {
        this.activity = activity;
        this.targetId = articleId;
        // As the calls below show, commentService only serves article info and cancellation, while
        // likeService handles sub-comment pages, replies and likes.
        this.commentService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
        this.likeService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), FilmCommentServiceImpl.class.getName());
    }

    @Override
    public void bindView(FilmCommentView view) {
        this.commentSource = view;
    }

    @Override
    public void release() {
        // Builds a request for the next page of article sub-comments. The page size is the literal
        // 20, not the pageSize field.
        GetSubCommentsRequest request = new GetSubCommentsRequest();
        if (this.currentPage == 0) {
            request.currentPage = 1;
        } else {
            request.currentPage = this.currentPage + 1;
        }
        request.targetId = this.targetId;
        request.targetType = "ARTICLE";
        request.pageSize = 20;
        // NEED_LOGIN mirrors the login state at the moment of the call.
        if (AccountManager.getInstance().isLoggedIn()) {
            request.NEED_LOGIN = true;
        } else {
            request.NEED_LOGIN = false;
        }
        this.likeService.getSubComments(hashCode(), request, new SubCommentsCallback(this));
    }

    @Override
    public void bindFilm(FilmSimpleVo filmSimpleVo) {
        ComponentFactory.toFilmDetail().params(FilmQueryBuilder.newBuilder().setFilm(filmSimpleVo)).go(this.activity);
    }

    @Override
    public void submitComment(String content) {
        // TextUtils.isEmpty covers both null and "". Either one shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            CommonHelper.getInstance().showToast(this.activity, "请填写评论");
            return;
        }
        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = this.targetId;
        request.targetType = "ARTICLE";
        request.content = content;
        this.likeService.saveSubComment(hashCode(), request, new CommentSubmitCallback(this));
    }

    @Override
    public void setPage(int position) {
        // position indexes the view's comment list, and the cast expects each entry there to be a
        // FilmCommentVo.
        FilmCommentVo comment = (FilmCommentVo) this.commentSource.getComments().get(position);
        if (comment.getLikeStatus()) {
            CommonHelper.getInstance().showToast(this.activity, "您已赞过啦");
            return;
        }
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        request.targetId = comment.getSubCommentId();
        request.targetType = "ARTICLE";
        request.like = 1;
        // The like is applied to the local comment before the request goes out. A second tap in
        // the meantime then hits the getLikeStatus check above and only shows the toast.
        comment.setLikeStatus(1);
        comment.incrementLikeCount();
        this.likeService.clickLikeFilmComment(hashCode(), request, new LikeCallback(this));
    }

    @Override
    public CommentListView.LoadListener getCommentListener() {
        return this.commentListener;
    }

    @Override
    public void onLoadMore() {
        this.activity.finish();
    }

    @Override
    public void onRefresh() {
        // Cancels by the same hashCode tag every request above used, on both services.
        this.commentService.cancel(hashCode());
        this.likeService.cancel(hashCode());
    }

    @Override
    public void loadData() {
        // The article info and the first comment page are requested together. Setting currentPage
        // to 0 before release makes it ask for page 1.
        this.commentService.getArticleInfo(hashCode(), this.commentService.buildArticleRequest(this.targetId), new ArticleInfoCallback(this));
        this.pageSize = 20;
        this.currentPage = 0;
        release();
    }
}
