/*
 * Bindable countdown model that holds the display text, starting at "15:00", and an active flag.
 * Each setter notifies its own property ID only when ObjectUtils.isEqual or the flag comparison
 * finds a change, so repeating the same value triggers no rebinding.
 */
package com.quanonix.ticket.app.ui.widget.countdown;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.app.presenter.util.ObjectUtils;

/**
 * 倒计时
 */
public class CountDownItem extends BaseObservable {

    /**
     * 时间
     */
    private String time = "15:00";
    /**
     * 是否激活
     */
    private boolean active;

    @Bindable
    public String formatCountDownString() {
        return time;
    }

    @Bindable
    public boolean isLowerWithoutMinute() {
        return active;
    }

    public void setVisible(boolean active) {
        if (this.active != active) {
            this.active = active;
            notifyPropertyChanged(34);
        }
    }

    public void setTime(String time) {
        if (!ObjectUtils.isEqual(this.time, time)) {
            this.time = time;
            notifyPropertyChanged(176);
        }
    }
}
