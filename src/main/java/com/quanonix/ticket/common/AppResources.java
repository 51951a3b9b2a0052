/*
 * Collects the resource ids used by the app's shared classes into one nested holder per resource
 * kind, so that code refers to AppResources instead of to R directly. R is used unqualified with
 * no import, so it must be the R of this package. Each field is assigned from its R field, so a
 * resource missing from R stops compilation.
 */
package com.quanonix.ticket.common;

/**
 * The app resources the framework's own classes use, by kind.
 */
public final class AppResources {

    /**
     * All holders are plain ints, so the compiler does not catch an id of the wrong kind, such as
     * a ColorRes value passed where a StringRes is wanted.
     */
    public static final class StringRes {
        public static final int card_cancel = R.string.card_cancel;
        public static final int ctbc_payment = R.string.ctbc_payment;
        public static final int exit_tip = R.string.exit_tip;
        public static final int install_gaode_baidu = R.string.install_gaode_baidu;
        public static final int unknown = R.string.unknown;
        public static final int weixin_not_install = R.string.weixin_not_install;
    }

    public static final class LayoutRes {
        public static final int banner_view = R.layout.banner_view;
        public static final int loading_view_dialog = R.layout.loading_view_dialog;
        public static final int pop_switch_dialog = R.layout.pop_switch_dialog;
        public static final int toast_layout = R.layout.toast_layout;
    }

    public static final class IdRes {
        public static final int indicator = R.id.indicator;
        public static final int lvd_progressbar = R.id.lvd_progressbar;
        public static final int lvd_tips = R.id.lvd_tips;
        public static final int psd_left = R.id.psd_left;
        public static final int psd_line2 = R.id.psd_line2;
        public static final int psd_line_middle = R.id.psd_line_middle;
        public static final int psd_middle = R.id.psd_middle;
        public static final int psd_right = R.id.psd_right;
        public static final int psd_tips = R.id.psd_tips;
        public static final int viewpager = R.id.viewpager;
        public static final int wave_view = R.id.wave_view;
    }

    /**
     * These are resource ids, not resolved values; a Resources lookup is still needed to get the
     * actual color or size.
     */
    public static final class ColorRes {
        public static final int color_white_alpha_35 = R.color.color_white_alpha_35;
        public static final int color_white_alpha_80 = R.color.color_white_alpha_80;
        public static final int line_color = R.color.line_color;
    }

    public static final class DimenRes {
        public static final int margin_4 = R.dimen.margin_4;
    }

    public static final class AnimRes {
        public static final int push_left_in = R.anim.push_left_in;
        public static final int push_left_out = R.anim.push_left_out;
    }

    public static final class StyleRes {
        public static final int NoTitleDialogAndTransparent = R.style.NoTitleDialogAndTransparent;
        public static final int custom_dialog = R.style.custom_dialog;
        public static final int dialog_window_anim = R.style.dialog_window_anim;
    }
}
