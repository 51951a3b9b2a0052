/*
 * Dismisses the birthday popup when a finger is lifted above the top of its layout_update_birthday
 * view, comparing the touch's y with that view's getTop.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.view.MotionEvent;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * when touch outside popupWindow popupWindow will be dismissed 窗口外面点击消息， 主要是用于点击弹出窗口之外窗口利于消失.
 */
class OutsideTouchListener implements View.OnTouchListener {

	final BirthdayPickerPopup birthdayPopup;

	OutsideTouchListener(BirthdayPickerPopup birthdayPopup) {
		this.birthdayPopup = birthdayPopup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try {
			int height = birthdayPopup.contentView.findViewById(R.id.layout_update_birthday).getTop();
			int y = (int) event.getY();
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (y < height) {
					birthdayPopup.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true consumes every touch, even ones that don't dismiss, and a failed lookup
		// is only printed.
		return true;
	}
}
