/*
 * Shows the user's orders in two tabs, paid ("has buy") and unpaid ("wait to pay"), whose lists
 * sit in a view flipper, with a shared panel for errors and the empty state. Loading and order
 * state live in a MyOrdersPresenter. The activity forwards tab switches, refresh taps, resumes and
 * item clicks to it, and the presenter calls back into the view methods here. Those callbacks
 * switch visibility between the flipper and the panel, and create each list's adapter on its first
 * non-empty result, updating it afterwards. Push extras in the launch or new intent can open an
 * order detail screen directly.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.OrderIdBridge;
import com.quanonix.ticket.app.presenter.base.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.base.impl.MyOrdersPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.app.ui.adapter.TicketAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.MyOrdersBinder;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class MyOrdersActivity extends TicketActivity<MyOrdersBinder> implements AMyOrdersVInterface, TicketAdapter.OrderClickListener {
    /**
     * Set in initPresenter during onCreate; onResume, onSaveInstanceState, onDestroy and the click
     * handlers dereference it without a null check.
     */
    MyOrdersPresenter presenter;

    /**
     * Both adapters stay null until their list first receives a non-empty result, which is why
     * refreshSkin checks them.
     */
    private TicketAdapter unpaidAdapter;
    private TicketAdapter paidAdapter;
    private static final int DEFAULT_TAB = 1;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;
    @Bind(R.id.ifr_error_message)
    TextView errorMessageTv;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already non-null while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_orders);
        super.onCreate(savedInstanceState);

        // Must follow setContentView, because ButterKnife finds the @Bind views and @OnClick
        // targets in the window's view tree through the generated binder.
        ButterKnife.bind(this);
        initTabs();
        bindListListeners();
        initPresenter(savedInstanceState, getIntent());
        // A recreated activity keeps the same intent, so skipping the push check on restore keeps
        // the detail screen from opening again for the same push.
        if (savedInstanceState == null) {
            openOrderDetailFromPush();
        }
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Each adapter is reskinned and redrawn only if it already exists.
        if (paidAdapter != null) {
            paidAdapter.setSkin(skin);
            paidAdapter.notifyDataSetChanged();
        }
        if (unpaidAdapter != null) {
            unpaidAdapter.setSkin(skin);
            unpaidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // openOrderDetailFromPush reads getIntent(), which would otherwise still return the
        // launch intent.
        setIntent(intent);
        openOrderDetailFromPush();
    }

    /**
     * Reads push extras from the current intent and, for
     * push type "2", opens the order detail screen.
     */
    public void openOrderDetailFromPush() {
        // onNewIntent stores a new push intent first, so this reads the push delivered last.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default keeps a missing pushType from reaching the String switch as null,
            // which would throw; "" falls to default and does nothing.
            String pushType = bundle.getString("pushType", "");
            switch (pushType) {
                case "2":
                    // The intent is built first; if either id is empty, the break below drops it
                    // unused.
                    Intent intent = getGoToMyOrderDetailIntent();

                    String inputOrderId = bundle.getString("inputOrderId");
                    String inputOrderType = bundle.getString("inputOrderType");
                      /*订单id为空的不让去订单详情页*/
                    if (StringUtils2.isEmpty(inputOrderId) || StringUtils2.isEmpty(inputOrderType)) {
                        break;
                    }
                    intent.putExtra("orderId", inputOrderId);
                    intent.putExtra("orderType", inputOrderType);
                    startActivity(intent);
                    break;
                // Types "3" and "4", like any other value, take no action.
                case "3":
                    break;
                case "4":
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        // Each resume resets the presenter's loading state, then issues for the selected tab the
        // same call onClickRefresh makes: setRefreshing(false) for wait-to-pay, setHasMore(false)
        // for has-buy.
        presenter.showLoading();
        presenter.setEmpty(false);
        presenter.setLoading(false);

        // initTabs and switchTab always select exactly one tab, so exactly one branch runs.
        if (binding.waitToPayTab.isSelected()) {
            presenter.setRefreshing(false);
        } else if (binding.hasBuyTab.isSelected()) {
            presenter.setHasMore(false);
        }

        super.onResume();
    }

    private void initTabs() {

        binding.setTitle(getString(R.string.my_orders));

        // The paid tab starts selected; switchTab later sets both flags together so they stay
        // opposite.
        binding.hasBuyTab.setSelected(true);
        binding.waitToPayTab.setSelected(false);
    }

    private void bindListListeners() {

        binding.paidListView.setOnItemClickListener(new MyOrdersFirstTabClickListener(this));
        binding.unpaidListView.setOnItemClickListener(new MyOrdersSecondTabClickListener(this));
    }

    /**
     * Fetches the order for the tab and row from the presenter and does nothing if it, its id or
     * its type is null. "LEVEL_GOODS" orders open the screen from ComponentFactory with only the
     * order id. All others go to MyOrderDetailActivity with the orderId and orderType extras that
     * openOrderDetailFromPush also sets.
     */
    void openOrderDetail(int tabIndex, int position) {
        OrderVo orderVo = presenter.getOrderPage(tabIndex, position);
        Intent intent = getGoToMyOrderDetailIntent();

        if (orderVo != null && orderVo.getOrderId() != null && orderVo.getOrderType() != null) {
            if ("LEVEL_GOODS".equals(orderVo.getOrderType())) {
                ComponentFactory.createZActivity()
                        .params(OrderIdBridge.create().setOrderId(orderVo.getOrderId()))
                        .go(this);
            } else {
                intent.putExtra("orderId", orderVo.getOrderId());
                intent.putExtra("orderType", orderVo.getOrderType());
                startActivity(intent);
            }

        }
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A new listener holding this activity is made on each call.
        return new MyOrdersBackClickListener(this);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called; finish closes the screen right after
        // presenter.loadData is issued.
        presenter.loadData();
        finish();
    }

    @OnClick(R.id.amo_has_buy_bt)
    public void onClickHasBuy() {
        // Shows flipper child 0, then calls setHasMore(true); the refresh button passes false on
        // this tab.
        switchTab(0);
        presenter.setHasMore(true);
    }

    private void switchTab(int tab) {
        // Tab 0 selects has-buy and any other value selects wait-to-pay, while the flipper shows
        // the child at the same index, so callers pass 0 or 1.
        binding.hasBuyTab.setSelected(tab == 0);
        binding.waitToPayTab.setSelected(!(tab == 0));
        binding.listFlipper.setDisplayedChild(tab);
    }

    @OnClick(R.id.amo_wait_to_pay_bt)
    public void onClickWaitToPay() {
        switchTab(1);
        // Calls setRefreshing(true) here, while the refresh button and onResume pass false on this
        // tab.
        presenter.setRefreshing(true);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefresh() {
        // The selected tab decides the call, matching the per-tab branch in onResume.
        if (binding.hasBuyTab.isSelected()) {
            presenter.setHasMore(false);
        } else {
            presenter.setRefreshing(false);
        }
    }

    private void initPresenter(Bundle savedState, Intent intent) {
        // Keeps an existing presenter; a new one is made only when the field is null.
        if (presenter == null) {
            presenter = new MyOrdersPresenterImpl();
        }

        // The presenter receives both the saved state, null on a fresh start, and the launch
        // intent.
        presenter.bindView(this, savedState, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter gets outState first, and super saves into whatever bundle it returns.
        Bundle savedState = presenter.extractBundle(outState);
        super.onSaveInstanceState(savedState);
    }

    @Override
    public void showLoadingDialog(String message) {
        DialogHelper.getInstance().showLoading(this, message, false);
    }

    @Override
    public void cancelLoadingDialog() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed and the presenter finished before super.onDestroy.
        DialogHelper.getInstance().dismissLoading();
        presenter.finish(false);
        super.onDestroy();
    }

    @Override
    public void goBackToMain() {
        Intent i = new Intent();
        i.setClass(this, NewMainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if NewMainActivity is already in the task, the activities
        // above it, this one included, are finished and it comes to the front.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Returns a new adapter only when orders is non-empty and adapter is null. An existing adapter
     * is updated in place and null is returned, as it also is for an empty list. Example: a first
     * result of 3 orders with no adapter gives a new one, which the caller installs; a later
     * 5-order result calls setOrders on it and returns null, so the caller keeps it.
     */
    private TicketAdapter updateOrderAdapter(ListView listview, List<OrderVo> orders, TicketAdapter adapter) {
        if (!CommonHelper.getInstance().isListEmpty(orders)) {
            if (adapter == null) {
                return new TicketAdapter(this, orders, skin);
            } else {
                adapter.setOrders(orders);
                adapter.notifyDataSetChanged();
            }
        }

        return null;
    }

    @Override
    public void receivePaidOrders(List<OrderVo> validOrders) {
        // An empty result changes nothing here; noOrders is the callback that shows the empty
        // state.
        if (!CommonHelper.getInstance().isListEmpty(validOrders)) {
            TicketAdapter adapter = updateOrderAdapter(binding.paidListView, validOrders, paidAdapter);
            if (adapter != null) {
                paidAdapter = adapter;
                binding.paidListView.setAdapter(paidAdapter);
            }

            // The error panel is hidden and the lists shown once data exists.
            refreshLayout.setVisibility(View.GONE);
            binding.listFlipper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        // The presenter's bundle becomes the extras unchanged.
        intent.putExtras(bundle);
        intent.setClass(this, MyOrderDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadingPaidOrders() {
        // Hides the error panel while orders load, the same switch receivePaidOrders makes.
        refreshLayout.setVisibility(View.GONE);
        binding.listFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void receiveUnpaidOrders(List<OrderVo> validOrders) {
        if (!CommonHelper.getInstance().isListEmpty(validOrders)) {
            // Same flow as receivePaidOrders, with the unpaid list and adapter.
            TicketAdapter adapter = updateOrderAdapter(binding.unpaidListView, validOrders, unpaidAdapter);
            if (adapter != null) {
                unpaidAdapter = adapter;
                binding.unpaidListView.setAdapter(unpaidAdapter);
            }

            refreshLayout.setVisibility(View.GONE);
            binding.listFlipper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadingUnpaidOrders() {
        refreshLayout.setVisibility(View.GONE);
        binding.listFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMyOrdersfail(String errorMessage) {
        // Error state: the panel and its refresh button are shown and the lists hidden. The
        // presenter's message is used unless isEmpty3 reports it empty, in which case the default
        // failure string is shown.
        refreshLayout.setVisibility(View.VISIBLE);
        ifrRefreshBt.setVisibility(View.VISIBLE);
        binding.listFlipper.setVisibility(View.GONE);
        if (!CommonHelper.getInstance().isEmpty3(errorMessage)) {
            errorMessageTv.setText(errorMessage);
        } else {
            errorMessageTv.setText(getText(R.string.receive_orders_fail));
        }
        ifrErrorImg.setImageResource(R.mipmap.net_work_error);
    }

    @Override
    public void noOrders() {
        // Unlike loadMyOrdersfail, the refresh button is hidden and the empty-order image is
        // shown.
        refreshLayout.setVisibility(View.VISIBLE);
        binding.listFlipper.setVisibility(View.GONE);
        errorMessageTv.setText(getText(R.string.no_orders));
        ifrRefreshBt.setVisibility(View.GONE);
        ifrErrorImg.setImageResource(R.mipmap.empty_order);
    }

    @Override
    public Intent getGoToMyOrderDetailIntent() {
        // Returns a fresh intent with no extras on each call; callers add orderId and orderType.
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        return intent;
    }

    @Override
    public void onOrderClick(OrderVo orderVo) {
        // Adapter clicks pass the order straight to the presenter.
        presenter.showOrders(orderVo);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void showTips(String resId) {
        // The String is handed as-is to the toast helper.
        CommonHelper.getInstance().showToast(this, resId);
    }
}
