/*
 * Process-wide singleton that builds two kinds of dialog and keeps open ones in a SparseArray
 * keyed by int: the loading dialog under 1, the button dialog from showDialog under 100, others
 * through registerDialog. The loading dialog is shown here, while showDialog only registers its
 * dialog and returns it, so the caller must show it. Button clicks, dismissLoading, dismissByCode
 * and dispatchEvent each remove one entry; dismissAll and release empty the map. Only the loading
 * methods and release are synchronized.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.WaveView;

public class WidgetManager {
    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once even across threads.
     */
    private static class InstanceHolder {
        private static WidgetManager INSTANCE = new WidgetManager();
    }

    /**
     * Package-private so the click listeners can remove key 100. One dialog per key: appending
     * under a key in use replaces that entry.
     */
    SparseArray<Dialog> dialogs;
    private final int loadingKey;
    private final int popKey;
    /**
     * Stays referenced after dismissLoading; only release clears it.
     */
    private Dialog loadingDialog;


    private WidgetManager() {
        dialogs = new SparseArray<>();
        loadingKey = 1;
        popKey = 100;
        loadingDialog = null;
    }

    public static WidgetManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 显示loading窗
     */
    public synchronized void showLoadingDialog(final Activity context, final String text
            , final Boolean outSideCancel, final Boolean backCancel, final int waveSize, final int waveBgRes) {
        // A call while the loading dialog shows changes nothing, its text and options included.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;
        final View contentView = LayoutInflater.from(context).inflate(
                AppResources.LayoutRes.loading_view_dialog, null);
        loadingDialog = new Dialog(context, AppResources.StyleRes.NoTitleDialogAndTransparent);
        loadingDialog.setContentView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        TextView tipsView = (TextView) contentView.findViewById(AppResources.IdRes.lvd_tips);
        WaveView waveView = (WaveView) contentView.findViewById(AppResources.IdRes.wave_view);
        ProgressBar progressBar = (ProgressBar) contentView.findViewById(AppResources.IdRes.lvd_progressbar);
        // The wave view replaces the progress bar only when waveSize and waveBgRes are both
        // non-zero.
        if (waveSize != 0 && waveBgRes != 0) {
            waveView.setVisibility(View.VISIBLE);
            waveView.setBackgroundResource(waveBgRes);
            progressBar.setVisibility(View.GONE);
        } else {
            waveView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // Empty text hides the tip line.
        if (!CommonHelper.getInstance().isEmpty(text)) {
            tipsView.setText(text);
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setText("");
            tipsView.setVisibility(View.GONE);
        }


        loadingDialog.setCanceledOnTouchOutside(outSideCancel);

        if (loadingDialog != null) {
            try {
                // Not shown, and not registered under key 1, when the activity is finishing.
                if (!loadingDialog.isShowing() && !context.isFinishing()) {
                    dialogs.append(loadingKey, loadingDialog);
                    loadingDialog.show();
                }
            } catch (Exception e) {
                // failures while showing the dialog are ignored
            }
        }

        // When backCancel is false the back key is consumed; set after show, the listener still
        // applies to later key events.
        if (!backCancel) {
            loadingDialog.setOnKeyListener(new BackKeyListener(WidgetManager.this));
        }
    }


    public synchronized void dismissLoading() {
        // Does nothing unless the loading dialog is showing; the key 1 entry goes before the
        // dialog closes.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            dialogs.remove(loadingKey);
            loadingDialog.dismiss();
        }
    }


    /**
     * 通用弹窗
     */
    public Dialog showDialog(Activity activity, String content, Spannable spannable
            , String leftBtn, String smcBtn, String rightBtn
            , TwoButtonCallback leftCallback, ThreeButtonCallback multiCallback, boolean backCancel, boolean outsideCancel) {
        // 目标Dialog
        final Dialog popDialog = new Dialog(activity, AppResources.StyleRes.custom_dialog);
        // 布局
        popDialog.setContentView(AppResources.LayoutRes.pop_switch_dialog);
        // 获取按钮
        TextView popTip = (TextView) popDialog.findViewById(AppResources.IdRes.psd_tips);
        TextView leftTmp = (TextView) popDialog.findViewById(AppResources.IdRes.psd_left);
        TextView middleTmp = (TextView) popDialog.findViewById(AppResources.IdRes.psd_middle);
        TextView rightTmp = (TextView) popDialog.findViewById(AppResources.IdRes.psd_right);
        View line2 = popDialog.findViewById(AppResources.IdRes.psd_line2);
        View lineForMiddle = popDialog.findViewById(AppResources.IdRes.psd_line_middle);

        CommonHelper dialogCommonHelper = CommonHelper.getInstance();

        // Plain text wins over the spannable; with neither, the tip keeps the layout's own text.
        if (!dialogCommonHelper.isEmpty(content)) {
            popTip.setText(content);
        } else if (spannable != null) {
            popTip.setText(spannable);
        }
        // 处理按钮
        if (!dialogCommonHelper.isEmpty(leftBtn)) {
            leftTmp.setText(leftBtn);
        } else {
            leftTmp.setVisibility(View.GONE);
            // line2 hides when either the left or the right button does, so it shows only with
            // both.
            line2.setVisibility(View.GONE);
        }
        if (!dialogCommonHelper.isEmpty(smcBtn)) {
            middleTmp.setText(smcBtn);
        } else {
            middleTmp.setVisibility(View.GONE);
            // lineForMiddle hides together with the middle button.
            lineForMiddle.setVisibility(View.GONE);
        }
        if (!CommonHelper.getInstance().isEmpty(rightBtn)) {
            rightTmp.setText(rightBtn);
        } else {
            rightTmp.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        // 添加监听
        final TwoButtonCallback leftListener = leftCallback;
        leftTmp.setOnClickListener(new LeftClickListener(WidgetManager.this, leftListener, multiCallback, popDialog));

        final ThreeButtonCallback smcListener = multiCallback;
        middleTmp.setOnClickListener(new MiddleClickListener(WidgetManager.this, smcListener, popDialog));

        // The right button gets the same TwoButtonCallback as the left; RightClickListener calls
        // its onRightClick.
        final TwoButtonCallback rightListener = leftCallback;
        rightTmp.setOnClickListener(new RightClickListener(WidgetManager.this, rightListener, multiCallback, popDialog));
        // 返回按钮
        if (!backCancel) {
            // With backCancel false the back key is consumed and the dialog stays; otherwise
            // Dialog's usual back handling applies.
            popDialog.setOnKeyListener(new PopKeyListener(WidgetManager.this));
        }
        // 点击外部
        popDialog.setCanceledOnTouchOutside(false);
        // Dialog样式
        popDialog.getWindow().setWindowAnimations(AppResources.StyleRes.dialog_window_anim);
        // 添加字段到字典中
        dialogs.append(popKey, popDialog);

        return popDialog;
    }

    /**
     * 简单确认弹窗
     */
    public Dialog showSimplePopDialog(Activity activity, String title, Spannable spanTitle, String leftBtn, String rightBtn, TwoButtonCallback leftCallback, boolean backCancel) {
        // No middle button and no three-button callback.
        return showDialog(activity, title, spanTitle, leftBtn, null, rightBtn, leftCallback, null, backCancel, true);
    }

    public void registerDialog(int key, Dialog dialog) {
        dialogs.append(key, dialog);
    }

    /**
     * Told by a dialog's close handlers that the dialog under key has closed: its entry goes.
     */
    public void dispatchEvent(int key) {
        // Only drops the entry; the dialog itself is not dismissed here.
        dialogs.remove(key);
    }

    /**
     * Dismisses the dialog under key when it is showing, and drops the entry.
     */
    public void dismissByCode(int key) {
        // The entry is removed whether or not the dialog was showing; an unknown key does nothing.
        Dialog dialog = dialogs.get(key);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogs.remove(key);
    }

    public void dismissAll() {
        // Dismisses each showing dialog, then clears every entry, showing or not; loadingDialog
        // itself stays set until release.
        if (dialogs.size() != 0) {
            for (int i = 0; i < dialogs.size(); i++) {
                Dialog dialog = dialogs.get(dialogs.keyAt(i));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogs.clear();
        }
    }

    /**
     * Called when an activity goes away: closes every registered dialog and forgets the loading
     * dialog, so none keeps the activity.
     */
    public synchronized void release() {
        dismissAll();
        loadingDialog = null;
    }

}
