/*
 * Runs one account-extension request for CardDetailViewModel. Before the call it sets the card
 * title from label 133 and turns loading on. On success it stores the level number in the app
 * preferences. On failure it passes a message, plus the view model's cancelDialog, to showContent.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.StringUtils2;

class AccountLevelCallback extends EmptyPayCallback<AccountExtendMo> {
    final CardDetailViewModel presenter;

    AccountLevelCallback(CardDetailViewModel presenter){
        this.presenter=presenter;
    }

    @Override
    public void onPreExecute() {
        presenter.cardTitle.set(presenter.labels.get(133));
        presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(AccountExtendMo mo) {
        // 停止加载
        presenter.isLoading.set(false);

        // 判断是否为空
        if(mo!=null&&!StringUtils2.isEmpty(mo.levelNumber)){
            // This is only reached when levelNumber is neither null nor empty. The text is parsed
            // as a decimal int, so "3" becomes 3, and saved under the LEVEL_NUMBER key.
            int levelNumber=Integer.parseInt(mo.levelNumber);

            // 将会员等级存储在本地
            PreferenceHelper.getPreferences(TicketApplication.getInstance()).putInt("LEVEL_NUMBER",levelNumber);
        }
    }

    @Override
    public void onFail(int error, int msgType, String msgContent) {
        // 停止加载
        presenter.isLoading.set(false);

        // The server's message text is shown when it is present; label 134 is used only when no
        // text comes back.
        if(msgContent==null){ // 自己设定内容
            msgContent=presenter.labels.get(134);
        }
        presenter.showContent(msgContent,presenter.cancelDialog);
    }
}
