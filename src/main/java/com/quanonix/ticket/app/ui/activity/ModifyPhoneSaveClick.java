/*
 * Saves the phone number typed on the modify phone screen. An empty entry shows a toast and the
 * screen stays open. Otherwise the number is added to the remembered history, sent back to the
 * caller as the result, stored in preferences, and the screen finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ModifyPhoneBinding;

class ModifyPhoneSaveClick implements View.OnClickListener {
  final ModifyPhoneActivity activity;

  ModifyPhoneSaveClick(ModifyPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      // Surrounding whitespace is trimmed, so " 138 " is checked, stored and returned as "138",
      // and input made only of spaces becomes an empty string.
      String etContent = ((ModifyPhoneBinding) activity.binding).editPhoneNum.getText().toString().trim();
      if (CommonHelper.getInstance().isEmpty3(etContent)) {
          CommonHelper.getInstance().showToastMessage(activity.getString(R.string.phone_not_null));
      } else {
          // Only numbers not yet in the history are appended and saved under the phoneList key, so
          // saving the same number twice leaves the history unchanged.
          if (!activity.phoneHistory.contains(etContent)) {
              activity.phoneHistory.add(etContent);
              activity.savePhoneList("phoneList", activity.phoneHistory);
          }
          // The number is put under the phone extra with RESULT_OK. This is set before finish so
          // the calling screen receives it.
          Intent intent = new Intent();
          intent.putExtra("phone", etContent);
          activity.setResult(Activity.RESULT_OK, intent);
          // 保存手机号到首选项
          PreferenceHelper.putString(activity.getApplicationContext(),
                  "userPhone",
                  etContent);
          activity.finish();
      }
  }
}
