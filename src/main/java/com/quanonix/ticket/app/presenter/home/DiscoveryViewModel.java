/*
 * Drives the discovery home screen: it keeps the selected cinema, requests discovery data for it,
 * and turns the response into three bound lists of articles, member cards and goods, plus flags
 * and an empty state. On resume, or after the cinema-selection screen returns, refreshCinema or
 * onActivityResult restores the cinema and calls loadDiscovery. DiscoveryCallback then updates the
 * indicators, sets pendingRefresh and calls onDiscoveryLoaded. The item click listeners call back
 * into openArticle, openMemberCard and purchaseGood, which read the adapter lists. onStop cancels
 * the request in flight by requestId.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.args.CinemaSelectionIntentBuilder;
import com.quanonix.ticket.app.presenter.args.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.util.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryViewModel extends ActivityViewModel {
    private final int cinemaType = 1;
    private final String channelType = "2";
    /**
     * Tags every request of this instance, so onStop can cancel the one in flight with the same
     * value.
     */
    private int requestId = hashCode();
    private DiscoveryService discoveryService;
    /**
     * Set by loadDiscovery(true); while it is true, DiscoveryCallback leaves refreshing alone and
     * clears this flag instead when the request ends.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * 控制刷新（下拉刷新）
     */
    public ObservableBoolean refreshing = new ObservableBoolean();
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<ObservableListHolder<MemberCardVo>> cardAdapter = new ObservableField<>();
    public ObservableField<ObservableListHolder<ArticleVo>> articleAdapter = new ObservableField<>();
    public ObservableField<ObservableListHolder<GoodVo>> goodAdapter = new ObservableField<>();
    /**
     * Filled by onDiscoveryLoaded when nothing came back and by DiscoveryCallback on failure;
     * cleared when any list has data.
     */
    public PageState emptyState = new PageState();
    /**
     * Starts at -100, which differs from both values flagBits takes (0 and -1), so the first
     * onDiscoveryLoaded always notifies.
     */
    public ObservableInt stateFlags = new ObservableInt(-100);
    private int flagBits = 0;
    /**
     * 是否有文章
     */
    public ObservableBoolean hasArticles = new ObservableBoolean(false);
    /**
     * 是否有卡券
     */
    public ObservableBoolean hasCards = new ObservableBoolean(false);
    /**
     * 是否有商品
     */
    public ObservableBoolean hasGoods = new ObservableBoolean(false);
    private CinemaVo selectedCinema;
    private ArrayList<ArticleVo> articles;
    private ArrayList<MemberCardVo> memberCards;
    private ArrayList<GoodVo> goods;
    /**
     * True once a response or failure has arrived; while it is true, refreshCinema skips
     * reloading. It is cleared when the restored cinema carries changeLoadedToFalse.
     */
    boolean pendingRefresh;
    private ServiceCallback<DiscoveryInfoMo> discoveryCallback;

    public DiscoveryViewModel() {
        super();
        initAdapters();
        initDiscoveryService();
        initCallback();
    }

    /**
     * Creates the three bound holders once; later loads only replace their items, so the holders
     * and their click maps stay the same objects.
     */
    private void initAdapters() {
        ObservableListHolder<ArticleVo> articleHolder = new ObservableListHolder<>(null, 11,
                13, true);
        articleHolder.setViewTypeAdapters(createArticleHandlers());
        articleAdapter.set(articleHolder);
        ObservableListHolder<MemberCardVo> cardHolder = new ObservableListHolder<>(null, 93,
                97, true);
        // The map from createGoodHandlers holds the member-card listener, and the goods holder
        // below gets the map from createCardHandlers, which holds the goods listener.
        cardHolder.setViewTypeAdapters(createGoodHandlers());
        cardAdapter.set(cardHolder);
        ObservableListHolder<GoodVo> goodHolder = new ObservableListHolder<>(null, 61,
                63, true);
        goodHolder.setViewTypeAdapters(createCardHandlers());
        goodAdapter.set(goodHolder);
    }

    private void initDiscoveryService() {
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
                DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
    }

    private SparseArray<AdapterItemListener> createArticleHandlers() {
        SparseArray<AdapterItemListener> arrays = new SparseArray<>();
        arrays.append(107, new ArticleClickListener(this));
        return arrays;
    }

    private SparseArray<AdapterItemListener> createGoodHandlers() {
        SparseArray<AdapterItemListener> arrays = new SparseArray<>();
        MemberCardClickListener listener = new MemberCardClickListener(this);
        // The same listener instance is stored under both keys, so either key routes to
        // openMemberCard.
        arrays.append(153, listener);
        arrays.append(94, listener);
        return arrays;
    }

    private SparseArray<AdapterItemListener> createCardHandlers() {
        SparseArray<AdapterItemListener> arrays = new SparseArray<>();
        arrays.append(117, new GoodClickListener(this));
        return arrays;
    }

    private void initCallback() {
        discoveryCallback = new DiscoveryCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the screen resumes, unless a response already arrived and the cinema has
        // not changed; passing true never opens cinema selection.
        refreshCinema(true);
    }

    public void loadDiscovery(boolean showLoading) {
        // false leaves loading off, so DiscoveryCallback.onPreExecute shows the pull-to-refresh
        // indicator instead; true shows the full loading state and suppresses the pull-to-refresh
        // indicator.
        loading.set(showLoading);
        // Both callers in this class check for a non-null selectedCinema first, since the request
        // reads its link id; the city comes from the stored selectCityCode preference.
        GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(selectedCinema.getCinemaLinkId(),
                PreferenceHelper.getPreference(TicketApplication.getInstance(), "selectCityCode"),
                "ALL", channelType);
        discoveryService.getDiscoveryInfo(requestId, request, discoveryCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one selectCinema passes to goForResult; any other result, or a
        // cancelled selection, is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Records the selected city code as the last city before the cinema is restored.
            PreferenceHelper.putPreference(TicketApplication.getInstance(), "com.quanonix.data.LAST_CITY",
                    PreferenceHelper.getPreference(TicketApplication.getInstance(),
                            "selectCityCode"));
            this.selectedCinema = CinemaPresenter.getInstance().restoreCurrentCinema
                    (selectedCinema, true);
            // A changed cinema clears pendingRefresh so the new cinema's data is not skipped
            // later; resetting the flag makes this happen once per change.
            if (selectedCinema != null && selectedCinema.changeLoadedToFalse) {
                pendingRefresh = false;
                selectedCinema.changeLoadedToFalse = false;
            }
            if (selectedCinema != null) {
                // Loads even when pendingRefresh is true, because the user has just picked a
                // cinema.
                loadDiscovery(false);
            } else {
                toastMessage.set(TicketApplication.getAppString(R.string.pls_select_cinema));
            }
        }
    }

    void openArticle(int position) {
        // Opens only when the position is inside the current list and the item has an article id;
        // otherwise the click does nothing.
        if (articleAdapter.get().items.size() > position
                && articleAdapter.get().items.get(position).getArticleId() != null) {
            ComponentFactory.createArticleDetailActivity().params(ArticleIntentBuilder.newInstance().
                    setArticleVo(articleAdapter.get().items.get(position))).go(activity);
        }
    }

    void openMemberCard(int position) {
        // Same guard as openArticle, with the card number in place of the article id.
        if (cardAdapter.get().items.size() > position
                && cardAdapter.get().items.get(position).getCardNumber() != null) {
            ComponentFactory.createNoCardActivity().params(MemberCardIntentBuilder.newBuilder().
                    setMemberCard(cardAdapter.get().items.get(position))).go(activity);
        }
    }

    void onDiscoveryLoaded(DiscoveryInfoMo discoveryMo) {
        // Cleared first, so a null response leaves all three lists null and the three has-flags
        // false.
        articles = null;
        memberCards = null;
        goods = null;
        if (discoveryMo != null) {
            articles = toArticleList(discoveryMo);
            memberCards = toMemberCardList(discoveryMo);
            goods = toGoodList(discoveryMo);
        }

        // Shows the no-discoveries state only when isEmpty3 holds for all three lists; data in any
        // one list hides it.
        if (CommonHelper.getInstance().isEmpty3(articles) &&
                CommonHelper.getInstance().isEmpty3(memberCards) &&
                CommonHelper.getInstance().isEmpty3(goods)) {

            LoginParamsBinder.configure(emptyState,
                    TicketApplication.getAppString(R.string.no_discoveries), true, true,R.mipmap.empty_data);
        } else {
            emptyState.setEmpty(false);
        }

        updateArticles();
        updateMemberCards();
        updateGoods();
        // 每次取反，保证 ObservableInt 发出变更通知
        flagBits = ~flagBits;
        stateFlags.set(flagBits);

    }

    /**
     * Returns null, not an empty list, when the response has no articles, which makes
     * updateArticles set hasArticles false.
     */
    private ArrayList<ArticleVo> toArticleList(DiscoveryInfoMo discoveryMo) {
        ArrayList<ArticleVo> articles = null;
        if (!CommonHelper.getInstance().isEmpty3(discoveryMo.articles)) {
            articles = new ArrayList<>(discoveryMo.articles.size());
            for (ArticleMo articleMo : discoveryMo.articles) {
                articles.add(new ArticleVo(articleMo));
            }
        }
        return articles;
    }

    private ArrayList<MemberCardVo> toMemberCardList(DiscoveryInfoMo discoveryMo) {
        // Always returns a list, possibly empty, so with any non-null response updateMemberCards
        // pads it to two placeholders and sets hasCards true.
        ArrayList<MemberCardVo> cards = new ArrayList<>();
        if (!CommonHelper.getInstance().isEmpty3(discoveryMo.cards)) {
            cards.addAll(new MemberCardList(discoveryMo.cards).cards);
        }
        return cards;
    }

    private ArrayList<GoodVo> toGoodList(DiscoveryInfoMo discoveryMo) {
        // null only when the response has no goods object; otherwise a list, possibly empty, in
        // the order groupPackageGoodsInfo (type 2), packageGoodsInfo (type 0), then goodsInfo
        // (type 1). For example, one package and two goods give types 0, 1, 1.
        ArrayList<GoodVo> goods = null;
        if (discoveryMo.goods != null) {
            goods = new ArrayList<>();
            GoodsMo goodsMo = discoveryMo.goods;
            CommonHelper commonHelper = CommonHelper.getInstance();
            if (!commonHelper.isEmpty3(goodsMo.groupPackageGoodsInfo)) {
                addGoods(goods, goodsMo.groupPackageGoodsInfo, 2);
            }
            if (!commonHelper.isEmpty3(goodsMo.packageGoodsInfo)) {
                addGoods(goods, goodsMo.packageGoodsInfo, 0);
            }
            if (!commonHelper.isEmpty3(goodsMo.goodsInfo)) {
                addGoods(goods, goodsMo.goodsInfo, 1);
            }
        }
        return goods;
    }

    private void addGoods(List<GoodVo> list, List<GoodMo> goodMos, int goodType) {
        for (GoodMo item : goodMos) {
            GoodVo goodVo = new GoodVo(item);
            goodVo.setType(goodType);
            list.add(goodVo);
        }
    }

    private void updateArticles() {
        // Builds the new list aside and then swaps it into the holder's existing items, so the
        // bound list object is kept.
        ArrayList<ArticleVo> temp = new ArrayList<>();
        if (articles != null) {
            temp.addAll(articles);
            // A minimum, not a cap: one article becomes one article and one placeholder, while
            // five articles stay five.
            final int maxItems = 2;
            // 如果小于 2 各文章则显示占位图
            while (temp.size() < maxItems) {
                temp.add(new ArticleVo(null));
            }
            hasArticles.set(true);
        } else {
            hasArticles.set(false);
        }
        articleAdapter.get().items.clear();
        articleAdapter.get().items.addAll(temp);
    }

    private void updateMemberCards() {
        ArrayList<MemberCardVo> temp = new ArrayList<>();
        if (memberCards != null) {
            temp.addAll(memberCards);
            final int maxItems = 2;
            // Pads to at least two, as for articles; an empty card list becomes two placeholders.
            while (temp.size() < maxItems) {
                temp.add(new MemberCardVo(null));
            }
            hasCards.set(true);
        } else {
            hasCards.set(false);
        }
        cardAdapter.get().items.clear();
        cardAdapter.get().items.addAll(temp);
    }

    private void updateGoods() {
        ArrayList<GoodVo> temp = new ArrayList<>();
        if (goods != null) {
            temp.addAll(goods);
            // Goods are padded to at least three: two goods become two goods and one placeholder.
            final int maxItems = 3;
            while (temp.size() < maxItems) {
                temp.add(new GoodVo(null));
            }
            hasGoods.set(true);
        } else {
            hasGoods.set(false);
        }
        goodAdapter.get().items.clear();
        goodAdapter.get().items.addAll(temp);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the requestId that loadDiscovery tags its request with.
        discoveryService.cancel(requestId);
        // 重置下拉刷新
        refreshing.set(false);
    }

    public void refreshCinema(boolean clearCinema) {
        selectedCinema = CinemaPresenter.getInstance().restoreCurrentCinema(selectedCinema, false);
        // Same changed-cinema handling as in onActivityResult.
        if (selectedCinema != null && selectedCinema.changeLoadedToFalse) {
            pendingRefresh = false;
            selectedCinema.changeLoadedToFalse = false;
        }
        // With no cinema, false opens cinema selection and true does nothing; with a cinema, data
        // loads only while pendingRefresh is false.
        if (selectedCinema == null && clearCinema == false) {
            selectCinema();
        } else {
            if (!pendingRefresh && selectedCinema != null) {
                loadDiscovery(false);
            }
        }
    }

    /**
         * 选择影院
     */
    public void selectCinema() {
        // Copies the current city code to cardLoginSelectCityCode before opening selection;
        // request code 1 is matched in onActivityResult.
        PreferenceHelper.putPreference(TicketApplication.getInstance(), "cardLoginSelectCityCode"
                , PreferenceHelper.getPreference(TicketApplication.getInstance(), "selectCityCode"));
        ComponentFactory.createSelectCinemaActivity().goForResult(activity, 1);
    }

    /**
     * 浏览全部文章
     */
    public void viewAllArticles() {
        // Requires a selected cinema and a non-null article list, which toArticleList returns only
        // when articles came back.
        if (checkSelected(articles, R.string.no_articles)) {
            ComponentFactory.createArticleListActivity().go(activity);
        }
    }

    /**
     * 浏览全部卡券
     */
    public void viewAllCards() {
        // memberCards is non-null after any non-null response, so this passes whenever a cinema is
        // set and data has loaded.
        if (checkSelected(memberCards, R.string.no_cards)) {
            ComponentFactory.createFreeCardActivity().params(CinemaSelectionIntentBuilder.newBuilder()
                    .setSelectCinema(selectedCinema).setType(R.layout.listitem_member_card_create))
                    .go(activity);
        }
    }

    /**
     * 浏览全部商品
     */
    public void purchaseGood() {
        // Opens the purchase page with no good chosen.
        purchaseGood(null);
    }

    public void purchaseGood(GoodVo good) {
        // Requires a cinema and a non-null goods list.
        if (checkSelected(goods, R.string.no_cards)) {
            // A logged-out user gets AccountManager's onFailure call instead of the purchase page.
            if (AccountManager.onSuccess().isLoggedIn()) {
                ComponentFactory.createGoodPurchaseActivity().params(OrderSelectionBridge.create()
                        .setGood(good).setCinema(selectedCinema)).go(activity);
            } else {
                AccountManager.onSuccess().onFailure();
            }
        }
    }

    /**
     * Returns true only when a cinema is selected and obj is non-null, so an empty but non-null
     * list still passes; a missing cinema takes priority for the toast.
     */
    private boolean checkSelected(Object obj, int resId) {
        boolean ret = false;
        if (selectedCinema == null) {
            // 还没选择影院喔
            toastMessage.set(TicketApplication.getAppString(R.string.pls_select_cinema));
        } else if (obj == null) {
            toastMessage.set(TicketApplication.getAppString(resId));
        } else {
            ret = true;
        }
        return ret;
    }
}
