/*
 * Handles clicks on the mine info activity's dialog. The dialog always closes first, and a click
 * on the album button then starts picking an image from the album.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ImageLoader;

class MineInfoClickListener implements View.OnClickListener {
  final MineInfoActivity activity;

  MineInfoClickListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      // Because the dialog is dismissed before the double-click check, it closes even when a fast
      // repeat click is ignored.
      activity.dialog.dismiss();

      if (CommonHelper.getInstance().isDoubleClick()) {
          return ;
      }

      // Any id other than the album button only closes the dialog.
      switch (v.getId()) {
          case R.id.btn_album:
              // 从相册获取图片
              ImageLoader.pickFromAlbum(activity, 2000);
              break;
      }
  }
}
