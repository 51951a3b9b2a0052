/*
 * Loads the current skin: init reads a SkinVO saved in preferences, turns its two colour strings
 * into colour ints and runs SkinModule.init. It then points twelve image fields at PNG files in
 * that skin's folder under the app's files directory. With no saved SkinVO, init returns at once,
 * so the colours, the images and the parent's init stay as they were. The getters expose the
 * inherited SkinBase modules and colours to data binding, where BaseFragment supplies this object
 * under TicketConstants.SKIN.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.util.AppInfo;

import java.io.File;

/**
 * Skin 换肤
 */

public class Skin extends SkinModule {

    private static final String FILE = "file://";
    /**
     * Image URIs filled in by init. Each stays null until init finds a saved SkinVO, and init
     * builds them without checking that the files exist.
     */
    public String activityicon;
    public String activityicon_selected;
    public String articleicon;
    public String articleicon_selected;
    public String bg_my;
    public String bg_navi;
    public String falling;
    public String filmicon;
    public String filmicon_selected;
    public String myicon;
    public String myicon_selected;
    public String seat_sold;

    @Override
    public void init(Context context) {
        SkinVO skinVO = PreferenceHelper.getObject(context,
                "com.quanonix.data.SKIN_VO", SkinVO.class);
        if (skinVO == null) {
            return;
        }
        // The folder is the files directory plus /skin plus the skin id: with /f and an id of 12,
        // it is /f/skin/12. File throws NullPointerException if the id is null.
        File directory = new File(AppInfo.getFilesDirPath() + "/skin", skinVO.getId());
        // The colours are set before super.init, so they are already in place if the parent's init
        // reads them.
        skinThemeColor = toColor(skinVO.getThemeColor());
        skinThemeColorHighlight = toColor(skinVO.getHighlightColor());
        super.init(context);
        // Every image follows the same pattern, the field name plus .png inside the skin folder.
        // Adding an image therefore takes a field, a line here and a file of that name.
        activityicon_selected = FILE + new File(directory, "activityicon_selected.png").getAbsolutePath();
        activityicon = FILE + new File(directory, "activityicon.png").getAbsolutePath();
        articleicon_selected = FILE + new File(directory, "articleicon_selected.png").getAbsolutePath();
        articleicon = FILE + new File(directory, "articleicon.png").getAbsolutePath();
        bg_my = FILE + new File(directory, "bg_my.png").getAbsolutePath();
        bg_navi = FILE + new File(directory, "bg_navi.png").getAbsolutePath();
        falling = FILE + new File(directory, "falling.png").getAbsolutePath();
        filmicon_selected = FILE + new File(directory, "filmicon_selected.png").getAbsolutePath();
        filmicon = FILE + new File(directory, "filmicon.png").getAbsolutePath();
        myicon_selected = FILE + new File(directory, "myicon_selected.png").getAbsolutePath();
        myicon = FILE + new File(directory, "myicon.png").getAbsolutePath();
        seat_sold = FILE + new File(directory, "seat_sold.png").getAbsolutePath();

    }

    /**
     * A colour sent as text, such as "#FF8800"; null when none is sent.
     */
    private static Integer toColor(String color) {
        // An empty string also gives null; otherwise Color.parseColor decides. For example,
        // "#FF8800" becomes 0xFFFF8800 (-30720, with alpha FF added), and an unknown string throws
        // IllegalArgumentException, which escapes init.
        return TextUtils.isEmpty(color) ? null : Color.parseColor(color);
    }

    /**
     * Each getter returns an inherited SkinModule field as it is. Data binding finds a property
     * such as skinThemeColor through getSkinThemeColor, so renaming a getter changes the name that
     * layout expressions must use.
     */
    public SkinBase getSkinBgCircleCornerBtnCheckModule() {
        return skinBgCircleCornerBtnCheckModule;
    }

    public Integer getSkinThemeColorHighlight() {
        return skinThemeColorHighlight;
    }

    public Integer getSkinThemeColor() {
        return skinThemeColor;
    }

    public SkinBase getSkinBgCircleCornerBtnSelectorModule() {
        return skinBgCircleCornerBtnSelectorModule;
    }

    public SkinBase getSkinBgCircleCornerPrivilegeSelectorModule() {
        return skinBgCircleCornerPrivilegeSelectorModule;
    }

    public SkinBase getSkinBgCircleScheduleDateSelectedModule() {
        return skinBgCircleScheduleDateSelectedModule;
    }

    public SkinBase getSkinBgScheduleDateSelectorModule() {
        return skinBgScheduleDateSelectorModule;
    }

    public SkinBase getSkinBgSelectedCircleCoroerModule() {
        return skinBgSelectedCircleCoroerModule;
    }

    public SkinBase getSkinBtnBuyColorSelectorModule() {
        return skinBtnBuyColorSelectorModule;
    }

    public SkinBase getSkinFilmTypeSelectorModule() {
        return skinFilmTypeSelectorModule;
    }

    public SkinBase getSkinBtnDateSelectorModule() {
        return skinBtnDateSelectorModule;
    }

    public SkinBase getSkinBtnDefaultHollowSelectorModule() {
        return skinBtnDefaultHollowSelectorModule;
    }

    public SkinBase getSkinBtnDefaultSelectorModule() {
        return skinBtnDefaultSelectorModule;
    }

    public SkinBase getSkinBtnScheduleTipsNormalModule() {
        return skinBtnScheduleTipsNormalModule;
    }

    public SkinBase getSkinBtnSelectTextSelectorModule() {
        return skinBtnSelectTextSelectorModule;
    }

    public SkinBase getSkinBtnScheduleTipsSelectorModule() {
        return skinBtnScheduleTipsSelectorModule;
    }

    public SkinBase getSkinBtnSelectCommonTextSelectorModule() {
        return skinBtnSelectCommonTextSelectorModule;
    }

    public SkinBase getSkinBtDefaultEmptySolidModule() {
        return skinBtDefaultEmptySolidModule;
    }

    public SkinBase getSkinBtMyOrderTextSelectorModule() {
        return skinBtMyOrderTextSelectorModule;
    }

    public SkinBase getSkinBtNextNormalModule() {
        return skinBtNextNormalModule;
    }

    public SkinBase getSkinBtNextPressModule() {
        return skinBtNextPressModule;
    }

    public SkinBase getSkinBtNextSelectorModule() {
        return skinBtNextSelectorModule;
    }

    public SkinBase getSkinCircleCornerObtainVerificationCodeModule() {
        return skinCircleCornerObtainVerificationCodeModule;
    }

    public SkinBase getSkinTabMainSelectorModule() {
        return skinTabMainSelectorModule;
    }

    public SkinBase getSkinTitleCommonToggleBtnTextSelectorModule() {
        return skinTitleCommonToggleBtnTextSelectorModule;
    }

    public SkinBase getSkinTitleCommonToggleLeftBtnColorNormalModule() {
        return skinTitleCommonToggleLeftBtnColorNormalModule;
    }

    public SkinBase getSkinTitleCommonToggleLeftBtnColorSelectModule() {
        return skinTitleCommonToggleLeftBtnColorSelectModule;
    }

    public SkinBase getSkinTitleCommonToggleLeftBtnSelectorModule() {
        return skinTitleCommonToggleLeftBtnSelectorModule;
    }

    public SkinBase getSkinTvInterestsSelectorModule() {
        return skinTvInterestsSelectorModule;
    }

    /**
     * Unlike the field skinTvCommentSelectorModule, this getter's name has no Module suffix, so
     * bindings see the property as skinTvCommentSelector.
     */
    public SkinBase getSkinTvCommentSelector() {
        return skinTvCommentSelectorModule;
    }

    public SkinBase getSkinBtnDateLineSelectorModule(){
        return skinBtnDateLineSelectorModule;
    }

    public SkinBase getSkinBtnSelectWhiteTextSelectorModule(){
        return skinBtnSelectWhiteTextSelectorModule;
    }

}
