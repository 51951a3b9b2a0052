/*
 * Fills MyMessageViewModel with the user's messages. Each MyMessageMo is wrapped in a MessageVo,
 * and the observable list is replaced with a single addAll. The empty flag tracks whether any
 * message arrived. pageStatus is cleared on every success and switched to a network-error page on
 * failure.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

class MyMessageCallback implements ServiceCallback<List<MyMessageMo>> {
    final MyMessageViewModel viewModel;

    MyMessageCallback(MyMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(viewModel.activity,
                viewModel.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onHit(boolean isFromCache, List<MyMessageMo> res) {
        // A cache hit only dismisses the loading dialog; the list is filled in onSuccess.
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(List<MyMessageMo> messages) {
        // The list is cleared first, so a null or empty reply leaves no old messages behind.
        viewModel.messages.clear();
        if (messages != null && messages.size() > 0) {
            List<MessageVo> toShow = new ArrayList<>();
            for (MyMessageMo message : messages) {
                toShow.add(new MessageVo(message));
            }
            // Building toShow first and adding it in one call updates the observable list once
            // rather than once per message.
            viewModel.messages.addAll(toShow);

            viewModel.empty.set(false);
        } else {
            viewModel.empty.set(true);
        }

        DialogHelper.getInstance().dismissLoading();
        viewModel.pageStatus.setEmpty(false);
    }

    @Override
    public void onFail(int errCode, int bizErrCode, String showMsg) {
        DialogHelper.getInstance().dismissLoading();
        // Passes the server message and the network-error image to LoginParamsBinder, which
        // configures the page state.
        LoginParamsBinder.configure(viewModel.pageStatus, showMsg, true, true, R.mipmap.net_work_error);
    }
}
