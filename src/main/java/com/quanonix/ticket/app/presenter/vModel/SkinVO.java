/*
 * Reads a skin's id, package URL and two colours from the model. isValid checks the device's files
 * directory to tell whether that skin can be used yet.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.util.AppInfo;

import java.io.File;

/**
 * A skin of the app: its id, where its package downloads from, and its two theme colours. Its
 * images are unpacked under <filesDir>/skin/<id>.
 */
public class SkinVO extends BaseVo<SkinMo> {

    public SkinVO(SkinMo mo) {
        super(mo);
    }

    public String getId() {
        return mo.id;
    }

    public String getPackageUrl() {
        return mo.packageUrl;
    }

    public String getThemeColor() {
        return mo.themeColor;
    }

    public String getHighlightColor() {
        return mo.highlightColor;
    }

    /**
     * True when the skin's images are unpacked on this device.
     */
    public boolean isValid() {
        // A null or empty id returns false without touching the disk. Otherwise
        // <filesDir>/skin/<id> must exist and be a directory, so a plain file of that name also
        // gives false.
        return !TextUtils.isEmpty(mo.id) && new File(AppInfo.getFilesDirPath() + "/skin", mo.id).isDirectory();
    }
}
