/*
 * Builds and shows the app's dialogs through one lazily created instance. Loading spinners and
 * text prompts go to WidgetManager, while the pay tool, codes, privilege, coupon, level tip,
 * common, input and tips dialogs are inflated here from layouts, filled from the given values and
 * styled by an optional Skin. Most custom builders end by registering the dialog under a small
 * integer code and then calling show(). The pay tool builder instead returns a dialog that is not
 * yet shown. The confirm-style helpers all funnel into showSpannableConfirmDialog, and a skin is
 * applied only when it, its selector module and its theme colour are all non-null.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayCallbackHolder;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PasswordDialogFactory;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.dialog.MultiButtonDialogListener;
import com.quanonix.ticket.common.widget.dialog.WidgetManager;

import java.util.List;

/**
 * 弹窗管理类
 */
public class DialogHelper {
    /**
     * Equals ViewGroup.LayoutParams.MATCH_PARENT (-1), so it works both as a sentinel and directly
     * as a window size. The pay tool builder also reads it as "use the default animation" when
     * passed as animationStyle.
     */
    public static final int FULL_SIZE = -1;
    /**
     * Computed once, when the class is initialised, as the display height in pixels minus 25 dp
     * converted through dp2px. Later changes to the display are therefore not reflected.
     */
    public static final int MAX_DIALOG_HEIGHT = CommonHelper.getAppDisplayMetrics().heightPixels - CommonHelper.getInstance().dp2px(25, TicketBaseApplication.getInstance());
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeThree = 3;
    private final int codeFour = 4;
    private final int codeFive = 5;
    private final int codeSix = 6;
    private Dialog currentDialog = null;

    private DialogHelper() {
    }

    /**
     * The instance lives in InstanceHolder, so it is created on the first call, and class
     * initialisation guarantees that happens only once even across threads.
     */
    public static DialogHelper getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Delegates with touchCancel set to true; it is synchronized on the singleton, and the nested
     * call to showLoadingWithCancel re-enters the same lock.
     */
    public synchronized void showLoading(Activity context, String tag, Boolean cancelable) {
        showLoadingWithCancel(context, TicketBaseApplication.getResString(R.string.confirm_order_loading), cancelable, true);
    }

    /**
     * The text passed on is the confirm_order_loading string, together with the log and crash
     * flags from AppConstants.config. All three loading methods lock the singleton, so show and
     * dismiss calls from different threads do not interleave inside this class.
     */
    public synchronized void showLoadingWithCancel(Activity context, String tag, Boolean cancelable, Boolean touchCancel) {
        WidgetManager.getInstance().showLoadingDialog(context, TicketBaseApplication.getResString(R.string.confirm_order_loading), cancelable, touchCancel, AppConstants.config.getLogFlag(), AppConstants.config.getCrashFlag());
    }

    public synchronized void dismissLoading() {
        WidgetManager.getInstance().dismissLoading();
    }

    public void dismissAll() {
        WidgetManager.getInstance().dismissAll();
    }

    /**
     * Shortcut to the full builder with no confirm label override (enTxt null) and FULL_SIZE as
     * animationStyle, which selects dialog_half_window_anim.
     */
    public Dialog createPayToolDialog(final Activity context, String title, boolean showEn, String price, String payToolOnly, String favourable
            , BaseRecycleViewAdapter baseRecycleViewAdapter, ObservableListHolder<PayToolVo> holder, int dialogHeight, final DialogDismissGuard callback,
                                      Skin skin) {
        return createPayToolDialogWithAnimation(context, title, null, showEn, price, payToolOnly, favourable, baseRecycleViewAdapter, holder
                , dialogHeight, callback, FULL_SIZE, skin);
    }


    /**
     * Returns null when context is null or finishing; otherwise it returns a dialog that is not
     * yet shown, so callers must null-check the result and call show() themselves. The adapter and
     * callback must be non-null: setItemHolder is called on the adapter here, and the back icon's
     * listener calls callback.onDismiss(). A dialogHeight of FULL_SIZE fills the screen, and any
     * other value is used as a pixel height.
     */
    public Dialog createPayToolDialogWithAnimation(final Activity context, String title, String enTxt, boolean showEn, String price,
                                                   String payToolOnly, String favourable, BaseRecycleViewAdapter baseRecycleViewAdapter
            , ObservableListHolder<PayToolVo> holder, int dialogHeight, final DialogDismissGuard callback, int animationStyle, Skin skin) {

        Dialog dialog = null;

        if (context != null && !context.isFinishing()) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.pop_pay_tool_fav_layout, null);

            // The view is inflated with a null parent, so it carries no layout params of its own;
            // setting them here gives the root the requested width and height.
            if (dialogHeight == FULL_SIZE) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight));
            }

            IconfontTextView iconfontTextView = (IconfontTextView) view.findViewById(R.id.ihb_bt_back);
            TextView textView = (TextView) view.findViewById(R.id.ihb_tv_name);
            Button enButton = (Button) view.findViewById(R.id.pptfl_ensure_bt);
            TextView priceTv = (TextView) view.findViewById(R.id.pptfl_price);
            LinearLayout needPayLayout = (LinearLayout) view.findViewById(R.id.pptfl_need_pay_layout);

            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pptfl_list);

            LinearLayout payToolOnlyLayout = (LinearLayout) view.findViewById(R.id.pptfl_paytool_only_layout);
            TextView payToolOnlyText = (TextView) view.findViewById(R.id.pptfl_paytool_only);
            TextView favourableText = (TextView) view.findViewById(R.id.pptfl_favourable);
            // A null payToolOnly hides the whole restriction row, and favourable is then never
            // set. Otherwise paytool_only is formatted with payToolOnly, and favourable fills its
            // own text view.
            if(payToolOnly == null){
                payToolOnlyLayout.setVisibility(View.GONE);
            }else{
                payToolOnlyLayout.setVisibility(View.VISIBLE);
                favourableText.setText(favourable);
                payToolOnlyText.setText(String.format(TicketApplication.getResString(R.string.paytool_only), payToolOnly));
            }

            // The skin recolours only the confirm button's background and the back icon's text.
            if(skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
                BindingAdapters.setSkinBg((View) enButton, skin.getSkinBtNextSelectorModule());
                iconfontTextView.setTextColor(skin.getSkinThemeColor());
            }

            // An empty enTxt keeps the button label from the layout; createPayToolDialog always
            // arrives here with null.
            if (!CommonHelper.getInstance().isEmpty3(enTxt)) {
                enButton.setText(enTxt);
            }

            // The need-pay row and the price text appear only for a non-empty price; otherwise the
            // whole row is hidden.
            if (!CommonHelper.getInstance().isEmpty3(price)) {
                needPayLayout.setVisibility(View.VISIBLE);
                priceTv.setVisibility(View.VISIBLE);
                priceTv.setText(price);
            } else {
                needPayLayout.setVisibility(View.GONE);
            }

            dialog.setContentView(view);

            recyclerView.setAdapter(baseRecycleViewAdapter);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            baseRecycleViewAdapter.setItemHolder(holder);
            // Window.setLayout with FULL_SIZE (-1) means MATCH_PARENT, so the width always matches
            // the screen and the height is either full or dialogHeight pixels. Gravity.BOTTOM then
            // pins a shorter dialog to the bottom edge.
            if (dialogHeight == FULL_SIZE) {
                dialog.getWindow().setLayout(FULL_SIZE, FULL_SIZE);
            } else {
                dialog.getWindow().setLayout(FULL_SIZE, dialogHeight);
            }

            dialog.getWindow().setGravity(Gravity.BOTTOM);

            textView.setText(title);

            // showEn false hides the confirm button after any enTxt label has been applied. The
            // back icon, confirm button and back key each get a listener built from callback and
            // recyclerView, so every closing path can reach the guard and the list.
            if (!showEn) {
                enButton.setVisibility(View.GONE);
            }

            //返回
            iconfontTextView.setOnClickListener(new PayToolCloseListener(callback, dialog, recyclerView));

            //确定
            enButton.setOnClickListener(new ClearRecyclerClickListener(this, callback, dialog, recyclerView));

            //监听返回键
            dialog.setOnKeyListener(new BackKeyClearRecyclerListener(this, callback, recyclerView));

            Window window = dialog.getWindow();
            // FULL_SIZE selects dialog_half_window_anim; any other value is used directly as a
            // window animation style resource.
            if (animationStyle == FULL_SIZE) {
                window.setWindowAnimations(R.style.dialog_half_window_anim);
            } else {
                window.setWindowAnimations(animationStyle);
            }

            // Outside touches do not cancel, so the dialog closes through its wired listeners or
            // through the caller.
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;

    }


    /**
     * Confirm dialog that an outside touch can cancel. tag travels to WidgetManager.showDialog in
     * the slot right after the context, the same slot where showError puts the exception message.
     */
    public Dialog showActionDialog(Activity context, final String tag, String left, String right, final OrderInfoCallbackMarker listener) {

        return showConfirmDialog(context, tag, left, right, listener, true);
    }

    /**
     * A confirm dialog for a tip or an error message, under the names the screens call it: the
     * same as showActionDialog.
     */
    public Dialog showCommonTipsDialog(Activity context, final String tag, String left, String right, final OrderInfoCallbackMarker listener) {
        return showActionDialog(context, tag, left, right, listener);
    }

    /**
     * Same path as showActionDialog, under another name.
     */
    public Dialog buildMessageDialog(Activity context, final String tag, String left, String right, final OrderInfoCallbackMarker listener) {
        return showActionDialog(context, tag, left, right, listener);
    }

    /**
     * Shows the error's message in a one-button dialog; an error without a message shows nothing.
     */
    public void showError(Activity context, Exception e) {
        // The exception and its message are checked before context is read, so a null or
        // message-less exception returns at once. The dialog is also skipped while the activity is
        // finishing; i_know labels the left button, and show() is called here on the returned
        // dialog.
        if (e != null && !StringUtils2.isEmpty(e.getMessage()) && !context.isFinishing()) {
            showActionDialog(context, e.getMessage(), context.getString(R.string.i_know), null, null).show();
        }
    }

    /**
     * Passes tag, a null spannable, then title, left and right in the fourth to sixth slots. The
     * seventh (OrderInfoCallbackMarker) slot is null and the MultiButtonDialogListener goes in the
     * eighth; the confirm helpers fill those two listener slots the other way round.
     */
    public Dialog showListDialog(Activity context, final String tag, String title, String left, String right, MultiButtonDialogListener listener, boolean canceledOnTouchOutside) {
        return WidgetManager.getInstance().showDialog(context, tag, null,
                title, left, right, null, listener,
                canceledOnTouchOutside, true);
    }


    /**
     * Spannable variant: tag is null and the Spannable goes in the third slot of showDialog.
     */
    public Dialog showSpannableDialog(Activity context, final Spannable spannable, String leftText, String rightText, final OrderInfoCallbackMarker listener, boolean canceledOnTouchOutside) {

        return showSpannableConfirmDialog(context, null, spannable, leftText, rightText, listener, canceledOnTouchOutside);

    }

    /**
     * Plain-text counterpart: the spannable slot is null and tag carries the text.
     */
    public Dialog showConfirmDialog(Activity context, final String tag, String left, String right, final OrderInfoCallbackMarker listener, boolean canceledOnTouchOutside) {
        return showSpannableConfirmDialog(context, tag, null, left, right, listener, canceledOnTouchOutside);
    }

    /**
     * Common end of every confirm helper. left goes in the fourth slot with the fifth left null,
     * right in the sixth, and the OrderInfoCallbackMarker in the seventh; the final argument is
     * always true.
     */
    public Dialog showSpannableConfirmDialog(Activity context, final String tag, final Spannable spannable, String left, String right, final OrderInfoCallbackMarker listener, boolean canceledOnTouchOutside) {

        return WidgetManager.getInstance().showDialog(context, tag, spannable,
                left, null, right, listener, null,
                canceledOnTouchOutside, true);
    }



    /**
     * Unlike the pay tool builder, this neither checks the activity state nor returns an unshown
     * dialog: it shows the dialog before returning it, pinned to the top, with outside touches
     * ignored.
     */
    public Dialog showCodesDialog(Activity context, boolean showBottomCircle, CodesPageAdapter codesPageAdapter) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_ticket_goods_code_dialog);

        ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager_code);
        LinearLayout bottomLayer = (LinearLayout) dialog.findViewById(R.id.layout_bottom_circle);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ic_close_dialog);

        if (!showBottomCircle) {
            bottomLayer.setVisibility(View.GONE);
        }

        // Keeps one page on each side of the current one alive, so swiping to a neighbouring code
        // does not rebuild it.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(codesPageAdapter);

        imageView.setOnClickListener(new DismissTrackFiveClickListener(this, dialog));

        dialog.setOnKeyListener(new BackKeyTrackFiveListener(this));
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.TOP);

        // Registered under code 5, the same code showCommonDialog uses and DismissDialogListener
        // passes to dismissByCode.
        WidgetManager.getInstance().registerDialog(codeFive, dialog);
        dialog.show();
        return dialog;
    }

    /**
     * A null dialog is ignored.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * privilegeVo must be non-null because its fields are read at once. The caption above the
     * message becomes the card-number label when card info exists, and the privilege name
     * otherwise; the card number itself shows only in the first case.
     */
    public void showPrivilegeDialog(Activity context, PrivilegeVo privilegeVo) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_privilege_info_dialog);

        LinearLayout tagListView = (LinearLayout) dialog.findViewById(R.id.ppid_layout);
        TextView privielgeNameTV = (TextView) dialog.findViewById(R.id.ppid_privilege_name);
        TextView messageNameTV = (TextView) dialog.findViewById(R.id.ppid_message);
        TextView messageTV = (TextView) dialog.findViewById(R.id.ppid_message_text);
        TextView userableTV = (TextView) dialog.findViewById(R.id.ppid_privielge_can_use_text);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ppid_close_dialog);
        imageView.setOnClickListener(new DismissTrackTwoClickListener(this, dialog));

        privielgeNameTV.setText(privilegeVo.privilegeName);

        if (privilegeVo.getCardInfo() != null) {
            messageNameTV.setText(context.getString(R.string.txt_card_num));
            messageTV.setText(privilegeVo.getCardInfo().getCardNumber());
            messageTV.setVisibility(View.VISIBLE);
        } else {
            messageNameTV.setText(privilegeVo.privilegeName);
            messageTV.setVisibility(View.GONE);
        }
        // The loop inserts MarkViews into tagListView at child index 4, so the layout must already
        // hold at least four children, or addView throws.
        if (!CommonHelper.getInstance().isEmpty3(privilegeVo.getPrivilegeTags())) {
            List<PrivilegeTagSimpleVo> privilegeTagSimpleVos = privilegeVo.getPrivilegeTags();
            int size = privilegeTagSimpleVos.size();
            LayoutInflater layoutInflater = context.getLayoutInflater();

            CommonHelper commonHelper = CommonHelper.getInstance();
            int tagHeight = commonHelper.dp2px(15, context);
            int margingLeft = commonHelper.dp2px(4, context);
            int margingTop = commonHelper.dp2px(8, context);
            // Walking the list backwards while always inserting at index 4 keeps the list order.
            // For tags A, B, C: C goes in at 4, B then pushes it to 5, and A pushes both, ending
            // as A, B, C from index 4 on.
            for (int index = size - 1; index >= 0; index--) {
                PrivilegeTagSimpleVo privilegeTagSimpleVo = privilegeTagSimpleVos.get(index);
                MarkView markView = (MarkView) layoutInflater.inflate(R.layout.item_privilege_tag, null);
                markView.setMarkText1(privilegeTagSimpleVo.getTag());
                markView.setMarkText2(privilegeTagSimpleVo.getDescription());

                // Each tag gets a 15 dp height with 4 dp left and 8 dp top margins, all converted
                // to pixels once before the loop.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
                layoutParams.leftMargin = margingLeft;
                layoutParams.topMargin = margingTop;
                tagListView.addView(markView, 4, layoutParams);
            }
        }

        // usePolicy stays null when no text can be resolved, and userableTV then keeps its layout
        // text. With neither a pay method nor card info, the else branch uses not_only_pay, the
        // same text as a grade-A card.
        String usePolicy = null;
        //适用于、限制于（活动指定支付方式，无活动时读取cardInfo）
        if ((privilegeVo.getActivityInfo() != null && !CommonHelper.getInstance().isEmpty3(privilegeVo.getActivityInfo().getPayMethod()))
                || privilegeVo.getCardInfo() != null) {
            // 0 means no string was found; getIdentifier also returns 0 for an unknown name.
            int resouceId = 0;

            try {
                // An activity pay method wins over card info: its lower-cased value is looked up
                // as a string resource name, so a method "Wallet" needs R.string.wallet. Without
                // it, a grade "A" card uses not_only_pay directly, and any other grade looks up
                // the string named card.
                if (privilegeVo.getActivityInfo() != null && !CommonHelper.getInstance().isEmpty3(privilegeVo.getActivityInfo().getPayMethod())) {
                    resouceId = context.getResources().getIdentifier(privilegeVo.getActivityInfo().getPayMethod().toLowerCase(), "string", context.getPackageName());
                } else if(privilegeVo.getCardInfo() != null){

                    if("A".equals(privilegeVo.getCardInfo().getGradeType())) {
                        usePolicy = context.getString(R.string.not_only_pay);
                    }else {
                        resouceId = context.getResources().getIdentifier("card", "string", context.getPackageName());
                    }
                }
            } catch (Exception e) {
            }

            //当取不到Resouce时 不阻断显示弹窗
            if (resouceId != 0) {
                // The resolved name replaces the literal {0} in only_pay. This step is skipped
                // when the lookup found nothing or threw, so the dialog still opens.
                usePolicy = context.getString(R.string.only_pay).replace("{0}", context.getString(resouceId));
            }
        } else {
            usePolicy = context.getString(R.string.not_only_pay);
        }
        if(usePolicy!=null){
            userableTV.setText(usePolicy);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Registered with WidgetManager under code 2 before show().
        WidgetManager.getInstance().registerDialog(codeTwo, dialog);
        dialog.show();
    }

    /**
     * object may be a CouponVo or an OnlineCouponVo. Only CouponVo supplies a bound card number,
     * so the card row shows only for it and only when that number is non-null. Any other type sets
     * every text to null, while a null object leaves the layout's texts untouched.
     */
    public void showCouponDialog(Activity context, Object object) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_coupon_info_layout);
        TextView couponNameTV = (TextView) dialog.findViewById(R.id.pcil_coupon_name);
        TextView cardPanel = (TextView) dialog.findViewById(R.id.pcil_card);
        TextView cardNum = (TextView) dialog.findViewById(R.id.pcil_card_text);
        TextView cardText = (TextView) dialog.findViewById(R.id.pcil_usepolicy_detail);
        TextView couponCinemaNameTV = (TextView) dialog.findViewById(R.id.pcil_coupon_cinema_name);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.pcil_close_dialog);
        imageView.setOnClickListener(new DismissTrackThreeClickListener(this, dialog));

        String couponName = null, couponCinemaName = null, couponUserPolicy = null, cardNumber = null;
        if (object != null) {
            if (CouponVo.class.isInstance(object)) {
                CouponVo couponVo = (CouponVo) object;
                couponName = couponVo.getName();
                couponUserPolicy = couponVo.getUsePolicyDesc();
                couponCinemaName = couponVo.getCouponCinemaName();
                cardNumber = couponVo.getBindCardNumber();
            } else if (OnlineCouponVo.class.isInstance(object)) {
                OnlineCouponVo onlineCoupon = (OnlineCouponVo) object;
                couponCinemaName = onlineCoupon.getCinemaName();
                couponName = onlineCoupon.getName();
                couponUserPolicy = onlineCoupon.getUsePolicyDesc();
            }

            couponNameTV.setText(couponName);
            if (cardNumber != null) {
                cardPanel.setVisibility(View.VISIBLE);
                cardNum.setVisibility(View.VISIBLE);
                cardNum.setText(cardNumber);
            } else {
                cardPanel.setVisibility(View.GONE);
                cardNum.setVisibility(View.GONE);
            }
            cardText.setText(couponUserPolicy);
            couponCinemaNameTV.setText(couponCinemaName);
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Registered under code 3.
        WidgetManager.getInstance().registerDialog(codeThree, dialog);
        dialog.show();
    }

    /**
     * levelName is formatted into vip_buy_level_limit. With a skin, the buy button takes its
     * background, and the close icon and the top icon take the theme colour.
     */
    public void showLevelBuyTipDialog(Activity activity, String levelName, View.OnClickListener onButtonClick, Skin skin) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_glod_seat_vip_buy_tip);

        final TextView tvCloseIcnf = (TextView) dialog.findViewById(R.id.pgsvb_icnf_close);
        final TextView tvBuyLevelTip = (TextView) dialog.findViewById(R.id.pgsvb_tv_buy_level_tip);
        final Button btnBuyLevel = (Button) dialog.findViewById(R.id.pgsvb_btn_buy_level);
        final IconfontTextView iconfontTextView = (IconfontTextView) dialog.findViewById(R.id.pdgsvbt_iconfont);
        tvBuyLevelTip.setText(TicketBaseApplication.getResString(R.string.vip_buy_level_limit, levelName));

        if(skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindingAdapters.setSkinBg((View) btnBuyLevel, skin.getSkinBtNextSelectorModule());
            tvCloseIcnf.setTextColor(skin.getSkinThemeColor());
            iconfontTextView.setTextColor(skin.getSkinThemeColor());
        }
        tvCloseIcnf.setOnClickListener(new DismissTrackFourClickListener(this, dialog));

        // The stored boolean LEVEL_BUY_LIMIT, false by default, decides the button. When true, the
        // button keeps its layout label and gets onButtonClick. When false or missing, it is
        // relabelled with ensure and gets a listener built from this helper and the dialog, so
        // onButtonClick is not used.
        boolean isInfoLoading = PreferenceHelper.getInstance(activity).getBoolean("LEVEL_BUY_LIMIT", false);
        if (isInfoLoading) {
            btnBuyLevel.setOnClickListener(onButtonClick);
        } else {
            btnBuyLevel.setText(activity.getString(R.string.ensure));
            btnBuyLevel.setOnClickListener(new DismissTrackFourAltClickListener(this, dialog));
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Registered under code 4; the five-argument showCommonTipsDialog records its dialog under
        // the same number, but in dialogsByCode.
        WidgetManager.getInstance().registerDialog(codeFour, dialog);
        dialog.show();
    }

    /**
     * message is parsed with Html.fromHtml, so markup in it is rendered. The confirm button gets
     * only the caller's listener, so nothing here dismisses the dialog on confirm; the close icon
     * uses DismissDialogListener.
     */
    public void showCommonDialog(Activity activity, String title, String message, String btnText, Skin skin, View.OnClickListener onButtonClick) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_2);

        final TextView tvCloseIcnf = (TextView) dialog.findViewById(R.id.pdc2_icnf_close);
        final TextView tvPromptTitle = (TextView) dialog.findViewById(R.id.pdc2_tv_title);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.pdc2_tv_message);
        final Button btnComfirm = (Button) dialog.findViewById(R.id.pdc2_btn_comfirm);

        tvPromptTitle.setText(title);
        tvMessage.setText(Html.fromHtml(message));
        btnComfirm.setText(btnText);

        if(skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindingAdapters.setSkinBg((View) btnComfirm, skin.getSkinBtNextSelectorModule());
            tvCloseIcnf.setTextColor(skin.getSkinThemeColor());
        }

        tvCloseIcnf.setOnClickListener(new DismissDialogListener(dialog));
        btnComfirm.setOnClickListener(onButtonClick);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WidgetManager.getInstance().registerDialog(codeFive, dialog);
        dialog.show();
    }

    /**
     * Returns the input field so the caller can read or change it while the dialog is open. The
     * window is stretched to MATCH_PARENT in both directions, only the confirm button takes the
     * skin, and the dialog is registered under code 6.
     */
    public EditText showCouponInputDialog(Activity activity, Skin skin, final TextInputCallback onWithCouponCodeInput) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        dialog.setContentView(inflater.inflate(R.layout.popup_dialog_input_coupon, null));

        final TextView tvTitle = (TextView) dialog.findViewById(R.id.pdic_tv_title);
        final Button btnCancel = (Button) dialog.findViewById(R.id.pdic_btn_cancel);
        final Button btnConfirm = (Button) dialog.findViewById(R.id.pdic_btn_confirm);
        final TextView tvQrCode = (TextView) dialog.findViewById(R.id.pdic_iconf_qrcode);
        final EditText editTextInput = (EditText) dialog.findViewById(R.id.pdic_et_input_coupon);

        tvTitle.setText(activity.getString(R.string.mine_ticket_input));

        if(skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindingAdapters.setSkinBg((View) btnConfirm, skin.getSkinBtNextSelectorModule());
        }

        btnCancel.setOnClickListener(new DialogDismissTrackListener(this, dialog));
        // The confirm listener gets the field, the callback, the dialog and the activity; the scan
        // icon's listener gets only the activity.
        btnConfirm.setOnClickListener(new InputSubmitClickListener(this, editTextInput, onWithCouponCodeInput, dialog, activity));
        tvQrCode.setOnClickListener(new BarcodeScanClickListener(this, activity));

        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_window_anim);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WidgetManager.getInstance().registerDialog(codeSix, dialog);
        dialog.show();

        return editTextInput;
    }

    /**
     * Overload with a title, a message and a single button; an empty btnText keeps the label from
     * the layout.
     */
    public void showCommonTipsDialog(Activity activity, String title, String message, String btnText, View.OnClickListener onButtonClick) {
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_show_tips);

        final TextView tvCloseIcnf = (TextView) dialog.findViewById(R.id.pdcst_icnf_close);
        final TextView tvPromptTitle = (TextView) dialog.findViewById(R.id.pdcst_tv_title);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.pdcst_tv_message);
        final Button btnComfirm = (Button) dialog.findViewById(R.id.pdcst_btn_comfirm);

        tvPromptTitle.setText(title);
        tvMessage.setText(message);
        if (!StringUtils2.isEmpty(btnText)) {
            btnComfirm.setText(btnText);
        }

        // The caller's listener is wrapped together with the dialog rather than set on the button
        // directly.
        btnComfirm.setOnClickListener(new RemoveItemDelegateClickListener(this, dialog, onButtonClick));
        tvCloseIcnf.setOnClickListener(new DismissRemoveItemClickListener(this, dialog));

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Recorded in this helper's own dialogsByCode under 4 rather than with WidgetManager.
        // SparseArray.append with an existing key replaces the entry, so only the latest tips
        // dialog is kept there.
        dialogsByCode.append(codeFour, dialog);
        dialog.show();
    }

    /**
     * Holder must be non-null: it supplies the tag, success flag and callback to
     * PasswordDialogFactory. The resulting dialog is registered under code 6, the same code as the
     * coupon input dialog, and then shown.
     */
    public void showPayDialog(Activity activity, PayCallbackHolder Holder) {
        PasswordDialogFactory dialogFactory = PasswordDialogFactory.getInstance();
        Dialog dialog = dialogFactory.createPasswordDialog(activity, Holder.getTag(), Holder.isSuccess(), Holder.getCallback());
        WidgetManager.getInstance().registerDialog(codeSix, dialog);
        dialog.show();
    }

    /**
     * Package-private map from code to dialog; within this class, only the five-argument
     * showCommonTipsDialog writes to it.
     */
    SparseArray<Dialog> dialogsByCode = new SparseArray<>();

    private final int alternateFour = 4;

    private final int alternateFive = 5;

    private final int alternateSix = 6;

    /**
     * Lazy holder: instance is built when InstanceHolder is first loaded, which happens in
     * getInstance().
     */
    private static class InstanceHolder {
        private static DialogHelper instance = new DialogHelper();
    }

}
