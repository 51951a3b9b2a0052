/*
 * Drives the gift exchange screen. It reads the gift id and the user's points from the launching
 * intent and reloads gift details on every resume. From the balance and the stock it derives the
 * button text, the background and whether a confirm dialog may open. showConfirmDialog publishes a
 * DialogParamVo whose GiftDialogListener receives the user's choice. submitExchange sends an
 * exchange for the current account's mobile and the stored cinema, reporting to
 * GiftOrderStatusCallback. onStop clears the dialog content, cancels requests and dismisses
 * dialogs.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.CouponIntentBuilder;
import com.quanonix.ticket.app.presenter.args.MyPointIntentBuilder;
import com.quanonix.ticket.app.presenter.args.MyPointParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.DialogParamVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.service.GiftOrderService;
import com.quanonix.ticket.biz.service.impl.GiftOrderServiceApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.factory.ComponentFactory;
import com.quanonix.mvvm.ActivityViewModel;

public class GiftExchangeViewModel extends ActivityViewModel {

    /**
     * Cached hashCode; both requests are tagged with this.hashCode(), so onStop cancels them with
     * this same value.
     */
    private int requestCode;
    @Bindable
    public GiftVo gift;
    public PageState loadingState=new PageState();
    public DiscoveryItemViewModel titleBar;
    public ObservableField<Object> dialogContent=new ObservableField<>();

    String giftId;
    String pointsText;
    /**
     * Stays 0 when the intent's points text cannot be parsed.
     */
    int points;
    CinemaVo cinema;
    private GiftOrderService orderService;

    public GiftExchangeViewModel(Activity activity) {
        super(activity);
        requestCode= this.hashCode();
        MyPointParams pointParams = MyPointIntentBuilder.parseIntent(activity.getIntent());
        this.giftId= pointParams.id;
        pointsText=pointParams.myPoint;
        try {
            points = Integer.parseInt(pointsText);
        }catch (Exception e){
            // unparsable points leave the balance at zero
        }
        titleBar=new DiscoveryItemViewModel(View.VISIBLE,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),View.GONE,null,
                TicketApplication.getResString(R.string.point_good_detail));
        // Read from preferences; submitExchange needs it to be non-null for the cinema link id.
        cinema=PreferenceHelper.getPreference(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        orderService= (GiftOrderService) ShawshankServiceManager.getSafeShawshankService(
                GiftOrderService.class.getName(), GiftOrderServiceApi.class.getName());
    }

    public void exchangeGift(){
        orderService.execute(this.hashCode(),orderService.buildGiftDetailQuery(giftId),
                new GiftDetailCallback(this));
    }

    @Bindable
    public String getButtonText(){
        return !hasEnoughPoints()?TicketApplication.getResString(R.string.point_insufficient):
                !isInStock()?TicketApplication.getResString(R.string.point_inventory_insufficient):
                        TicketBaseApplication.getResString(R.string.point_consume_now);
    }

    @Bindable
    public boolean hasEnoughPoints(){
        // A null points text is never enough, even for a 0-point gift. Unparsable text gives a
        // balance of 0, which still covers a 0-point gift.
        return gift!=null && pointsText!=null && gift.getPointsInt()<=points;
    }

    public boolean isInStock(){
        // False until the gift has loaded; otherwise it needs positive inventory and an unexpired
        // gift.
        return gift!=null && gift.getInventory()>0 && !gift.isExpired();
    }

    @Bindable
    public Drawable getButtonBackground() {
        Drawable drawable;
        if(hasEnoughPoints()&&isInStock()) {
            drawable = TicketBaseApplication.getDrawable2(R.drawable.skin_bt_next_selector);
        }else {
            drawable = TicketBaseApplication.getDrawable2(R.drawable.bt_disabled);
        }
        if (TicketBaseApplication.getInstance().skin != null) {
            SkinManager.getInstance().applySkin(drawable,
                    ((Skin)TicketApplication.getInstance().skin).skinBtNextSelectorModule);
        }
        return drawable;
    }

    public void showConfirmDialog(){
        // The same guard as the button, so no confirmation appears while the button shows a
        // disabled state.
        if(hasEnoughPoints()&&isInStock()){
            dialogContent.set(new DialogParamVo(
                    TicketApplication.getResString(R.string.point_consume_tips,gift.getPoints()),
                    // The dialog's left button confirms (WidgetCallback), the right one cancels.
                    TicketApplication.getResString(R.string.ensure),
                    TicketApplication.getResString(R.string.cancel),
                    new GiftDialogListener(this)
            ));

        }
    }


    /**
     * Precondition: the gift has loaded, a cinema is stored and an account is logged in, since
     * each is dereferenced here.
     */
    public void submitExchange(){
        orderService.execute(this.hashCode(),
                orderService.buildExchangeRequest(gift.getId(),gift.getVersion(),
                        cinema.getCinemaLinkId(), AccountManager.getInstance().getCurrentAccount().mobile),
                new GiftOrderStatusCallback(this));
    }

    /**
     * Shows a single-button dialog with the generic order-failed text.
     */
    void showError(String errorMessage) {
        DialogHelper.getInstance().showActionDialog(
                this.activity,
                TicketApplication.getResString(R.string.point_order_failed),
                TicketApplication.getResString(R.string.ensure), (String) null,
                (OrderInfoCallbackMarker) null).show();
    }

    /**
     * couponCode stays null when the order has no couponInfo. Any exception during navigation is
     * printed and swallowed, so the user stays on this screen.
     */
    void navigateToOrder(GiftOrderStatusMo orderStatusMo){
        String couponCode = null;
        try{
            if(orderStatusMo.couponInfo!=null){
                couponCode = orderStatusMo.couponInfo.couponCode;
            }
            ComponentFactory.createJrActivity()
            .params(CouponIntentBuilder.newInstance()
            .setName(orderStatusMo.giftName)
            .setPrice(orderStatusMo.price)
            .setCouponCode(couponCode)).go(this.activity);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads the gift on every resume, so the id and version sent by submitExchange come from
     * fresh data.
     */
    @Override
    public void onResume() {
        exchangeGift();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Replacing the content with an empty DialogModel clears any pending confirmation before
        // the requests are cancelled.
        dialogContent.set(new DialogModel());
        orderService.cancel(requestCode);
        DialogHelper.getInstance().dismissAll();
    }
}
