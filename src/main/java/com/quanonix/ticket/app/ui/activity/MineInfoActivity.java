/*
 * Personal information page. onCreate inflates the layout and runs the base onCreate, then creates
 * AccountViewModel as the activity callbacks and sets the page title. The class also holds the
 * parts of a bottom popup. initPopupHeight stores half the screen height; initAnimations builds
 * two fades and four 300 ms slides that move over that distance, each with its own listener.
 * initListeners creates the popup's dismiss and button listeners, each built with a reference to
 * this activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.AccountViewModel;
import com.quanonix.ticket.app.ui.widget.birthday.BirthdayDialog;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 * 个人信息页
 */
public class MineInfoActivity extends TicketActivity<ActivityMineInfoBinding> {
    /**
     * Public request codes, one per editable field (2000 to 2003), kept apart from the small
     * private action codes below.
     */
    public final static  int REQUEST_NICKNAME = 2000;
    public final static  int REQUEST_GENDER   = 2001;
    public final static  int REQUEST_BIRTHDAY = 2002;
    public final static  int REQUEST_ADDRESS  = 2003;
    /**
     * Private action codes 1 to 4 for the photo pick, capture, crop and delete choices named here.
     */
    private static final int ACTION_PICK_PHOTO = 1;
    private static final int ACTION_TAKE_PHOTO = 2;
    private static final int ACTION_CROP       = 3;
    private static final int ACTION_DELETE     = 4;
    /**
     * Fade-in and fade-out animations loaded from resources, each given its own listener in
     * initAnimations.
     */
    private Animation alphaShowAnimation;
    Animation alphaHideAnimation;
    private AccountViewModel presenter;
    private int                    halfScreenHeight;// 底部弹出对话框的高度
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Slide-up animations move from halfScreenHeight below into place, and slide-down ones move
     * from place to halfScreenHeight below. The first and second of each pair differ only in their
     * listener.
     */
    private TranslateAnimation            slideUpFirst;
    private TranslateAnimation            slideUpSecond;
    private TranslateAnimation            slideDownFirst;
    private TranslateAnimation            slideDownSecond;

    BirthdayDialog dialog;

    private View.OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_info);
        super.onCreate(savedInstanceState);
        // The presenter is created after super.onCreate, so getActivityCallbacks returns null during the
        // base onCreate.
        presenter = new AccountViewModel(this);
        initTitle();
    }

    public void initPopupHeight() {
        // Integer division: a 1920 px tall display gives 960. This must run before initAnimations,
        // because the slides read halfScreenHeight when they are built; with it still 0 they would
        // not move.
        halfScreenHeight = CommonHelper.getInstance().getDisplayMetrics2(this).heightPixels / 2;
    }

    public void onDataChanged() {
    }

    public void initTitle() {
        binding.setPageTitle(getString(R.string.personal_info));
    }


    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released after the base teardown.
        binding.unbind();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        //初始化PopupWindow关闭监听器
        dismissListener = new MineInfoDismissListener(this);

        //初始化PopupWindow按钮点击监听器
        onClickListener = new MineInfoClickListener(this);
    }

    /**
     * 初始化全部动画
     */
    private void initAnimations() {
        //初始化透明度显示动画
        alphaShowAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        //初始化透明度显示动画监听器
        alphaShowAnimation.setAnimationListener(new MineInfoShowAnimListener(this));


        //初始化透明度隐藏动画
        alphaHideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        //初始化透明度隐藏动画监听器
        alphaHideAnimation.setAnimationListener(new MineInfoHideAnimListener(this));


        //向上滑动滑动弹出框动画
        slideUpFirst = new TranslateAnimation(0.0f, 0.0f, halfScreenHeight, 0.0f);
        //动画执行时间
        slideUpFirst.setDuration(300);
        //动画监听器
        slideUpFirst.setAnimationListener(new MineInfoSecondShowAnimListener(this));


        //向上滑动滑动弹出框动画
        slideUpSecond = new TranslateAnimation(0.0f, 0.0f, halfScreenHeight, 0.0f);
        //动画执行时间
        slideUpSecond.setDuration(300);
        //动画监听器
        slideUpSecond.setAnimationListener(new MineInfoSlideUpListener(this));


        //向下滑动隐藏弹出框动画
        slideDownFirst = new TranslateAnimation(0.0f, 0.0f, 0.0f, halfScreenHeight);
        //动画执行时间
        slideDownFirst.setDuration(300);
        //动画监听器
        slideDownFirst.setAnimationListener(new MineInfoSlideDownFirstListener(this));

        //向下滑动隐藏弹出框动画
        slideDownSecond = new TranslateAnimation(0.0f, 0.0f, 0.0f, halfScreenHeight);

        //动画执行时间
        slideDownSecond.setDuration(300);
        //动画监听器
        slideDownSecond.setAnimationListener(new MineInfoSlideDownSecondListener(this));
    }


}
