/*
 * A full-screen overlay that animates copies of one bitmap falling from above the top edge,
 * speeding up as they descend, and removes itself once every drop has passed the bottom. show()
 * creates a single static instance, adds it to the WindowManager as a non-focusable window and
 * calls startRain; each onDraw then advances every drop one step and invalidates until all are
 * out, then calls hide(), which detaches the window and clears the static fields. Horizontal
 * positions are drawn as random ratios and turned into pixels on the first draw, once the width is
 * known.
 */
package com.quanonix.ticket.app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.Random;

public class RainView extends View {
  /**
   * Non-null only while the overlay window is attached; show is a no-op while it is set.
   */
  static RainView instance;

  int dropCount;
  Bitmap drop;
  int[] dropY;
  int[] dropSpeed;
  int[] dropX;
  Paint paint;

  /**
   * Random fractions of the width in [0, 1), converted into dropX on the first draw.
   */
  float[] dropXRatio;

  public RainView(Context context) {
    super(context);
    initPaint();
  }


  public RainView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }


  public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }


  void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(0);
  }


  public void startRain(Bitmap dropImage, int dropCount) {
    drop = dropImage;
    this.dropCount = dropCount;

    dropXRatio = new float[dropCount];
    dropY = new int[dropCount];
    dropSpeed = new int[dropCount];

    // Seeded with the current time.
    Random random = new Random(System.currentTimeMillis());
    for (int i = 0; i < dropCount; i++) {
      dropXRatio[i] = random.nextFloat();
      // Each drop starts between -100 and -51, above the top edge, with a base speed of 5 to 14
      // pixels per frame.
      dropY[i] = -100 + random.nextInt(50);
      dropSpeed[i] = 5 + random.nextInt(10);
    }

    invalidate();
  }


  @SuppressLint("DrawAllocation")
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final int width = getWidth();
    final int height = getHeight();

    if (drop == null) {
      return;
    }

    // Width is unknown when startRain runs, so pixel columns are computed on the first draw; edge
    // drops are pushed 5px inward, e.g. width 1000, bitmap 40, ratio 0.98 gives 980, above 955, so
    // it moves to 935.
    if (dropX == null) {
      dropX = new int[dropCount];

      int dropWidth = drop.getWidth();
      for (int i = 0; i < dropCount; i++) {
        dropX[i] = (int) (width * dropXRatio[i]);
        if (dropX[i] <= 5) {
          dropX[i] += 5;
        } else if (dropX[i] > width - 5 - dropWidth) {
          dropX[i] -= dropWidth + 5;
        }
      }
    }

    // Stays true only if every drop was already at or below the bottom before this frame's step.
    boolean over = true;
    for (int i = 0; i < dropCount; i++) {
      if (dropY[i] < height) {
        over = false;
      }

      // Speed grows with depth: speed 10 at y 500 of height 1000 moves 10 + 5 = 15px; above the
      // top the extra term truncates toward zero, so y -80 moves just 10px.
      dropY[i] += dropSpeed[i] + (int) (dropSpeed[i] * dropY[i] / (float) height);

      if (dropY[i] < height) {
        canvas.drawBitmap(drop, dropX[i], dropY[i], paint);
      }
    }

    // Once all drops are out the window is removed; otherwise invalidate schedules the next frame,
    // giving one step per frame.
    if (over) {
      hide();
    } else {
      invalidate();
    }
  }


  public static void show(Bitmap dropImage, int count) {
    if (instance == null) {
      // The application context is used, so the overlay is not tied to any activity.
      TicketBaseApplication context = TicketBaseApplication.getInstance();
      instance = new RainView(context);

      WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
      windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

      // The window fills the screen from the top-left corner and is not focusable.
      params.type = WindowManager.LayoutParams.TYPE_TOAST;
      params.format = 1;
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      params.gravity = Gravity.LEFT | Gravity.TOP;
      params.x = 0;
      params.y = 0;

      windowManager.addView(instance, params);
      instance.startRain(dropImage, count);
    }
  }

  /**
   * Kept so hide() can remove the same view it added.
   */
  static WindowManager windowManager;


  /**
   * Safe to call when nothing is shown; clearing both fields lets the next show build a fresh
   * overlay.
   */
  public static void hide() {
    if (instance != null) {
      windowManager.removeView(instance);
      instance = null;
      windowManager = null;
    }
  }
}
