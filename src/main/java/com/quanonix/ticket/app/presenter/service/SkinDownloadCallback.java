/*
 * Installs a downloaded skin package. After a successful download it unzips skin.zip from the app
 * files directory into a skin folder and saves the skin's SkinVO. It then builds a new Skin and
 * sets it on the application.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.FileDownloader;
import com.quanonix.ticket.common.util.ZipUtil;

import java.io.File;

class SkinDownloadCallback implements FileDownloader.Callback {
    final SkinLoadCallback skinCallback;
    final SkinVO skinVo;
    
    SkinDownloadCallback(final SkinLoadCallback skinCallback, final SkinVO skinVo) {
        this.skinCallback = skinCallback;
        this.skinVo = skinVo;
    }
    
    @Override
    public void onDownloadFinished(final String s, final boolean b) {
        // A failed download changes nothing, so the saved SkinVO and the current skin stay as they
        // were.
        if (b) {
            try {
                final String filesDirPath = AppInfo.getFilesDirPath();
                final File file = new File(filesDirPath, "skin");
                ZipUtil.unzip(new File(filesDirPath, "skin.zip"), file.getAbsolutePath());
                // The SkinVO is saved only after unzip returns without throwing, and the new Skin
                // is initialised after that, so init runs on the unpacked files.
                PreferenceHelper.putObject(TicketBaseApplication.getInstance(), "com.quanonix.data.SKIN_VO", this.skinVo);
                final Skin skin = new Skin();
                skin.init(TicketApplication.getInstance());
                TicketApplication.getInstance().setSkin(skin);
            }
            catch (Exception ex) {}
        }
    }
}
