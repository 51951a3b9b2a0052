/*
 * Exposes a theme option to data binding as a SkinView. Its values are kept in general fields that
 * the interface methods read and write under other names. Most setters compare with the stored
 * value and notify only on a change. getSkinPath derives its text from the night-mode flag and two
 * resource ids.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.SkinContract.SkinPresenter;
import com.quanonix.ticket.app.presenter.contract.SkinContract.SkinView;
import com.quanonix.ticket.common.util.CommonHelper;

public class ThemeViewModel extends BaseObservable implements SkinView {

    int titleResId;
    int padding;
    int iconColor;
    int subtitleResId;
    SkinPresenter callback;
    String subtitleText;
    String titleText;
    boolean selected;
    Skin skin;

    public ThemeViewModel() {
    }

    public ThemeViewModel(int titleResId, int subtitleResId, int padding, int iconColor, boolean selected) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.padding = iconColor;
        this.iconColor = padding;
        this.selected = selected;
    }

    @Override
    public void setSkinIndex(int index) {
        // This writes padding without any notification, and getSkinColor reads the value back.
        padding = index;
    }

    @Override
    public int getSkinId() {
        return iconColor;
    }

    @Override
    public int getSkinColor() {
        return padding;
    }

    @Override
    public void setNightMode(boolean mode) {
        // Night mode is kept in selected. A change raises two notifications, and one of them
        // shares its id with setSkinId and setSkinResId.
        if (selected != mode) {
            selected = mode;
            notifyPropertyChanged(164);
            notifyPropertyChanged(75);
        }
    }

    @Override
    public boolean isNightMode() {
        return selected;
    }

    @Override
    public void setSkinId(int skinId) {
        // The skin id goes into subtitleResId, which getSkinPath resolves when night mode is off.
        if (subtitleResId != skinId) {
            subtitleResId = skinId;
            notifyPropertyChanged(75);
        }
    }

    @Override
    public void setSkinColor(int color) {
        if (iconColor != color) {
            iconColor = color;
            notifyPropertyChanged(180);
        }
    }

    @Override
    public void setSkinPath(String skinPath) {
        if (skinPath != titleText) {
            // The path is stored in titleText, which getDisplayName also returns and getSkinPath
            // checks.
            titleText = skinPath;
            notifyPropertyChanged(76);
        }
    }

    @Override
    public void setSkinResId(int skinResId) {
        // titleResId is the resource that getSkinPath resolves when night mode is on.
        if (titleResId != skinResId) {
            titleResId = skinResId;
            notifyPropertyChanged(75);
        }
    }

    @Override
    public String getSkinPath() {
        // When both the title and subtitle texts are non-empty, the result is an empty string.
        // Otherwise it is the string for titleResId in night mode, or for subtitleResId when night
        // mode is off. For example, with titleText set, subtitleText empty and night mode on, the
        // titleResId string is returned.
        if (!CommonHelper.getInstance().isEmpty3(titleText) && !CommonHelper.getInstance().isEmpty3(subtitleText)) {
            return "";
        }

        return isNightMode() ? TicketApplication.getResString(titleResId) : TicketApplication.getResString(subtitleResId);
    }

    @Override
    public void setSkinName(String name) {
        if (name != subtitleText) {
            // The name is stored in subtitleText, which getSkinName reads back and getSkinPath
            // checks.
            subtitleText = name;
            notifyPropertyChanged(77);
        }
    }

    @Override
    public String getSkinName() {
        return subtitleText;
    }

    @Override
    public String getDisplayName() {
        return titleText;
    }

    @Override
    public void setPresenter(SkinPresenter presenter) {
        // The presenter is only stored here, with no notification.
        this.callback = presenter;
    }

    @Override
    public SkinPresenter getPresenter() {
        return this.callback;
    }

    @Override
    public void setSkin(Skin skin) {
        // Skin objects are compared by reference, so only a different instance raises the
        // notification.
        if (skin != this.skin) {
            this.skin = skin;
            notifyPropertyChanged(172);
        }
    }

    @Override
    public Skin getSkin() {
        return skin;
    }
}
