/*
 * Shows an article's comment list under an inflated header, pairing an ArticleCommentPresenter as
 * the view-side controller with a CommentPresenter as the model. The BaseActivityMVVM hooks build
 * it in stages: initContentView sets the layout, toolbar, header and scroll listener, and
 * initViews makes the controller. initListeners parses the intent and makes the model.
 * initObservers links the two, binds them to the layout and header, and starts loading.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.args.ArticleParams;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.booking.CommentPresenter;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.home.ArticleCommentPresenter;
import com.quanonix.ticket.databinding.ArticleDetailBinding;
import com.quanonix.ticket.databinding.ArticleDetailHeaderBinding;

public class NewArticleDetailActivity extends BaseActivityMVVM<ArticleDetailBinding> {
    private static final float TITLE_ALPHA_THRESHOLD = 0.4063f;

    /**
     * Both are null until their hooks run, and initObservers dereferences both, so it must run
     * after initViews and initListeners.
     */
    FilmCommentContract.FilmCommentView articleDetailController;
    FilmCommentContract.FilmCommentViewModel articleDetailModel;

    String articleUrl;
    String articleTitle;

    View toolbar;
    ArticleDetailHeaderBinding headerBinding;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_detail);
        // Looked up after setContentView, since findViewById searches the view tree that call
        // installs.
        toolbar = findViewById(R.id.toolbar);
        // Inflated here but added to the list only in initObservers.
        headerBinding = ArticleDetailHeaderBinding.inflate(getLayoutInflater());
        binding.commentList.setOnScrollListener(new NewArticleDetailScrollListener(this));
    }

    @Override
    protected void initViews() {
        articleDetailController = new ArticleCommentPresenter();
    }

    @Override
    protected void initListeners() {
        ArticleParams params = ArticleIntentBuilder.parseIntent(getIntent());
        // The articleId also keys the CommentPresenter made below.
        articleUrl = params.articleId;
        articleTitle = params.thumbUrl;

        articleDetailModel = new CommentPresenter(this, articleUrl);
    }

    @Override
    protected void initObservers() {
        // The controller gets its model before the model binds to the controller, and loadData runs
        // last after all bindings are set.
        articleDetailController.setViewModel(articleDetailModel);
        articleDetailController.showError(articleTitle);
        articleDetailModel.bindView(articleDetailController);

        binding.commentList.addHeaderView(headerBinding.getRoot());
        binding.setArticle(articleDetailController);
        headerBinding.setPresenter(articleDetailController);
        articleDetailModel.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        articleDetailModel.onRefresh();
    }
}
