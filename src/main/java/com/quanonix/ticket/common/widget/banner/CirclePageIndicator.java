/*
 * Draws one dot per image for a ViewPager whose adapter is a SimpleAdapter, with the current
 * page's dot filled over the others. setViewPager makes the indicator the pager's page-change
 * listener. onPageSelected and setCurrentItem store the raw position in currentPage, and onDraw
 * marks dot currentPage % count, so large pager positions still land on a dot. onMeasure sizes the
 * view from dot count, radius and padding, turned sideways for vertical orientation. Page events
 * are passed on to one optional listener, and currentPage survives state saving through
 * SavedState.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View implements PageIndicator {
    /**
     * Dot radius in pixels; dot spacing, measured size and stroke inset all derive from it.
     */
    private float radius;
    private final android.graphics.Paint pagePaint;
    /**
     * Last selected pager position, not reduced by the dot count; onDraw reduces it.
     */
    private int currentPage;
    private final android.graphics.Paint strokePaint;
    private final Paint fillPaint;
    private ViewPager viewPager;
    /**
     * Optional listener that gets page events after the indicator has handled them.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private boolean centered;
    /**
     * 0 for a horizontal row, 1 for a vertical column; setOrientation accepts nothing else.
     */
    private int orientation;

    public CirclePageIndicator(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

        this.pagePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // Only this paint strokes; the page and fill paints keep the default fill style.
        this.strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        this.fillPaint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    }

    public CirclePageIndicator(Context context) {
        this(context, (AttributeSet) null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        this.invalidate();
    }

    public boolean isCentered() {
        return this.centered;
    }

    public void setPageColor(int pageColor) {
        this.pagePaint.setColor(pageColor);
        this.invalidate();
    }

    public int getPageColor() {
        return this.pagePaint.getColor();
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
        this.invalidate();
    }

    public int getFillColor() {
        return this.fillPaint.getColor();
    }

    public void setOrientation(int orientation) {
        // Any other value throws; a valid one requests layout because width and height swap roles.
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                this.requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
        this.invalidate();
    }

    public int getStrokeColor() {
        return this.strokePaint.getColor();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.invalidate();
    }

    public float getStrokeWidth() {
        return this.strokePaint.getStrokeWidth();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public float getRadius() {
        return this.radius;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.viewPager != null) {
            // The adapter must be a SimpleAdapter, as the cast requires; getRealCount sets how
            // many dots are drawn.
            int count = ((SimpleAdapter) this.viewPager.getAdapter()).getRealCount();
            if (count == 0) {
                return;
            }

            // With fewer than three images a stored page past the last dot, such as 2 with two
            // images, is pulled back to item count - 1 and nothing is drawn in this pass.
            if (count < 3 && this.currentPage >= count) {
                this.setCurrentItem(count - 1);
            } else {
                int longSize;
                int longPaddingBefore;
                int longPaddingAfter;
                int shortPaddingBefore;
                // The long axis runs along the dots and the short axis across them; vertical
                // orientation swaps width and height.
                if (this.orientation == 0) {
                    longSize = this.getWidth();
                    longPaddingBefore = this.getPaddingLeft();
                    longPaddingAfter = this.getPaddingRight();
                    shortPaddingBefore = this.getPaddingTop();
                } else {
                    longSize = this.getHeight();
                    longPaddingBefore = this.getPaddingTop();
                    longPaddingAfter = this.getPaddingBottom();
                    shortPaddingBefore = this.getPaddingLeft();
                }

                // Dot centres sit three radii apart, leaving one radius of gap between dots two
                // radii across.
                float threeRadius = this.radius * 3.0F;
                float shortOffset = (float) shortPaddingBefore + this.radius;
                float longOffset = (float) longPaddingBefore + this.radius;
                // Shifted by half the free length minus half of count × 3 radii: width 100, no
                // padding, radius 4 and 3 dots give longOffset = 4 + 50 - 18 = 36, so centres at
                // 36, 48 and 60.
                if (this.centered) {
                    longOffset += ((float) longSize - (float) longPaddingBefore - (float) longPaddingAfter) / 2.0F - (float) count * threeRadius / 2.0F;
                }

                float dX = 0.0F;
                float dY = 0.0F;
                float pageFillRadius = this.radius;
                // A stroke is drawn centred on the circle's edge, so the inner fill shrinks by
                // half the stroke width to sit inside the ring.
                if (this.strokePaint.getStrokeWidth() > 0.0F) {
                    pageFillRadius -= this.strokePaint.getStrokeWidth() / 2.0F;
                }

                // 画点
                for (int iLoop = 0; iLoop < count; ++iLoop) {
                    float drawLong = longOffset + (float) iLoop * threeRadius;
                    if (this.orientation == 0) {
                        dX = drawLong;
                        dY = shortOffset;
                    } else {
                        dX = shortOffset;
                        dY = drawLong;
                    }

                    // A fully transparent page color skips the unselected fill.
                    if (this.pagePaint.getAlpha() > 0) {
                        canvas.drawCircle(dX, dY, pageFillRadius, this.pagePaint);
                    }

                    // Differs from radius only when the stroke width is positive, so the ring is
                    // drawn only then.
                    if (pageFillRadius != this.radius) {
                        canvas.drawCircle(dX, dY, this.radius, this.strokePaint);
                    }
                }

                // 画选中点
                float cx = longOffset + (float) (this.currentPage % count) * threeRadius;
                if (this.orientation == 0) {
                    dX = cx;
                    dY = shortOffset;
                } else {
                    dX = shortOffset;
                    dY = cx;
                }

                // The selected dot is drawn last, at full radius over its page dot: position 7
                // with 3 images gives 7 % 3 = 1, one step of three radii past longOffset.
                canvas.drawCircle(dX, dY, this.radius, this.fillPaint);
            }
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the pager already bound does nothing; a new pager first detaches the indicator
        // from the old one, and it must already have an adapter or IllegalStateException is
        // thrown.
        if (this.viewPager != view) {
            if (this.viewPager != null) {
                this.viewPager.setOnPageChangeListener((ViewPager.OnPageChangeListener) null);
            }

            if (view.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            } else {
                this.viewPager = view;
                // setOnPageChangeListener keeps one listener, replacing any set on the pager the
                // same way; outside code gets events through this indicator's own
                // setOnPageChangeListener.
                this.viewPager.setOnPageChangeListener(this);
            }
        }
    }

    @Override
    public void setCurrentItem(int item) {
        if (this.viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            // Moves the pager first, then records the item.
            this.viewPager.setCurrentItem(item);
            this.currentPage = item;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Only a layout is requested, so measureWidth reads the adapter's count again.
        this.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the raw pager position and redraws before passing the event on.
        this.currentPage = position;
        this.invalidate();

        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        // For vertical orientation measureHeight gives the thin width and measureWidth the long
        // height.
        if (this.orientation == 0) {
            width = this.measureWidth(widthMeasureSpec);
            height = this.measureHeight(heightMeasureSpec);
            this.setMeasuredDimension(width, height);
        } else {
            width = this.measureHeight(widthMeasureSpec);
            height = this.measureWidth(heightMeasureSpec);
            this.setMeasuredDimension(width, height);
        }

    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY, or no pager bound, returns the spec size as given. Otherwise count dots of two
        // radii, one radius between neighbours, the padding and one pixel: 3 dots of radius 4 with
        // no padding give 24 + 8 + 1 = 33, capped at specSize under AT_MOST.
        if (specMode != MeasureSpec.EXACTLY && this.viewPager != null) {
            int count = ((SimpleAdapter) this.viewPager.getAdapter()).getRealCount();
            result = (int) ((float) this.getPaddingLeft() + (float) this.getPaddingRight() + (float) (count * 2) * this.radius + 1.0F + (float) (count - 1) * this.radius);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            // One dot's diameter plus padding and one pixel: radius 4 and no padding give 9.
            result = (int) (2.0F * this.radius + (float) this.getPaddingTop() + (float) this.getPaddingBottom() + 1.0F);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }

        return result;
    }

    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState written by onSaveInstanceState, or the cast throws.
        CirclePageIndicator.SavedState savedState = (CirclePageIndicator.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPage = savedState.currentPage;
        this.requestLayout();
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CirclePageIndicator.SavedState savedState = new CirclePageIndicator.SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    static class SavedState extends BaseSavedState {
        int currentPage;
        /**
         * Android's Parcelable contract needs this static CREATOR to rebuild the state from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel wrote: the parent's fields first, then currentPage.
         */
        SavedState(Parcel in) {
            super(in);
            this.currentPage = in.readInt();
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }
    }
}
