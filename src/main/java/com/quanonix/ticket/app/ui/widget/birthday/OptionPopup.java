/*
 * Builds the popup's view in code: one row per id and text, each followed by a one-pixel line,
 * then a cancel row. Every choice row shares the caller's single listener. Only the cancel row
 * closes the popup here, so a choice closes it only if that listener does. The window spans the
 * full width, wraps its height, slides with the AnimBottom style and takes focus.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * Bottom popup listing choices above a cancel row. A tap on a choice goes to the caller's
 * listener, which tells the choices apart by view id; cancel only closes.
 */
abstract class OptionPopup extends PopupWindow {

    /**
     * ids and texts are read in step, so texts must be at least as long as ids or texts[i] throws.
     */
    OptionPopup(Activity context, View.OnClickListener clickListener, int[] ids, int[] texts) {
        super(context);
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // 48 dp in pixels, for example 96 at density 2; the cancel row uses the same height.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        for (int i = 0; i < ids.length; i++) {
            TextView option = newRow(context, texts[i]);
            // The id set here is what lets the shared listener tell the rows apart.
            option.setId(ids[i]);
            option.setOnClickListener(clickListener);
            contentView.addView(option, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            View line = new View(context);
            line.setBackgroundColor(context.getResources().getColor(R.color.line_color));
            contentView.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
        TextView cancel = newRow(context, R.string.cancel);
        cancel.setOnClickListener(new CancelClickListener(this));
        contentView.addView(cancel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));

        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        // Focus lets the popup receive key events such as back.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // A background is needed for outside touches and the back key to close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
    }

    /**
     * A static builder shared by the choice rows and the cancel row; text is a string resource id.
     */
    private static TextView newRow(Activity context, int text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(context.getResources().getColor(R.color.main_text));
        return row;
    }
}
