package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * Pop-up window for picking a birthday
 */
public class BirthdayPickerPopup extends PopupWindow {

	/**
	 * The confirm listener is supplied by the caller, which reads the chosen date through
	 * getDatePicker().
	 */
	private TextView confirmButton;    // Confirm button
	private TextView closeButton;   // Close button
	private DatePicker datePicker;    // Date picker

	View contentView;

	/**
	 * The caller's clickListener is attached only to the confirm button; the close button always
	 * dismisses through CancelClickListener.
	 */
	public BirthdayPickerPopup(Activity context, View.OnClickListener clickListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// The layout must contain ihttb_right, ihttb_left and datepicker_birthday as TextView,
		// TextView and DatePicker, or the casts below fail.
		contentView = inflater.inflate(R.layout.popup_update_birthday, null);
		confirmButton = (TextView) contentView.findViewById(R.id.ihttb_right);
		closeButton = (TextView) contentView.findViewById(R.id.ihttb_left);
		datePicker = (DatePicker) contentView.findViewById(R.id.datepicker_birthday);

		confirmButton.setText(context.getString(R.string.ensure));
		confirmButton.setOnClickListener(clickListener);

		closeButton.setText(context.getString(R.string.close));

		// Set contentView of popupwindow
		this.setContentView(contentView);
		// Set popupwindow width
		this.setWidth(LayoutParams.MATCH_PARENT);
		// Set popupwindow height
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Set popupwindow able to get focused
		this.setFocusable(true);
		// Set popupwindow animation style
		this.setAnimationStyle(R.style.AnimBottom);
		// Set transparent background for popupwindow
		ColorDrawable dw = new ColorDrawable(0xffffff);
		// A non-null background drawable is needed for the popup to react to outside touches and
		// the back key while focusable.
		this.setBackgroundDrawable(dw);

		// Touches on the content view above the picker panel close the popup, acting as the
		// outside tap.
		contentView.setOnTouchListener(new OutsideTouchListener(this));
		closeButton.setOnClickListener(new CancelClickListener(this));
	}

	public DatePicker getDatePicker() {
		return datePicker;
	}
}
