/*
 * Describes a bindable skin entry. The view holds a skin's name, path, display name, colour, id,
 * index and night-mode flag for layouts. It also points to a SkinPresenter, a view model that
 * onSkinChanged tells which index was picked.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.BaseView;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.base.Skin;

public interface SkinContract {
    interface SkinView extends Observable, BaseView {
        @Bindable
        String getSkinName();

        @Bindable
        String getSkinPath();

        void setSkinResId(int resId);

        /**
         * Takes a whole Skin object, next to the setters that fill single fields.
         */
        void setSkin(Skin mSkin);

        void setPresenter(SkinPresenter presenter);

        void setSkinPath(String path);

        void setNightMode(boolean nightMode);

        SkinPresenter getPresenter();

        @Bindable
        Skin getSkin();

        @Bindable
        String getDisplayName();

        int getSkinColor();

        void setSkinColor(int skinColor);

        void setSkinIndex(int index);

        @Bindable
        boolean isNightMode();

        @Bindable
        int getSkinId();

        void setSkinId(int skinId);

        void setSkinName(String skinName);
    }

    interface SkinPresenter extends BaseViewModel {
        void onSkinChanged(int index);
    }
}
