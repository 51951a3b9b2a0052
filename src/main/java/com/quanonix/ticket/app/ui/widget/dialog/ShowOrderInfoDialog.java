/*
 * Shows the order that is about to start: a greeting with the account nickname, film and ticket
 * details, up to two goods rows with a total, and a pager of QR-code pages for the ticket code and
 * the goods pick-up code. The caller sets the order and listener, then the first show runs
 * onCreate, which inflates the layout, binds views and calls populateData once. populateData fills
 * the ticket part, then the goods part. Each part adds its page to pageViews and its bitmap to
 * qrBitmaps before the adapter is built. Every close path reports through notifyClose.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.DialogDismissListener;
import com.quanonix.ticket.app.ui.adapter.ShowOrderInfoPageAdapter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.BarcodeGenerator;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;

/**
 * Shows order details in a dialog
 */
public class ShowOrderInfoDialog extends Dialog {

    private static final String TAG = ShowOrderInfoDialog.class.getSimpleName();

    /**
     * Kept for inflating code pages and for saving the finished ticket code in preferences.
     */
    private Context context;
    private DialogDismissListener callback; // notified when the dialog is closed
    private OrderAboutBeginMo orderInfo;  // order info
    /**
     * Code pages in pager order, the ticket-code page if any and then the goods-code page; the
     * adapter is built over this same list.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * QR bitmaps indexed by code kind, 0 for the ticket and 1 for goods, padded with null so slot
     * 1 can exist without slot 0.
     */
    private ArrayList<Bitmap> qrBitmaps = new ArrayList<>();

    @Bind(R.id.take_ticket_tv_title)
    TextView takeTicketTvTitle;  // title (greeting words)

    @Bind(R.id.take_ticket_film_name)
    TextView takeTicketFilmName;    // movie name

    @Bind(R.id.take_ticket_film_number)
    TextView takeTicketFilmNumber;   // number of tickets bought

    @Bind(R.id.take_ticket_cinema_hall)
    TextView takeTicketCinemaHall;   // cinema and hall name

    @Bind(R.id.take_ticket_play_time)
    TextView takeTicketPlayTime;   // play time

    @Bind(R.id.take_ticket_film_style)
    TextView takeTicketFilmStyle;   // film style(language + version)

    @Bind(R.id.take_ticket_film_picture)
    ImageView takeTicketFilmPicture;   // movie poster

    @Bind(R.id.take_ticket_film_info_layout)
    RelativeLayout takeTicketFilmInfoLayout;   // movie info layout

    @Bind(R.id.take_ticket_goods_name)
    TextView takeTicketGoodsName;   // Sell product name 1

    @Bind(R.id.take_ticket_goods_number)
    TextView takeTicketGoodsNumber;  // Sell product count 1

    @Bind(R.id.take_ticket_goods2_name)
    TextView takeTicketGoods2Name;   // Sell product name 2

    @Bind(R.id.take_ticket_goods2_number)
    TextView takeTicketGoods2Number;   // Sell product count 2

    @Bind(R.id.take_ticket_goods_more_tips)
    TextView takeTicketGoodsMoreTips;   // more (sell product) tips

    @Bind(R.id.take_ticket_goods_total_tips)
    TextView takeTicketGoodsTotalTips;   // total number of goods

    @Bind(R.id.take_ticket_goods_picture)
    ImageView takeTicketGoodsPicture;   // goods picture

    @Bind(R.id.take_ticket_goods_info_layout)
    RelativeLayout takeTicketGoodsInfoLayout;   // good info layout

    @Bind(R.id.viewpager_code)
    ViewPager viewpagerCode;   // viewpager (code)

    @Bind(R.id.layout_bottom_circle)
    LinearLayout layoutBottomCircle;  // viewpager circle

    @Bind(R.id.layout_code_info)
    RelativeLayout layoutCodeInfo;   // view pager(ticket code + goods code)

    @Bind(R.id.take_ticket_btn_close)
    Button takeTicketBtnClose;  // Finish button

    @Bind(R.id.take_ticket_btn_get_later)
    Button takeTicketBtnGetLater;   // Get later button

    @Bind(R.id.take_ticket_iv_close)
    ImageView takeTicketIvClose;   // Close ticket code dialog

    private ShowOrderInfoPageAdapter pageAdapter;

    public ShowOrderInfoDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }


    /**
     * setOrderInfo and setDismissListener must run before show(), since populateData reads orderInfo once
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_take_ticket_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DialogHelper.MAX_DIALOG_HEIGHT);
        // Binding needs the content view set above, since each @Bind id is looked up in it, and
        // populateData needs the bound fields.
        ButterKnife.bind(this);
        populateData();
    }


    /**
     * Sets the order to show
     */
    public void setOrderInfo(OrderAboutBeginMo orderAboutBeginMo) {
        orderInfo = orderAboutBeginMo;
    }

    public void setDismissListener(DialogDismissListener callback) {
        this.callback = callback;
    }

    /**
     * Populate order info details
     */
    public void populateData() {
        try {
            // Without an account the layout's default title stays; a null orderInfo skips every
            // detail and leaves the pager with no pages.
            AccountMo account = AccountManager.getInstance().getCurrentAccount();
            if (account != null)
                takeTicketTvTitle.setText(account.nickname + ",电影马上开始了");

            if (orderInfo != null) {
                fillTicketInfo();
                fillGoodsInfo();
            }

            // Built only after both fill steps, so the adapter receives pageViews with the ticket
            // page first and the goods page second.
            pageAdapter = new ShowOrderInfoPageAdapter(pageViews);
            viewpagerCode.setAdapter(pageAdapter);
            viewpagerCode.addOnPageChangeListener(pageChangeListener);
        } catch (Exception e) {
            // Any exception here is only printed, and the steps after the failing one are skipped,
            // leaving the dialog partly filled.
            e.printStackTrace();
        }
    }

    private void fillTicketInfo() {
        // Without ticketInfo no ticket fields or ticket-code page are filled, so the goods page,
        // if any, becomes the only page.
        TicketOrderMo ticketInfo = orderInfo.ticketInfo;
        if (ticketInfo != null) {
            takeTicketFilmName.setText(ticketInfo.filmName);
            takeTicketFilmNumber.setText("(" + ticketInfo.ticketCount + "张)");
            takeTicketCinemaHall.setText(StringUtils2.ellipsize(orderInfo.cinemaName, 20) + ticketInfo.hallName);

            long startTime = ticketInfo.showDate;
            String startString = DateUtils.formatTime(startTime);
            // duration is taken as minutes and showDate as milliseconds: duration 120 adds 120 ×
            // 60 × 1000 = 7,200,000 ms, two hours, and the L suffixes keep the product in long.
            long endTime = ticketInfo.showDate + orderInfo.duration * 60L * 1000L;
            String endString = DateUtils.formatTime(endTime);
            takeTicketPlayTime.setText(startString + " - " + endString);

            takeTicketFilmStyle.setText("(" + ticketInfo.filmLanguage + ticketInfo.filmVersion + ")");
            if (!StringUtils2.isEmpty(orderInfo.poster)) {
                ImageLoader2.getInstance().getImageManager()
                        .load(orderInfo.poster)
                        .into(takeTicketFilmPicture);
            }

            // The ticket-code page exists only when confirmationId is non-empty; its QR bitmap
            // goes to slot 0.
            if (!StringUtils2.isEmpty(orderInfo.confirmationId)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);
                ((TextView) (view.findViewById(R.id.take_ticket_title))).setText(R.string.ticket_code);
                ((TextView) (view.findViewById(R.id.take_ticket_code))).setText(StringUtils2.formatWithSpaces(orderInfo.confirmationId));
                ImageView qrcodeView = (ImageView) view.findViewById(R.id.take_ticket_qrcode);
                showQrCode(orderInfo.confirmationId, qrcodeView, 0);
                pageViews.add(view);
            }
        }
    }

    /**
     * Makes the goods picture show the first item with a non-empty picUrl; pictures of later items
     * are not loaded.
     */
    private boolean goodsPicLoaded = false;
    private void fillGoodsInfo() {
        if (orderInfo.goodsInfos != null && orderInfo.goodsInfos.size() > 0) {
            for (int i = 0; i < orderInfo.goodsInfos.size(); i++) {
                GoodMo item = orderInfo.goodsInfos.get(i);
                if (item != null && !StringUtils2.isEmpty(item.picUrl)) {
                    // load only once
                    if(!goodsPicLoaded) {
                        ImageLoader2.getInstance().getImageManager()
                                .load(item.picUrl)
                                .into(takeTicketGoodsPicture);
                        goodsPicLoaded = true;
                    }
                }
                // Only the first two items get rows; later ones count only toward the total line.
                if (i == 0 && item != null) {
                    takeTicketGoodsName.setText(StringUtils2.ellipsize(item.goodsName, 20));
                    takeTicketGoodsNumber.setText("(" + item.goodsCount + "份)");
                }

                if (i == 1 && item != null) {
                    takeTicketGoods2Name.setText(StringUtils2.ellipsize(item.goodsName, 20));
                    takeTicketGoods2Number.setText("(" + item.goodsCount + "份)");
                } else if (i == 0) {
                    // Runs on every pass at index 0, since i == 1 is false there, so the second
                    // row is blanked with spaces and overwritten only at index 1 when that item is
                    // non-null; with one item it stays blank.
                    takeTicketGoods2Name.setText("   ");
                }
            }
            // Counts every entry in goodsInfos, null ones included, so three items give 共计3样卖品.
            takeTicketGoodsTotalTips.setText("共计" + orderInfo.goodsInfos.size() + "样卖品");

            // The goods-code QR goes to slot 1, and the page dots show only when this second page
            // exists; with an empty goods list the dots keep whatever visibility the layout gives
            // them.
            if (!StringUtils2.isEmpty(orderInfo.pickUpCode)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);
                ((TextView) (view.findViewById(R.id.take_ticket_title))).setText(R.string.good_code);
                ((TextView) (view.findViewById(R.id.take_ticket_code))).setText(StringUtils2.formatWithSpaces(orderInfo.pickUpCode));
                ImageView qrcodeView = (ImageView) view.findViewById(R.id.take_ticket_qrcode);
                showQrCode(orderInfo.pickUpCode, qrcodeView, 1);
                pageViews.add(view);
                layoutBottomCircle.setVisibility(View.VISIBLE);
            } else {
                layoutBottomCircle.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Finish, close icon and get-later all land here: the listener is told first, then the dialog
     * is dismissed.
     */
    @OnClick({R.id.take_ticket_btn_close, R.id.take_ticket_iv_close, R.id.take_ticket_btn_get_later})
    void onClick(View v) {
        notifyClose();
        dismiss();

        // Only the finish button saves, passing confirmationId as both arguments.
        if (v.getId() == R.id.take_ticket_btn_close) {
            // Remember the ticket code the user finished with
            PreferenceHelper.saveTicketCode(context, orderInfo.confirmationId, orderInfo.confirmationId);
        }
    }

    private void notifyClose() {
        if (callback != null)
            callback.uiDismiss();
    }

    @Override
    public void onBackPressed() {
        // super cancels the dialog when it is cancelable, before the listener is told.
        super.onBackPressed();
        notifyClose();
    }


    /**
     * Notifies the callback when the back key is pressed
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the callback is told here on key down, and Dialog's default
        // key-up handling then calls onBackPressed, which notifies it again.
        if (keyCode == 4) {   //  back键
            notifyClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    private Bitmap previousBitmap;
    /**
     * Builds the QR for code and stores it at slot position, replacing any bitmap already there;
     * an empty code leaves both the view and the list untouched.
     */
    private void showQrCode(String code, ImageView qrcodeView, int position) {
        if (CommonHelper.getInstance().isEmpty3(code))
            return;
        // An existing bitmap at this slot is taken out and held so it can be recycled once the
        // view shows the new one.
        if (!CommonHelper.getInstance().isEmpty3(qrBitmaps) && qrBitmaps.size() > position) {
            previousBitmap = qrBitmaps.remove(position);
        }
        // add at position needs position no greater than the list size, so empty slots before it
        // are padded with null.
        while (qrBitmaps.size() < position) {
            qrBitmaps.add(null);
        }
        // Example: an empty list with position 1 gets one null pad and becomes [null, bitmap];
        // position 0 on [old] removes old and inserts the new bitmap at 0.
        qrBitmaps.add(position, BarcodeGenerator.createQrCode(code));
        qrcodeView.setImageBitmap(qrBitmaps.get(position));
        // Recycled only after this view has switched to the new bitmap.
        if(previousBitmap != null && !previousBitmap.isRecycled()){
            previousBitmap.recycle();
            previousBitmap = null;
        }
    }

    /**
     * As a field initializer it already exists when populateData registers it; the listener is
     * given the dialog itself.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new OrderInfoPageChangeListener(this);

}
