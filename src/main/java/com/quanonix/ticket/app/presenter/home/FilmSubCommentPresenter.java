/*
 * Drives a screen that shows one parent comment followed by its replies. The parent sits at index
 * 0 of the observable comments list, and each loaded page of replies is appended after it, so the
 * bound CommentListView updates as the list changes. Loading, posting, liking and deleting all go
 * through CommentService. Small package classes forward list taps, dialog choices and service
 * results back into its package-private fields and methods. Every request carries requestTag,
 * which onStop uses to cancel anything still pending. On finish, the parent comment is handed back
 * to the caller.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.ItemAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.filmargs.FilmCommentBridge;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils;

public class FilmSubCommentPresenter extends ActivityViewModel {
    static final String TAG = FilmSubCommentPresenter.class.getSimpleName();
    public CommentListView listView;
    /**
     * After refresh, index 0 holds the parent comment and later indexes hold replies in load
     * order. Row positions from the adapter index into this list.
     */
    public ObservableArrayList<FilmCommentVo> comments = new ObservableArrayList<>();
    public ObservableField<String> content = new ObservableField<>();
    private ItemAdapter<FilmCommentVo, Skin> commentAdapter;
    private ObservableListHolder<FilmCommentVo> multiTypeAdapter;
    private boolean hasMore = false;
    /**
     * The 1-based page of replies to request next. SubCommentLoadMoreListener advances it, and
     * LoadSubCommentsCallback steps it back after a failed load-more.
     */
    int currentPage = 1;
    int pageSize = 5;
    private int requestTag;
    private FilmCommentVo parentComment;
    /**
     * The application context from TicketBaseApplication, which is not tied to the activity's
     * lifecycle. Callbacks read string resources through it.
     */
    Context context;
    private CommentService requestService;

    public FilmSubCommentPresenter(FilmCommentVo parentComment) {
        this.requestTag = hashCode();
        this.parentComment = parentComment;
        this.context = TicketBaseApplication.getInstance().getApplicationContext();
        requestService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName()
                , FilmCommentServiceImpl.class.getName());
    }

    /**
     * A null listView skips all setup. setupAdapter builds the ItemAdapter with activity, so
     * activity should be set before this is called.
     */
    public void bindListView(CommentListView listView) {
        this.listView = listView;
        if (null != listView) {
            this.listView.setPullLoadEnable(true);
            this.listView.setCommentListViewListener(new SubCommentLoadMoreListener(this));
            setupAdapter();
            this.listView.setAdapter(commentAdapter);
        }
    }

    private void setupAdapter() {
        commentAdapter = new ItemAdapter<>(activity, R.layout.listitem_comment_mvvm);
        setupMultiTypeAdapter();
        commentAdapter.setMultiTypeAdapter(multiTypeAdapter);
    }


    /**
     * Both listeners hold this presenter and call back into it with the tapped row's position.
     */
    public void setupMultiTypeAdapter() {
        multiTypeAdapter = new ObservableListHolder<>(comments, 30, 80);//设置列表项
        SparseArray<AdapterItemListener> typeAdapters = new SparseArray<>();
        typeAdapters.append(120, new LikeClickListener(this));//点赞
        typeAdapters.append(119, new DeleteClickListener(this));//删除
        multiTypeAdapter.setViewTypeAdapters(typeAdapters);//设置点击事件
    }

    /**
     * Rebuilds the list from the parent alone, then requests replies for currentPage as it
     * currently stands.
     */
    public void refresh() {
        comments.clear();
        if (parentComment != null) {
            this.comments.add(parentComment);
        }
        loadSubComments();//加载回复的评论
    }

    /**
     * Without a parent, targetId keeps the request's default value. NEED_LOGIN follows the current
     * login state. Results arrive in LoadSubCommentsCallback, which appends them to comments.
     */
    public void loadSubComments() {
        GetSubCommentsRequest request = new GetSubCommentsRequest();
        if (parentComment != null) {
            request.targetId = parentComment.getCommentId();
        }
        request.targetType = "FILM_COMMENT";
        request.currentPage = currentPage;
        request.pageSize = pageSize;
        request.NEED_LOGIN = AccountManager.getInstance().isLoggedIn();
        requestService.getSubComments(requestTag, request, new LoadSubCommentsCallback(this));
    }

    /**
     * Empty content shows a prompt instead of sending. On success, SendCommentCallback clears
     * content and reloads the whole list.
     */
    public void sendComment() {
        if (!StringUtils.isEmpty(content.get())) {
            FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
            if (parentComment != null) {
                request.targetId = parentComment.getCommentId();
            }
            request.targetType = "FILM_COMMENT";
            request.content = content.get();
            requestService.saveSubComment(requestTag, request, new SendCommentCallback(this));
        } else {
            CommonHelper.getInstance().showToast(activity, activity.getString(R.string.please_fill_comment));
        }
    }

    /**
     * Out-of-range positions are ignored, and an item that is already liked only shows a toast. A
     * reply is liked by its sub-comment id and the parent by its comment id. The count and like
     * status change locally before the request goes out, and LikeCommentCallback leaves them as
     * they are whatever the outcome.
     */
    public void likeComment(int position) {
        if (comments.size() > position) {
            FilmCommentVo vo = comments.get(position);
            if (vo.getLikeStatus()) {
                CommonHelper.getInstance().showToast(this.activity, activity.getString(R.string.you_have_been_like));
            } else {
                FilmClickLikeRequest request = new FilmClickLikeRequest();
                request.like = 1;
                if (vo.isSubComment()) {
                    request.targetId = vo.getSubCommentId();
                    request.targetType = "SUB_COMMENT";
                } else {
                    request.targetId = vo.getCommentId();
                    request.targetType = "FILM_COMMENT";
                }
                vo.incrementLikeCount();
                vo.setLikeStatus(1);
                requestService.clickLikeFilmComment(requestTag, request, new LikeCommentCallback(this));
            }
        }
    }



    /**
     * Shows the confirm dialog only while an activity is attached. DeleteConfirmListener keeps
     * position, so confirming calls deleteSubComment for the same row.
     */
    final void confirmDeleteComment(final int position) {
        if (this.activity != null) {
            DialogHelper.getInstance().showCommonTipsDialog(this.activity, this.activity.getString(R.string.want_delete_your_comment),
                    this.activity.getString(R.string.ensure_back), this.activity.getString(R.string.cancel),
                    new DeleteConfirmListener(this, position)).show();
        }
    }

    /**
     * Sends the item's sub-comment id and passes position to the callback, which removes that
     * index from comments on success. An out-of-range position sends nothing.
     */
    public void deleteSubComment(int position) {
        if (comments.size() > position) {
            FilmCommentVo vo = comments.get(position);
            FilmRemoveSubCommentRequest request = new FilmRemoveSubCommentRequest();
            request.subCommentId = vo.getSubCommentId();
            requestService.removeSubComment(requestTag, request, new DeleteSubCommentCallback(this, position));
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK. The intent carries the parent comment back to the
     * opening screen, including any like count changed on this screen.
     */
    @Override
    public void finishActivity() {
        if (null != activity) {
            activity.setResult(-1, FilmCommentBridge.create().setFilmComment(parentComment)
                    .getIntent());
            activity.finish();
        }
    }

    /**
     * LoadSubCommentsCallback calls this on a hit, a success and a failure to end the list's
     * loading indicator. It does nothing before a list is bound.
     */
    final void stopLoading() {
        if (listView != null) {
            listView.finishLoading();
        }
    }

    private void setPullLoadEnabled(boolean enabled) {
        if (listView != null) {
            listView.setPullLoadEnable(enabled);
        }
    }

    /**
     * requestTag was set to hashCode() in the constructor, so this cancels every request the
     * presenter issued.
     */
    @Override
    public void onStop() {
        super.onStop();
        requestService.cancel(this.hashCode());
    }

}
