/*
 * Shows the detail of one order: ticket or goods lines, pickup codes, cinema, prices, a status
 * banner with a payment countdown, a refund label and purchase notes. onCreate builds an
 * OrderDetailPresenter and binds this activity to it as its view. The presenter then drives the
 * screen through the interface callbacks, above all updateOrderDetail, showErrorView,
 * showCodesDetail and countDownFinish. Click handlers and the back key send user actions back to
 * the presenter. The codes dialog, its inflated view and its ViewHolder are created once and
 * reused. The dialog is dismissed on pause and on destroy, and on destroy the latest pager
 * adapter's bitmaps are recycled.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.membercard.OrderDetailPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.ActivityMyOrderDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends TicketActivity<ActivityMyOrderDetailBinding> implements AMyOrderDetailVInterface {
    private static final int STATE_ZERO = 0;
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;
    private static final int STATE_FOUR = 4;
    @Bind(R.id.itml_show_date_tv)
    TextView itmlShowDateTv;
    @Bind(R.id.itml_seat_tv)
    TextView itmlSeatTv;
    @Bind(R.id.itml_language_and_vision_tv)
    TextView itmlLanguageAndVisionTv;
    @Bind(R.id.itml_phone_tv)
    TextView itmlPhoneTv;
    @Bind(R.id.itml_phone_layout)
    LinearLayout itmlPhoneLayout;

    @Bind(R.id.amod_cinema_name_tv)
    TextView amodCinemaNameTv;
    @Bind(R.id.amod_cinema_address_tv)
    TextView amodCinemaAddressTv;
    @Bind(R.id.amod_custom_phone_layout)
    LinearLayout amodCustomPhoneLayout;
    @Bind(R.id.tv_custom_phone)
    TextView tvCustomPhone;
    @Bind(R.id.amod_order_num_tv)
    TextView orderNumTv;
    @Bind(R.id.amod_order_create_time_tv)
    TextView orderCreateTimeTv;
    @Bind(R.id.amod_order_separate_price_tv)
    TextView orderSeparatePrice;
    @Bind(R.id.amod_order_fee)
    TextView orderFee;
    @Bind(R.id.amod_order_total_price_tv)
    TextView orderTotalPrice;
    @Bind(R.id.amod_order_goods_password_tv)
    TextView orderGoodsPassword;
    @Bind(R.id.amod_ticket_code_tv)
    TextView amodTicketCodeTv;
    @Bind(R.id.amod_ticket_code_container)
    LinearLayout amodTicketCodeContainer;
    @Bind(R.id.amod_goods_code_tv)
    TextView amodGoodsCodeTv;
    @Bind(R.id.amod_goods_code_container)
    LinearLayout amodGoodsCodeContainer;
    @Bind(R.id.amod_code_info_container)
    LinearLayout amodCodeInfoContainer;
    @Bind(R.id.amod_pos_message_count_tv)
    TextView amodPosMessageCountTv;
    @Bind(R.id.ticket_info_container_line_bottom)
    View ticketInfoLineBottom;

    @Bind(R.id.layout_need_know)
    LinearLayout layoutNeedKonw;
    @Bind(R.id.ibntkl_title_tv)
    TextView ibntklTitleTv;
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView ibntklBuyAttentionDetailTv;
    @Bind(R.id.ihwrt_right_tv)
    TextView ihwrtRightTv;

    @Bind(R.id.ticket_info_container)
    LinearLayout ticketInfoContainer;
    @Bind(R.id.itml_film_name_tv)
    TextView itmlFilmNameTv;
    @Bind(R.id.itml_ticket_count_tv)
    TextView itmlTicketCountTv;
    @Bind(R.id.itml_cinema_name_tv)
    TextView itmlCinemaNameTv;
    @Bind(R.id.layout_ticket_goods_list_container)
    LinearLayout layoutTicketGoodsListContainer;

    @Bind(R.id.goods_list_container)
    LinearLayout goodsListContainer;

    @Bind(R.id.goods_info_container)
    LinearLayout goodsInfoContainer;

    @Bind(R.id.goods_title_tv)
    TextView goodsTitleTv;

    @Bind(R.id.itml_goods_phone_layout)
    LinearLayout itmlGoodsPhoneLayout;
    @Bind(R.id.itml_goods_phone_tv)
    TextView itmlGoodsPhoneTv;

    @Bind(R.id.goods_entrance_container)
    LinearLayout goodsEntranceContainer;

    @Bind(R.id.layout_first_good)
    RelativeLayout layoutFirstGood;

    @Bind(R.id.ifr_error_message)
    TextView errorMessageTv;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;

    //底部的指示点
    private ImageView[] dotViews;
    //当前位置
    private int currentDot;
    //取票码count
    private int dotCount;
    //取票码弹窗的内容View
    View codesView;
    /**
     * Replaced on every showCodesDetail call, so this holds only the most recent adapter;
     * onDestroy recycles that one's bitmaps.
     */
    private CodesPageAdapter codesAdapter;
    //领券码 Dialog
    Dialog codesDialog;

    /**
     * Created in initPresenter only while still null, then bound to this view with the saved state
     * and the launch intent.
     */
    MyOrderDetailPresenter presenter;
    OrderInfoCallbackMarker countDownView;

    /**
     * Created by countDownFinish; updateOrderStatus hides it if it is still showing when a new
     * order state is rendered.
     */
    private Dialog timeoutDialog;

    /**
     * 点击重试，无网络监听
     */
    private View.OnClickListener retryClickListener = new MyOrderDetailRefundDialogListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and stored before super.onCreate, so the inherited binding field
        // is already set while the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail);

        super.onCreate(savedInstanceState);
        // Must follow setContentView so every @Bind field resolves against the inflated layout.
        ButterKnife.bind(this);

        // The presenter is bound before initRetryView, and the binding's click listener is only
        // set afterwards.
        initPresenter(savedInstanceState, getIntent());
        initRetryView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null-checked because onResume can in principle run without a presenter; each resume asks
        // the presenter whether to show its pay dialog.
        if (presenter != null) {
            presenter.showPayDialog();
        }
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A fresh listener wrapping this activity is returned on each call.
        return new MyOrderDetailActionClickListener(this);
    }

    @OnClick(R.id.amod_cinema_phone_container)
    public void onClickCallCinemaPhoneBtn() {
        // The tap is handed to the presenter unchanged; this method touches no view state itself.
        presenter.showProgress();
    }

    @OnClick(R.id.goods_detail_layout)
    public void onClickGoodsDetailLayout() {
        presenter.showEmpty();
    }

    @OnClick(R.id.buy_now_btn)
    public void onClickBuyOrderBtn() {
        presenter.showNetworkError();
    }

    @OnClick(R.id.cancel_btn)
    public void onClickCancelOrderBtn() {
        presenter.cancelOrder();
    }


    /**
     * 初始化RetryView
     */
    private void initRetryView() {
        // The field keeps a MyOrderDetailDialogListener that wraps this activity.
        countDownView = new MyOrderDetailDialogListener(this);
        // Hands the retry listener to the data-binding layout so the layout's own views can use
        // it.
        binding.setClickListener(retryClickListener);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void showCancelOrderLoading() {
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.cancel_order), false, false);
    }

    @Override
    public void cancelOrderSuccess() {
        // Loading is dismissed before the toast so the spinner from showCancelOrderLoading does
        // not stay over the next screen.
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getResources().getString(R.string.order_cancel_success));

        Intent intent = new Intent();
        intent.setClass(this, MyOrdersActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MyOrdersActivity in the task is brought
        // forward and every activity above it, this one included, is finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void cancelOrderFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        // An empty server message falls back to the generic cancel-failure text, so the user
        // always gets a toast.
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            CommonHelper.getInstance().showToast(this, msg);
        } else {
            CommonHelper.getInstance().showToast(this, getResources().getString(R.string.cancel_order_fail_tips));
        }
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        Intent intent = new Intent();
        // The presenter's bundle is forwarded as is to PaySuccessActivity.
        intent.putExtras(bundle);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new OrderDetailPresenter();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its own state into outState first, and the bundle it returns is
        // what the superclass saves.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

    @Override
    protected void onDestroy() {
        // The loading dialog and codes dialog are dismissed before the presenter is released, then
        // the pager bitmaps are recycled, and the superclass runs last.
        DialogHelper.getInstance().dismissLoading();
        dismissCodesDialog();
        presenter.release(false);

        if (codesAdapter != null) {
            codesAdapter.recycleBitmaps();
        }

        super.onDestroy();
    }

    /**
     * 取票码底部指示数量
     */
    private void initDots(ViewHolder holder, Dialog dialog, int dotCount) {
        // The first dotCount children of layoutBottomCircle serve as page dots. Enabled means grey
        // and disabled marks the current page.
        this.dotCount = dotCount;
        dotViews = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            dotViews[i] = (ImageView) holder.layoutBottomCircle.getChildAt(i);
            dotViews[i].setEnabled(true);//都设为灰色
            dotViews[i].setOnClickListener(new MyOrderDetailTabClickListener(this, holder));
            dotViews[i].setTag(i);//设置位置tag，方便取出与当前位置对应
        }
        final int viewCount = holder.layoutBottomCircle.getChildCount();
        // Hides surplus dots from the end backwards. Example: 3 children and dotCount 2 means i
        // starts at 3, hides child 2, and stops when i reaches 2.
        for (int i = viewCount; i > dotCount; i--) {
            holder.layoutBottomCircle.getChildAt(i - 1).setVisibility(View.GONE);
        }
        // The first page starts selected, matching the pager's initial position.
        dotViews[0].setEnabled(false);//设置默认

    }

    /**
     * 设置当前的位置
     */
    public void selectDot(int position) {
        // Ignores positions outside 0..dotCount-1 and re-selection of the current dot. Example:
        // with dotCount 2, position 2 or -1 returns at once.
        if (position < 0 || position > dotCount - 1 || currentDot == position) {
            return;
        }
        // Greys the old dot and highlights the new one, so exactly one dot is disabled at a time.
        dotViews[currentDot].setEnabled(true);
        dotViews[position].setEnabled(false);
        currentDot = position;
    }

    @Override
    public void showCodesDetail(String codeImgUrl, String goodsCode) {
        ViewHolder holder;
        // The dialog view is inflated only once; its ViewHolder rides in the view's tag so later
        // calls skip inflation and re-binding.
        if (codesView == null) {
            codesView = LayoutInflater.from(this).inflate(R.layout.pop_ticket_goods_code_dialog, null);
            holder = new ViewHolder(codesView);
            codesView.setTag(holder);
        } else {
            holder = (ViewHolder) codesView.getTag();
        }

        // The Dialog is also created once and reused, and it is given the same content view on
        // each call.
        if (codesDialog == null) {
            codesDialog = new Dialog(this, R.style.custom_dialog);
        }
        codesDialog.setContentView(codesView);

        //有数据 生成二维码
        HashMap<String, String> codeMap = new HashMap<>();
        // Only non-empty codes get a page, so the map holds 0, 1 or 2 entries, and its size
        // decides how many dots initDots keeps.
        if (!CommonHelper.getInstance().isEmpty3(codeImgUrl)) {
            codeMap.put("confirmationId", codeImgUrl);
        }
        if (!CommonHelper.getInstance().isEmpty3(goodsCode)) {
            codeMap.put("goodCode", goodsCode);
        }

        holder.viewpagerCode.setOffscreenPageLimit(1);
        // The page-change listener is replaced on every call; it wraps this activity.
        holder.viewpagerCode.setOnPageChangeListener(new MyOrderDetailPageChangeListener(this));
        // A new adapter is built from the current codes on every call, and the field is pointed at
        // it.
        codesAdapter = new CodesPageAdapter(this, codeMap);
        holder.viewpagerCode.setAdapter(codesAdapter);

        initDots(holder, codesDialog, codeMap.size());

        holder.icCloseDialog.setOnClickListener(new MyOrderDetailDismissClickListener(this));

        // Outside taps do not close the dialog; the close icon listener set above is the way to
        // dismiss it.
        codesDialog.setCanceledOnTouchOutside(false);
        codesDialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        codesDialog.getWindow().setGravity(Gravity.TOP);//居上
        codesDialog.show();
    }

    public void dismissCodesDialog() {
        // Does nothing if the dialog was never created or is not showing, so onPause and onDestroy
        // can both call it.
        if (codesDialog != null && codesDialog.isShowing()) {
            codesDialog.dismiss();
        }
    }

    @Override
    public void updateOrderDetail(OrderVo vo) {
        // A null order goes to the error layout with an empty message, and showErrorView swaps
        // that for its default failure text.
        if (vo == null) {
            showErrorView("");
            return;
        }

        DialogHelper.getInstance().dismissLoading();

        // Swaps the retry layout out for the content and bottom bar before any section is filled.
        refreshLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);

        // Only a case-insensitive "GOODS" picks the goods section. Every other type, TICKET_GOODS
        // included, goes through updateTicketInfo, which also lists the order's goods.
        if ("GOODS".equalsIgnoreCase(vo.getOrderType())) {
            updateGoodsInfo(vo);
        } else {
            updateTicketInfo(vo);
        }
        // These sections run for every order type and in this fixed sequence after the
        // type-specific part.
        updateCodes(vo);
        updateCinemaInfo(vo);
        updateOrderPrices(vo);
        updateOrderStatus(vo);
        updateRefundButton(vo);
        updateBuyAttentionTip(vo);
    }

    private void updateBuyAttentionTip(OrderVo vo) {
        // The notes section is shown only when the order has a non-empty notice; otherwise it is
        // hidden.
        if (CommonHelper.getInstance().isEmpty3(vo) ||
                CommonHelper.getInstance().isEmpty3(vo.getNotice())) {
            layoutNeedKonw.setVisibility(View.GONE);
        } else {
            ibntklBuyAttentionDetailTv.setText(
                    CommonHelper.getInstance().replacePipeWithNewline(vo.getNotice()));
            layoutNeedKonw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新右上角 退款
     *
     * @param vo
     */
    private void updateRefundButton(OrderVo vo) {
        if (CommonHelper.getInstance().isEmpty3(vo) || !vo.isRefundAllowed()) {
            // A null refund text is what the layout binding receives when refunds are not allowed;
            // otherwise it gets the refund label.
            binding.setRefundText(null);
        } else {
            binding.setRefundText(getString(R.string.refund_ticket));
        }
    }

    /**
     * 更新客服联系电话
     *
     * @param vo
     */
    private void updateCustomPhone(OrderVo vo) {
        // The layout is made visible unconditionally, while setTextOrHide can still hide the
        // number view inside it when the phone is empty.
        amodCustomPhoneLayout.setVisibility(View.VISIBLE);
        setTextOrHide(tvCustomPhone, vo.getServicePhone());
    }

    private void updateOrderPrices(OrderVo vo) {
        // Because a label prefix is always prepended, this text and the other labelled lines below
        // are never empty, so setTextOrHide always sets them and never hides them.
        setTextOrHide(orderNumTv, getString(R.string.order_num) + " " + vo.getOrderId());
        setTextOrHide(orderCreateTimeTv, getString(R.string.order_buy_time) + " " + PaymentHelper.formatSmartDateTime(vo.getCreateTime()));
        // buildPriceText can return an empty string, and in that case the separate-price line is
        // hidden.
        setTextOrHide(orderSeparatePrice, buildPriceText(vo));
        // A CARD payment formats the total through the member-card formatter with the point
        // discount and priority; any other or missing pay method shows the currency string
        // followed by the formatted amount.
        if (!CommonHelper.getInstance().isEmpty3(vo.payInfo)
                && !CommonHelper.getInstance().isEmpty3(vo.payInfo.getPayMethod())
                && "CARD".equals(vo.payInfo.getPayMethod())) {
            setTextOrHide(orderTotalPrice, getString(R.string.order_total_price) + " "
                    + MemberCardPresenter.getInstance().formatPayValue(vo.getTotalAmount(), -1, vo.payInfo.getPointDiscount(), MemberCardPresenter.getInstance().getPriority(vo.payInfo)));
        } else {
            setTextOrHide(orderTotalPrice, getString(R.string.order_total_price) + " " + TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(vo.getTotalAmount()));
        }
        // The pickup password line is explicitly shown or hidden here, unlike most fields, so a
        // refresh that loses the password hides it again.
        if (!CommonHelper.getInstance().isEmpty3(vo.getPickUpPass())) {
            orderGoodsPassword.setVisibility(View.VISIBLE);
            setTextOrHide(orderGoodsPassword, getString(R.string.goods_password) + " " + vo.getPickUpPass());
        } else {
            orderGoodsPassword.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String buildPriceText(OrderVo vo) {
        // Builds e.g. "<ticket> <money>A/2<piece> <goods> <money>B" for a cash TICKET_GOODS order
        // with 2 tickets. Each part is added only when its price is non-empty and the order type
        // includes it.
        StringBuffer priceTextBuffer = new StringBuffer();
        if (!CommonHelper.getInstance().isEmpty3(vo)) {
            if (!StringUtils2.isEmpty(vo.getTicketPrice())
                    && ("TICKET".equals(vo.getOrderType())
                    || "TICKET_GOODS".equals(vo.getOrderType()))) {
                if (!CommonHelper.getInstance().isEmpty3(vo.payInfo)
                        && !CommonHelper.getInstance().isEmpty3(vo.payInfo.getPayMethod())
                        && "CARD".equals(vo.payInfo.getPayMethod())) {
                    priceTextBuffer.append(getString(R.string.order_ticket)).append(" ")
                            .append(MemberCardPresenter.getInstance().formatPayValue(vo.getTicketPrice(), -1, vo.payInfo.getPointDiscount(), MemberCardPresenter.getInstance().getPriority(vo.payInfo)));
                } else {
                    priceTextBuffer.append(getString(R.string.order_ticket)).append(" ").append(TicketBaseApplication.getResString(R.string.money))
                            .append(NumberFormatter.getInstance().formatAmount(vo.getTicketPrice()));
                }
            }
            // The per-ticket count suffix is appended whenever the count is positive, even if no
            // ticket price was appended before it.
            if (!CommonHelper.getInstance().isEmpty3(vo.getTicketInfo())
                    && !CommonHelper.getInstance().isEmpty3(vo.getTicketInfo().getTicketCount())) {
                int ticketCount = vo.getTicketInfo().getTicketCount();
                if (ticketCount > 0) {
                    priceTextBuffer.append("/").append(ticketCount).append(getString(R.string.piece));
                }
            }
            // Goods pricing applies only to GOODS or TICKET_GOODS orders with a non-empty goods
            // price; the order-type checks here are case-sensitive.
            if (!StringUtils2.isEmpty(vo.getGoodsPrice())
                    && ("GOODS".equals(vo.getOrderType()) || "TICKET_GOODS".equals(vo.getOrderType()))) {

                if (!CommonHelper.getInstance().isEmpty3(vo.payInfo)
                        && !CommonHelper.getInstance().isEmpty3(vo.payInfo.getPayMethod())
                        && "CARD".equals(vo.payInfo.getPayMethod())) {
                    priceTextBuffer.append(getString(R.string.order_goods)).append(" ")
                            .append(MemberCardPresenter.getInstance().formatPayValue(vo.getGoodsPrice(), -1, vo.payInfo.getPointDiscount(), MemberCardPresenter.getInstance().getPriority(vo.payInfo)));
                } else {
                    priceTextBuffer.append(" ").append(getString(R.string.order_goods)).append(" ")
                            .append(TicketBaseApplication.getResString(R.string.money))
                            .append(NumberFormatter.getInstance().formatAmount(vo.getGoodsPrice()));
                }
            }
        }
        // trim drops the leading space the cash goods branch adds when the goods part is the only
        // content.
        return priceTextBuffer.toString().trim();
    }

    private void updateCodes(OrderVo vo) {
        String validationCode = vo.getConfirmationId();
        String pickUpCode = vo.getPickUpCode();

        // The whole code block is hidden while both codes are empty and shown again once one
        // arrives; each sub-container is shown only for its own code and never hidden again here.
        if (StringUtils2.isEmpty(validationCode) && StringUtils2.isEmpty(pickUpCode)) {
            amodCodeInfoContainer.setVisibility(View.GONE);
        } else {
            amodCodeInfoContainer.setVisibility(View.VISIBLE);
            if (!StringUtils2.isEmpty(validationCode)) {
                amodTicketCodeContainer.setVisibility(View.VISIBLE);
                // Inserts two spaces after every full group of four characters. Example:
                // "12345678" becomes "1234  5678  " and "123456" becomes "1234  56".
                amodTicketCodeTv.setText(validationCode.replaceAll("(.{4})", "$1  "));
            }
            if (!StringUtils2.isEmpty(pickUpCode)) {
                amodGoodsCodeContainer.setVisibility(View.VISIBLE);
                amodGoodsCodeTv.setText(pickUpCode.replaceAll("(.{4})", "$1  "));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the codes dialog on pause keeps it from staying attached while the screen is
        // hidden; the codes button opens it again.
        dismissCodesDialog();
    }

    @Override
    public void cancelLoadingView() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void showTips(String tips) {
        CommonHelper.getInstance().showToast(this, tips);
    }

    @OnClick(R.id.amod_codes_detail_btn)
    public void onShowCodeDetailClick() {
        // The codes-detail button only delegates to the presenter; showCodesDetail is what builds
        // and shows the dialog.
        presenter.showLoading();
    }

    private void updateCinemaInfo(OrderVo vo) {
        setTextOrHide(amodCinemaNameTv, vo.getCinemaName());
        setTextOrHide(amodCinemaAddressTv, vo.getCinemaAddress());
    }

    private void setTextOrHide(TextView textView, String text) {
        // Null views are skipped. Empty text hides the view but never makes it visible again, so a
        // view hidden by one update stays hidden on later updates even when text arrives.
        if (textView != null) {
            if (!StringUtils2.isEmpty(text)) {
                textView.setText(text);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void updateTicketInfo(OrderVo vo) {
        // Without an order or its ticket info the whole ticket section is left untouched and stays
        // in whatever state the layout gives it.
        if (vo == null) {
            return;
        }
        TicketOrderInfoVo ticketInfoVo = vo.getTicketInfo();
        if (ticketInfoVo == null) {
            return;
        }

        ticketInfoContainer.setVisibility(View.VISIBLE);

        setTextOrHide(itmlFilmNameTv, ticketInfoVo.getFilmName());
        if (!CommonHelper.getInstance().isEmpty3(ticketInfoVo.getTicketCount())) {
            // The count line is written only for a positive count; zero or a missing count leaves
            // the view as it was.
            if (ticketInfoVo.getTicketCount() > 0) {
                setTextOrHide(itmlTicketCountTv, "x" + ticketInfoVo.getTicketCount());
            }
        }
        setTextOrHide(itmlCinemaNameTv, PaymentHelper.joinNonEmpty(vo.getCinemaName(), ticketInfoVo.getHallName()));
        // A missing show time becomes null, which setTextOrHide turns into hiding the date view.
        setTextOrHide(itmlShowDateTv, CommonHelper.getInstance().isEmpty3(ticketInfoVo.getShowTime()) ? null : PaymentHelper.formatSmartDateTime(ticketInfoVo.getShowTime()));
        setTextOrHide(itmlLanguageAndVisionTv, PaymentHelper.joinNonEmpty(ticketInfoVo.getFilmLang(), ticketInfoVo.getFilmVision()));
        // Seat names come pipe-separated, and each pipe becomes a space. Example: "A1|A2" displays
        // as "A1 A2".
        setTextOrHide(itmlSeatTv, ticketInfoVo.getSeatName().replace("|", " "));
        // The phone row is revealed only when a mobile number exists; it is never hidden here.
        if (!StringUtils2.isEmpty(vo.getMobile())) {
            itmlPhoneLayout.setVisibility(View.VISIBLE);
            setTextOrHide(itmlPhoneTv, formatCode(vo.getMobile()));
        }
        List<GoodVo> goods = vo.goods;
        // Orders that carry goods get the goods list and entrance shown and the bottom divider
        // hidden; orders without goods get the reverse.
        if (!CommonHelper.getInstance().isEmpty3(goods)) {
            updateGoodsList(goods, vo.getOrderType());
            goodsEntranceContainer.setVisibility(View.VISIBLE);
            ticketInfoLineBottom.setVisibility(View.GONE);
        } else {
            ticketInfoLineBottom.setVisibility(View.VISIBLE);
            goodsEntranceContainer.setVisibility(View.GONE);
        }

    }

    private void updateGoodsList(List<GoodVo> goodVoList, String orderType) {
        // Only the container that matches the order type is cleared, so repeated updates do not
        // stack duplicate rows. For other types, rows are inflated but never added.
        if ("GOODS".equalsIgnoreCase(orderType)) {
            goodsListContainer.removeAllViews();
        } else if ("TICKET_GOODS".equalsIgnoreCase(orderType)) {
            layoutTicketGoodsListContainer.removeAllViews();
        }
        final int verticalMargin = (int) getResources().getDimension(R.dimen.small_margin);
        for (GoodVo goodVo : goodVoList) {
            // Inflated without a parent, so the root's XML layout params are not applied; the
            // params set below take their place.
            View itemView = getLayoutInflater().inflate(R.layout.include_order_detail_goods_list_item, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row gets only a bottom margin, taken from the small_margin dimension, to space
            // the rows apart.
            lp.setMargins(0, 0, 0, verticalMargin);
            itemView.setLayoutParams(lp);
            TextView nameTv = (TextView) itemView.findViewById(R.id.goods_list_item_name);
            TextView priceCountTv = (TextView) itemView.findViewById(R.id.goods_list_item_price_count);
            setTextOrHide(nameTv, goodVo.getName());
            // The leading " x" makes this text non-empty even for a null count, so the view is
            // always set and never hidden.
            setTextOrHide(priceCountTv, " x" + goodVo.getGoodsCount());

            if ("GOODS".equalsIgnoreCase(orderType)) {
                goodsListContainer.addView(itemView);
            } else if ("TICKET_GOODS".equalsIgnoreCase(orderType)) {
                layoutTicketGoodsListContainer.addView(itemView);
            }
        }
    }

    /**
     * 格式化手机号 在第3位和第7位后添加间隔
     *
     * @param code
     * @return
     */
    private String formatCode(String code) {
        // Adds a space after the characters at index 2 and 6. Example: "12345678901" becomes "123
        // 4567 8901"; shorter input gets only the spaces its length reaches.
        StringBuffer formatCodeStr = new StringBuffer();
        for (int i = 0; i < code.length(); i++) {
            formatCodeStr.append(code.substring(i, i + 1));
            if (i == 6 || i == 2) {
                formatCodeStr.append(" ");
            }
        }
        return formatCodeStr.toString();
    }

    private void updateGoodsInfo(OrderVo vo) {
        List<GoodVo> goods = vo.getGoods();
        // A goods order without goods leaves the goods section in its default state.
        if (CommonHelper.getInstance().isEmpty3(goods)) {
            return;
        }
        goodsInfoContainer.setVisibility(View.VISIBLE);
        setTextOrHide(goodsTitleTv, PaymentHelper.goodsNames(goods));
        updateGoodsList(goods, vo.getOrderType());
        if (!StringUtils2.isEmpty(vo.getMobile())) {
            itmlGoodsPhoneLayout.setVisibility(View.VISIBLE);
            setTextOrHide(itmlGoodsPhoneTv, formatCode(vo.getMobile()));
        }
    }

    private void updateOrderStatus(OrderVo orderVo) {
        String status = orderVo.getOrderStatus();
        // The timeout dialog is hidden rather than dismissed, so countDownFinish later replaces
        // the field with a new dialog.
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            timeoutDialog.hide();
        }
        // Every status view and the countdown are reset first. Each branch below then reveals only
        // what its status needs, and any status not matched leaves them all hidden.
        binding.payLayout.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.statusContainer.setVisibility(View.GONE);
        binding.statusIconLayout.setVisibility(View.GONE);
        binding.countDownTimer.reset();

        // A wait_pay order always gets the pay bar. Only non-GOODS orders with expireIn of zero or
        // more also get the cancel button and a countdown that starts from expireIn.
        if ("wait_pay".equalsIgnoreCase(status)) {
            if (!"GOODS".equalsIgnoreCase(orderVo.getOrderType())) {
                if (orderVo.getExpireIn() >= 0) {
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    long expireIn = (orderVo.getExpireIn() > 0 ?
                            orderVo.getExpireIn() : 0);
                    binding.countDownTimer.setTimerHint(R.string.timer_hint);
                    // The timeout listener wraps this activity and is set again each time a
                    // countdown starts.
                    binding.countDownTimer.setOnTimeoutListener(new MyOrderDetailCountdownListener(this));
                    binding.countDownTimer.start(expireIn);
                }
            }
            binding.payLayout.setVisibility(View.VISIBLE);
        } else if ("wait_ticket".equalsIgnoreCase(status)
                || "wait_goods".equalsIgnoreCase(status)) {
            binding.statusContainer.setVisibility(View.VISIBLE);
            binding.statusIconLayout.setVisibility(View.VISIBLE);
            binding.statusDescText.setText(R.string.ordering_msg);
            binding.statusIcon.setText(R.string.iconf_jinxingzhong);
            binding.statusIcon.setTextColor(getResources().getColor(R.color.status_green));
            binding.statusText.setText(R.string.status_ordering);
            binding.statusText.setTextColor(getResources().getColor(R.color.status_green));
        } else if ("ticket_success".equalsIgnoreCase(status)
                || "goods_success".equalsIgnoreCase(status)) {
        } else if ("refunding".equalsIgnoreCase(status)) {
            binding.statusContainer.setVisibility(View.VISIBLE);
            binding.statusIconLayout.setVisibility(View.VISIBLE);
            binding.statusDescText.setText(getString(R.string.refunding_msg, "7"));
            binding.statusIcon.setText(R.string.iconf_jinxingzhong);
            binding.statusIcon.setTextColor(getResources().getColor(R.color.status_green));
            binding.statusText.setText(R.string.status_refunding);
            binding.statusText.setTextColor(getResources().getColor(R.color.status_green));
        } else if ("refund_finished".equalsIgnoreCase(status)) {
            binding.statusContainer.setVisibility(View.VISIBLE);
            binding.statusIconLayout.setVisibility(View.VISIBLE);
            binding.statusDescText.setText(getString(R.string.refund_finished_msg,
                    orderVo.getRefundSuccessTime()));
            binding.statusIcon.setText(R.string.iconf_wancheng);
            binding.statusIcon.setTextColor(getResources().getColor(R.color.status_blue));
            binding.statusText.setText(R.string.status_refund_success);
            binding.statusText.setTextColor(getResources().getColor(R.color.status_blue));
        } else if ("refund_failed".equalsIgnoreCase(status)) {
            // A failed refund shows only the icon row in red; the status container and description
            // stay hidden.
            binding.statusIconLayout.setVisibility(View.VISIBLE);
            binding.statusIcon.setText(R.string.iconf_shibai);
            binding.statusIcon.setTextColor(getResources().getColor(R.color.status_red));
            binding.statusText.setText(R.string.refund_failed_msg);
            binding.statusText.setTextColor(getResources().getColor(R.color.status_red));
        } else if ("has_shown".equalsIgnoreCase(status)) {
            binding.statusIconLayout.setVisibility(View.VISIBLE);
            binding.statusIcon.setText(R.string.iconf_wancheng);
            binding.statusIcon.setTextColor(getResources().getColor(R.color.status_blue));
            binding.statusText.setText(R.string.status_has_shown);
            binding.statusText.setTextColor(getResources().getColor(R.color.status_blue));
        } else if ("goods_exchanged".equalsIgnoreCase(status)) {
        }
    }

    @Override
    public void gotoGoodsListView(List<GoodVo> goodsList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The goods list is passed to GoodsDetailListActivity under the "goodsList" key.
        bundle.putStringArrayList("goodsList", (ArrayList) goodsList);
        intent.putExtras(bundle);
        intent.setClass(this, GoodsDetailListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_layout)
    public void onClickRefresh() {
        // A tap on the error layout asks the presenter to load the order again.
        presenter.loadData();
    }

    @Override
    public void callCinemaPhone(String phone) {
        try {
            // Any exception from starting the dialer, such as ActivityNotFoundException when no
            // dialer exists, is caught, so the tap then has no visible effect.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (Exception e) {
        }
    }

    @Override
    public void payOrder(String orderId, String orderType, String payType) {

    }

    @Override
    public void cancelOrder(String orderId) {

    }

    @Override
    public void showLoadingView() {
        // A plain loading dialog with empty text; unlike showCancelOrderLoading it uses the
        // variant without a cancel option.
        DialogHelper.getInstance().showLoading(this, "", false);
    }

    @Override
    public void showErrorView(String msg) {
        DialogHelper.getInstance().dismissLoading();

        // The inverse of updateOrderDetail's layout swap: only the retry layout stays visible, and
        // an empty message shows the default load-failure text.
        refreshLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            errorMessageTv.setText(msg);
        } else {
            errorMessageTv.setText(getText(R.string.receive_orders_fail));
        }
    }

    @Override
    public void updateTitle(String orderType) {
        // Only a case-insensitive "GOODS" gets the goods title; every other type gets the ticket
        // title.
        if ("GOODS".equalsIgnoreCase(orderType)) {
            binding.setTitle(getString(R.string.goods_order_detail));
        } else {
            binding.setTitle(getString(R.string.ticket_order_detail));
        }
    }

    @Override
    public void countDownFinish() {
        // Keeps the dialog in timeoutDialog so a later updateOrderStatus can hide it; its confirm
        // callback wraps this activity.
        timeoutDialog = DialogHelper.getInstance().showConfirmDialog(this,
                getString(R.string.lock_seat_timeout), getString(R.string.i_know),
                null, new MyOrderDetailDialogCallback(this), false);
        timeoutDialog.show();
    }

    @Override
    public void goBackToMain() {
        Intent intent = new Intent();
        // CLEAR_TOP returns to an existing NewMainActivity and finishes the activities above it.
        intent.setClass(this, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void justBack() {
        // Calls the superclass back handler directly, skipping this class's onBackPressed
        // override, which would otherwise hand the key to the presenter again.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The back key does not finish the activity here; the presenter decides, and justBack is
        // the method that actually leaves the screen.
        presenter.refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it; the presenter is not re-bound
        // here.
        setIntent(intent);
    }

    /**
     * Holds the codes dialog's views. One instance is created per inflated dialog view and is kept
     * in that view's tag.
     */
    static class ViewHolder {
        @Bind(R.id.viewpager_code)
        ViewPager viewpagerCode;
        @Bind(R.id.layout_bottom_circle)
        LinearLayout layoutBottomCircle;
        @Bind(R.id.layout_code_info)
        RelativeLayout layoutCodeInfo;
        @Bind(R.id.ic_close_dialog)
        ImageView icCloseDialog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
