/*
 * Loads the articles for the cinema stored in preferences and exposes them to data binding. The
 * constructor builds the toolbar, the list holder with its click listener and the service
 * callback, and then starts the request at once. The callback hands the response to showArticles,
 * which either fills the list or sets up the empty state. Taps on list items reach this model
 * through the listener registered for one view type. Each request is tagged with this object's
 * hash code so that onStop can cancel it.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class ArticlesViewModel extends ActivityViewModel {
    public DrawableContract.DrawableViewModel toolbar;
    public ObservableField<ObservableListHolder<ArticleVo>> articles = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public PageState emptyState = new PageState();

    /**
     * Tag passed with the discovery request in loadArticles and again to cancel in onStop.
     */
    private int requestTag;

    private DiscoveryService discoveryService;
    private EmptyPayCallback<DiscoveryInfoMo> articlesCallback;
    private CinemaVo cinema;

    public ArticlesViewModel() {
        // The hash code is taken once, so loading and cancelling share the same tag.
        requestTag = this.hashCode();
        // Looks the service up by its interface name and also passes an implementation class name
        // to the lookup.
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
                DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
        // The cinema is read from preferences here; loadArticles needs it, so a missing
        // stored value shows the empty state there.
        cinema = JsonUtil.fromJson(PreferenceHelper.getString(TicketApplication.getInstance(), "com.quanonix.data.CINEMA_VO"), CinemaVo.class);

        initToolbar();
        initAdapter();
        initCallback();
        // Loading comes last because showArticles writes into the holder from initAdapter and the
        // request needs the callback from initCallback.
        loadArticles();
    }

    private void initToolbar() {
        toolbar = new DiscoveryItemViewModel();
        toolbar.setIconResId(0);
        toolbar.setTextResId(8);
        toolbar.setIconName(TicketApplication.getResString(R.string.iconf_xiangzuojiantou));
        toolbar.setBackgroundName(TicketApplication.getResString(R.string.articles_title));
    }

    private void initAdapter() {
        ObservableListHolder<ArticleVo> articleList = new ObservableListHolder<>(null, 11, 13);
        articleList.setViewTypeAdapters(buildViewTypes());
        articles.set(articleList);
    }

    private SparseArray<AdapterItemListener> buildViewTypes() {
        SparseArray<AdapterItemListener> types = new SparseArray<>();
        // Registers one view-type key whose listener is given this model so it can call back into
        // it.
        types.append(107, new OuterItemClickListener(this));
        return types;
    }

    /**
     * Opens the detail screen for the article at position, passing that article through the intent
     * builder. Nothing happens if position is at or past the end of the list or the article has no
     * id; for example, position 3 in a list of 3 items is ignored.
     */
    void openArticle(int position) {
        if (articles.get().items.size() > position
                && articles.get().items.get(position).getArticleId() != null) {
            ComponentFactory.createArticleDetail().params(ArticleIntentBuilder.newInstance()
                    .setArticleVo(articles.get().items.get(position))).go(activity);
        }
    }

    private void initCallback() {
        articlesCallback = new DiscoveryInfoCallback(this);
    }

    /**
     * Rebuilds the visible list from a response. A null response, or one with no articles, sets
     * the empty state to the no-articles text and image. Otherwise the empty flag is turned off
     * and each ArticleMo is wrapped in an ArticleVo.
     */
    void showArticles(DiscoveryInfoMo discoveryInfoMo) {
        List<ArticleVo> items = null;
        if (discoveryInfoMo == null || CommonHelper.getInstance().isEmpty(discoveryInfoMo.articles)) {
            LoginParamsBinder.configure(emptyState, TicketApplication.getResString(R.string.no_articles), true, true,
                    R.mipmap.empty_data);
        } else {
            emptyState.setEmpty(false);
            // The list is sized to the article count because every article becomes exactly one
            // item.
            items = new ArrayList<>(discoveryInfoMo.articles.size());
            for (ArticleMo artilce : discoveryInfoMo.articles) {
                items.add(new ArticleVo(artilce));
            }
        }
        // The list is cleared in both branches, so results from an earlier load never stay next to
        // new ones or next to the empty state.
        articles.get().items.clear();
        if (items != null) {
            articles.get().items.addAll(items);
        }
    }

    /**
     * Without a stored cinema, no request is sent and the empty state is shown directly. Otherwise
     * the request carries the cinema's link id, the city code saved in preferences and the type
     * ARTICLE, and the result arrives through articlesCallback.
     */
    public void loadArticles() {
        if (cinema == null) {
            showArticles(null);
            return;
        }
        GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(cinema.getCinemaLinkId(), PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"), "ARTICLE", null);
        discoveryService.getDiscoveryInfo(requestTag, request, articlesCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        discoveryService.cancel(requestTag);
        loading.set(false);
    }
}
