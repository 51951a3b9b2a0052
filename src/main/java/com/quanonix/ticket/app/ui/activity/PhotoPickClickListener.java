/*
 * Handles the avatar popup. After the popup closes, the camera button goes through the activity's
 * camera permission check and the album button opens the album picker through ImageLoader.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ImageLoader;

class PhotoPickClickListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  PhotoPickClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.avatarPopup.dismiss();

    // A double click reported by CommonHelper still closes the popup above but starts neither
    // source.
    if (!CommonHelper.getInstance().isDoubleClick()) {
      switch (v.getId()) {
        case R.id.btn_photo_graph:
          activity.checkCameraPermission();
          break;
        case R.id.btn_album:
          ImageLoader.pickFromAlbum(activity, 2000);
          break;
        default:
      }
    }
  }
}
