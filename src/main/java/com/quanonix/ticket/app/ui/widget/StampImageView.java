/*
 * An ImageView that composites extra layers over its image: an optional translucent fill with a
 * rounded inner hole, forming a border ring, an optional PathProvider path drawn with XOR, and for
 * rounded or circle shapes a DST_IN pass that keeps only image pixels inside the outer rounded
 * outline. onLayout sets the circle radius, builds and sizes the shapes, rebuilds the mask bitmap
 * and asks the provider for its path; onDraw then composites these in order. The mask is recycled
 * on detach and recreated on attach. A hardware layer is requested so the view renders into an
 * off-screen layer for these Porter-Duff passes to blend against.
 */
package com.quanonix.ticket.app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quanonix.ticket.R;

import java.util.Arrays;

/**
 * 透明图片
 */
public class StampImageView extends ImageView {

  /**
   * Path Extension
   */
  private PathProvider extension;

  /**
   * Paint
   */
  private Paint shapePaint, xorPaint, maskPaint;


  /**
   * Flags for the temporary layer in onDraw; everything drawn into it is composited back on
   * restoreToCount.
   */
  private static final int SAVE_LAYER_FLAGS = Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
      | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
      | Canvas.CLIP_TO_LAYER_SAVE_FLAG;

  /**
   * Rounded rect image
   */
  public static final int SHAPE_ROUNDED = 1;

  /**
   * Circle image (corner radius is half of the shorter side)
   */
  private static final int SHAPE_CIRCLE = 2;

  /**
   * Corner radius
   */
  private float cornerRadius = 0;

  /**
   * Outer and inner
   */
  private Shape outerShape,
      innerShape;


  /**
   * Shape type: <ul><li>Rectangle</li><li>Rounded</li><li>Circle</li></ul>
   */
  private int shapeType = 0;

  /**
   * ARGB fill for the border ring; attribute index 3 can override it.
   */
  private int fillColor = 0x26000000;


  /**
   * Reused Path that the provider rebuilds on each changed layout.
   */
  private Path path;


  public StampImageView(Context context) {
    super(context);
    initView(null);
  }


  public StampImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }


  public StampImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }


  @SuppressLint("NewApi")
  private void initView(AttributeSet attrs) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StampImageView);
      // Attributes by index: 0 shape, 1 corner radius, 2 border width, 3 fill color. Shape 0
      // matches neither rounded nor circle, so the image is not clipped.
      shapeType = a.getInt(0, 0);
      cornerRadius = a.getDimension(1, 0);
      borderWidth = a.getDimension(2, 0);
      fillColor = a.getColor(3, fillColor);
      a.recycle();
    }

    // istantiate paint
    shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    shapePaint.setFilterBitmap(true);
    shapePaint.setColor(0xFF000000);
    // DST_IN keeps existing pixels only where the shape is painted, so the image outside the
    // rounded outline turns transparent.
    shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maskPaint.setFilterBitmap(true);
    maskPaint.setColor(fillColor);

    xorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    xorPaint.setFilterBitmap(true);
    xorPaint.setColor(0xFF000000);
    // XOR makes the provider's path clear the pixels it overlaps.
    xorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    path = new Path();
  }


  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    if (changed) {
      // corner radius (circle only)
      switch (shapeType) {
        case SHAPE_CIRCLE:
          // A circle uses half the shorter side, e.g. 200x120 gives radius 60.
          cornerRadius = Math.min(getWidth(), getHeight()) / 2.0f;
          break;
      }

      // build Paths
      if (outerShape == null) {
        // Built on the first changed layout with the radius current at that moment; both shapes
        // share the same eight-corner radii array.
        float[] outerRadii = new float[8];

        Arrays.fill(outerRadii, cornerRadius);
        outerShape = new RoundRectShape(outerRadii, null, null);
        innerShape = new RoundRectShape(outerRadii, null, null);
      }

      // resize Paths
      outerShape.resize(getWidth(), getHeight());
      // The inner shape is shrunk by the border on each side, e.g. 200x120 with border 4 gives
      // 192x112.
      innerShape.resize(getWidth() - (borderWidth * 2), getHeight() - (borderWidth * 2));

      // mask
      if (borderWidth > 0 && (maskBitmap == null || maskBitmap.getWidth() != getWidth()
          || maskBitmap.getHeight() != getHeight())) {
        // Recycled before being replaced so its pixel memory is released.
        if (maskBitmap != null) {
          maskBitmap.recycle();
        }
        maskBitmap = createMask(getWidth(), getHeight());
      }

      if (extension != null) {
        // extension path
        extension.buildPath(path, getWidth(), getHeight());
      }
    }
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The ring is drawn only when there is a border, a laid-out inner shape and a mask.
    if ((borderWidth > 0) && (innerShape != null) && maskBitmap != null) {
      // required for Xfermode
      int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, SAVE_LAYER_FLAGS);

      // draw mask
      maskPaint.setXfermode(null);
      canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

      // draw inner path
      canvas.translate(borderWidth, borderWidth);
      maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      innerShape.draw(canvas, maskPaint);

      // restore
      canvas.restoreToCount(sc);
    }

    if (extension != null) {
      canvas.drawPath(path, xorPaint);
    }

    // Only shapes 1 and 2 clip the image to the outer outline.
    switch (shapeType) {
      case SHAPE_ROUNDED:
      case SHAPE_CIRCLE:
        if (outerShape != null) {
          outerShape.draw(canvas, shapePaint);
        }
        break;
    }
  }



  /**
   * Background
   */
  private Bitmap maskBitmap;

  /**
   * Border ring width in pixels; 0 turns off the mask and the ring.
   */
  private float borderWidth = 0.0f;


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Recreates the mask that detach recycled; a non-null innerShape shows a layout has already
    // sized the shapes.
    if ((borderWidth > 0) && maskBitmap == null && innerShape != null) {
      maskBitmap = createMask(getWidth(), getHeight());
    }
  }


  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (maskBitmap != null) {
      maskBitmap.recycle();
      maskBitmap = null;
    }
  }


  /**
   * Create inner mask
   *
   * @param width
   *            New width
   * @param height
   *            New height
   * @return Bitmap
   */
  private Bitmap createMask(int width, int height) {
    // A view not yet sized gets no mask, which onDraw checks for.
    if (width <= 0 || height <= 0) {
      return null;
    }
    Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(mask);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(fillColor);
    // The whole bitmap is filled; the hole is cut later by the DST_OUT pass in onDraw.
    canvas.drawRect(new RectF(0, 0, width, height), paint);
    return mask;
  }


  public interface PathProvider {
    /**
     * Fills the given path for a view of the given size; called from onLayout.
     */
    void buildPath(Path path, int width, int height);


  }

  public void setExtension(PathProvider extension) {
    this.extension = extension;
    // Asks for a new layout, since onLayout is where the provider's buildPath is called.
    requestLayout();
  }


}
