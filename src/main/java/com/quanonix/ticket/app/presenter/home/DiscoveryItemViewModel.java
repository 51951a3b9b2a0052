/*
 * Holds the observable state of one discovery item for data binding. Each setter stores a new
 * value and raises a property-change event only when it differs from the current one, so bound
 * views redraw just on real changes. Strings are compared by value and the drawable by reference.
 * The icon drawable is loaded lazily on first read.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Backs a DrawableViewModel; each field is named after the getter that returns it. Every setter
 * notifies only when the value actually changes.
 */
public class DiscoveryItemViewModel extends BaseObservable implements DrawableViewModel {
    int iconResId;

    String hint;

    int textResId;

    String title;

    String subtitle;

    Drawable icon;

    /**
     * 0 is not a valid Android resource id, so no background resource is set until
     * setBackgroundResId is called.
     */
    int backgroundResId = 0;

    /**
     * Leaves every field at its default; values arrive through the setters.
     */
    public DiscoveryItemViewModel() {
    }

    public DiscoveryItemViewModel(int iconResId, String hint, int textResId, String title, String subtitle) {
        this.iconResId = iconResId;
        this.hint = hint;
        this.textResId = textResId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public void setIconResId(int resId) {
        if (iconResId != resId) {
            this.iconResId = resId;
            // The number is the property id the bound view listens for; if it no longer matches
            // the layout's binding, that view stops updating.
            this.notifyPropertyChanged(85);
        }
    }

    @Override
    public int getTextResId() {
        return textResId;
    }

    @Override
    public void setTextResId(int resId) {
        if (textResId != resId) {
            this.textResId = resId;
            this.notifyPropertyChanged(157);
        }
    }

    @Override
    public int getBackgroundResId() {
        return backgroundResId;
    }

    @Override
    public void setBackgroundResId(int resId) {
        if (resId != backgroundResId) {
            this.backgroundResId = resId;
            this.notifyPropertyChanged(18);
        }
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public void setIconName(String hint) {
        // ObjectUtils.isEqual is used so a null hint compared with a null current hint counts as
        // unchanged and raises no notification.
        if (!ObjectUtils.isEqual(hint, this.hint)) {
            this.hint = hint;
            this.notifyPropertyChanged(82);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setText(String title) {
        if (!ObjectUtils.isEqual(title, this.title)) {
            this.title = title;
            this.notifyPropertyChanged(154);
        }
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setBackgroundName(String subtitle) {
        if (!ObjectUtils.isEqual(subtitle, this.subtitle)) {
            this.subtitle = subtitle;
            this.notifyPropertyChanged(179);
        }
    }

    @Override
    public Drawable getIcon() {
        // Fills a missing icon with a drawable made from the global background color and caches
        // it, so later reads return the same object; after setIcon(null) the next read loads it
        // again.
        if (icon == null) {
            icon = TicketBaseApplication.getDrawable2(R.color.global_bg);
        }

        return icon;
    }

    @Override
    public void setIcon(Drawable icon) {
        // Compares references, so a different Drawable instance that looks identical still
        // notifies.
        if (icon != this.icon) {
            this.icon = icon;
            this.notifyPropertyChanged(15);
        }
    }
}
