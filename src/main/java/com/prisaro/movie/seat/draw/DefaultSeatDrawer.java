/*
 * Draws the seat map in two forms. The full-size form goes onto the seat table's canvas, with seat
 * images chosen by status and lover flag, a dashed centre line, a best-area outline and a
 * row-label column. The second form is a small thumbnail of coloured cells. buildCache renders the
 * static thumbnail into the background bitmap. buildOverlay copies that into the cache bitmap and
 * outlines the part of the content inside the view, using the shared matrix. refreshHighlight
 * hands the cache bitmap to the listener at once with a true flag, and RefreshTask sends it again
 * with false after the delay.
 */
package com.prisaro.movie.seat.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.List;

/**
 * 座位绘制类
 */
public class DefaultSeatDrawer extends BaseSeatDrawer {
    public DefaultSeatDrawer(Context context, SeatTable seatTable) {
        super(context, seatTable);
    }

    /**
     * 使用原始座位数据构建背景缩略图（静态栅格）
     */
    @Override
    public void buildCache() {
        // Recycles the previous thumbnails so each rebuild allocates fresh bitmaps sized to the
        // current seat map.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
        }
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            cacheBitmap.recycle();
        }

        cacheCanvas = new Canvas();
        bitmapCanvas = new Canvas();

        // One seat width maps to 6 units before dp conversion; with seatWidth 60, scaleFactor is
        // 0.1.
        scaleFactor = 6f / seatMap.seatWidth;

        float strokeWidth = 2.0f;
        // The size covers the furthest seat plus one seat width and the stroke: maxLeftPx 1200
        // with seatWidth 60 gives 1260 * 0.1 + 2 = 128 dp, or 256 px at density 2.
        int widthPx = dpToPx((seatMap.maxLeftPx + seatMap.seatWidth) * scaleFactor + strokeWidth);
        int heightPx = dpToPx((seatMap.maxTopPx + seatMap.seatWidth) * scaleFactor + strokeWidth);

        // The cap is half the screen width, e.g. 540 px on a 1080 px screen; a 924 px wide grid
        // then gets fitScale 540 / 924, about 0.58, and its height shrinks by the same factor.
        float maxDimension = context.getResources().getDisplayMetrics().widthPixels / 2f;
        // A square grid is capped by its width, and a grid within the cap keeps its full size
        // with fitScale 1.
        fitScale = 1f;
        if (widthPx >= heightPx && widthPx > maxDimension) {
            fitScale = maxDimension / widthPx;
            widthPx = (int)maxDimension;
            heightPx = (int)(heightPx * fitScale);
        } else if (heightPx > widthPx && heightPx > maxDimension) {
            fitScale = maxDimension / heightPx;
            heightPx = (int)maxDimension;
            widthPx = (int)(widthPx * fitScale);
        }
        
        // 底部预留空间
        int rulerHeight = dpToPx(4);
        int lineMargin = dpToPx(5);
        // 为元素底部预留额外空间
        int extraSpace = rulerHeight * 2 + lineMargin;
        
        // Height adds extraSpace (8 dp + 5 dp, 26 px at density 2) below the grid, which the
        // centre line runs through.
        backgroundBitmap = Bitmap.createBitmap(widthPx, heightPx + extraSpace, Bitmap.Config.ARGB_8888);
        bitmapCanvas.setBitmap(backgroundBitmap);
        
        cacheBitmap = Bitmap.createBitmap(widthPx, heightPx + extraSpace, Bitmap.Config.ARGB_8888);
        cacheCanvas.setBitmap(cacheBitmap);

        // Each seat becomes a coloured cell on the background through drawSeat, which needs
        // statusPaint from initPaints.
        List<FlagSeatMo> seats = seatMap.oneSeats;
        int seatsCount = seats.size();
        for (int i = 0; i < seatsCount; i++) {
            drawSeat(seats.get(i));
        }

        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            // The 13 dp offset matches drawSeat and buildOverlay's topOffset and leaves room for
            // the trapezoid above the grid; it is added after fitScale, so it does not shrink.
            int scaledMin = 13;
            RectF rectF = new RectF();
            rectF.left = dpToPx(seatMap.bestArea.left * scaleFactor - 1.0F + strokeWidth) * fitScale;
            rectF.top = dpToPx(seatMap.bestArea.top * scaleFactor - 1.0F + strokeWidth) * fitScale + dpToPx(scaledMin);
            rectF.right = dpToPx(seatMap.bestArea.right * scaleFactor - 1.0F + strokeWidth) * fitScale;
            rectF.bottom = dpToPx(scaledMin) + dpToPx(seatMap.bestArea.bottom * scaleFactor - 1.0F + strokeWidth) * fitScale;

            bitmapCanvas.drawRect(rectF, bestAreaPaint);
        }

        // Integer division: a 541 px wide bitmap gives a centre of 270.
        float bitmapCenter = backgroundBitmap.getWidth() / 2;
        
        // 绘制顶部梯形
        Path path = new Path();
        // The trapezoid spans the middle three quarters of the width, between 4 dp and 9 dp down,
        // with its lower edge 2 dp narrower on each side. widthPx / 8 is integer division, so a
        // width of 540 puts the top corners at 67 and 469.
        path.moveTo(widthPx / 8, dpToPx(4));
        path.lineTo(widthPx / 8 * 7, dpToPx(4));
        path.lineTo((widthPx / 8 * 7) - dpToPx(2), dpToPx(9));
        path.lineTo((widthPx / 8) + dpToPx(2), dpToPx(9));
        path.lineTo(widthPx / 8, dpToPx(4));
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(0xff00a1e0);
        bitmapCanvas.drawPath(path, mPaint);

        // 使用虚线绘制中线
        float startY = backgroundBitmap.getHeight();
        // The line starts at the trapezoid's lower edge and runs through the extra space to the
        // bottom of the bitmap.
        float endY = dpToPx(9);  // 从梯形下方开始
        
        // scratchPath is shared with drawDecorations, so it is reset before each use.
        if (scratchPath == null) {
            scratchPath = new Path();
        }
        scratchPath.reset();
        scratchPath.moveTo(bitmapCenter, endY);  // 从梯形下方开始
        scratchPath.lineTo(bitmapCenter, startY); // 一直绘制到底部
        
        bitmapCanvas.drawPath(scratchPath, dashedLinePaint);
    }

    /**
     * 绘制叠加缓存：背景与视口框
     */
    @Override
    public void buildOverlay() {
        // Rebuilds both thumbnails if either is missing or recycled, so this can run after
        // recycleBitmaps.
        if (cacheBitmap == null || cacheBitmap.isRecycled() || 
            backgroundBitmap == null || backgroundBitmap.isRecycled()) {
            buildCache();
        }

        // Erasing first drops the previous viewport box before the background is copied back.
        cacheBitmap.eraseColor(Color.TRANSPARENT);
        cacheCanvas.drawBitmap(backgroundBitmap, 0, 0, null);

        int topOffset = dpToPx(13);
        
        RectF bitmapRect = new RectF(0, topOffset, cacheBitmap.getWidth(), cacheBitmap.getHeight());
        // The full content size is mapped through the matrix to find where the content sits in the
        // view.
        Rect contentRect = new Rect(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
        RectF contentRectF = new RectF(contentRect);
        matrix.mapRect(contentRectF);

        // Each view edge becomes a fraction of the mapped content, scaled to the thumbnail.
        // Content mapped to left -500 with width 2000 on a 400 px thumbnail puts the box's left at
        // 500 / 2000 * 400 = 100. A 1080 px view then puts the right edge at 1580 / 2000 * 400 =
        // 316.
        float left = ((0 - contentRectF.left) / contentRectF.width()) * bitmapRect.width();
        float top = ((0 - contentRectF.top) / contentRectF.height()) * bitmapRect.height() + topOffset;
        float right = ((viewWidth - contentRectF.left) / contentRectF.width()) * bitmapRect.width();
        float bottom = topOffset + ((viewHeight - contentRectF.top) / contentRectF.height()) * bitmapRect.height();
        
        // Clamping keeps the box on the thumbnail when the view shows past the content edges; the
        // minus one keeps the right and bottom edges on the last pixel column and row.
        left = Math.max(0, left);
        top = Math.max(bitmapRect.top, top);
        right = Math.min(bitmapRect.right - 1, right);
        bottom = Math.min(bitmapRect.bottom - 1, bottom);
        
        RectF visibleBitmapRect = new RectF(left, top, right, bottom);
        cacheCanvas.drawRect(visibleBitmapRect, viewportPaint);
    }

    @Override
    public boolean drawAll(Canvas canvas) {
        // Returns false and draws nothing until a seat map is set and setViewSize has given a
        // non-zero size.
        if (seatMap == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> canvasSeats = seatMap.oneSeats;
        // Decorations come first so the seat images cover the centre line and the best-area
        // outline.
        drawDecorations(canvas);
        int seatsCount = canvasSeats.size();
        for (int j = 0; j < seatsCount; j++) {
            FlagSeatMo seat = canvasSeats.get(j);
            drawSeatByStatus(canvas, seat);
        }
        return true;
    }

    private void drawDecorations(Canvas canvas) {
        // The x position is half the sum of the leftmost and rightmost seat edges plus padding.
        // For minLeftPx 0, maxLeftPx 1200, seatWidth 60 and ratio 1, that is 1268 dp, or 2536 px
        // at density 2, so x = 1268 before displayScale.
        float left = dpToPx((seatMap.maxLeftPx + seatMap.minLeftPx + seatMap.seatWidth) * seatMap.seatSizeScaleRatio + PADDING_LARGE) * .5f * displayScale;
        // The line runs from the top to below the lowest row; here the ratio multiplies after the
        // dp conversion.
        float top = dpToPx(seatMap.maxTopPx + seatMap.seatWidth) * seatMap.seatSizeScaleRatio;
        if (scratchPath == null) {
            scratchPath = new Path();
        }
        scratchPath.reset();
        scratchPath.moveTo(left, 0);
        scratchPath.lineTo(left, top);
        scratchPath.close();
        canvas.drawPath(scratchPath, centerLinePaint);

        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            RectF rectF = new RectF();
            // The full-size outline uses the best area's dp coordinates directly, without the
            // thumbnail's scaleFactor or offset.
            rectF.left = dpToPx(seatMap.bestArea.left) * displayScale;
            rectF.top = dpToPx(seatMap.bestArea.top) * displayScale;
            rectF.right = dpToPx(seatMap.bestArea.right) * displayScale;
            rectF.bottom = dpToPx(seatMap.bestArea.bottom) * displayScale;
            canvas.drawRoundRect(rectF, dpToPx(CORNER_RADIUS), dpToPx(CORNER_RADIUS), bestAreaStrokePaint);
        }
    }

    /**
     * Statuses -1 and 0 share the sold image, 1 is available and 2 is selected; any other status
     * draws nothing, yet true is still returned.
     */
    public boolean drawSeatByStatus(Canvas canvas, FlagSeatMo seat) {
        switch (seat.getStatus()) {
            case -1:
            case 0:
                if (seat.isLover()) {
                    drawSeatBitmap(canvas, loverSoldBitmap, seat);
                } else {
                    drawSeatBitmap(canvas, soldBitmap, seat);
                }
                break;
            case 1:
                if (seat.isLover()) {
                    drawSeatBitmap(canvas, loverEmptyBitmap, seat);
                } else {
                    drawSeatBitmap(canvas, availableBitmap, seat);
                }
                break;
            case 2:
                if (seat.isLover()) {
                    drawSeatBitmap(canvas, loverSelectedBitmap, seat);
                } else {
                    drawSeatBitmap(canvas, selectedBitmap, seat);
                }
                break;
        }
        return true;
    }

    @Override
    public void drawSeat(FlagSeatMo seat) {
        int scaledMin = 13;
        // Cells are 4 dp square, or 10 dp wide for a lover seat, placed at the seat's scaled
        // position plus 2 dp. For example, seat.left 120 with scaleFactor 0.1 gives 14 dp, which
        // is 28 px at density 2. A plain cell then spans 28 to 36 px when fitScale is 1.
        RectF rectF = seat.isLover() ?
                new RectF((dpToPx(seat.left * scaleFactor + 2.0F)) * fitScale,
                        dpToPx(seat.top * scaleFactor + 2.0F) * fitScale + dpToPx(scaledMin),
                        (dpToPx(seat.left * scaleFactor + 2.0F) + dpToPx(10.0F)) * fitScale,
                        dpToPx(scaledMin) + (dpToPx(seat.top * scaleFactor + 2.0F) + dpToPx(4.0F)) * fitScale
                ) :
                new RectF((dpToPx(seat.left * scaleFactor + 2.0F)) * fitScale,
                        dpToPx(seat.top * scaleFactor + 2.0F) * fitScale + dpToPx(scaledMin),
                        (dpToPx(seat.left * scaleFactor + 2.0F) + dpToPx(4.0F)) * fitScale,
                        dpToPx(scaledMin) + (dpToPx(seat.top * scaleFactor + 2.0F) + dpToPx(4.0F)) * fitScale);

        // A status outside -1 to 2 keeps whatever colour statusPaint last had.
        switch (seat.getStatus()) {
            case -1:
            case 0:
                statusPaint.setColor(0xfff44336);
                break;
            case 1:
                statusPaint.setColor(0xffffffff);
                break;
            case 2:
                statusPaint.setColor(0xff4caf50);
                break;
        }
        // Cells go on the background only; the overlay picks them up when it copies the
        // background.
        bitmapCanvas.drawRect(rectF, statusPaint);
    }

    /**
     * Places the image at the seat's dp position converted to pixels, and for a selected seat
     * writes its name in two lines centred on the seat.
     */
    private void drawSeatBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo seat) {
        // 按 dp 换算后的位置绘制位图
        canvas.drawBitmap(bitmap, (dpToPx(seat.left)), (dpToPx(seat.top)), null);

        if (seat.getStatus() == 2 && textPaint != null) {
            FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Full line height of the font; half of it puts one line above the seat centre and one
            // below.
            int textPixelHeight = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
            if (seat.isLover()) {
                // A lover seat shows both names, the partner's centred one and a half seat widths
                // from the left, the centre of the next seat width.
                String firstName = removeZoneNames(seat.seatMo.name);
                String secondName = removeZoneNames(seat.getLoverFlagSeatMo().seatMo.name);
                // Names split on 排, e.g. 3排8 draws 3排 over 8; a name with no 排, or ending in 排
                // (the trailing empty part is dropped), gives one part and shows nothing.
                String[] parts = firstName.split("排");
                String[] partsSecond = secondName.split("排");

                int textXLeft = (int) ((dpToPx(seat.left + seatMap.seatWidth / 2f)) * displayScale);
                int textXRight = (int) ((dpToPx(seat.left + seatMap.seatWidth / 2f * 3)) * displayScale);
                int textYTop = (int) ((dpToPx(seat.top + seatMap.seatWidth / 2f)) * displayScale - textPixelHeight / 2);
                int textYBottom = (int) ((dpToPx(seat.top + seatMap.seatWidth / 2f)) * displayScale + textPixelHeight / 2);

                // If either name fails the check, neither pair is drawn.
                if (parts.length == 2 && partsSecond.length == 2) {
                    canvas.drawText(parts[0] + "排", textXLeft, textYTop, textPaint);
                    canvas.drawText(parts[1], textXLeft, textYBottom, textPaint);
                    canvas.drawText(partsSecond[0] + "排", textXRight, textYTop, textPaint);
                    canvas.drawText(partsSecond[1], textXRight, textYBottom, textPaint);
                }
            } else {
                String cleanName = removeZoneNames(seat.seatMo.name);
                String[] parts = cleanName.split("排");
                if (parts.length == 2) {
                    int textXLeft = (int) ((dpToPx(seat.left + seatMap.seatWidth / 2f)) * displayScale);
                    int textYTop = (int) ((dpToPx(seat.top + seatMap.seatWidth / 2f)) * displayScale - textPixelHeight / 2);
                    int textYBottom = (int) ((dpToPx(seat.top + seatMap.seatWidth / 2f)) * displayScale + textPixelHeight / 2);
                    canvas.drawText(parts[0] + "排", textXLeft, textYTop, textPaint);
                    canvas.drawText(parts[1], textXLeft, textYBottom, textPaint);
                }
            }
        }
    }

    /**
     * 绘制排号区域
     */
    @Override
    public void drawRowLabels(Canvas canvas) {
        if (seatMap == null || seatMap.oneSeats == null || seatMap.oneSeats.size() == 0) {
            return;
        }

        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        // This text size is only used to measure the column width from the sample text 0 0.
        rowLabelBackgroundPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        float rowLabelWidth = rowLabelBackgroundPaint.measureText("0 0");
        rowLabelPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        float radius = dpToPx(seatMap.seatWidth) * seatMap.seatSizeScaleRatio;
        float left = dpToPx(PADDING_LARGE);
        float right = left + rowLabelWidth;
        float top = 0;
        float bottom = viewHeight;
        FontMetrics metrics = rowLabelPaint.getFontMetrics();
        // Offset from a vertical centre to the text baseline: ascent -28 and descent 7 give 10.5.
        float baseline = -(metrics.descent + metrics.ascent) / 2;

        // A pill-shaped column runs the full view height, 8 dp from the left.
        canvas.drawRoundRect(new RectF(left, top, right, bottom), rowLabelWidth / 2, rowLabelWidth / 2, rowLabelBackgroundPaint);

        RectF rect = new RectF();
        int rowNumListSize = seatMap.rowNumList.size();
        for (int i = 0; i < rowNumListSize; i++) {
            FlagSeatMo rowSeat = seatMap.rowNumList.get(i);
            float divLeft = dpToPx(rowSeat.left);
            float divTop = dpToPx(rowSeat.top);

            // Only the y position goes through the matrix; x stays at the column centre, so labels
            // follow the matrix vertically while the column stays fixed.
            rect.set(divLeft * displayScale, divTop * displayScale, (divLeft + radius) * displayScale, (divTop + radius) * displayScale);
            matrix.mapRect(rect);

            canvas.drawText(rowSeat.rowName, rowLabelWidth / 2 + left, rect.centerY() + baseline, rowLabelPaint);
        }
    }

    @Override
    public void refreshHighlight() {
        isRefreshing = true;
        // The overlay is rebuilt only when the cache is missing or recycled; otherwise the current
        // cache is sent as it is.
        if (cacheBitmap == null || cacheBitmap.isRecycled()) {
            buildOverlay();
        }
        if (listener != null && cacheBitmap != null && !cacheBitmap.isRecycled()) {
            listener.onThumbnailReady(cacheBitmap, true);
        }
        // Clearing every pending callback first means repeated calls within the delay push the
        // final false callback back, so only one RefreshTask runs after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new RefreshTask(this), REFRESH_DELAY_MS);
    }
}
