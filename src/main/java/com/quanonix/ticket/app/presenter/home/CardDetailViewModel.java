/*
 * Loads the card-level order detail for the order in ProductOrderData and exposes it through
 * observable fields for data binding. The constructor wires everything in a fixed order: labels,
 * services, callbacks and dialog listeners. It then starts the detail request at once. The
 * callback and dialog listener objects are each handed this model, and loadCardDetail,
 * loadAccountExtend and showContent are package-visible so classes in this package can call them.
 * Both services share one request id, so onStop can cancel everything this model started.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.presenter.args.ProductOrderData;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.DialogParamVo;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

public class CardDetailViewModel extends ActivityViewModel {

    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<String> cardTitle = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableField<Object> content = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableField<String> leftLabel = new ObservableField<>();
    public ObservableField<String> rightLabel = new ObservableField<>();

    /**
     * Computed once at construction, so every request and both cancel calls in onStop use the same
     * id.
     */
    private final int requestId = CardDetailViewModel.this.hashCode();

    private OrderService cardService;
    private AccountService accountService;

    private ProductOrderData view;
    private EmptyPayCallback<CardLevelOrderDetailMo> cardLevelCallback;
    private EmptyPayCallback<AccountExtendMo> extendCallback;

    SparseArray<String> labels;

    OrderInfoCallbackMarker confirmDialog;
    OrderInfoCallbackMarker cancelDialog;


    /**
     * Order matters here. labels must be stored before initView reads from it, and the callbacks
     * and dialog listeners must exist before loadCardDetail hands cardLevelCallback to the
     * service.
     */
    public CardDetailViewModel(ProductOrderData view, SparseArray<String> labels) {
        this.labels = labels;
        initView(view);

        initCallbacks();

        initDialogs();

        loadCardDetail();
    }

    private void initView(ProductOrderData view) {
        cardService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderApi.class.getName());
        this.accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
        this.view = view;

        // Button texts come from the caller-supplied labels keyed 135 and 137; a key that is
        // missing yields null from SparseArray.get.
        leftLabel.set(labels.get(135));
        rightLabel.set(labels.get(137));
    }

    private void initCallbacks() {
        cardLevelCallback = new CardLevelCallback2(this);
        extendCallback = new AccountLevelCallback(this);

    }

    /**
     * Builds the dialog content from the message, the labels keyed 131 and 132, and the given
     * marker, then publishes it through content.
     */
    final void showContent(String message, OrderInfoCallbackMarker marker) {
        content.set(new DialogParamVo(message, labels.get(131), labels.get(132), marker));
    }

    private void initDialogs() {
        confirmDialog = new RetryDialogListener(this);
        cancelDialog = new CancelDialogListener(this);
    }

    final void loadCardDetail() {
        // Depends on initView having stored view; the order id is read from it on every call, so a
        // repeated load uses the same order.
        this.cardService.getLevelOrderDetail(requestId, this.view.orderId, cardLevelCallback);
    }

    final void loadAccountExtend() {
        this.accountService.getAccountExtend(requestId, extendCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets content to an empty DialogModel, replacing whatever showContent last set, before
        // both services cancel the shared request id.
        content.set(new DialogModel());
        cardService.cancel(requestId);
        accountService.cancel(requestId);
    }
}
