/*
 * Holds the shared state for drawing a seat map as public fields: seat images, paints, a pair of
 * thumbnail bitmaps with their canvases, the view size and a transform matrix. loadBitmaps must
 * run first because it creates the matrix that initWithSeatMap resets. initPaints must run before
 * any thumbnail is built, because the subclass draws with those paints. initWithSeatMap sets the
 * seat map, sizes the text paint from the available-seat image, then calls buildCache and
 * buildOverlay.
 */
package com.prisaro.movie.seat.draw;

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
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.res.SeatDrawables;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

/**
 * 抽象座位绘制类
 */
public abstract class BaseSeatDrawer {
    // UI 常量
    public static final float PADDING_LARGE = 8f;
    public static final float CORNER_RADIUS = 5f;
    public static final float SMALL_GAP = 2f;
    public static final float LABEL_MARGIN = 8f;
    public static final float SEAT_MARGIN = 4f;
    public static final float SEAT_INSET = 4f;
    /**
     * Delay before RefreshTask sends its final thumbnail callback; each refreshHighlight call
     * restarts this wait.
     */
    public static final int REFRESH_DELAY_MS = 700;

    public Context context;
    public SeatTable seatTable;
    public FlagSeatMap seatMap;

    // 位图资源
    public Bitmap availableBitmap;      // 可售
    public Bitmap soldBitmap;           // 已售
    public Bitmap selectedBitmap;       // 已选
    public Bitmap loverEmptyBitmap;     // 情侣区可售
    public Bitmap loverSoldBitmap;      // 情侣区已售
    public Bitmap loverSelectedBitmap;  // 情侣区已选
    /**
     * buildCache creates both thumbnail bitmaps together at the same size, so the overlay can copy
     * the background onto the cache at the origin.
     */
    public Bitmap backgroundBitmap;     // 背景位图
    public Bitmap cacheBitmap;          // 叠加层缓存（视口矩形）

    public Paint textPaint;
    public Paint statusPaint;
    public Paint rowLabelPaint;
    public Paint bestAreaPaint;
    public Paint bestAreaStrokePaint;
    public Paint centerLinePaint;
    public Paint dashedLinePaint;
    public Paint rowLabelBackgroundPaint;
    public Paint viewportPaint;

    public int viewWidth;
    public int viewHeight;

    /**
     * Created in loadBitmaps and reset in initWithSeatMap; buildOverlay and drawRowLabels map
     * content coordinates through it into view coordinates.
     */
    public Matrix matrix;
    public Canvas cacheCanvas;          // 叠加层画布
    public Canvas bitmapCanvas;         // 背景画布
    public Path scratchPath;

    public SeatTable.ThumbnailListener listener;
    public boolean isRefreshing;
    public Handler handler = new Handler();
    /**
     * Shrink factor that buildCache sets when the thumbnail would exceed half the screen width; it
     * is 1 when the thumbnail fits.
     */
    public float fitScale = 1f;

    /**
     * Multiplies the full-size text size, the best-area outline and the row-label positions.
     */
    public float displayScale = 1f;
    public float scaleFactor; // 由 seatWidth 推导
    
    // 设置视图尺寸
    public void setViewSize(int width, int height) {
        // drawAll draws nothing until both values are non-zero, and buildOverlay treats them as
        // the visible area.
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public BaseSeatDrawer(Context context, SeatTable seatTable) {
        this.context = context;
        this.seatTable = seatTable;
    }

    /**
     * 加载位图资源
     */
    public void loadBitmaps() {
        availableBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_sale);
        soldBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_sold);
        selectedBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_selected);
        loverEmptyBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_lover_empty);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_lover_sold);
        loverSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), SeatDrawables.seat_lover_selected);
        // The matrix is only created here, so initWithSeatMap needs this method to have run first.
        matrix = new Matrix();
    }

    /**
     * 初始化画笔和缓冲区
     */
    protected void initWithSeatMap(FlagSeatMap seatMap) {
        this.seatMap = seatMap;
        matrix.reset();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setFilterBitmap(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (availableBitmap != null && !availableBitmap.isRecycled()) {
            // Text size is a quarter of the seat image width, with integer division first: a 90 px
            // image gives 22, then times displayScale.
            textPaint.setTextSize((availableBitmap.getWidth() / 4) * displayScale);
        } else {
            // Without a usable image, a 40 dp width is assumed instead: at density 2 that is 80
            // px, giving 20.
            textPaint.setTextSize((dpToPx(40) / 4) * displayScale);
        }

        // buildCache comes first because the overlay copies the background bitmap that buildCache
        // creates.
        buildCache();
        buildOverlay();
    }

    public void initPaints() {
        int strokeWidth = dpToPx(SMALL_GAP);

        centerLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerLinePaint.setStyle(Style.STROKE);
        centerLinePaint.setStrokeWidth(strokeWidth);
        centerLinePaint.setColor(0xFFC4C6CC);
        float len = dpToPx(7);
        // One shared dash effect gives the centre line and the best-area outline the same 7 dp on,
        // 7 dp off pattern.
        DashPathEffect dpe = new DashPathEffect(new float[] { len, len, len, len }, 1);
        centerLinePaint.setPathEffect(dpe);

        bestAreaStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaStrokePaint.setStyle(Style.STROKE);
        bestAreaStrokePaint.setStrokeWidth(strokeWidth);
        bestAreaStrokePaint.setColor(0xFFFF0000);
        bestAreaStrokePaint.setPathEffect(dpe);

        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setStyle(Style.STROKE);
        dashedLinePaint.setStrokeWidth(2.0F);
        dashedLinePaint.setColor(0xFFC4C6CC);
        DashPathEffect effect = new DashPathEffect(new float[]{6, 6, 6, 6}, 1);
        dashedLinePaint.setPathEffect(effect);

        rowLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelPaint.setTextAlign(Align.CENTER);
        rowLabelPaint.setColor(0xFFFFFFFF);

        rowLabelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelBackgroundPaint.setStyle(Style.FILL);
        rowLabelBackgroundPaint.setColor(0xCC777777);

        statusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        statusPaint.setStyle(Style.FILL);

        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Style.FILL_AND_STROKE);
        bestAreaPaint.setColor(0x77D8292F);

        viewportPaint = new Paint();
        viewportPaint.setColor(Color.RED);
        viewportPaint.setStyle(Style.STROKE);
        viewportPaint.setStrokeWidth(2.0f);
    }

    // 公共缓存管理方法
    public void clearCache() {
        // Erases both thumbnails to transparent but keeps them allocated, then asks the seat table
        // to redraw.
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.eraseColor(Color.TRANSPARENT);
        }
        seatTable.postInvalidate();
    }

    public void recycleBitmaps() {
        // Only the two thumbnails are recycled and the seat images stay loaded; a later
        // buildOverlay sees the recycled state and rebuilds both through buildCache.
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            cacheBitmap.recycle();
        }
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
        }
        System.gc();
    }

    public void setSeatMap(FlagSeatMap seatMap) { this.seatMap = seatMap; }
    
    // 抽象方法
    public abstract void buildCache();
    public abstract void buildOverlay();
    public abstract boolean drawAll(Canvas canvas);
    public abstract void drawSeat(FlagSeatMo seat);
    public abstract void drawRowLabels(Canvas canvas);
    public abstract void refreshHighlight();
    
    // 工具方法
    public int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, and assumes density 2 when
        // no display metrics are available: 4 dp gives 8 px then, or 12 px at density 3 (12.5
        // truncated).
        int px = (int) (dp * 2 + 0.5);
        if (context == null)
            return px;
        Resources resources = context.getResources();
        if (resources == null)
            return px;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null)
            return px;
        px = (int) (dp * metrics.density + 0.5f);
        return px;
    }
    
    public void setListener(SeatTable.ThumbnailListener listener) { this.listener = listener; }

    /**
     * Removes every occurrence of the two zone names so that drawSeatBitmap can split the rest on
     * 排; the input must not be null.
     */
    protected String removeZoneNames(String input) {
        return input.replace("普通区", "").replace("上半区", "");
    }
}
