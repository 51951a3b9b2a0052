/*
 * Decides what to do with the skin the server returns for the id sent by downloadSkin. A default
 * skin is only saved, and the same id as the one sent means there is nothing to do. Any other skin
 * starts a download of its package into skin.zip, which SkinDownloadCallback finishes.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.FileDownloader;

class SkinLoadCallback implements ServiceCallback<SkinMo> {
    final String id;
    final FutureResourceDownloadService service;
    
    SkinLoadCallback(final FutureResourceDownloadService service, final String id) {
        this.service = service;
        this.id = id;
    }
    
    @Override
    public void onFail(final int n, final int n2, final String s) {
    }
    
    @Override
    public void onHit(final boolean b, final SkinMo skinMo) {
        // Cache hits count only when the flag is true, and are then handled exactly like fresh
        // results.
        if (b) {
            this.onSuccess(skinMo);
        }
    }
    
    @Override
    public void onPreExecute() {
    }
    
    @Override
    public void onSuccess(final SkinMo skinMo) {
        try {
            final SkinVO skinVO = new SkinVO(skinMo);
            // Example: with "blue" sent, an answer of "blue" returns with nothing saved. An answer
            // of "Default" is saved because that check ignores case, and "red" starts a download.
            if ("default".equalsIgnoreCase(skinVO.getId()) || this.id.equals(skinVO.getId())) {
                if ("default".equalsIgnoreCase(skinVO.getId())) {
                    PreferenceHelper.putObject(TicketBaseApplication.getInstance(), "com.quanonix.data.SKIN_VO", skinVO);
                }
                return;
            }
            // The SkinVO is handed to the download callback, which saves it only after the package
            // unzips.
            FileDownloader.download("skin.zip", skinVO.getPackageUrl(), new SkinDownloadCallback(this, skinVO));
        }
        catch (Exception ex) {}
    }
}
