/*
 * Callback for the registration request. It shows a loading dialog before the call runs. On
 * success it toasts and passes control to the activity's login step. On failure it shows the
 * server's message in a dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class RegisterCallback implements ServiceCallback<BaseMo> {
  final UserRegisterActivity activity;

  RegisterCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onHit(boolean b, BaseMo baseMo) {
  }

  @Override
  public void onSuccess(BaseMo register) {
    DialogHelper.getInstance().dismissLoading();
    CommonHelper.getInstance().showToastMessage(activity.getString(R.string.register_success));
    // The screen is not closed here; the activity's login step decides what happens next.
    activity.doRegisterLogin();
  }

  @Override
  public void onFail(int errorCode, int i1, String message) {
    DialogHelper.getInstance().dismissLoading();
    // The dialog is skipped while the activity is finishing, because showing a dialog on a
    // finishing activity can fail with a window error.
    if (!activity.isFinishing()) {
      // The server message becomes the dialog body, with a single back button.
      DialogHelper.getInstance().showActionDialog(activity, message,
          activity.getString(R.string.ensure_back), null,
          new RegisterDialogListener(this)).show();
    }
  }
}
