/*
 * Shows one article inside a scroll view, filling one of two inflated templates chosen by the
 * article's type. onCreate sets up the layout, a presenter and a scroll listener, then hands the
 * launching intent to the presenter. The presenter answers through the ArticleView methods:
 * showArticle stores the article and fills the matching template, refresh opens a blocking loading
 * dialog, and showError dismisses it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.ArticleDetailPresenter;
import com.quanonix.ticket.app.presenter.contract.ArticleContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.databinding.DiscoveryArticleDetailBinding;

public class ArticleDetailActivity extends TicketActivity<DiscoveryArticleDetailBinding> implements ArticleContract.ArticleView {

    /**
     * ButterKnife fills these fields from the activity's own layout during ButterKnife.bind(this)
     * in onCreate, so they are null before then.
     */
    @Bind(R.id.ihb_tv_name)
    TextView title;
    @Bind(R.id.layout_content)
    ScrollView content;
    @Bind(R.id.toolbar)
    View view;

    ArticleContract.ArticlePresenter presenter;
    View.OnClickListener clickListener = new ArticleDetailBackClickListener(this);
    Tmp1VH simpleHolder;
    Tmp2VH detailHolder;
    /**
     * Holds the article last passed to showArticle; both show methods read it, so it must be set
     * before either runs.
     */
    ArticleVo article;
    /**
     * These are the values of getArticleType that pick a template; any other type leaves the
     * content area empty.
     */
    private final int TYPE_SIMPLE = 0;
    private final int TYPE_DETAILED = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated through data binding into the inherited binding field before
        // super.onCreate, so ButterKnife.bind has views to find.
        this.binding = DataBindingUtil.setContentView(this, R.layout.discovery_article_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar starts fully transparent but still takes up its space.
        view.setAlpha(0);
        presenter = new ArticleDetailPresenter(this);
        presenter.attachView((ArticleContract.ArticleView) this);
        binding.setClickListener(clickListener);
        // This comes after attachView, so any callback the presenter makes while reading the
        // intent reaches an attached view.
        presenter.onIntent(getIntent());

        binding.scrollView.scrollListener = new ArticleDetailScrollListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }


    void showTitle(int res) {
        title.setText(res);
    }

    @Override
    public void showArticle(ArticleVo vo) {
        article = vo;
        // Type 0 uses the short template with author and HTML body; type 1 uses the template with
        // slogan, time range, intro and rules.
        if (vo.getArticleType() == TYPE_SIMPLE) {
            showSimpleArticle();
        } else if (vo.getArticleType() == TYPE_DETAILED) {
            showDetailedArticle();
        }
    }

    @Override
    public void showArticleUrl(String url) {
        CommonHelper.getInstance().showToast(this, url);
    }

    @Override
    public void showError() {
        DialogHelper.getInstance().dismissLoading();
    }

    void prepareImage(ImageView iv) {
    }

    void refreshView() {

    }

    void showSimpleArticle() {
        showTitle(R.string.news_article_title);
        // The template is inflated with no parent and added to the ScrollView. A ScrollView
        // accepts one direct child, so one template is shown per activity instance.
        View view = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp1, null);
        content.addView(view);
        simpleHolder = new Tmp1VH(view);
        prepareImage(simpleHolder.ivImg);
        // The default article image is shown both while loading and when the URL fails.
        ImageLoader2.getInstance()
                .config()
                .load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(simpleHolder.ivImg);
        simpleHolder.tvTitle.setText(article.getTitle());
        simpleHolder.tvAuthor.setText(article.getAuthor());
        if (article.getContent() != null) {
            // The body is parsed as HTML so its tags render as styled text. A null body keeps the
            // template's own text.
            simpleHolder.tvContent.setText(Html.fromHtml(article.getContent()));
        }
    }

    void showDetailedArticle() {
        showTitle(R.string.activity_article_title);
        View view = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp2, null);
        content.addView(view);
        detailHolder = new Tmp2VH(view);
        prepareImage(detailHolder.ivImg);
        ImageLoader2.getInstance()
                .config()
                .load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(detailHolder.ivImg);
        detailHolder.tvTitle.setText(article.getTitle());
        detailHolder.tvSlogan.setText(article.getSlogans());
        // Begin and end are joined with " - ", so begin "A" and end "B" show as "A - B".
        detailHolder.tvTime.setText(article.getBeginTime() + " - " + article.getEndTime());
        detailHolder.tvIntro.setText(article.getBriefing());
        detailHolder.tvRules.setText(article.getRule());
    }

    @Override
    public void refresh() {
        // Opens a non-cancelable loading dialog with no message; showError is what dismisses it.
        DialogHelper.getInstance().showLoading(this, null, false);

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError(Throwable e, boolean cancel) {

    }

    @Override
    public void onSuccess(Object vo) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    /**
     * Binds against the inflated template view rather than the activity, so its ids resolve only
     * inside that template.
     */
    static class Tmp1VH {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_author_label)
        TextView tvAuthorLabel;
        @Bind(R.id.tv_author)
        TextView tvAuthor;
        @Bind(R.id.tv_content)
        TextView tvContent;

        Tmp1VH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class Tmp2VH {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_slogan_label)
        TextView tvSloganLabel;
        @Bind(R.id.tv_slogan)
        TextView tvSlogan;
        @Bind(R.id.tv_time_label)
        TextView tvTimeLabel;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_intro_title)
        TextView tvIntroTitle;
        @Bind(R.id.tv_intro)
        TextView tvIntro;
        @Bind(R.id.tv_rules_title)
        TextView tvRulesTitle;
        @Bind(R.id.tv_rules)
        TextView tvRules;

        Tmp2VH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
