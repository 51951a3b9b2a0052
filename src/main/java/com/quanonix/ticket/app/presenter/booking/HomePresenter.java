/*
 * Backs the home screen. It loads the city's banner ads and a paged list of articles for the
 * selected cinema, and opens article, article-list and cinema-selection screens in response to
 * view events. ArticlesCallback writes the received page, the counters and the refreshing flag
 * back into the package-private fields here. reloadArticles resets paging and requests page 0, and
 * CommentLoadListener asks for the next page while currentPage is below totalPage. Loading needs a
 * cinema stored in preferences; without one, release sends the user to cinema selection instead.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.args.ArticleTypeIntentBuilder;
import com.quanonix.ticket.app.presenter.contract.AdContract;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class HomePresenter extends BaseObservable implements AdContract.AdViewModel  {

    ActivityService  bannerService;
    DiscoveryService articleService;

    Activity activity;
    BaseFragment fragment;

    AdContract.AdView         view;
    /**
     * Request code used when onClick opens cinema selection; onActivityResult does not compare it.
     */
    static final int REQUEST_SELECT_CINEMA = 123;

    // 文章类别
    ArticleTabItemVo category;
    /**
     * Holds the last page received, as wrapped by ArticlesCallback; it is cleared to null on
     * failure.
     */
    ArticlesVo  articles;

    /**
     * Set by reloadArticles and, in the code here, cleared only by ArticlesCallback.onFail; while
     * it is true, release skips reloading.
     */
    boolean  refreshing;

    /**
     * The paging counters start at 0, are reset by reloadArticles, and are then overwritten with
     * each response's currentPage, totalCount and totalPage.
     */
    int  currentPage    = 0;
    int       pageSize       = 20;
    long      totalCount;
    long      totalPage;

    // 评论列表滚动加载监听
    CommentListView.LoadListener commentListener;

    public HomePresenter(Activity activity, BaseFragment fragment) {
        // The listener is an inner class and reads this presenter's paging fields directly.
        commentListener = new CommentLoadListener(this);
        this.activity = activity;
        this.fragment = fragment;

        this.bannerService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(
                ActivityService.class.getName(), ActivityServiceImpl.class.getName());

        this.articleService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService
                (DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
    }

    @Override
    public void bindView(AdContract.AdView viewArgs) {
        this.view = viewArgs;
    }

    @Override
    public void bindAd(AdVo ad) {
    }

    /**
     * A banner click opens the article list filtered by the banner's articleType.
     */
    @Override
    public void bindBanner(ArticleTabItemVo banner) {
        ComponentFactory.createArticleListActivity()
                .params(ArticleTypeIntentBuilder.newBuilder().setArticleType(banner.articleType))
                .go(activity);
    }

    @Override
    public void bindArticle(ArticleExVo article) {

        ComponentFactory.createArticleDetailActivity()
                .params(ArticleIntentBuilder.newInstance().setArticleId(article.getId()).setThumbUrl(article.getTitleImg()))
                .go(activity);
    }

    @Override
    public void release() {
        // With no stored cinema nothing can be loaded, so cinema selection is opened without
        // waiting for a result.
        CinemaVo cinemaVo = (CinemaVo) PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        if (cinemaVo == null) {
            activity.startActivity(new Intent(activity, NewSelectCinemaActivity.class));
        } else {
            if (!refreshing) {
                loadBanner();
                reloadArticles(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // The header text is reset from the view's title before the banner and articles are
            // reloaded for the new selection.
            view.getDrawableViewModel().setText(view.getTitle());
            loadBanner();
            reloadArticles(null);
        }
    }

    @Override
    public void onClick() {
        activity.startActivityForResult(new Intent(activity, NewSelectCinemaActivity.class), REQUEST_SELECT_CINEMA);
    }

    @Override
    public CommentListView .LoadListener getCommentListener() {
        return commentListener;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onRefresh() {
        // Both services are cancelled with the same hashCode tag used when loading, so only this
        // presenter's requests are affected.
        bannerService.cancel(hashCode());
        articleService.cancel(hashCode());
    }

    @Override
    public void onResume() {
        // Everything is reloaded on each resume once a cinema is stored; nothing is requested
        // otherwise.
        CinemaVo cinemaVo = (CinemaVo) PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        if (cinemaVo != null) {
            loadBanner();
            reloadArticles(null);
        }
    }

    // load data
    void loadBanner() {
        bannerService.getAdvertisementList(hashCode(),
                PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode"),
                "APP_BANNER", new BannerCallback(this));
    }


    void loadArticles() {

        // Example: the first load has currentPage 0 and requests page 0; after a response with
        // currentPage 2, the next request asks for page 3.
        int page = 0;
        if (currentPage > 0) {
            page = currentPage + 1;
        }
        // release and onResume check that a cinema is stored before a load reaches this read.
        CinemaVo cinemaVo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        GetArticlesRequest getArticlesRequest = articleService.createArticlesRequest(cinemaVo.getCinemaLinkId(),
                PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode"), "0", page, pageSize);
        // A null category leaves the request type as createArticlesRequest set it.
        if (category != null) {
            getArticlesRequest.type = category.articleType;
        }

        articleService.getArticles(hashCode(), getArticlesRequest, new ArticlesCallback(this));

    }


    /**
     * Resets all paging state so that loadArticles requests page 0 for the given category; every
     * caller here passes null.
     */
    void reloadArticles(ArticleTabItemVo category) {
        refreshing = true;
        this.category = category;
        currentPage = 0;
        totalCount = 0;
        totalPage = 0;
        loadArticles();
    }


    @Override
    public void onArticleClick(ArticleExVo article) {
        bindArticle(article);
    }


    class CommentLoadListener implements CommentListView.LoadListener {
        private final HomePresenter homePresenter;

        public CommentLoadListener(HomePresenter homePresenter) {
            this.homePresenter = homePresenter;
        }

        @Override
        public void onLoadMore() {
            // Example: currentPage 3 with totalPage 3 stops here, and totalPage 0 before the first
            // response also blocks loading.
            if (currentPage < totalPage) {
                // load more
                loadArticles();
            }
        }
    };

}
