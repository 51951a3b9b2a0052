/*
 * Handles the shareInformation call from page JavaScript by parsing its JSON payload and, for
 * action 1, opening the system share flow and storing the callback on the presenter. The presenter
 * answers that callback from onActivityResult once the share screen returns.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.share.ShareHelper;
import com.quanonix.ticket.common.share.SingleShareBuilder;
import com.quanonix.ticket.common.share.SingleShareData;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;

class ShareBridgeHandler implements BridgeHandler {

    final WebPagePresenter presenter;

    ShareBridgeHandler(WebPagePresenter webPagePresenter) {
        presenter = webPagePresenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // A fresh result on every call, so a reply never carries a code from an earlier share.
        presenter.shareResult = new DataBaseVo<>();
        DataBaseVo2 itemVO = null;
        try {
            itemVO = JsonUtil.fromJson(data, DataBaseVo2.class);
            // A null parse result also ends up in the catch, through toString, so itemVO stays
            // null and nothing is shared.
            Logger.debug("ActivityFragmentVM","shareInformation-->data="+data+","+itemVO.toString());
        } catch (Exception e) {
            CommonHelper.getInstance().showToast(presenter.activity,"JSON数据结构错误："+data);
            e.printStackTrace();
        }
        if (itemVO != null) {
            switch (itemVO.getAction()) {
                case 1: // share
                    String title = itemVO.getData().getTitle();
                    String url = itemVO.getData().getUrl();

                    // The url is passed both as plain text and as HTML text, and the title as the
                    // share title.
                    SingleShareData intent = SingleShareBuilder.create().setText(url).setHtmlText(url).setTitle(title).getData();

                    ShareHelper.share(intent, title, "text/*", presenter.activity);
                    presenter.shareResult.setCode(1);
                    // Stored instead of called now, so the reply waits for the share screen's
                    // result.
                    presenter.pendingCallback = function;
                    break;
                default:
                    break;
            }
        }
    }
}
