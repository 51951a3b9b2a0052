/*
 * Backs the member card page in one of two modes chosen by pageParams.type: the user's own cards,
 * fetched from the member card service, or cards listed for the selected cinema, fetched through
 * the discovery service. Each onResume calls refreshData, and the callback classes in this package
 * write loading, list and empty state back into the observable fields here. In member-card mode a
 * tap either queries the card directly or opens a password dialog; the dialog's input returns
 * through PayPasswordCallback, and CardInfoCallback then opens the next screen. selectedCard and
 * password are package-private because those callbacks read and replace them.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.CinemaSelectionHolder;
import com.quanonix.ticket.app.presenter.args.CinemaSelectionIntentBuilder;
import com.quanonix.ticket.app.presenter.args.MemberCardApplyBridge;
import com.quanonix.ticket.app.presenter.args.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.vModel.CardDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.MemberCardList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayCallbackHolder;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.ArticleServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class MemberCardPresenter extends ActivityViewModel {

    // Data state
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();

    public ObservableField<ObservableListHolder<MemberCardVo>> cardListAdapter = new ObservableField<>();
    /**
     * Holds the dialog to show: a CardDetailVo, a PayCallbackHolder for password entry, or a plain
     * DialogModel set on resume and stop.
     */
    public ObservableField<Object> dialog = new ObservableField<>();

    // Empty state
    public PageState emptyViewModel = new PageState();
    /**
     * Set only by showMemberCards and showError, and true only for an empty state in member-card
     * mode.
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean();

    // UI state
    private int filterFlags = 0;
    /**
     * Starts at -100 so the first loaded list, which sets ~0 = -1, counts as a change and notifies
     * observers.
     */
    public ObservableInt filterState = new ObservableInt(-100);
    public DrawableContract.DrawableViewModel headerViewModel;

    // Parameters
    CinemaSelectionHolder pageParams;
    private CinemaVo cinema;
    /**
     * Tags this page's service requests; onStop passes the same id to memberCardService.cancel.
     */
    private int requestId = hashCode();

    // Card models
    private MemberCardList memberCardList;
    /**
     * Set from the tapped row, or replaced by CardInfoCallback with a refreshed copy after a
     * matching query; queryCardWithPass and requestDriverCard read it.
     */
    MemberCardVo selectedCard;
    /**
     * Written only by PayPasswordCallback and copied into the refreshed card by CardInfoCallback;
     * a query made without a password leaves it unchanged.
     */
    String password;

    // Services and callbacks
    private MemberCardService memberCardService;
    private ServiceCallback<List<MemberCardMo>> memberCardsCallback;
    private DiscoveryService discoveryService;
    private ServiceCallback<DiscoveryInfoMo> discoveryCallback;
    private ServiceCallback<MemberCardMo> cardInfoCallback;
    /**
     * Passed inside each PayCallbackHolder so the dialog's input reaches PayPasswordCallback.
     */
    PassInputCallback payCallback;

    // UI components
    private Button actionButton;
    /**
     * Supplied through setCodesAdapter and set to null in onStop, so it must be supplied again
     * before the next onStop, which calls it without a check.
     */
    private CodesPageAdapter codesAdapter;

    /**
     * Saved state wins over the launch intent. One of them must yield parameters, because
     * pageParams is read straight away without a null check.
     */
    public MemberCardPresenter(Bundle bundle, Intent args) {
        if (bundle != null) {
            // Wrapping the bundle in a new Intent lets the same extractor read both sources.
            pageParams = CinemaSelectionIntentBuilder.extractFromIntent(new Intent().putExtras(bundle));
        }
        if (pageParams == null && args != null) {
            pageParams = CinemaSelectionIntentBuilder.extractFromIntent(args);
        }
        cinema = pageParams.selectCinema;

        // initHeader reads pageParams, and the callbacks must exist before onResume calls
        // refreshData.
        initHeader();
        initServices();
        initCallbacks();
        initCardAdapter();
    }

    // ==================== Initialization ====================
    private void initHeader() {
        // The header action shows only in member-card mode and only when the app config enables
        // member cards.
        int actionVisibility = AppConstants.config.isMemberCardEnabled()
                && R.layout.listitem_member_card == pageParams.type
                ? View.VISIBLE : View.GONE;
        emptyVisible.set(false);
        String title = R.layout.listitem_member_card_create == pageParams.type
                ? TicketApplication.getResString(R.string.hot_sale_member_card)
                : TicketApplication.getResString(R.string.my_member_card);
        headerViewModel = new DiscoveryItemViewModel(0,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                actionVisibility,
                TicketApplication.getResString(R.string.bind_card),
                title);
    }

    private void initServices() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), MemberCardApi.class.getName());
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
                DiscoveryService.class.getName(), ArticleServiceImpl.class.getName());
    }

    private void initCallbacks() {
        initMemberCardCallback();
        initDiscoveryCallback();
        initCardInfoCallback();
        initPayCallback();
    }

    private void initCardAdapter() {
        ObservableListHolder<MemberCardVo> adapter = new ObservableListHolder<>(
                null, 93, 97, true);
        adapter.setViewTypeAdapters(createClickListeners());
        // Replaces the holder created by the field initializer with one that has the row listener
        // attached.
        cardListAdapter = new ObservableField<>(adapter);
    }

    private SparseArray<AdapterItemListener> createClickListeners() {
        SparseArray<AdapterItemListener> listeners = new SparseArray<>();
        listeners.append(153, new CardItemClickListener(this));
        return listeners;
    }

    // ==================== Actions and Callbacks ====================
    final void showCardDetail(int position) {
        // Needs memberCardList to hold cards. It reads the title and number from the row at
        // position and attaches the current codesAdapter.
        if (!CommonHelper.getInstance().isEmpty3(memberCardList.cards)
                && position <= memberCardList.cards.size()) {
            String title = memberCardList.cards.get(position).getCardCinemaName();
            String cardNum = memberCardList.cards.get(position).getCardNumber();
            dialog.set(new CardDetailVo(title, cardNum, codesAdapter));
        }
    }

    final void requestCardDetail(int position) {
        // Has no empty check, so memberCardList must have been loaded with cards; the chosen card
        // becomes selectedCard and goes to the next screen.
        selectedCard = memberCardList.cards.get(position);
        MemberCardIntentBuilder intent = MemberCardIntentBuilder.newBuilder()
                .setMemberCard(selectedCard);
        ComponentFactory.createNoCardActivity().params(intent).go(activity);
    }

    private void initMemberCardCallback() {
        memberCardsCallback = new MemberCardsCallback(this);
    }

    private void initDiscoveryCallback() {
        discoveryCallback = new DiscoveryCallback2(this);
    }

    private void initCardInfoCallback() {
        cardInfoCallback = new CardInfoCallback(this);
    }

    private void initPayCallback() {
        payCallback = new PayPasswordCallback(this);
    }

    // ==================== Data Processing ====================
    void showDiscoveryCards(DiscoveryInfoMo info) {
        // Null discovery data goes straight to the create-mode empty message; otherwise the cards
        // are shown with the selected cinema attached.
        if (info != null) {
            showMemberCards(info.cards, cinema);
        } else {
            showError(TicketApplication.getResString(R.string.no_create_member_card),
                    false, R.mipmap.empty_card);
        }
    }

    /**
     * An empty or null list clears memberCardList and the adapter items, then switches to the empty
     * state for the current mode.
     */
    final void showMemberCards(List<MemberCardMo> cards, CinemaVo currentCinema) {
        // With cards present, the list model is built with the cinema when one is given, as in
        // create mode, and without it when MemberCardsCallback passes null.
        if (!CommonHelper.getInstance().isEmpty3(cards)) {
            if (currentCinema != null) {
                memberCardList = new MemberCardList(cards, currentCinema);
            } else {
                memberCardList = new MemberCardList(cards);
            }
            emptyVisible.set(false);
            emptyViewModel.setEmpty(false);
            // Clearing before addAll leaves the adapter holding exactly the new list rather than
            // the old rows plus the new ones.
            cardListAdapter.get().items.clear();
            cardListAdapter.get().items.addAll(memberCardList.cards);
            // filterFlags stays 0 in this class, so this always sets ~0 = -1.
            filterState.set(~filterFlags);
            // Stays untouched until setActionButton has supplied a button.
            if (actionButton != null) {
                actionButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Drops the model together with the adapter items so no old rows remain.
            memberCardList = null;
            cardListAdapter.get().items.clear();
            // The empty message depends on the mode; any other type clears the list without
            // showing an empty state.
            if (R.layout.listitem_member_card == pageParams.type) {
                showError(TicketApplication.getResString(R.string.no_member_card),
                        false, R.mipmap.empty_card);
            } else if (R.layout.listitem_member_card_create == pageParams.type) {
                showError(TicketApplication.getResString(R.string.no_create_member_card),
                        false, R.mipmap.empty_card);
            }
        }
    }

    void showError(String message, boolean showButton, int imageId) {
        // Fills the shared empty-state model: the message as title, showButton as the network
        // flag, and the image resource id through setCount. Loading is set to true on every call.
        emptyViewModel.setTitle(message);
        emptyViewModel.setNetworkOk(showButton);
        emptyViewModel.setEmpty(true);
        emptyViewModel.setLoading(true);
        emptyViewModel.setCount(imageId);
        // In create mode the empty model changes but this flag stays false.
        emptyVisible.set(R.layout.listitem_member_card == pageParams.type);
    }

    // ==================== Lifecycle Methods ====================
    @Override
    public void onPause() {
        super.onPause();
    }

    public void refreshData() {
        // Picks the request by mode; any other type sends nothing.
        if (R.layout.listitem_member_card == pageParams.type) {
            memberCardService.getMemberCardList(requestId, null, memberCardsCallback);
        } else if (R.layout.listitem_member_card_create == pageParams.type) {
            // Create mode asks for cards for the selected cinema, using the city code saved in
            // preferences under selectCityCode and the fixed type MEMBERCARD.
            String healthType = "MEMBERCARD";
            String safeCinemaLinkId = cinema.getCinemaLinkId();
            String safeCityCode = PreferenceHelper.getPreference(
                    TicketApplication.getInstance(), "selectCityCode");
            GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(
                    safeCinemaLinkId, safeCityCode, healthType, null);
            discoveryService.getDiscoveryInfo(requestId, request, discoveryCallback);
        }
    }

    // ==================== Click Events ====================
    public void onCardItemClick(int position) {
        if (R.layout.listitem_member_card == pageParams.type) {
            handleCardSelected(position);
        } else if (R.layout.listitem_member_card_create == pageParams.type) {
            requestCardDetail(position);
        }
    }

    private void handleCardSelected(int position) {
        // Taps on rows whose status is UA or AF do nothing.
        if (!"UA".equals(cardListAdapter.get().items.get(position).getStatus())
                && !"AF".equals(cardListAdapter.get().items.get(position).getStatus())) {
            selectedCard = cardListAdapter.get().items.get(position);
            // If the card's password flag is still valid, the query goes out with a null password.
            // Otherwise the dialog opens, and its input comes back through PayPasswordCallback to
            // queryCardWithPass.
            if (selectedCard.isPassIsUnExpired()) {
                queryCardWithPass(null);
            } else {
                dialog.set(new PayCallbackHolder(selectedCard.getCardNumber(), true, payCallback));
            }
        }
    }

    /**
     * CardInfoCallback checks the returned card number against selectedCard, so changing the
     * selection while a request is in flight sends the reply to the error branch.
     */
    void queryCardWithPass(String password) {
        memberCardService.getMemberCard(requestId, selectedCard.getCardCinemaLinkId(),
                selectedCard.getCardNumber(), password, cardInfoCallback);
    }

    /**
     * Member-card mode opens the card-binding screen with the listener name; create mode goes to
     * requestChildCard.
     */
    public void onAddCardClick() {
        if (R.layout.listitem_member_card == pageParams.type) {
            ComponentFactory.createElderCardActivity()
                    .params(MemberCardApplyBridge.create().setLogicName(ListenerLoader.LISTENER_NAME))
                    .go(activity);
        } else if (R.layout.listitem_member_card_create == pageParams.type) {
            requestChildCard();
        }
    }

    public void requestChildCard() {
        ComponentFactory.createChildCardActivity().go(activity);
    }

    /**
     * Called by CardInfoCallback after it replaces selectedCard, so the next screen receives the
     * refreshed card.
     */
    final void requestDriverCard() {
        MemberCardIntentBuilder builder = MemberCardIntentBuilder.newBuilder()
                .setMemberCard(selectedCard);
        ComponentFactory.createDriverCardActivity().params(builder).go(activity);
    }

    // ==================== Utility Methods ====================
    public int getCardType() {
        return pageParams.type;
    }

    public boolean isMemberCardType() {
        return R.layout.listitem_member_card == pageParams.type;
    }

    public void setCodesAdapter(CodesPageAdapter adapter) {
        this.codesAdapter = adapter;
    }

    // ==================== Activity Lifecycle ====================
    @Override
    public void onResume() {
        super.onResume();
        // Replaces any card-detail or password holder left over from before with a plain
        // DialogModel.
        dialog.set(new DialogModel());
        // The list is loaded every time the page shows (a request left on pause is cancelled in
        // onStop).
        refreshData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Recycles the codes adapter's bitmaps and then drops the reference, so setCodesAdapter
        // must run again before the next stop.
        codesAdapter.recycleBitmaps();
        codesAdapter = null;
        dialog.set(new DialogModel());
        memberCardService.cancel(requestId);
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        // outState is ignored; the page parameters come back as a new bundle, which the
        // constructor reads before the intent.
        return CinemaSelectionIntentBuilder.wrap(pageParams).toBundle();
    }

    public void setActionButton(Button button) {
        this.actionButton = button;
    }

}
