/*
 * Draws a seat chart from a FlagSeatMap that can be zoomed and panned, and keeps a small overview
 * bitmap in step with it. One Matrix maps seat coordinates (dp values converted to pixels) onto
 * the view. Touch handling pans and pinch-zooms it, clamping and snap animations correct it,
 * onDraw applies it to the seat bitmaps, and the row labels map their own positions through it.
 * Taps are hit-tested against the mapped seat rectangles and change seat status, the selected list
 * and listeners. Most paths read seatMap, so a map must be set through setSeatsMap or
 * setSeatsMapKeepSelection first. Setting it resets the matrix, rebuilds the overview and fits the
 * chart to the view width.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.prisaro.movie.seat.animation.AAnimator;
import com.prisaro.movie.seat.animation.AnimationTarget;
import com.prisaro.movie.seat.animation.EaseInterpolatorImpl;
import com.prisaro.movie.seat.animation.EaseType;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A seat-chart view with zoom, pan, selection, and a thumbnail overview.
 */
public class SeatTable extends View {

    /**
     * Callback for selection changes and messages.
     */
    public static interface SelectionListener {
        /**
         * Receives the view's own selection list rather than a snapshot. It also gets the summed
         * count from getRealSelectSeatNum, in which one seat entry can add more than one.
         */
        public void onSelectionChanged(List<FlagSeatMo> realSelectedStatus, int realSelectedNum);
        /**
         * Called with the seat's level number when a status-3 seat is tapped before it may be
         * chosen.
         */
        public void onMessage(String message);
    }
    /**
     * Listener for thumbnail updates.
     */
    public static interface ThumbnailListener {
        /**
         * Called from refreshThumbnail with the composed overview bitmap; this class always passes
         * needAnimation as true. The previously delivered bitmap is recycled once a newer one has
         * been handed over.
         */
        public void onThumbnailReady(Bitmap bitmap, boolean needAnimation);
    }

    /**
     * Used for the gap between the two halves of a lover seat's labels and for the left margin of
     * the row-label strip.
     */
    private static final float TEXT_GAP_DP = 8.0f;
    private static final float ROW_LABEL_DP = 4.0f;
    /**
     * Stroke width for the dashed chart paints, also used as the inset of the overview trapezoid's
     * lower corners.
     */
    private static final float STROKE_WIDTH_DP = 2f;
    private static final float CORNER_RADIUS_DP = 5.0f;
    private static final float ROW_HEIGHT_DP = 4.0f;
    private static final float DEFAULT_TEXT_SIZE_DP = 40f;
    /**
     * Evaluates to 8 dp. drawSeatOutline adds it to the seat span before halving to place the
     * centre line.
     */
    private static final float LOVER_SEAT_OFFSET_DP = STROKE_WIDTH_DP * 2 * 2;
    /**
     * Debounce delay. refreshThumbnail cancels anything pending on the handler and reposts, so a
     * burst of touch events ends with one delayed refresh task.
     */
    private static final int REFRESH_DELAY_MS = 700;

    private Paint dashedPaint;
    private Paint bestAreaPaint;
    private Paint thumbnailOutlinePaint;
    private Paint rowLabelTextPaint;
    private Paint rowLabelBackgroundPaint;
    private Paint seatPaint;
    private Paint viewportPaint;
    private Paint thumbnailViewportPaint;
    private Paint textPaint;

    private Bitmap seatSaleBitmap;
    private Bitmap seatSoldBitmap;
    private Bitmap seatSelectedBitmap;
    private Bitmap loverEmptyBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBitmap;
    private Bitmap goldSaleBitmap;
    private Bitmap goldSoldBitmap;
    private Bitmap thumbSelectedBitmap;

    private static boolean debugMatrix = false;

    private Path linePath;

    /**
     * Composed overview handed to the listener: a copy of seatsBitmap with the current viewport
     * rectangle drawn on top.
     */
    Bitmap thumbnailBitmap;
    /**
     * Static layer of the overview: one coloured cell per seat, the best-area fill, the trapezoid
     * and the centre line. Single cells are repainted when a seat's status changes.
     */
    private Bitmap seatsBitmap;
    /**
     * The pair of bitmaps replaced by the last rebuild. They stay alive until refreshThumbnail has
     * delivered the new thumbnail, then they are recycled.
     */
    private Bitmap oldSeatsBitmap;
    private Bitmap oldThumbnailBitmap;
    private Canvas thumbnailCanvas;
    private Canvas seatsCanvas;

    private int viewWidth;
    private int viewHeight;

    /**
     * Null until a map is set; drawing, hit-testing and the overview all read it.
     */
    FlagSeatMap seatMap;

    /**
     * Maps seat-space pixels to view pixels. Only uniform scales and translations are applied, so
     * values[0] is the current zoom and values[5] the vertical offset.
     */
    Matrix matrix;

    private float pinchStartDistance;
    private float pinchCurrentDistance;
    private float pinchCenterX;
    private float pinchCenterY;
    /**
     * Shrink factor for an overview whose longer side exceeds half the screen width. It is
     * assigned only when buildThumbnail shrinks.
     */
    private float thumbnailRatio = 1.0f;
    /**
     * Soft zoom range that clampScale animates back into after a gesture; initScaleLimits
     * recomputes both from baseScale.
     */
    private float minScale = 1.0f * 0.6f;
    private float maxScale = 1.0f * 1.0f;
    /**
     * Hard zoom range that zoomAt never lets a pinch cross.
     */
    private float hardMinScale = 1.0f * 0.4f;
    private float hardMaxScale = 1.0f * 1.6f;
    /**
     * Scale the snap animations run towards; it is set by clampScale, resetViewport and
     * centerViewportAt.
     */
    private float targetScale;

    private AAnimator scaleAnimator;
    private AAnimator translateAnimator;
    private AAnimator translateYAnimator;
    AnimationTarget scaleValue;
    AnimationTarget translateXValue;
    AnimationTarget translateYValue;

    private Handler handler;
    boolean thumbnailPending;
    /**
     * Receives the composed overview from refreshThumbnail.
     */
    ThumbnailListener thumbnailListener;
    private TouchInterceptor touchInterceptor;
    /**
     * When true, touches go to View's default handling and panAndClamp skips its edge correction.
     */
    boolean touchDisabled;
    private RectF bestAreaRect;
    private final ViewConfiguration viewConfig;

    private ArrayList<SelectionListener> selectListeners = new ArrayList<>();
    /**
     * Selected seats in the order chosen. The select and clear methods keep this list in step with
     * seat status 2, which drawSeat shows as selected.
     */
    private List<FlagSeatMo> selectedSeats = new ArrayList<>(5);

    /**
     * Asked before a tapped seat is added; returning false leaves the seat unselected.
     */
    private AddSeatInterceptor addSeatInterceptor = new DefaultAddSeatInterceptor(this) ;
    /**
     * Touch positions use -1 to mean no point recorded. startX and startY hold the down point for
     * the tap-versus-drag test; lastX and lastY hold the point the last pan was applied from.
     */
    private float startX = -1;
    private float startY = -1;
    private float lastX = -1;
    private float lastY = -1;
    /**
     * Focus point for a scale snap, written before animateScaleSnap starts.
     */
    float focusX;
    float focusY;
    /**
     * Becomes true once a single-finger move has passed the touch slop in the current gesture.
     */
    boolean isDragging = false;

    /**
     * Reference zoom. The soft and hard limits are multiples of it, and a tap or selectSeat
     * recentres when the zoom differs from it by more than 0.2.
     */
    private float baseScale = 1.0F;
    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bitmaps load before initPaints because the label text size is derived from the sale bitmap
     * width. The animators are created here because clampScale, animateTo and the snap methods use
     * them.
     */
    public SeatTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Handler on the creating thread's looper; it carries the debounced thumbnail refresh.
        handler = new Handler();
        loadSeatBitmaps(context);
        initPaints();
        initAnimators();
        initScaleLimits();
        viewConfig = ViewConfiguration.get(getContext());
    }

    /**
     * With baseScale 1 this gives a soft range of 0.6 to 1.0 and a hard range of 0.4 to 1.6.
     * Changing baseScale needs another call for the limits to follow.
     */
    private void initScaleLimits() {
        this.minScale = 0.6F * baseScale;
        this.maxScale = 1.0F * baseScale;
        this.hardMinScale = 0.4F * baseScale;
        this.hardMaxScale = 1.6F * baseScale;
    }

    /**
     * Decodes each seat-state drawable; the selected drawable is decoded twice, once for the chart
     * and once as thumbSelectedBitmap. It also creates the matrix, so calling it again drops the
     * current pan and zoom.
     */
    public void loadSeatBitmaps(Context context) {
        seatSaleBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_sale);
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_selected);
        loverEmptyBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_lover_empty);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_lover_sold);
        loverSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_lover_selected);
        goldSaleBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_glod_sale);
        goldSoldBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_glod_sold);
        thumbSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), SeatResources.SeatDrawables.seat_selected);

        matrix = new Matrix();
    }

    /**
     * A null argument is ignored, so the decoded sold bitmap stays in place.
     */
    public void setSeatSoldBitmap(Bitmap successBitmap) {
        if (successBitmap != null) {
            seatSoldBitmap = successBitmap;
        }
    }

    /**
     * use the custom animation mechanism
     */
    private void initAnimators() {
        // Each animated value starts at 0; animateScaleSnap and animateTo set the real start value
        // just before configuring.
        this.scaleValue = new AnimationTarget();
        this.scaleValue.setValue(0.0F);
        this.translateXValue = new AnimationTarget();
        this.translateXValue.setValue(0.0F);
        this.translateYValue = new AnimationTarget();
        this.translateYValue.setValue(0.0F);

        // Each animator gets step objects holding a reference to this view. The Y animator has no
        // finish step and is started only through the link set in animateTo.
        this.scaleAnimator = new AAnimator();
        this.scaleAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        this.scaleAnimator.setEndListener(new ScaleUpdateStep(this));
        this.scaleAnimator.setCallback(new ScaleFinishStep(this));
        this.translateAnimator = new AAnimator();
        this.translateAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        this.translateAnimator.setEndListener(new MoveUpdateStep(this));
        this.translateAnimator.setCallback(new MoveFinishStep(this));
        this.translateYAnimator = new AAnimator();
        this.translateYAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        this.translateYAnimator.setEndListener(new MoveYUpdateStep(this));
    }

    public void initPaints() {
        // seat area
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Style.STROKE);
        // One stroke width, converted once through dpToPx, shared by the dashed outline and
        // best-area paints.
        int dashedStrokeWidthPx = dpToPx(STROKE_WIDTH_DP);
        dashedPaint.setStrokeWidth(dashedStrokeWidthPx);
        dashedPaint.setColor(0xFFC4C6CC);
        // Dashes of 7 dp with equal gaps; the same effect object is reused for the best-area
        // outline.
        int dashSegmentLengthPx = dpToPx(7.0F);
        DashPathEffect dashedEffect = new DashPathEffect(new float[]{dashSegmentLengthPx, dashSegmentLengthPx, dashSegmentLengthPx, dashSegmentLengthPx}, 1.0F);
        dashedPaint.setPathEffect(dashedEffect);

        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Style.STROKE);
        bestAreaPaint.setStrokeWidth(dashedStrokeWidthPx);
        bestAreaPaint.setColor(Color.RED);
        bestAreaPaint.setPathEffect(dashedEffect);

        thumbnailOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailOutlinePaint.setStyle(Style.STROKE);
        thumbnailOutlinePaint.setStrokeWidth(2.0F);
        thumbnailOutlinePaint.setColor(0xFFC4C6CC);
        // Stroke and dash lengths for the overview are raw pixels, not dp.
        DashPathEffect dashedAltEffect = new DashPathEffect(new float[]{6.0F, 6.0F, 6.0F, 6.0F}, 1.0F);
        thumbnailOutlinePaint.setPathEffect(dashedAltEffect);

        // row labels
        rowLabelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelTextPaint.setTextAlign(Align.CENTER);
        rowLabelTextPaint.setColor(0xFFFFFFFF);
        rowLabelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelBackgroundPaint.setStyle(Style.FILL);
        rowLabelBackgroundPaint.setColor(0xCC777777);

        // seat background
        seatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seatPaint.setStyle(Style.FILL);
        viewportPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        viewportPaint.setStyle(Style.FILL_AND_STROKE);
        viewportPaint.setColor(0x77D8292F);
        thumbnailViewportPaint = new Paint();
        thumbnailViewportPaint.setColor(Color.RED);
        thumbnailViewportPaint.setStyle(Style.STROKE);
        thumbnailViewportPaint.setStrokeWidth(2.0F);

        // text drawing
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setFilterBitmap(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Selected-seat text is a quarter of the sale bitmap width, so an 80 px wide bitmap gives
        // 20 px text. Without that bitmap the 40 dp fallback gives 10 dp.
        if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
            textPaint.setTextSize(seatSaleBitmap.getWidth() / 4);
        } else {
            textPaint.setTextSize(dpToPx(DEFAULT_TEXT_SIZE_DP) / 4);
        }
    }

    /**
     * The matrix is reset to identity first, so the later fitMatrixToView in setSeatsMap starts
     * from a plain transform. The overview is built before drawViewportIndicator composes it.
     */
    protected void onMapChanged(FlagSeatMap seatMap) {
        matrix.reset();
        buildThumbnail();
        drawViewportIndicator();
    }

    /**
     * Needs seatMap set. The previous bitmaps go into the old fields instead of being recycled
     * here, because the listener may still show the last thumbnail until refreshThumbnail hands
     * over the new one.
     */
    protected void buildThumbnail() {
        // calculate thumbnail size and compress the origin bitmap,to keep the h/w ratio,and only fit the width or height to thumbnailwidth or height
        oldSeatsBitmap = seatsBitmap;
        oldThumbnailBitmap = thumbnailBitmap;

        thumbnailBitmap = null;
        seatsBitmap = null;
        thumbnailCanvas = new Canvas();
        seatsCanvas = new Canvas();
        // width and height
        int xWidth = dpToPx((float)(seatMap.maxLeftPx + seatMap.seatWidth) * seatMap.thumbnailRatio + 2.0f);
        int yHeight = dpToPx((float) (seatMap.maxTopPx + seatMap.seatWidth) * seatMap.thumbnailRatio + 2.0f);
        // The longer side may be at most half the screen width. On a 1080 px wide screen the limit
        // is 540, so an 800 x 400 overview gets ratio 0.675 and becomes 540 x 270.
        float maxSeatDimensionPx = getResources().getDisplayMetrics().widthPixels / 2.0F;
        if (xWidth > yHeight && xWidth > maxSeatDimensionPx) { // if width is too long
            thumbnailRatio = maxSeatDimensionPx / xWidth;
            yHeight = (int) (yHeight * thumbnailRatio);
            xWidth = (int) maxSeatDimensionPx;
        } else if (yHeight > xWidth && yHeight > maxSeatDimensionPx) { // if height is too long
            thumbnailRatio = maxSeatDimensionPx / yHeight;
            xWidth = (int) (thumbnailRatio * xWidth);
            yHeight = (int) maxSeatDimensionPx;
        }
        // Top band above the seat cells: a 5 dp offset plus two 4 dp rows. It holds the trapezoid
        // and matches the 13 dp offset used by drawThumbnailSeat and drawViewportIndicator.
        int topPadding = dpToPx(5.0F) + dpToPx(4.0F) * 2;
        int areaWidth = xWidth;
        int areaHeight = yHeight + topPadding;
        // ARGB_4444 uses half the memory per pixel of ARGB_8888 at lower colour depth. Both
        // bitmaps share one size so drawViewportIndicator can copy one onto the other at the
        // origin.
        seatsBitmap = Bitmap.createBitmap((int) areaWidth, (int) areaHeight, Bitmap.Config.ARGB_4444);
        seatsCanvas.setBitmap(seatsBitmap);
        thumbnailBitmap = Bitmap.createBitmap((int) areaWidth, (int) areaHeight, Bitmap.Config.ARGB_4444);
        thumbnailCanvas.setBitmap(thumbnailBitmap);
        // (画缩略图)
        List<FlagSeatMo> seatMosTemp = seatMap.oneSeats;
        int size = seatMosTemp.size();
        for (int i = 0; i < size; ++i) {
            drawThumbnailSeat(seatMosTemp.get(i));
        }
        // highlight the best-seat area if it is enabled
        if(seatMap.isDrawBestArea && seatMap.bestArea != null){
            int personageTopPaddingPx = dpToPx(13.0F);
            bestAreaRect = new RectF();
            bestAreaRect.left = dpToPx(seatMap.thumbBestArea.left) * thumbnailRatio;
            bestAreaRect.top = dpToPx(seatMap.thumbBestArea.top) * thumbnailRatio + personageTopPaddingPx;
            bestAreaRect.right = dpToPx(seatMap.thumbBestArea.right) * thumbnailRatio;
            bestAreaRect.bottom = dpToPx(seatMap.thumbBestArea.bottom) * thumbnailRatio + personageTopPaddingPx;
            seatsCanvas.drawRect(bestAreaRect, viewportPaint);
        }
        float centerX = (float)(seatsBitmap.getWidth() / 2);
        // (画上面梯形)
        Path trapezoidPath = new Path();
        // The trapezoid's top edge runs from one eighth to seven eighths of the width at 4 dp;
        // each end narrows by the stroke width down to 9 dp.
        trapezoidPath.moveTo(xWidth / 8, dpToPx(4.0F));
        trapezoidPath.lineTo(xWidth / 8 * 7, dpToPx(4.0F));
        trapezoidPath.lineTo(xWidth / 8 * 7 - dpToPx(STROKE_WIDTH_DP), dpToPx(9.0F));
        trapezoidPath.lineTo(xWidth / 8+ dpToPx(STROKE_WIDTH_DP), dpToPx(9.0F));
        trapezoidPath.lineTo(xWidth / 8, dpToPx(4.0F));
        Paint trapezoidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trapezoidPaint.setStyle(Paint.Style.STROKE);
        trapezoidPaint.setStrokeWidth(1);
        trapezoidPaint.setColor(-16735776);
        seatsCanvas.drawPath(trapezoidPath, trapezoidPaint);

        // Dashed vertical centre line from the trapezoid's lower edge to the bottom of the
        // overview. linePath is shared with drawSeatOutline, so it is reset before each use.
        float h = (float) seatsBitmap.getHeight();
        float lineTopY = (float) dpToPx(9.0F);
        if (linePath == null) {
            linePath = new Path();
        }
        linePath.reset();
        linePath.moveTo(centerX, lineTopY);
        linePath.lineTo(centerX, h);
        seatsCanvas.drawPath(linePath, thumbnailOutlinePaint);
    }

    /**
     * Rebuilds the overview first if either bitmap is missing or recycled, for example after
     * release. It then clears the thumbnail, copies the static layer and adds a rectangle for the
     * visible region.
     */
    protected void drawViewportIndicator() {
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled() || seatsBitmap == null || seatsBitmap.isRecycled()) {
            buildThumbnail();
        }
        thumbnailBitmap.eraseColor(0);
        thumbnailCanvas.drawBitmap(seatsBitmap, 0.0f, 0.0f, null);
        int topPadding = dpToPx(13.0F);
        RectF thumbnailAreaRectF = new RectF(0.0F, topPadding, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight());
        //(盘面点位置：左上原点位置)
        Rect oldRect = new Rect(0, 0, seatMap.mSeatsWidth, this.seatMap.mSeatsHeight);
        RectF newRect = new RectF(oldRect);
        matrix.mapRect(newRect);
        // The view edges 0 and viewWidth are expressed as fractions of the mapped seat area and
        // scaled to the thumbnail. A mapped area at left -500 with width 2000, a 1000 px view and
        // a 400 px thumbnail area give left 100 and right 300.
        float left = (0.0F - newRect.left) / newRect.width() * thumbnailAreaRectF.width();
        float top = (0.0F - newRect.top) / newRect.height() * thumbnailAreaRectF.height() + topPadding;
        float right = (viewWidth - newRect.left) / newRect.width() * thumbnailAreaRectF.width();
        float bottom = (viewHeight - newRect.top) / newRect.height() * thumbnailAreaRectF.height() + topPadding;
        // Clamps the rectangle inside the thumbnail area, one pixel in from its right and bottom
        // edges.
        left = Math.max(0.0F, left);
        top = Math.max(thumbnailAreaRectF.top, top);
        right = Math.min(thumbnailAreaRectF.right - 1.0F, right);
        bottom = Math.min(thumbnailAreaRectF.bottom - 1.0F, bottom);
        RectF viewportRect = new RectF(left, top, right, bottom);
        thumbnailCanvas.drawRect(viewportRect, this.thumbnailViewportPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawSeats(canvas);
        canvas.restore();
        drawRowLabels(canvas);
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    /**
     * Marks a refresh as pending, composes the thumbnail if it is missing and hands it to the
     * listener. The previous pair is recycled only when a listener exists and received a bitmap.
     */
    final void refreshThumbnail() {
        // 计时等待模式
        thumbnailPending = true;
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
            drawViewportIndicator();
        }

        if (thumbnailListener != null && thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailListener.onThumbnailReady(thumbnailBitmap, true);
            if (oldSeatsBitmap != null && !oldSeatsBitmap.isRecycled()) {
                oldSeatsBitmap.recycle();
            }
            if (oldThumbnailBitmap != null && !oldThumbnailBitmap.isRecycled()) {
                oldThumbnailBitmap.recycle();
            }
        }

        // Drops every callback and message queued on this handler. Rapid calls therefore leave one
        // ThumbnailRefreshTask, posted 700 ms after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ThumbnailRefreshTask(this), REFRESH_DELAY_MS);
    }

    /**
     * Returns false without drawing until a map is set and onSizeChanged has given the view a
     * nonzero size.
     */
    public boolean drawSeats(Canvas canvas) {
        if (seatMap == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        } else {
            // erase background
            canvas.drawColor(0);

            List<FlagSeatMo> seatMosTemp = seatMap.oneSeats;
            // The guides go first so the seat bitmaps paint over them.
            this.drawSeatOutline(canvas, seatMap.seatWidth);

            int size = seatMosTemp.size();
            for (int i = 0; i < size; i++) {
                drawSeat(canvas, seatMosTemp.get(i));
            }
            return true;
        }
    }

    /**
     * Draws the dashed centre line and, when enabled, the best-area outline in seat space, so both
     * scale and pan with the seats.
     */
    private void drawSeatOutline(Canvas canvas, int seatWidth) {
        // (画下面直线)
        float centerX = (float)dpToPx((float)(seatMap.maxLeftPx + seatMap.minLeftPx + seatWidth)* seatMap.seatSizeScaleRatio + LOVER_SEAT_OFFSET_DP) * 0.5F;
        // The line runs from the top to one seat width below the lowest seat position.
        float maxTopPx = dpToPx((float)(seatMap.maxTopPx + seatWidth)) * seatMap.seatSizeScaleRatio;
        if (linePath == null) {
            linePath = new Path();
        }
        linePath.reset();
        linePath.moveTo(centerX, 0);
        linePath.lineTo(centerX, maxTopPx);
        linePath.close();
        canvas.drawPath(linePath, dashedPaint);
        // draw the rectangle showing the best seat region
        if(seatMap.isDrawBestArea && seatMap.bestArea != null){
            RectF r = new RectF();
            r.left = dpToPx(seatMap.bestArea.left);
            r.top = dpToPx(seatMap.bestArea.top);
            r.right = dpToPx(seatMap.bestArea.right);
            r.bottom = dpToPx(seatMap.bestArea.bottom);
            canvas.drawRoundRect(r, dpToPx(CORNER_RADIUS_DP), dpToPx(CORNER_RADIUS_DP), bestAreaPaint);
        }

    }

    /**
     * Picks a bitmap by status and kind. Statuses -1 and 0 use sold bitmaps, 1 and 3 use sale
     * bitmaps, and 2 uses selected bitmaps. Gold is checked before lover, status 2 has no gold
     * variant, and any other status draws nothing. Always returns true.
     */
    public boolean drawSeat(Canvas canvas, FlagSeatMo seatMo) {
        switch (seatMo.getStatus()) {
            case -1:
            case 0:
                if (seatMo.isGold()) {
                    drawSeatBitmap(canvas, goldSoldBitmap, seatMo);
                } else if (seatMo.isLover()) {
                    drawSeatBitmap(canvas, loverSoldBitmap, seatMo);
                } else {
                    drawSeatBitmap(canvas, seatSoldBitmap, seatMo);
                }
                break;
            case 1: // 空位;
            case 3:
                if (seatMo.isGold()) {
                    drawSeatBitmap(canvas, goldSaleBitmap, seatMo);
                } else if (seatMo.isLover()) {
                    drawSeatBitmap(canvas, loverEmptyBitmap, seatMo);
                } else {
                    drawSeatBitmap(canvas, seatSaleBitmap, seatMo);
                }
                break;
            case 2: // 被选中的位置
                if (seatMo.isLover()) {
                    drawSeatBitmap(canvas, loverSelectedBitmap, seatMo);
                } else {
                    drawSeatBitmap(canvas, seatSelectedBitmap, seatMo);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Paints one overview cell on seatsCanvas, which buildThumbnail must have bound. The selection
     * paths call it to recolour a single cell without a rebuild.
     */
    private void drawThumbnailSeat(FlagSeatMo seatMo) {
        int topPaddingInThumbnail = dpToPx(13.0F);
        RectF seatThumbnailRectF;
        if (seatMo.isLover()) {//情侣位(<->)
            // Cells are 4 dp high, 10 dp wide for a lover seat and 4 dp otherwise. All are scaled
            // by thumbnailRatio and pushed down by the 13 dp top band.
            seatThumbnailRectF = new RectF(dpToPx(seatMo.thumbLeft) * thumbnailRatio, dpToPx(seatMo.thumbTop) * thumbnailRatio + topPaddingInThumbnail, (dpToPx(seatMo.thumbLeft) + dpToPx(10)) * thumbnailRatio, (dpToPx(seatMo.thumbTop) + dpToPx(4)) * thumbnailRatio + topPaddingInThumbnail);
        } else {
            seatThumbnailRectF = new RectF(dpToPx(seatMo.thumbLeft) * thumbnailRatio, dpToPx(seatMo.thumbTop) * thumbnailRatio + topPaddingInThumbnail, (dpToPx(seatMo.thumbLeft) + dpToPx(4)) * thumbnailRatio, (dpToPx(seatMo.thumbTop) + dpToPx(4)) * thumbnailRatio + topPaddingInThumbnail);
        }
        boolean isBestAreaSeat = false;
        // A cell counts as best-area only if it lies entirely inside bestAreaRect.
        if (bestAreaRect != null && seatMap.isDrawBestArea) {
            isBestAreaSeat = seatThumbnailRectF.top >= bestAreaRect.top
                    && seatThumbnailRectF.left >= bestAreaRect.left
                    && seatThumbnailRectF.right <= bestAreaRect.right
                    && seatThumbnailRectF.bottom <= bestAreaRect.bottom;
        }
        // Statuses -1 and 0 share one colour, 1 and 3 get the best-area tint or white, and 2 has
        // its own colour. Any other status keeps the shared paint's previous colour.
        switch (seatMo.getStatus()) {
            case -1:
                seatPaint.setColor(0xFFF44336);
                break;
            case 1: // 空位;
                if (isBestAreaSeat) {
                    seatPaint.setColor(0xFFED9B9E);
                } else {
                    seatPaint.setColor(Color.WHITE);
                }
                break;
            case 2: // 被选中的位置
                seatPaint.setColor(0xFF4CAF50);
                break;
            case 0:
                seatPaint.setColor(0xFFF44336);
                break;
            case 3:
                if (isBestAreaSeat) {
                    seatPaint.setColor(0xFFED9B9E);
                } else {
                    seatPaint.setColor(Color.WHITE);
                }
                break;
            default:
                break;
        }
        seatsCanvas.drawRect(seatThumbnailRectF, seatPaint);
    }

    /**
     * The bitmap goes at the seat's dp position converted to pixels, in seat space; the caller's
     * canvas carries the matrix.
     */
    private void drawSeatBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo seatMo) {
        canvas.drawBitmap(bitmap, dpToPx(seatMo.left), dpToPx(seatMo.top), null);
        // Only selected seats get their name drawn on top, in two lines.
        if (seatMo.getStatus() == 2) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setAntiAlias(true);
                textPaint.setColor(Color.WHITE);
                textPaint.setFilterBitmap(true);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(1);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
                textPaint.setTextSize(seatSaleBitmap.getWidth() / 4);
            } else {
                textPaint.setTextSize(dpToPx(DEFAULT_TEXT_SIZE_DP) / 4);
            }

            // Line height of the label font; the two lines sit half of it above and below the
            // seat's vertical centre.
            FontMetrics fm = textPaint.getFontMetrics();
            int textWidth = (int) Math.ceil(fm.bottom - fm.top);
            // A lover seat shows its own name on its first half and its partner's name one seat
            // width plus 8 dp further right.
            if (seatMo.isLover()) {
                int leftLeftTextX = dpToPx(seatMo.left + (float) seatMap.seatWidth / 2);
                int rightLeftTextX = dpToPx(seatMo.left + (float) seatMap.seatWidth / 2 * 3 + TEXT_GAP_DP);
                int leftLeftTextY = dpToPx(seatMo.top + (float) seatMap.seatWidth / 2) - textWidth / 2;
                int leftRightTextY = dpToPx(seatMo.top + (float) seatMap.seatWidth / 2) + textWidth / 2;
                // The name, with area words removed, is split at the row string resource. Only an
                // exact two-part result is drawn: the first part plus the row string, over the
                // remainder. String.split treats the resource text as a regular expression.
                String[] rowNumArr = removeAreaWords(seatMo.seatMo.name).split(getContext().getString(SeatResources.SeatStrings.row));
                if (rowNumArr.length == 2) {
                    canvas.drawText(rowNumArr[0] + getContext().getString(SeatResources.SeatStrings.row), leftLeftTextX, leftLeftTextY, textPaint);
                    canvas.drawText(rowNumArr[1], leftLeftTextX, leftRightTextY, textPaint);
                }
                if (seatMo.getLoverFlagSeatMo() != null) {
                    String[] loverRownumArr = removeAreaWords(seatMo.getLoverFlagSeatMo().seatMo.name).split(getContext().getString(SeatResources.SeatStrings.row));
                    if (loverRownumArr.length == 2) {
                        canvas.drawText(loverRownumArr[0] + getContext().getString(SeatResources.SeatStrings.row), rightLeftTextX, leftLeftTextY, textPaint);
                        canvas.drawText(loverRownumArr[1], rightLeftTextX, leftRightTextY, textPaint);
                    }
                }
            } else {
                String[] rowNumArr = removeAreaWords(seatMo.seatMo.name).split(getContext().getString(SeatResources.SeatStrings.row));
                if (rowNumArr.length == 2) {
                    int leftTextX = dpToPx(seatMo.left + (float) seatMap.seatWidth / 2);
                    int leftLeftTextY = dpToPx(seatMo.top + (float) seatMap.seatWidth / 2) - textWidth / 2;
                    int leftRightTextY = dpToPx(seatMo.top + (float) seatMap.seatWidth / 2) + textWidth / 2;
                    canvas.drawText(rowNumArr[0] + getContext().getString(SeatResources.SeatStrings.row), leftTextX, leftLeftTextY, textPaint);
                    canvas.drawText(rowNumArr[1], leftTextX, leftRightTextY, textPaint);
                }
            }
        }
    }
    /**
     * Removes four area-word string resources from a seat name, leaving the row and seat parts for
     * splitting.
     */
    private String removeAreaWords(String rowName) {
        return rowName.replace(getContext().getString(SeatResources.SeatStrings.common_area), "")
                .replace(getContext().getString(SeatResources.SeatStrings.upper_half), "")
                .replace(getContext().getString(SeatResources.SeatStrings.upstairs), "")
                .replace(getContext().getString(SeatResources.SeatStrings.downstairs), "");
    }

    /**
     * Draws in view space: a rounded strip at the left margin and one label per row. Each label
     * sits at the mapped vertical centre of that row's reference seat.
     */
    private void drawRowLabels(Canvas canvas) {
        if (seatMap == null || seatMap.oneSeats == null || seatMap.oneSeats.size() == 0) {
            return;
        }
        // values[4] is the vertical scale and values[5] the vertical translation; together they
        // fit the strip to the mapped chart height.
        float[] values = new float[9];
        matrix.getValues(values);
        // Text size is the scaled seat width taken as raw pixels. The strip width is the measured
        // width of "0 0" at that size.
        rowLabelBackgroundPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        float rowNumberBitmapWidth = rowLabelBackgroundPaint.measureText("0 0") ;
        rowLabelTextPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        float seatWidthPx = dpToPx(seatMap.seatWidth);
        float scaledSeatWidthPx = seatMap.seatSizeScaleRatio * seatWidthPx;
        float dpToPxLeft = dpToPx(TEXT_GAP_DP);
        FontMetrics fm = rowLabelTextPaint.getFontMetrics();
        // Offset that places the baseline so the text's visual middle sits on the target y.
        float textUpHeight = -(fm.ascent + fm.descent) / 2;

        RectF labelRectF = new RectF();
        labelRectF.set(dpToPxLeft, values[5], dpToPxLeft + rowNumberBitmapWidth, values[5] + values[4] * seatMap.mSeatsHeight);
        // A corner radius of half the strip width gives round ends.
        canvas.drawRoundRect(labelRectF, rowNumberBitmapWidth/2, rowNumberBitmapWidth/2, rowLabelBackgroundPaint);
        int count = seatMap.rowNumList.size();
        for (int i = 0; i < count; ++i) {
            FlagSeatMo seatMo = seatMap.rowNumList.get(i);
            // Rows without a reference seat are skipped.
            if (seatMo == null) {
                continue;
            }
            float left, top;
            left = dpToPx(seatMo.left);
            top = dpToPx(seatMo.top);
            labelRectF.set(left, top, left + scaledSeatWidthPx, top + scaledSeatWidthPx);
            matrix.mapRect(labelRectF);
            canvas.drawText(seatMo.rowName, dpToPxLeft + rowNumberBitmapWidth / 2 , labelRectF.centerY() + textUpHeight, rowLabelTextPaint);
        }
    }

    /**
     * Pans in view pixels after the existing transform, with no bounds check; panAndClamp adds
     * one.
     */
    private void panBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /**
     * Scales about (centerX, centerY) without passing the hard limits. At or past a limit, a zoom
     * further that way is ignored, and an overshoot is scaled back onto the limit about the same
     * point. At 0.42 with scale 0.9 the zoom would be 0.378, so a second factor of 0.4 / 0.378
     * (about 1.058) brings it to 0.4.
     */
    void zoomAt(float scale, float centerX, float centerY) {
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[0] <= hardMinScale && scale < 1.0F || values[0] >= hardMaxScale && scale > 1.0F) {
            // if the scale is too small or too large, will not do anything
            return;
        } else {
            // if the scale is about to be too small or too large in next operation, do fix
            matrix.postTranslate(-centerX, -centerY);
            matrix.postScale(scale, scale);
            matrix.postTranslate(centerX, centerY);
            matrix.getValues(values);
            if (values[0] <= hardMinScale && scale < 1.0F) {
                float correctCoefficient = hardMinScale / values[0];
                matrix.postTranslate(-centerX, -centerY);
                matrix.postScale(correctCoefficient, correctCoefficient);
                matrix.postTranslate(centerX, centerY);
            } else if (values[0] >= hardMaxScale && scale > 1.0F) {
                float correctCoefficient = hardMaxScale / values[0];
                matrix.postTranslate(-centerX, -centerY);
                matrix.postScale(correctCoefficient, correctCoefficient);
                matrix.postTranslate(centerX, centerY);
            }
            return;
        }
    }

    /**
     * Animates from the current zoom to targetScale over 300 ms; callers set targetScale and the
     * focus fields first.
     */
    private void animateScaleSnap() {
        float[] values = new float[9];
        matrix.getValues(values);
        float currentScale = values[0];
        scaleValue.setValue(currentScale);
        scaleAnimator.configure(scaleValue, currentScale, targetScale, 300L);
        scaleAnimator.start();
    }

    /**
     * Both animated values restart at 0 and run for 200 ms. Only the X animator is started, with
     * the Y animator linked to it.
     */
    public void animateTo(float startX, float endX, float startY, float endY) {
        translateXValue.setValue(0.0F);
        translateYValue.setValue(0.0F);
        int animationDuration = 200;
        translateAnimator.configure(translateXValue, startX, endX, animationDuration);
        translateYAnimator.configure(translateYValue, startY, endY, animationDuration);
        translateAnimator.setLinkedAnimator(translateYAnimator);
        translateAnimator.start();
    }

    /**
     * Applies a pan, then checks the mapped seat area against margins at 4 % and 96 % of the view
     * and animates any correction.
     */
    private void panAndClamp(float dx, float dy) {
        panBy(dx, dy);
        if (!touchDisabled) {
            // right,bottom border
            float[] translations = new float[9];
            matrix.getValues(translations);
            float[] offsetArray = new float[] {
                    seatMap.mSeatsWidth / 2, seatMap.mSeatsHeight / 2};
            matrix.mapPoints(offsetArray);
            RectF seatRectF = new RectF(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
            matrix.mapRect(seatRectF);
            float dX = 0F, dY = 0F;

            // Content narrower than the view is kept between the 4 % and 96 % lines. In a 1000 px
            // view, a right edge at 980 gives a dX of -20.
            if (seatRectF.width() < viewWidth) {
                if (seatRectF.right > viewWidth * 0.96F) {
                    // left to right
                    dX = viewWidth * 0.96F - seatRectF.right;
                } else if (seatRectF.left < viewWidth * 0.04F) {
                    // right to left
                    dX = viewWidth * 0.04F - seatRectF.left;
                }
            } else {
                // Wider content is corrected only when its right edge has moved inside the 96 %
                // line while the left is off screen, or its left edge inside the 4 % line.
                if (seatRectF.right <= viewWidth * 0.96F && seatRectF.left < 0) {
                    // left to right
                    dX = viewWidth * 0.96f - seatRectF.right;
                } else if (seatRectF.left >= viewWidth * 0.04F && seatRectF.right > 0) {
                    // right to left
                    dX = viewWidth * 0.04f - seatRectF.left;
                }
            }

            if (seatRectF.height() < viewHeight) {
                if (seatRectF.bottom > viewHeight * 0.96F) {
                    // bottom to top
                    dY = viewHeight * 0.96F - seatRectF.bottom;
                } else if (seatRectF.top < viewHeight * 0.04F) {
                    // top to bottom
                    dY = viewHeight * 0.04F - seatRectF.top;
                }
            } else {
                // Content taller than the view is tested at the bottom first, then the top, with
                // no off-screen condition.
                if (seatRectF.bottom <= viewHeight * 0.96F) {
                    //bottom to top
                    dY = viewHeight * 0.96F - seatRectF.bottom;
                } else if (seatRectF.top >= viewHeight * 0.04F) {
                    //top to bottom
                    dY = viewHeight * 0.04F - seatRectF.top;
                }
            }

            // Nothing is animated when both corrections are zero.
            if (dX != 0f || dY != 0f) {
                animateTo(0, dX, 0, dY);
            }
        }
    }

    /**
     * Snaps the zoom back into the soft range over 200 ms after a gesture; inside the range it
     * does nothing. Zero marks "no change", since with a positive baseScale neither limit is 0.
     */
    private void clampScale() {
        float newTargetScale = 0.0F;
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[0] < minScale) {
            newTargetScale = minScale;
        } else if (values[0] > maxScale) {
            newTargetScale = maxScale;
        }

        if (newTargetScale != 0.0F) {
            targetScale = newTargetScale;
            float currentScale = values[0];
            scaleValue.setValue(currentScale);
            scaleAnimator.configure(scaleValue, currentScale, targetScale, 200L);
            scaleAnimator.start();
        }
    }

    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
    }

    public void setAddSeatInterceptor(AddSeatInterceptor addSeatInterceptor) {
        this.addSeatInterceptor = addSeatInterceptor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a map the event is not consumed. When touch is disabled, View's default handling
        // runs and the overview is not refreshed.
        if (seatMap == null || seatMap.oneSeats == null) {
            return false;
        } else if (touchDisabled) {
            return super.onTouchEvent(event);
        } else {
            // Squared touch slop, compared with squared distances so no square root is needed.
            int condition = viewConfig.getScaledTouchSlop() * viewConfig.getScaledTouchSlop();
            float currentX = event.getX();
            float currentY = event.getY();
            // Actions are MotionEvent codes after masking with 255 (ACTION_MASK): 0 down, 1 up, 2
            // move, 3 cancel, 5 extra pointer down, 6 pointer up.
            switch (event.getAction() & 255) {
                // Down records the start point for both tap detection and panning.
                case 0:
                    isDragging = false;
                    startX = currentX;
                    lastX = currentX;
                    startY = currentY;
                    lastY = currentY;
                    break;
                case 1:
                case 3:
                    // If the finger ended at least a slop away from the down point, this is a drag
                    // end. The last movement is applied with edge correction, then the zoom snaps
                    // if a pinch took place.
                    if (squaredDistance(startX, startY, currentX, currentY) >= condition) {
                        if (lastX != -1.0F && lastY != -1.0F) {
                            panAndClamp(event.getX() - lastX, event.getY() - lastY);
                        }
                        focusX = pinchCenterX;
                        focusY = 0;
                        // A pinch centre of -1 means no pinch was recorded during this gesture.
                        if (pinchCenterX != -1.0F && pinchCenterY != -1.0F) {
                            float[] mValues = new float[] {
                                    seatMap.mSeatsWidth / 2, seatMap.mSeatsHeight / 2};
                            matrix.mapPoints(mValues);
                            clampScale();
                        }
                    } else if (!isDragging) { // is not a drag event
                        if (event.getPointerCount() > 1) {
                            return true;
                        }
                        selectSeatAt(event);
                        isDragging = false;
                    }
                    lastX = currentX;
                    lastY = currentY;
                    // Resets the pinch centre to the -1 marker for the next gesture.
                    pinchCenterX = -1.0F;
                    pinchCenterY = -1.0F;
                    break;
                case 2:
                    // Pinch changes of more than 5 px are damped to 30 %: 200 to 220 px is ratio
                    // 1.1, giving scale 1.03. The pivot is the pinch's x with y 0, so content at
                    // the view's top edge keeps its y.
                    if (event.getPointerCount() > 1) { // pinch zoom
                        recordPinchCenter(event);
                        pinchCurrentDistance = pinchDistance(event);
                        if (Math.abs(pinchCurrentDistance - pinchStartDistance) > 5.0F) {
                            float coefficient = 0.3F;
                            float scale = (pinchCurrentDistance / pinchStartDistance - 1) * coefficient + 1f;
                            zoomAt(scale, pinchCenterX, 0f);
                            // The baseline moves on, so each step scales by the change since the
                            // last applied step rather than since the pinch began.
                            pinchStartDistance = pinchCurrentDistance;

                            postInvalidate();
                        }
                    } else {
                        // A single-finger pan applies only once the finger is a slop away from the
                        // last applied point, so slow movement is applied in slop-sized steps. The
                        // lastX test blocks panning after a pointer up until the next down.
                        if (lastX >= 0 && lastY >= 0 && squaredDistance(currentX, currentY, lastX, lastY) >= condition) {
                            isDragging = true;
                            float dx = currentX - lastX;
                            float dy = currentY - lastY;
                            panBy(dx, dy);
                            this.postInvalidate();
                            lastX = currentX;
                            lastY = currentY;
                        }
                    }
                    break;
                case 5:
                    // A second finger down records the starting distance and centre of the pinch.
                    pinchStartDistance = pinchDistance(event);
                    recordPinchCenter(event);
                    break;
                case 6:
                    // Clears the last point so a remaining finger does not pan from a stale
                    // position.
                    lastX = -1.0F;
                    lastY = -1.0F;
                    break;
            }
        }
        // Every event that gets past the switch recomposes the overview and schedules a refresh.
        drawViewportIndicator();
        refreshThumbnail();
        return true;
    }

    /**
     * Hit-tests the tap against each seat's mapped rectangle, twice as wide for lover seats, and
     * acts on the first match.
     */
    public void selectSeatAt(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[] values = new float[9];
        matrix.getValues(values);
        float seatWidthPx = dpToPx(seatMap.seatWidth);
        FlagSeatMo clickSeatMo = null;
        List<FlagSeatMo> visibleSeats = seatMap.oneSeats;
        int count = visibleSeats.size();
        RectF newRect = new RectF();
        for (int i = 0; i < count; i++) {
            clickSeatMo = visibleSeats.get(i);
            float left, top;
            left = dpToPx(clickSeatMo.left);
            top = dpToPx(clickSeatMo.top);
            if (clickSeatMo.isLover()) {
                newRect.set(left, top, left + seatWidthPx * 2, top + seatWidthPx);
            } else {
                newRect.set(left, top, left + seatWidthPx, top + seatWidthPx);
            }

            if (debugMatrix) {
                float[] debugValues = new float[9];
                matrix.getValues(debugValues);
            }
            matrix.mapRect(newRect);
            if (newRect.contains(x, y)) {
                // An interceptor returning true cancels the tap before any status change or
                // overview refresh.
                if (touchInterceptor != null) {
                    if (touchInterceptor.onIntercept()) {
                        return;
                    }
                }
                switch (clickSeatMo.getStatus()) {
                    case -1:
                    case 0:
                        // Statuses -1 and 0 cannot be chosen; only a toast is shown.
                        Toast.makeText(getContext(), getContext().getString(SeatResources.SeatStrings.seat_has_been_chosen_tips), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                    case 3:
                        // a seat in state 3 only becomes selectable once the cancel restriction time has passed
                        if (clickSeatMo.getStatus() == 3 && (seatMap.cancelRestriction == -1 || System.currentTimeMillis() + seatMap.timeOffset < seatMap.cancelRestriction)) {
                            notifyMessage(String.valueOf(clickSeatMo.seatMo.levelNumber));
                            break;
                        }
                        // select normal seat
                        if (getRealSelectSeatNum() + clickSeatMo.getSeatMoNum() > seatMap.maxSelectNum) {
                            Toast.makeText(getContext(), getContext().getString(SeatResources.SeatStrings.most_optional) + seatMap.maxSelectNum +
                                    getContext().getString(SeatResources.SeatStrings.one_position), Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            // A seat already in the list is never added twice. The interceptor
                            // sees the current count before the seat changes status.
                            if (!this.selectedSeats.contains(clickSeatMo) && this.addSeatInterceptor.onAddSeat(clickSeatMo, this.getRealSelectSeatNum())) {
                                clickSeatMo.setStatus(2);
                                this.selectedSeats.add(clickSeatMo);
                                this.notifySelectionChanged();
                            }
                        }
                        break;
                    case 2:
                        // cancel seat select
                        clickSeatMo.setStatus(1);
                        if (this.selectedSeats.contains(clickSeatMo)) {
                            this.selectedSeats.remove(clickSeatMo);
                            notifySelectionChanged();
                        }
                        break;
                }
                break;
            }
        }

        // clickSeatMo holds the matched seat or, when nothing matched, the last seat examined; its
        // cell is repainted either way.
        float[] values2 = new float[9];
        matrix.getValues(values2);
        if (clickSeatMo != null) {
            drawThumbnailSeat(clickSeatMo);
        }
        refreshThumbnail();
        // If the zoom is more than 0.2 away from baseScale, the view animates back to it around
        // the tap point; otherwise a redraw is enough.
        if (Math.abs(values2[0] - baseScale) > 0.2F) {
            centerViewportAt(event.getX(), event.getY());
        } else {
            postInvalidate();
        }
    }

    /**
     * needUpdate true turns any positive status into 0, which draws as sold; false sets status 1.
     * The selection list and listeners are left untouched.
     */
    public void setSeatAvailability(FlagSeatMo seatMo, boolean needUpdate) {
        if (seatMap != null && seatMap.oneSeats != null) {
            if (needUpdate) {
                if (seatMo.getStatus() > 0) {
                    seatMo.setStatus(0);
                    postInvalidate();
                }
                return;
            }
            if (seatMo.getStatus() != 1) {
                seatMo.setStatus(1);
                postInvalidate();
            }
        }
    }

    //把该座位选中
    public void selectSeat(FlagSeatMo seatMo) {
        // Swaps the argument for the map's own instance with the same seatId, so the status change
        // is the one drawing sees. With no match the argument itself is used.
        List<FlagSeatMo> visibleSeats =  seatMap.oneSeats;
        for (FlagSeatMo seat : visibleSeats) {
            if (seatMo.seatMo.seatId.equals(seat.seatMo.seatId)) {
                seatMo = seat;
                break;
            }
        }
        // Only a status-1 seat is selected; any other status leaves everything unchanged.
        if (seatMo.getStatus() == 1) {
            seatMo.setStatus(2);
            if (!selectedSeats.contains(seatMo)) {
                selectedSeats.add(seatMo);
                this.notifySelectionChanged();
            }
            drawThumbnailSeat(seatMo);
            refreshThumbnail();
            float[] values = new float[9];
            matrix.getValues(values);
            // Uses the same recentre rule as a tap, but resetViewport snaps around the view's
            // centre.
            if (Math.abs(values[0] - baseScale) <= 0.2F) {
                postInvalidate();
            } else {
                resetViewport();
            }
        }
    }

    /**
     * Passes the live list, so listeners see later changes unless they copy it.
     */
    private void notifySelectionChanged() {
        int seatNum = getRealSelectSeatNum();
        Iterator iterator = this.selectListeners.iterator();
        while(iterator.hasNext())  {
            ((SeatTable.SelectionListener)iterator.next()).onSelectionChanged(selectedSeats, seatNum);
        }
    }

    private void notifyMessage(String message) {
        Iterator iterator = this.selectListeners.iterator();

        while (iterator.hasNext()) {
            ((SeatTable.SelectionListener) iterator.next()).onMessage(message);
        }

    }

    /**
     * Sums getSeatMoNum over the selection, so one entry can count as more than one seat.
     */
    public int getRealSelectSeatNum() {
        int size = selectedSeats.size();
        int totalNum = 0;
        for (int i = 0; i < size; i++) {
            totalNum += selectedSeats.get(i).getSeatMoNum();
        }
        return totalNum;
    }

    /**
     * Reads pointers 0 and 1, so the event needs at least two pointers.
     */
    private void recordPinchCenter(MotionEvent event) {
        pinchCenterX = (event.getX(0) + event.getX(1)) / 2;
        pinchCenterY = (event.getY(0) + event.getY(1)) / 2;
    }

    private float squaredDistance(float x1, float y1, float x2, float y2) {
        float deltaX = x1 - x2;
        float deltaY = y1 - y2;
        return (float)(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * Euclidean distance between the first two pointers; like recordPinchCenter it needs two
     * pointers.
     */
    private float pinchDistance(MotionEvent event) {
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return Double.valueOf(Math.sqrt((double)(deltaX * deltaX + deltaY * deltaY))).floatValue();
    }

    /**
     * Seat sizes come from the decoded bitmaps, so they are in pixels.
     */
    public int getSeatWidth() {
        return seatSaleBitmap.getWidth();
    }

    public int getSeatHeight() {
        return seatSaleBitmap.getHeight();
    }

    public int getLoverSeatWidth() {
        return loverEmptyBitmap.getWidth();
    }

    public int getLoverSeatHeight() {
        return loverEmptyBitmap.getHeight();
    }

    public int getGoldSeatWidth() {
        return goldSaleBitmap.getWidth();
    }

    public int getGoldSeatHeight() {
        return goldSaleBitmap.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // After a real resize with a recorded touch point, the last touched area is kept visible.
        // The first layout, or a call with unchanged size, fits the chart instead.
        if (w != 0 && h != 0 && oldw != 0 && oldh != 0 && (w != oldw || h != oldh)) {
            if (lastX > 0 && lastY > 0) {
                float[] values = new float[9];
                matrix.getValues(values);
                // With exactly one selected seat, any running scale snap stops. The touched seat's
                // bottom is estimated as lastY plus one scaled seat width: height 1200, lastY
                // 1150, seat width 60 at scale 1 gives 1210, so the chart animates up by 10.
                if (selectedSeats.size() == 1) {
                    scaleAnimator.stop();
                    if (Math.abs(values[0] - baseScale) > 0.2F) {
                        float newPositionBottomY = lastY + seatMap.seatWidth * values[0];
                        if (newPositionBottomY > h) {
                            panBy(0, h - (lastY + seatMap.seatWidth * values[0]));
                        }
                        centerViewportAt(lastX, newPositionBottomY);
                    } else if (lastY + seatMap.seatWidth * values[0] > h) {
                        animateTo(0, 0, 0, h - (lastY + seatMap.seatWidth * values[0]));
                    }
                } else {
                    // Otherwise, if space has opened below the chart and its top is cut off by
                    // more than that space, the chart slides down until its bottom meets the
                    // view's bottom.
                    RectF seatRectF = new RectF(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
                    matrix.mapRect(seatRectF);
                    if (h - seatRectF.bottom > 0 && seatRectF.top < 0) {
                        if (Math.abs(seatRectF.top) > h - seatRectF.bottom) {
                            animateTo(0, 0, 0, h - seatRectF.bottom);
                        }
                    }
                }
            }
        } else {
            fitMatrixToView();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Replaces the map, resets pan and zoom, rebuilds the overview and empties the selection list
     * without changing any seat status.
     */
    public void setSeatsMap(FlagSeatMap seatsMap) {
        if (seatsMap != null) {
            this.seatMap = seatsMap;
            this.onMapChanged(seatsMap);
            if (selectedSeats != null) {
                selectedSeats.clear();
            }
            this.postRefreshIfNeeded(false);
        }
    }

    /**
     * Like setSeatsMap, and it also empties the selection list. keepSelection only adds a
     * DelayedRedrawTask posted 800 ms after a successful fit.
     */
    public void setSeatsMapKeepSelection(FlagSeatMap seatsMap, boolean keepSelection) {
        if (seatsMap != null) {
            seatMap = seatsMap;
            onMapChanged(seatsMap);
            if (this.selectedSeats != null) {
                selectedSeats.clear();
            }

            postRefreshIfNeeded(keepSelection);
        }
    }

    /**
     * Fits and redraws; the delayed task is posted only when the fit succeeded and keepSelection
     * is set.
     */
    private synchronized void postRefreshIfNeeded(boolean keepSelection) {
        if (invalidateIfFitted() && keepSelection) {
            postDelayed(new DelayedRedrawTask(this), 800L);
        }
    }

    /**
     * Returns false without redrawing while the map or the view size is not ready.
     */
    private boolean invalidateIfFitted() {
        if (fitMatrixToView()) {
            postInvalidate();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Recycles the four overview bitmaps; a later drawViewportIndicator rebuilds them because it
     * checks isRecycled. System.gc is only a request to the runtime.
     */
    public void release() {
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.recycle();
        }

        if (seatsBitmap != null && !seatsBitmap.isRecycled()) {
            seatsBitmap.recycle();
        }

        if (oldSeatsBitmap != null && !oldSeatsBitmap.isRecycled()) {
            oldSeatsBitmap.recycle();
        }

        if (oldThumbnailBitmap != null && !oldThumbnailBitmap.isRecycled()) {
            oldThumbnailBitmap.recycle();
        }
        System.gc();
    }

    /**
     * Centres the chart horizontally at minScale with its top at y 0. It post-multiplies onto the
     * current matrix, so this layout results when the matrix starts at identity, as after
     * onMapChanged. Seats 2000 px wide at 0.6 in a 1080 px view span -60 to 1140.
     */
    private boolean fitMatrixToView() {
        if (seatMap != null && seatMap.mSeatsWidth != 0 && seatMap.mSeatsHeight != 0 && viewWidth != 0 && viewHeight != 0) {
            matrix.postTranslate(-seatMap.mSeatsWidth / 2, 0);
            matrix.postScale((float)minScale, (float)minScale);
            matrix.postTranslate((float)(viewWidth / 2), 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Snaps the zoom back to baseScale around the view centre.
     */
    public void resetViewport() {
        targetScale = baseScale;
        focusX = viewWidth / 2;
        focusY = viewHeight / 2;
        animateScaleSnap();
    }

    /**
     * Snaps the zoom back to baseScale around the given point.
     */
    public void centerViewportAt(float focusX, float focusY) {
        targetScale = baseScale;
        this.focusX = focusX;
        this.focusY = focusY;
        animateScaleSnap();
    }

    /**
     * Clears both overview bitmaps to transparent but keeps them allocated.
     */
    public void clearThumbnails() {
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.eraseColor(0);
        }

        if (seatsBitmap != null && !seatsBitmap.isRecycled()) {
            seatsBitmap.eraseColor(0);
        }

        postInvalidate();
    }

    /**
     * Sets each listed seat with a positive status back to 1, then empties the list and notifies
     * listeners with a count of 0.
     */
    public void clearSelection() {
        int count = selectedSeats.size();
        for (int i = 0; i < count; ++i) {
            if (selectedSeats.get(i).getStatus() > 0) {
                selectedSeats.get(i).setStatus(1);
            }
        }
        selectedSeats.clear();
        postInvalidate();
        notifySelectionChanged();
    }

    /**
     * Rounds dp times screen density to the nearest pixel for positive input: 4 dp at density 2.75
     * gives 11.5, cast to 11 px. Without a context or metrics, a density of 2 is used.
     */
    public int dpToPx(float dp) {
        int px = (int) (dp * 2 + 0.5);
        if (getContext() != null) {
            Resources resources = getContext().getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    float density = metrics.density;
                    px = (int) (dp * density + 0.5f);
                }
            }
        }
        return px;
    }

    /**
     * Listeners are called in the order added, with no duplicate check, so one added twice is
     * called twice.
     */
    public void addSelectionListener(SelectionListener listener) {
        this.selectListeners.add(listener);
    }

    public void setOnThumbnailsListener(ThumbnailListener listener) {
        this.thumbnailListener = listener;
    }

}
