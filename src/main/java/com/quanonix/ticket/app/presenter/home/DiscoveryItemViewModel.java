package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Backs a DrawableViewModel whose accessors map onto differently named fields, so each getter
 * returns the field its setter writes, not the field its name suggests. Every setter notifies only
 * when the value actually changes.
 */
public class DiscoveryItemViewModel extends BaseObservable implements DrawableViewModel {
    int itemId;

    String title;

    int itemType;

    String subtitle;

    String description;

    Drawable background;

    int position = 0;

    public DiscoveryItemViewModel() {
    }

    public DiscoveryItemViewModel(int itemId, String title, int itemType, String subtitle, String description) {
        this.itemId = itemId;
        this.title = title;
        this.itemType = itemType;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public int getIconResId() {
        // The icon resource id is held in itemId.
        return itemId;
    }

    @Override
    public void setIconResId(int resId) {
        if (itemId != resId) {
            this.itemId = resId;
            // The integer ids passed to notifyPropertyChanged must match the binding ids the
            // layouts observe for each property; changing one silently stops that view from
            // updating.
            this.notifyPropertyChanged(85);
        }
    }

    @Override
    public int getTextResId() {
        // The text resource id is held in itemType.
        return itemType;
    }

    @Override
    public void setTextResId(int resId) {
        if (itemType != resId) {
            this.itemType = resId;
            this.notifyPropertyChanged(157);
        }
    }

    @Override
    public int getBackgroundResId() {
        // The background resource id is held in position, which starts at 0.
        return position;
    }

    @Override
    public void setBackgroundResId(int resId) {
        if (resId != position) {
            this.position = resId;
            this.notifyPropertyChanged(18);
        }
    }

    @Override
    public String getHint() {
        return title;
    }

    @Override
    public void setIconName(String hint) {
        // ObjectUtils.isEqual is used so a null hint compared with a null title counts as
        // unchanged and raises no notification.
        if (!ObjectUtils.isEqual(hint, title)) {
            this.title = hint;
            this.notifyPropertyChanged(82);
        }
    }

    @Override
    public String getTitle() {
        return subtitle;
    }

    @Override
    public void setText(String title) {
        if (!ObjectUtils.isEqual(title, subtitle)) {
            this.subtitle = title;
            this.notifyPropertyChanged(154);
        }
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    @Override
    public void setBackgroundName(String subtitle) {
        if (!ObjectUtils.isEqual(subtitle, description)) {
            this.description = subtitle;
            this.notifyPropertyChanged(179);
        }
    }

    @Override
    public Drawable getIcon() {
        // Lazily falls back to the global background colour, so this getter never returns null
        // unless that lookup does.
        if (background == null) {
            background = TicketBaseApplication.getDrawable2(R.color.global_bg);
        }

        return background;
    }

    @Override
    public void setIcon(Drawable icon) {
        // Compares by reference, so passing an equal but distinct Drawable still notifies.
        if (icon != background) {
            this.background = icon;
            this.notifyPropertyChanged(15);
        }
    }
}
