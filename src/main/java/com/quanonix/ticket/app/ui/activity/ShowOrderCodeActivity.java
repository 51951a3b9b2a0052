/*
 * Shows an order's pickup code on a dialog-style screen built from the popup_take_ticket_dialog
 * layout, with film and goods details, a ViewPager of codes and three buttons. onCreate sets the
 * layout and binds the annotated views. The OrderCodePresenter is created separately by
 * initPresenter, which hands it this view along with the saved state and intent. Button clicks
 * only forward a request code to the presenter. onDestroy tells the presenter the screen is
 * finishing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.OrderCodePresenter;
import com.quanonix.ticket.app.presenter.membercard.impl.OrderCodePresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 *查看订单二维码
 */
public class ShowOrderCodeActivity extends TicketBaseActivity implements AShowOrderCodeVInterface {



    /**
     * Stays null until initPresenter runs. The click handlers use it without a check, so
     * initPresenter must be called before any button can be clicked. onDestroy, by contrast,
     * tolerates a missing presenter.
     */
    OrderCodePresenter presenter;

    @Bind(R.id.take_ticket_tv_title)
    TextView takeTicketTvTitle;

    @Bind(R.id.take_ticket_film_name)
    TextView takeTicketFilmName;

    @Bind(R.id.take_ticket_film_number)
    TextView takeTicketFilmNumber;

    @Bind(R.id.take_ticket_cinema_hall)
    TextView takeTicketCinemaHall;

    @Bind(R.id.take_ticket_play_time)
    TextView takeTicketPlayTime;

    @Bind(R.id.take_ticket_film_style)
    TextView takeTicketFilmStyle;

    @Bind(R.id.take_ticket_film_picture)
    ImageView takeTicketFilmPicture;

    @Bind(R.id.take_ticket_film_info_layout)
    RelativeLayout takeTicketFilmInfoLayout;

    @Bind(R.id.take_ticket_goods_name)
    TextView takeTicketGoodsName;

    @Bind(R.id.take_ticket_goods_number)
    TextView takeTicketGoodsNumber;

    @Bind(R.id.take_ticket_goods2_name)
    TextView takeTicketGoods2Name;

    @Bind(R.id.take_ticket_goods2_number)
    TextView takeTicketGoods2Number;

    @Bind(R.id.take_ticket_goods_more_tips)
    TextView takeTicketGoodsMoreTips;

    @Bind(R.id.take_ticket_goods_total_tips)
    TextView takeTicketGoodsTotalTips;

    @Bind(R.id.take_ticket_goods_picture)
    ImageView takeTicketGoodsPicture;

    @Bind(R.id.take_ticket_goods_info_layout)
    RelativeLayout takeTicketGoodsInfoLayout;

    @Bind(R.id.viewpager_code)
    ViewPager viewpagerCode;

    @Bind(R.id.layout_bottom_circle)
    LinearLayout layoutBottomCircle;

    @Bind(R.id.layout_code_info)
    RelativeLayout layoutCodeInfo;

    @Bind(R.id.ic_close_dialog)
    ImageView icCloseDialog;

    @Bind(R.id.take_ticket_btn_close)
    Button btnClose;

    @Bind(R.id.take_ticket_btn_get_later)
    Button btnGetLater;

    @Bind(R.id.take_ticket_iv_close)
    ImageView ivClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_take_ticket_dialog);
        // Must follow setContentView, because binding looks up every id in the content view just
        // set and all of them are required.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume(){
        super.onResume();

    }

    @Override
    public void onPause(){
        super.onPause();
    }


    /**
     * Reuses an existing presenter, so a repeated call rebinds the same instance to this view with
     * the new state and intent instead of creating a second one.
     */
    public void initPresenter(Bundle savedInstanceState, Intent intent) {
        if(presenter==null){
            presenter= new OrderCodePresenterImpl();
        }
        presenter.bindView(this,savedInstanceState,intent);
    }

    public void onOrderCodeHidden() {

    }

    public void updateMessageCount() {

    }

    @Override
    public void showOrderCode(OrderVo orderVo) {

    }

    @Override
    public void close() {
        // Ends the activity; onDestroy follows and calls presenter.onFinish if a presenter exists.
        finish();
    }

    /**
     * 点击关闭提示
     *
     */
    @OnClick(R.id.take_ticket_btn_close)
    public void onClickCloseTipsBtn(){
        // Sends 2, the only button that sends a different code. The get-later button and the close
        // icon both send 1, so the presenter receives the same value from either of them.
        presenter.setRequestCode(2);
    }

    /**
     * 点击稍后再去取按钮
     *
     */
    @OnClick(R.id.take_ticket_btn_get_later)
    public void onClickGetLaterBtn(){
        presenter.setRequestCode(1);
    }

    /**
     * 点击关闭
     *
     */
    @OnClick(R.id.take_ticket_iv_close)
    public void onClickCloseBtn(){
        presenter.setRequestCode(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a screen destroyed before initPresenter ever ran. The value false is
        // passed on every call.
        if (presenter!=null){
            presenter.onFinish(false);
        }
    }
}
