/*
 * Describes a bindable header or item model with an icon, a background, a title, a subtitle, a
 * hint and text. The icon and background can each be given as a resource id, and the icon also as
 * a Drawable or a string. The background can also be given as a string, and the text as an id or a
 * string.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;

import com.quanonix.mvvm.BaseView;

public interface DrawableContract {
    interface DrawableViewModel extends Observable, BaseView {
        @Bindable
        int getIconResId();

        void setIconResId(int iconId);

        void setIcon(Drawable icon);

        void setIconName(String iconUrl);

        @Bindable
        String getTitle();

        @Bindable
        String getSubtitle();

        @Bindable
        Drawable getIcon();

        @Bindable
        int getBackgroundResId();

        void setBackgroundResId(int backgroundId);

        void setBackgroundName(String url);

        @Bindable
        String getHint();

        @Bindable
        int getTextResId();

        void setTextResId(int textId);

        void setText(String text);
    }
}
