/*
 * Builds the member-card password dialog for an activity. The dialog shows the card number and,
 * optionally, the remember-password toggle, and every control is wired to the given
 * PassInputCallback through the small listener classes in this package. The singleton caches the
 * current skin's theme colour and button selector, reading them by reflection only when the
 * application's skin object changes, and applies them to the confirm button and the left title
 * text. Each call returns a new dialog without showing it.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.common.util.ReflectionHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * 生成密码输入框的工厂
 *
 */
public class PasswordDialogFactory {

    private PasswordDialogFactory() {}

    /**
     * The holder class delays creating the singleton until getInstance first runs, and JVM class
     * initialisation creates it exactly once.
     */
    private static class InstanceHolder {
        private static PasswordDialogFactory instance = new PasswordDialogFactory();
    }

    public static PasswordDialogFactory getInstance() {
        return InstanceHolder.instance;
    }

    public Dialog createPasswordDialog(Activity activity, String cardNo, boolean showRemember, final PassInputCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_input_memcard_password_layout_ex);

        TextView title = (TextView) dialog.findViewById(R.id.pimpl_tv_name);
        TextView titleLeft = (TextView) dialog.findViewById(R.id.pimpl_left);
        TextView cardNumberTv = (TextView) dialog.findViewById(R.id.impl_card_number);
        Button btnConfirm = (Button) dialog.findViewById(R.id.impl_ensure);
        final IconfontTextView rememberPass = (IconfontTextView) dialog.findViewById(R.id.impl_check_img);
        // The remember toggle starts unchecked. Both toggle listeners unbox this Boolean tag, so
        // it must be set before they can run.
        rememberPass.setTag(false);
        TextView rememberPassTv = (TextView) dialog.findViewById(R.id.impl_check_text);
        // When hidden, the views are GONE, but their click listeners are still attached below.
        if (showRemember) {
            rememberPass.setVisibility(View.VISIBLE);
            rememberPassTv.setVisibility(View.VISIBLE);
        } else {
            rememberPass.setVisibility(View.GONE);
            rememberPassTv.setVisibility(View.GONE);
        }
        // Skin values are re-read only when the application's skin is a different object from the
        // cached one, by reference comparison. On first use skinTheme is null, so they are read
        // unless the skin itself is null.
        if (skinTheme != TicketBaseApplication.getInstance().skin) {
            skinTheme = TicketBaseApplication.getInstance().skin;
            // Both fields are read by name through ReflectionHelper. The casts expect
            // skinThemeColor to be an Integer and skinBtNextSelectorModule to be a SkinBase.
            skinColor = (Integer) ReflectionHelper.getInstance().get(TicketBaseApplication.getInstance().skin, "skinThemeColor");
            skinButtonSelector = (SkinBase) ReflectionHelper.getInstance()
                    .get(TicketBaseApplication.getInstance().skin, "skinBtNextSelectorModule");
        }
        // The skin is applied only when a non-zero colour and a selector were both found;
        // otherwise the layout's default look stays.
        if (skinColor != null && skinColor != 0 && skinButtonSelector != null) {
            SkinManager.getInstance().applySkin(btnConfirm, skinButtonSelector);
            titleLeft.setTextColor(skinColor);
        }
        btnConfirm.setText(activity.getText(R.string.ensure_ex));

        final EditText password = (EditText) dialog.findViewById(R.id.impl_password);

        cardNumberTv.setText(cardNo);
        title.setText(activity.getText(R.string.input_password_ex));
        btnConfirm.setOnClickListener(new PasswordConfirmClickListener(this, password, activity, callback, dialog));
        titleLeft.setOnClickListener(new CancelClickListener(this, callback, dialog));
        dialog.setOnKeyListener(new DialogKeyListener(this, callback, dialog));
        // The label and the icon both flip the same tag, so tapping either one toggles the
        // remember state.
        rememberPassTv.setOnClickListener(new CheckIconClickListener(this, rememberPass, activity, callback));
        rememberPass.setOnClickListener(new RememberPassClickListener(this, rememberPass, activity, callback));
        // Outside taps do not close the dialog. The handlers here close it after a confirmed
        // password, a tap on the left title, or the back key, and each one informs the callback
        // first.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim_ex);
        return dialog;
    }

    /**
     * These fields cache the last skin object seen and the colour and selector read from it.
     * Because the factory is a singleton, the cache is shared by every dialog it builds.
     */
    private Object skinTheme;
    private Integer skinColor;
    private SkinBase skinButtonSelector;

}
