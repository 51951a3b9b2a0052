/*
 * A LinearLayout that draws optional horizontal divider lines along its top and bottom edges,
 * inset from the left and right. Settings come from XML attributes in initAttributes or from
 * setters, each of which updates the field and redraws; color and stroke width live in the shared
 * Paint, while positions come from the fields. onDraw paints the lines after the layout's own
 * drawing.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 可以配置底部和上部分割线的LinearLayout
 */

public class DividerLinearLayout extends LinearLayout {
  /**
   * Insets in pixels for the divider ends, separate from the layout's own padding.
   */
  int paddingLeft;
  int paddingRight;

  Paint dividerPaint = new Paint();
  /**
   * Stroke width in pixels; also used to keep the lines inside the view's bounds.
   */
  float dividerHeight = 0.7f;
  /**
   * Default line color from app resources, read when each instance is created.
   */
  int dividerColor = TicketBaseApplication.getAppResources().getColor(R.color.line_color);
  boolean dividerTop = true;
  boolean dividerBottom = true;


  public DividerLinearLayout(Context context) {
    super(context);
    initAttributes(context, null, 0);
  }


  public DividerLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }


  public DividerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs, defStyleAttr);
  }


  public void setDividerBottom(boolean show) {
    dividerBottom = show;
    invalidate();
  }


  public void setDividerTop(boolean show) {
    dividerTop = show;
    invalidate();
  }


  public void setDividerHeight(int dividerHeight) {
    // Both the field, used for positioning, and the Paint stroke must change together.
    this.dividerHeight = dividerHeight;
    dividerPaint.setStrokeWidth(dividerHeight);
    invalidate();
  }


  public void setDividerPaddingLeft(int paddingLeft) {
    this.paddingLeft = paddingLeft;
    invalidate();
  }


  public void setDividerPaddingRight(int paddingRight) {
    this.paddingRight = paddingRight;
    invalidate();
  }


  public void setDividerColor(@ColorInt int dividerColor) {
    this.dividerColor = dividerColor;
    dividerPaint.setColor(dividerColor);
    invalidate();
  }


  void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    // A ViewGroup skips onDraw by default; without this the dividers would never be drawn.
    setWillNotDraw(false);

    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerLinearLayout);
      // Attributes are read by styleable index 0 to 5; absent ones keep the field defaults, and
      // both lines default to shown.
      paddingLeft = a.getDimensionPixelSize(0, 0);
      paddingRight = a.getDimensionPixelSize(1, 0);
      dividerHeight = a.getDimension(2, dividerHeight);
      dividerColor = a.getColor(3, dividerColor);
      dividerTop = a.getBoolean(4, true);
      dividerBottom = a.getBoolean(5, true);
      a.recycle();
    }

    // Paint is set up here; the color setter updates it, so a later color change is applied to the
    // line.
    dividerPaint.setColor(dividerColor);
    dividerPaint.setStrokeWidth(dividerHeight);
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (dividerTop) {
      // The line is centred on half the stroke width, so a 0.7px stroke sits at y 0.35 and stays
      // fully inside the top edge.
      canvas.drawLine(paddingLeft, dividerHeight / 2, getWidth() - paddingRight, dividerHeight / 2, dividerPaint);
    }

    if (dividerBottom) {
      // Mirrors the top line: centred half a stroke above the bottom edge.
      canvas.drawLine(paddingLeft, getHeight() - dividerHeight / 2, getWidth() - paddingRight,
          getHeight() - dividerHeight / 2, dividerPaint);
    }
  }
}
