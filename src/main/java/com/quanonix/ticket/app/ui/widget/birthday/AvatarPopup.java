/*
 * Fills OptionPopup with two rows in this order, matching ids to texts by position. The caller's
 * click listener receives the tapped row and tells the two apart by its id.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Where a new avatar comes from: the album (tv_pic) or the camera (tv_photo).
 */
public class AvatarPopup extends OptionPopup {

    public AvatarPopup(Activity context, View.OnClickListener clickListener) {
        super(context, clickListener, new int[]{R.id.tv_pic, R.id.tv_photo},
                new int[]{R.string.avatar_from_album, R.string.avatar_take_photo});
    }
}
