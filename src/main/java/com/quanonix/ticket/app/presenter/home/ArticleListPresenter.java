/*
 * Drives a paged article list for one article type taken from the launching intent. The
 * constructor builds the list state and sends the first request; every request is tagged with
 * hashCode() so onStop can cancel it. onArticlesLoaded takes a page response, stores the server's
 * page counters, groups the articles with ArticlePair.pairUp and either replaces or extends
 * articleItems. The hasMore flag, recomputed after each response, tells the list whether
 * ArticleListRefreshListener may ask loadArticles for the next page.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.args.ArticleTypeIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class ArticleListPresenter extends ActivityViewModel implements ArticlePair.ArticleClickListener {

    int currentPage;//当前查询的文章页码
    int pageSize;//每一页文章条数
    long totalPages;//文章总页数
    long totalCount;//文章总条数

    /**
     * Bindings read this flag through the bindable isLoading (property 146).
     */
    boolean hasMore; //是否还能加载更多
    ArticleTabItemVo tabModel;//选择文章的类型

    public List<ArticlePair> articleItems;
    public me.tatarka.bindingcollectionadapter.ItemView itemBinding;
    public PageState loadingState;// 控制空布局的显示
    ArticlesVo articlesVo;//文章列表数据总对象

    public CommentListView.LoadListener refreshListener;

    DiscoveryItemViewModel titleBar;
    DiscoveryService articleService;

    @Override
    public void onArticleClick(ArticleExVo vo) {
        openArticleDetail(vo);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same hashCode() tag that loadArticles passes to getArticles, so the
        // cancellation targets this presenter's requests.
        articleService.cancel(hashCode());
    }

    public ArticleListPresenter(Activity activity) {
        super(activity);

        articleItems = new ObservableArrayList<>();
        itemBinding = me.tatarka.bindingcollectionadapter.ItemView.of(79, R.layout.article_tab_list_item_two_column);
        loadingState = new PageState();
        refreshListener = new ArticleListRefreshListener(this);

        tabModel = ArticleTabItemVo.of(ArticleTypeIntentBuilder.extractFromIntent(activity.getIntent()).articleType);

        // 初始化基本数据
        currentPage = 0;
        pageSize = 20;

        // 创建文章相关请求service
        articleService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
        titleBar = new DiscoveryItemViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, tabModel.title);
        loadingState.setHint(TicketApplication.getResString(R.string.system_error_tips));
        // The first request is sent from the constructor with page 0, so the service, tab type and
        // page size must be set above this call.
        loadArticles();
    }

     void setLoading(boolean hasMore) {
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;
            notifyPropertyChanged(146);
        }
    }

    @Bindable
    public boolean isLoading() {
        return hasMore;
    }


     public void openArticleDetail(ArticleExVo vo) {
        ComponentFactory.createIcActivity().params(ArticleIntentBuilder.newInstance()
        .setArticleId(vo.getId())
        .setThumbUrl(vo.getTitleImg()))
        .go(activity);
    }

    // 返回标题头
    public DiscoveryItemViewModel getTitleBar() {
        return titleBar;
    }

    void onArticlesLoaded(ArticlesMo articleItems) {
        // A response counts as data only when it has a non-empty articleDetails list; only then
        // are the page counters taken from it.
        if (articleItems != null && articleItems.articleDetails != null && !articleItems.articleDetails.isEmpty()) {// 文章数据返回成功
            loadingState.setEmpty(false);
            this.currentPage = articleItems.currentPage;
            this.totalCount = articleItems.totalCount;
            this.totalPages = articleItems.totalPage;
            this.articlesVo = new ArticlesVo(articleItems);
            List<ArticlePair> pairList = ArticlePair.pairUp(this.articlesVo.getArticles());
            for(ArticlePair pair : pairList){
                // Each pair reports clicks back here, which leads to onArticleClick and
                // openArticleDetail.
                pair.listener = this;

            }
            // Page 0 or 1 replaces the rows and later pages extend them; e.g. a response with
            // currentPage 3 appends its pairs after those of pages 1 and 2.
            if (currentPage > 1) {
                this.articleItems.addAll(pairList);
            } else {
                this.articleItems.clear();
                this.articleItems.addAll(pairList);
            }
        } else {//数据返回但是 没有请求到需要的值
            // 尚未加载数据，说明此处是空数据
            if (currentPage == 0) {
                // The empty view is shown only when nothing has loaded yet; an empty later page
                // keeps the rows already shown.
                loadingState.setEmpty(true);

            }
        }
        // Recomputed after every response; e.g. currentPage 3 with totalPages 3 clears the flag,
        // and an empty first response leaves both at 0, which also clears it.
        if (currentPage >= totalPages) {//已加载完全部数据
            setLoading(false);

        } else {
            setLoading(true);
        }
    }

    public void loadArticles() {
        // Page 0 is asked until a response sets currentPage; after that the request is for
        // currentPage + 1, e.g. 2 becomes 3.
        int page = 0;
        if (currentPage > 0) {
            page = currentPage + 1;

        }
        // Expects a CinemaVo stored under this preference key; a null result throws when
        // getCinemaLinkId is called.
        GetArticlesRequest request = articleService.createArticlesRequest(PreferenceHelper.getObject(TicketApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class).getCinemaLinkId(),
                PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"), tabModel.articleType, page, pageSize);
        articleService.getArticles(hashCode(), request, new ArticlesCallback(this));
    }

}
