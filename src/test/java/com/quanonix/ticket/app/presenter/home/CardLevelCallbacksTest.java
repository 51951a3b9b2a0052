/*
 * Calls the card level screen's callbacks directly under Robolectric, with no server behind them.
 * One test gives the goods callback a null answer; the other two end an order through its two pay
 * callbacks and check which screen is started and with which order id. Each test builds its own
 * presenter or view model on the one activity field, and the shared loading dialog is dismissed
 * after each.
 */
package com.quanonix.ticket.app.presenter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.quanonix.ticket.app.presenter.args.ProductOrderBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.presenter.vModel.PriceGroupVo;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The card level screen's answers to its goods request and to its order. */
@RunWith(RobolectricTestRunner.class)
public class CardLevelCallbacksTest {

    /**
     * setup() takes the activity through create, start and resume, so callbacks can show dialogs
     * and start screens on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The loading dialog is process-wide: none is left to the next test's activity. */
    @After
    public void noLoadingLeft() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Test
    public void goodsAnsweredWithNothingStillCloseTheLoadingDialog() {
        CardLevelPresenter presenter = new CardLevelPresenter(activity);
        CardLevelGoodsCallback callback = new CardLevelGoodsCallback(presenter);
        // onPreExecute shows the loading dialog; getLatestDialog keeps a handle on it so its state
        // can be read after the answer.
        callback.onPreExecute();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // A null answer must still close the dialog and leave levelList empty rather than filled.
        callback.onSuccess(null);
        assertFalse(loading.isShowing());
        assertTrue(presenter.levelList.isEmpty());
    }

    @Test
    public void aPaidOrderOpensThePaySuccessScreenWithItsOwnOrderId() {
        CardLevelPresenter presenter = new CardLevelPresenter(activity);
        presenter.selectedLevel = new PriceGroupVo();
        // A different id already on the presenter shows the callback replaces it with the paid
        // answer's id.
        presenter.orderId = "LV-earlier";
        BasePayMo paid = new BasePayMo();
        paid.orderId = "LV-2";
        // false marks the order as paid, the case that opens the success screen.
        paid.orderSuccessNotPayYet = false;

        new OrderPayCallback(presenter).onSuccess(paid);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BuyLevelPaySuccessActivity.class.getName(), next.intent.getComponent().getClassName());
        // The success screen is started for a result, with request code 200.
        assertEquals(200, next.requestCode);
        assertEquals("LV-2", ProductOrderBuilder.intentToData(next.intent).orderId);
        assertEquals("LV-2", presenter.orderId);
    }

    @Test
    public void theEndedPaymentOpensThePaySuccessScreenWithTheOrderId() {
        CardLevelOrderViewModel model = new CardLevelOrderViewModel(activity);
        CardLevelOrderDetailMo order = new CardLevelOrderDetailMo();
        order.orderId = "LV-3";
        order.price = "4900";
        // The order id reaches the callback only through the view model's orderDetail, set here.
        model.orderDetail.set(new CardLevelOrderDetailVo(order));

        // The pay manager reports the payment's end (done, or left by the user) as onCancel; the
        // pay success screen checks that order's state.
        new OrderPayCallback2(model).onCancel();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyLevelPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LV-3", ProductOrderBuilder.intentToData(next).orderId);
    }
}
