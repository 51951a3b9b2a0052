/*
 * Handles a share call that arrives from page JavaScript over the JS bridge for WebViewPresenter.
 * The JSON payload is parsed into a DataBaseVo2. For action 1 it opens the share flow with the
 * payload's title and URL on the presenter's activity. It then sets code 1 on the presenter's
 * loginData and keeps the bridge callback in pendingCallback.
 */
package com.quanonix.ticket.app.presenter.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.share.ShareHelper;
import com.quanonix.ticket.common.share.SingleShareBuilder;
import com.quanonix.ticket.common.util.JsonUtil;

// ShareBridge 处理
class ShareBridgeHandler2 implements BridgeHandler{
    final WebViewPresenter presenter;

    ShareBridgeHandler2(WebViewPresenter presenter2){
        presenter=presenter2;
    }

    @Override
    public void handler(String data, final CallBackFunction function) {
        // loginData is replaced on every call, before parsing, so a bad payload or an unknown
        // action still leaves a new DataBaseVo in place.
        presenter.loginData = new DataBaseVo<>();
        DataBaseVo2 vo=null;
        // If parsing fails, vo stays null and nothing is shared. If only the debug log line fails,
        // vo has already been assigned and the switch still runs.
        try {
            vo = JsonUtil.fromJson(data, DataBaseVo2.class);
            Logger.debug("ActivityFragmentVM",
                    "shareInformation-->data=" + data +","+ vo.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        if(vo!=null){
            // Actions other than 1 are ignored, and the callback is not stored for them.
            switch (vo.getAction()){
                case 1:
                    String title=vo.getData().getTitle(); //分享标题
                    String url=vo.getData().getUrl();  //分享链接
                    //分享外链
                    String shareType = "text/*";
                    // The URL is passed as both the plain text and the HTML text, under the
                    // generic text MIME type.
                    ShareHelper.share(SingleShareBuilder.create()
                            .setText(url)
                            .setHtmlText(url)
                            .setTitle(title)
                            .getData(), title, shareType, presenter.activity);
                    presenter.loginData.setCode(1);
                    presenter.pendingCallback=function;
                    break;
                default:
                    break;
            }
        }
    }
}
