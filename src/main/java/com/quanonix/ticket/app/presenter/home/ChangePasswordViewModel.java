/*
 * Checks the three password fields of a change-password form before a subclass-defined submit
 * runs. validateInput stops at the first rule that fails, shows a toast for it and returns false;
 * it returns true only when every rule passes.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.InputType;
import android.text.TextUtils;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * 修改密码的vm
 */
public abstract class ChangePasswordViewModel extends ActivityViewModel {
    /**
     * Holds InputType flags for a text password field, not a resource id.
     */
    public ObservableInt hintResId = new ObservableInt(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public String title = TicketApplication.getResString(R.string.change_password);
    public BaseRequest request;
    /**
     * Both bounds are inclusive and default to 0, so they must be set before validateInput;
     * otherwise every non-empty password fails the range check.
     */
    public int minLength;
    public int maxLength;

    public boolean validateInput() {
        CommonHelper helper = CommonHelper.getInstance();
        if (TextUtils.isEmpty(oldPassword.get())) {
            helper.showToastRes(R.string.old_password_not_null);
            return false;
        }

        if (TextUtils.isEmpty(newPassword.get())) {
            helper.showToastRes(R.string.new_password_not_null);
            return false;
        }

        // Runs after the emptiness check, so newPassword.get() is non-null from here on.
        if (!helper.isAlphanumeric(newPassword.get())) {
            helper.showToastRes(R.string.password_type_fail);
            return false;
        }

        int length = newPassword.get().length();
        if (length < minLength || length > maxLength) {
            String msg = TicketBaseApplication.getResString(R.string.password_length_fail_format,
                    maxLength == minLength ? String.valueOf(maxLength) : minLength + "~" + maxLength);
            helper.showToastMessage(msg);
            return false;
        }

        // Checked last, so a mismatch is reported only after the new password passes every other
        // rule.
        if (!newPassword.get().equals(confirmPassword.get())) {
            helper.showToastRes(R.string.new_password_ensure_new_password_not_equal);
            return false;
        }

        return true;
    }

    public abstract void submit();
}
