/*
 * Shows a paged list of comments for one film, with an error panel and a refresh button in place
 * of the list when nothing can be shown. onCreate reads the film and a comment from the intent,
 * gets the comment service, configures the list view and requests page 1. A loaded page is handled
 * by onCommentsLoaded, which appends to the shared comments list, advances pageIndex and switches
 * load-more off once the total is reached. The refresh button, load-more, a returning edit page
 * and a returning liked comment all go through loadComments, so they share pageIndex and comments.
 * Requests are tagged with this activity's hashCode so onDestroy can cancel them by the same key.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.args.FilmIntentBuilder;
import com.quanonix.ticket.app.presenter.args.FilmParams;
import com.quanonix.ticket.app.presenter.filmargs.FilmCommentBridge;
import com.quanonix.ticket.app.presenter.filmargs.FilmCommentParams;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentAdapter;
import com.quanonix.ticket.app.ui.callback.CommentActionListener;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogCallback;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.GetFilmCommentListRequestMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoadMoreListener;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.databinding.CommentListBinding;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class FilmCommentListActivity extends TicketActivity<CommentListBinding> implements AdapterView.OnItemClickListener, CommentActionListener,CommentListView.LoadListener {

    /**
     * Created lazily by refreshSkin or by the first loaded page, whichever runs first.
     */
    private FilmCommentAdapter commentAdapter;

    /**
     * Null until the first page loads; the adapter receives this same instance, so appending to it
     * and calling notifyDataSetChanged updates the display.
     */
    private List<FilmCommentVo> comments;
    /**
     * The 1-based page number for the next request. It is reset to 1 on refresh and incremented
     * once for each page that loads.
     */
    private int pageIndex = 1;

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    LoadMoreListener loginCallback;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; checkAndReply refuses to reply to a comment
     * older than this.
     */
    long COMMENT_EXPIRE_MILLIS = 24 * 60 * 60 * 1000L;

    private FilmSimpleVo film;
    /**
     * Taken from the intent; checkAndReply uses its create time for the age check and passes it to
     * the edit page.
     */
    FilmCommentVo comment;
    /**
     * These request codes tell the two page results apart in onActivityResult.
     */
    private static final int REQUEST_REFRESH_COMMENT = 2;
    private static final int REQUEST_LIKE_COMMENT = 3001;
    private CommentService commentService;

    /**
     * Used as the error message both when there is no film to query and when a page comes back
     * empty.
     */
    String noCommentText;

    /**
     * Remembers the comment opened in the detail page so its like state can be updated when that
     * page returns.
     */
    private FilmCommentVo selectedComment;
    private View.OnClickListener secondaryClickListener = new FilmCommentListClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, and ButterKnife.bind runs afterwards, once
        // the error panel views exist in the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        FilmParams args = FilmIntentBuilder.parseIntent(getIntent());
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        film = args.film;
        comment = args.comment;
        binding.setSecondaryClickListener(secondaryClickListener);
        initLoginCallback();
        initCommentList();
        // pageIndex starts at 1, so this first request fetches page 1.
        loadComments();
    }

    @Override
    public void refreshSkin(){
        super.refreshSkin();
        // With no adapter yet, one is built over the current list, which may still be null;
        // onCommentsLoaded later hands it the real list through setComments.
        if(commentAdapter ==null){
            commentAdapter = new FilmCommentAdapter(this,comments,skin);
            binding.commentListView.setAdapter(commentAdapter);
        }
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // Clears the list in place, so the adapter keeps the same instance, then restarts from
        // page 1.
        if (comments != null) {
            comments.clear();
        }
        pageIndex = 1;
        loadComments();
    }

    private void initLoginCallback() {
        loginCallback = new FilmCommentListLoginCallback(this);
    }

    private void initCommentList() {
        if (!CommonHelper.getInstance().isEmpty(film)) {
            binding.setPrimaryText(film.getFilmName());
        }

        // The write-comment action text is set only for a film the user has purchased.
        if (film != null && film.isPurchased()) {
            binding.setSecondaryText(getString(R.string.write_comment));
        }

        noCommentText = getResources().getString(R.string.no_found_comment_list);

        // Load-more starts enabled; onCommentsLoaded disables it once every comment is present.
        binding.commentListView.setPullLoadEnable(true);
        binding.commentListView.setFastScrollEnabled(true);
        binding.commentListView.parentScrollView=binding.scrollView;
        binding.commentListView.setCommentListViewListener(this);
        binding.commentListView.setOnItemClickListener(this);
    }

    private void loadComments() {
        // Without a film or film id no request is sent and the error panel shows with its refresh
        // button.
        if (!CommonHelper.getInstance().isEmpty(film) && !CommonHelper.getInstance().isEmpty(film.getFilmId())) {
            GetFilmCommentListRequestMo request = new GetFilmCommentListRequestMo(film.getFilmId(), pageIndex);
            // hashCode tags the request so onDestroy can cancel it through commentService.cancel.
            commentService.getFilmComments(hashCode(), request,new FilmCommentListDataCallback(this));
        } else {
            showLoadError(new Exception(noCommentText), false);
        }
    }

    @Override
    public void likeComment(FilmCommentVo filmCommentVo) {
        FilmClickLikeRequest filmClickLikeRequest = new FilmClickLikeRequest();
        // A sub-comment is liked by its sub-comment id, a top-level comment by its comment id; the
        // outcome is handed to an EmptyPayCallback.
        if (filmCommentVo.isSubComment()) {
            filmClickLikeRequest.targetId = filmCommentVo.getSubCommentId();
        } else {
            filmClickLikeRequest.targetId = filmCommentVo.getCommentId();
        }
        filmClickLikeRequest.targetType = "FILM_COMMENT";
        filmClickLikeRequest.like = 1;
        commentService.clickLikeFilmComment(hashCode(), filmClickLikeRequest, new EmptyPayCallback());
    }

    /**
     * Ends the list view's loading state.
     */
    final void stopLoadMore() {
        binding.commentListView.finishLoading();
    }

    @Override
    public void onLoadMore() {
        // The page number advances only after a page loads, so a failed load retries the same page.
        loadComments();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A click at or past the list size, e.g. position 5 with 5 comments, opens nothing.
        if (comments != null && comments.size() > position) {
            openReply(comments.get(position));
        }
    }

    private void setLoadMoreEnabled(boolean isEnable) {
        binding.commentListView.setPullLoadEnable(isEnable);
    }

    void onCommentsLoaded(FilmCommentListVo filmCommentListVo) {
        // A null result or an empty page shows the error without a refresh button, and on a later
        // page this also hides the comments already loaded.
        if (!CommonHelper.getInstance().isEmpty(filmCommentListVo) && !CommonHelper.getInstance().isEmpty(filmCommentListVo.getFilmCommentVos())) {
            if (comments == null) {
                comments = new ObservableArrayList<>();
            }
            comments.addAll(filmCommentListVo.getFilmCommentVos());
            // pageIndex advances only here, after a page has been appended.
            pageIndex++;
            if (commentAdapter == null) {
                commentAdapter = new FilmCommentAdapter(this, comments,skin);
                binding.commentListView.setAdapter(commentAdapter);
            } else {
                commentAdapter.setComments(comments);
                commentAdapter.notifyDataSetChanged();
            }
            // Example with 10 comments per page and a total of 25: after page 2 the size is 20, so
            // load-more stays on; after page 3 the size is 25, so it turns off.
            if (comments.size() >= filmCommentListVo.getTotalCount()) {
                setLoadMoreEnabled(false);
            } else {
                setLoadMoreEnabled(true);
            }
            binding.commentListView.setVisibility(View.VISIBLE);
            ifrRefreshLayout.setVisibility(View.GONE);
        } else {
            showError(new Exception(noCommentText), false);
        }
    }

    /**
     * Acts only while no comments are held, so a failure after earlier pages leaves the list
     * visible; the refresh button is always shown here.
     */
    public void showLoadError(Throwable e, boolean isNetError) {
        if (CommonHelper.getInstance().isEmpty(comments)) {
            binding.commentListView.setVisibility(View.GONE);
            ifrRefreshLayout.setVisibility(View.VISIBLE);
            ifrErrorMessage.setText("" + e.getMessage());
            ifrRefreshBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike showLoadError, this always replaces the list, and it offers the refresh button only
     * for network errors.
     */
    public void showError(Throwable e, boolean isNetError) {
        binding.commentListView.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        if (isNetError == true) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    final boolean isLoggedIn() {
        return AccountManager.getInstance().getCurrentAccount() != null;
    }

    final void checkAndReply() {
        // Local time plus the server time difference estimates server time, from which the
        // comment's create time is subtracted. Example: created at 1,000,000 with server time
        // 87,400,001 gives 86,400,001 ms, just over a day, so the dialog shows. A null comment
        // counts as not timed out.
        boolean timeOut = comment != null && (System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtils.parseLongSafe(comment.getCreateTime()) > COMMENT_EXPIRE_MILLIS);
        if (timeOut) {
            DialogHelper.getInstance().showActionDialog((Activity) FilmCommentListActivity.this, TicketApplication.getResourceString(R.string.comment_too_long_ago),
                    TicketApplication.getResourceString(R.string.i_know), (String) null, (DialogCallback) null).show();
        } else {
            // Started for a result so a successful edit reloads the list in onActivityResult.
            ComponentFactory.createCommentEditPage().params(FilmCommentIntentBuilder.newInstance().setFilmComment(comment).setFilm(film)).goForResult(FilmCommentListActivity.this, REQUEST_REFRESH_COMMENT);
        }
    }

    public void openReply(FilmCommentVo filmCommentVo) {
        selectedComment = filmCommentVo;
        // Opened with REQUEST_LIKE_COMMENT so that a like made on the detail page can be reflected
        // here.
        ComponentFactory.createCommentDetailPage().params(FilmCommentIntentBuilder.newInstance().setFilmComment(selectedComment)).goForResult(FilmCommentListActivity.this, REQUEST_LIKE_COMMENT);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        // Cancels any pending requests tagged with this activity's hashCode.
        commentService.cancel(this.hashCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_REFRESH_COMMENT == requestCode && RESULT_OK == resultCode) {
            // A new empty list replaces the old one only if one exists; the adapter keeps the old
            // list until the next loaded page passes the new one through setComments.
            if (comments != null) {
                comments = new ObservableArrayList<>();
            }
            pageIndex = 1;
            loadComments();
        }

        if (REQUEST_LIKE_COMMENT == requestCode && RESULT_OK == resultCode) {
            FilmCommentParams filmCommentParams = FilmCommentBridge.parseIntent(data);
            // Only a returned comment whose like status is set updates the remembered comment; the
            // list is then reloaded from page 1.
            if (selectedComment != null && filmCommentParams.filmComment != null && filmCommentParams.filmComment.getLikeStatus()) {
                selectedComment.setLikeStatus(1);
                selectedComment.incrementLikeCount();
                onClickRefreshBtn();
            }
        }
    }
}
