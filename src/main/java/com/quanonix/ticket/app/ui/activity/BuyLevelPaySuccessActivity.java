/*
 * Shows the result screen after a level purchase is paid. onCreate reads a ProductOrderData from
 * the launching intent, builds a CardDetailViewModel from that order and a map of message strings,
 * and inflates the bound layout. It then writes the product name, valid days and payment amount
 * into the binding and hands the view model to it. The same view model is returned as the activity
 * callbacks, and leaving the screen with back finishes with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.ProductOrderBuilder;
import com.quanonix.ticket.app.presenter.args.ProductOrderData;
import com.quanonix.ticket.app.presenter.home.CardDetailViewModel;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;

public class BuyLevelPaySuccessActivity extends TicketActivity<ActivityBuyLevelPaySuccessBinding> {

    /**
     * The order read from the launching intent; both the view model and showOrderDetails read from
     * it.
     */
    ProductOrderData order;

    CardDetailViewModel presenter;

    Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order has to be read first, because the view model constructor and showOrderDetails
        // both use it.
        order = ProductOrderBuilder.intentToData(getIntent());

        // The presenter is built before the layout and before super.onCreate, so getActivityCallbacks
        // returns a non-null presenter when the base class asks for it.
        presenter = new CardDetailViewModel(order, buildMessageMap());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level_pay_success);
        super.onCreate(savedInstanceState);
        // Runs only after the binding is assigned, since every line it runs writes into binding
        // views.
        showOrderDetails();

        // The view model is attached last, after the static fields are filled.
        binding.setViewModel(presenter);
    }

    /**
     * Fills the static fields of the success screen from the order; it runs once from onCreate.
     */
    public void showOrderDetails() {
        binding.setTitle(getString(R.string.pay_success));
        binding.tvProductName.setText(order.productName);

        try {
            // An empty validDate leaves the view untouched; a value such as "30" is shown as "30"
            // followed by the day string.
            if(!StringUtils2.isEmpty(order.validDate)) {
                binding.tvValidDate.setText(order.validDate + TicketBaseApplication.getResString(R.string.day));
            }

            if(!StringUtils2.isEmpty(order.paymentAmount)) {
                // parseInt throws NumberFormatException for text such as "12.50"; the catch below
                // then leaves the amount view unchanged, though the valid date set above stays.
                binding.tvPaymentAmount.setText(TicketApplication.getResString(R.string.money) + StringUtils2.formatInt(Integer.parseInt(order.paymentAmount)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A new listener holding this activity is built on every call.
        return new BuyLevelPaySuccessClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK instead of the default
        // cancel.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    /**
     * Maps integer keys 129 to 139 to string resources for the view model, and keys 129 and 133
     * share the same loading text. SparseArray.append is cheap only while keys rise, so 131 and
     * 132, appended after 134, go through a normal sorted insert.
     */
    public SparseArray<String> buildMessageMap() {
        SparseArray<String> messageMap = new SparseArray<String>();
        messageMap.append(129, TicketApplication.getResString(R.string.confirm_order_loading));
        messageMap.append(130, TicketApplication.getResString(R.string.get_buy_level_order_detail_fail));
        messageMap.append(133, TicketApplication.getResString(R.string.confirm_order_loading));
        messageMap.append(134, TicketApplication.getResString(R.string.refresh_account_extand_fail));
        messageMap.append(131, TicketApplication.getResString(R.string.retry));
        messageMap.append(132, TicketApplication.getResString(R.string.cancel));
        messageMap.append(135, TicketApplication.getResString(R.string.iconf_wancheng));
        messageMap.append(136, TicketApplication.getResString(R.string.iconf_shibai));
        messageMap.append(137, TicketApplication.getResString(R.string.buy_level_pay_success));
        messageMap.append(138, TicketApplication.getResString(R.string.buy_level_success));
        messageMap.append(139, TicketApplication.getResString(R.string.buy_level_fail));
        return messageMap;
    }
}
