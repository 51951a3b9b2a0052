/*
 * Holds the bindable state of an article's comment screen: the article, an observable comment
 * list, a refresh flag, subtitle text and a title bar, with a FilmCommentContract view model
 * attached through setViewModel. The subtitle, article and refresh setters notify bound views only
 * when the value really changes. Comments given to setComments are made non-deletable by
 * FilmCommentDisabler before display, and CommentItemViewFactory builds the list adapter with this
 * presenter attached.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;
import rx.Observable;

public class ArticleCommentPresenter extends BaseObservable implements FilmCommentContract.FilmCommentView {

    ArticleInfoExVo articleInfo;
    List<FilmCommentVo> comments;
    me.tatarka.bindingcollectionadapter.ItemView commentItemBinding;
    me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory itemViewFactory;
    public PageState loadingState;
    String commentContent;
    DrawableContract.DrawableViewModel titleBar;
    boolean loading;
    String title;

    FilmCommentContract.FilmCommentViewModel view;

    public ArticleCommentPresenter() {
        // The list is observable and kept for the presenter's life, so bound list views follow the
        // in-place changes made by setComments and appendComments.
        comments = new ObservableArrayList<>();
        loadingState = new PageState();
        itemViewFactory = new CommentItemViewFactory(this);
        titleBar = new DiscoveryItemViewModel(0, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
                TicketBaseApplication.getResString(R.string.article_detail_title));
        titleBar.setBackgroundResId(8);
        commentItemBinding = me.tatarka.bindingcollectionadapter.ItemView.of(30, R.layout.listitem_comment_mvvm);
        loadingState.setHint(TicketApplication.getResString(R.string.system_error_tips));
    }

    @Override
    public void setViewModel(FilmCommentContract.FilmCommentViewModel viewModel) {
        this.view = viewModel;
    }

    @Override
    public FilmCommentContract.FilmCommentViewModel getViewModel() {
        return view;
    }

    @Override
    public DrawableContract.DrawableViewModel getDrawableViewModel() {
        return titleBar;
    }

    @Override
    public String getSubtitle() {
        return commentContent;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Compares with ObjectUtils.isEqual, so setting the same text again sends no notification.
        if (!ObjectUtils.isEqual(subtitle, commentContent)) {
            commentContent = subtitle;
            notifyPropertyChanged(29);
        }
    }

    @Override
    public me.tatarka.bindingcollectionadapter.ItemView getItemBinding() {
        return commentItemBinding;
    }

    @Override
    public List<FilmCommentVo> getComments() {
        return comments;
    }

    @Override
    public void setComments(List<FilmCommentVo> comments) {
        // Clears first, so a null or empty list leaves the screen with no comments rather than the
        // old ones.
        this.comments.clear();
        if (comments != null && comments.size() > 0) {
            // Each comment is marked non-deletable before it is added; Observable.from emits the
            // list items synchronously on subscribe, so all are flagged by the time addAll runs.
            Observable.from(comments).subscribe(new FilmCommentDisabler(this));
            this.comments.addAll(comments);
        }
    }

    @Override
    public void appendComments(List<FilmCommentVo> comments) {
        // Adds to the end without clearing and, unlike setComments, without changing deletability;
        // a null list throws from addAll.
        this.comments.addAll(comments);
    }

    @Override
    public void setArticleInfo(ArticleInfoExVo articleInfo) {
        if (!ObjectUtils.isEqual(this.articleInfo, articleInfo)) {
            this.articleInfo = articleInfo;
            // Two bound properties are refreshed when the article changes.
            notifyPropertyChanged(11);
            notifyPropertyChanged(78);
        }
    }

    @Override
    public ArticleInfoExVo getArticleInfo() {
        return articleInfo;
    }

    @Override
    public boolean isRefreshing() {
        return loading;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing != loading) {
            loading = refreshing;
            notifyPropertyChanged(146);
        }
    }

    @Override
    public me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory getListItemBinding() {
        return itemViewFactory;
    }

    @Override
    public PageState getItemViewSelector() {
        return loadingState;
    }

    @Override
    public String getTitle() {
        // Returns the article's image URL when it starts with "http", otherwise the text last
        // given to showError; for example an imgUrl of "/a.png" falls back to that text, which is
        // null until showError runs.
        return articleInfo == null || articleInfo.getImgUrl() == null || !articleInfo.getImgUrl().startsWith("http") ? title : articleInfo.getImgUrl();
    }

    @Override
    public void showError(String title) {
        // Only stores the text read by getTitle; no change notification is raised here.
        this.title = title;
    }

}
