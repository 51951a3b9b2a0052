/*
 * Draws a vertical section index over the right edge of a ListView and lets the user drag along it
 * to jump the list to a section. The host passes in sizes through setViewBounds, drawing through
 * draw and touches through handleTouch. show and hide start fades, and FadeHandler advances state
 * and progress between them. The section labels and the mapping from section to position come from
 * the list adapter when it implements SectionIndexer.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.quanonix.ticket.common.logging.Logger;

public class SectionIndexOverlay {

    private static final String TAG = SectionIndexOverlay.class.getSimpleName();
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_FADE_IN = 1;
    private static final int STATE_VISIBLE = 2;
    private static final int STATE_FADE_OUT = 3;

    private float density;
    private float scaledDensity;
    private float columnWidth;
    private float padding;
    private float smallPadding;
    private int viewHeight;
    private int viewWidth;

    private RectF bounds;
    private Typeface typeface;

    private Context context;

    /**
     * Shared with FadeHandler and always one of the four STATE constants; the alpha of everything
     * drawn scales with progress, from 0 to 1.
     */
    int state = 0;
    float progress;
    private int selectedIndex = -1;
    private boolean dragging = false;

    ListView listView = null;
    private SectionIndexer indexer = null;
    private String[] sections = null;

    private Handler handler = new FadeHandler(this);

    public SectionIndexOverlay(Context context, ListView listView) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        this.listView = listView;
        setAdapter(this.listView.getAdapter());
        columnWidth = 20 * density;
        padding = 10 * density;
        smallPadding = 5 * density;
    }

    /**
     * Expects setViewBounds to have run and a SectionIndexer adapter to be set, since bounds and
     * sections are read without checks.
     */
    public void draw(Canvas c) {
        if (state == STATE_HIDDEN) {
            return;
        }
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha((int) (64 * progress));
        backgroundPaint.setAntiAlias(true);
        c.drawRoundRect(bounds, density * 5, density * 5, backgroundPaint);

        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAlpha((int) (255 * progress));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12 * scaledDensity);

        // The icon font loads on the first draw; if loading throws, the error is logged and the
        // next draw tries again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }

        Typeface oldFont = textPaint.getTypeface();
        textPaint.setTypeface(typeface);
        // Rows share the column height minus padding both outside and inside the box. With padding
        // 20, height 1000 and 24 sections, each row is (1000 - 80) / 24 ≈ 38.3 px, and paddingTop
        // centres the text in its row.
        float sectionHeight = (viewHeight - 4 * padding) / sections.length;
        float paddingTop = (sectionHeight - (textPaint.descent() - textPaint.ascent())) / 2;
        for (int i = 0; i < sections.length; i++) {
            // 第一个文字用图标字体
            if (i == 0) {
                textPaint.setTypeface(typeface);
            } else {
                textPaint.setTypeface(oldFont);
            }
            // Centres each label in the column; the baseline below subtracts the negative ascent
            // to move from the text top down to the baseline.
            float paddingLeft = (columnWidth - textPaint.measureText(sections[i])) / 2;
            if (i == selectedIndex) {
                textPaint.setColor(Color.parseColor("#3399ff"));
                c.drawText(
                        sections[i],
                        bounds.left + paddingLeft,
                        bounds.top + padding + i * sectionHeight + paddingTop - textPaint.ascent(),
                        textPaint);
                textPaint.setColor(Color.WHITE);
            } else {
                c.drawText(sections[i],
                        bounds.left + paddingLeft,
                        bounds.top + padding + i * sectionHeight + paddingTop - textPaint.ascent(),
                        textPaint);
            }
        }
    }

    /**
     * Consumes a gesture only when it starts inside the column while the overlay is showing. Moves
     * outside the column stay consumed but leave the selection alone. Setting STATE_VISIBLE on
     * down cancels pending fade steps, and lifting the finger starts the delayed fade-out.
     */
    public boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (state != STATE_HIDDEN && isInBounds(event.getX(), event.getY())) {
                    setState(STATE_VISIBLE);
                    dragging = true;
                    selectedIndex = getSectionForY(event.getY());
                    listView.setSelection(indexer.getPositionForSection(selectedIndex));
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (isInBounds(event.getX(), event.getY())) {
                        selectedIndex = getSectionForY(event.getY());
                        listView.setSelection(indexer.getPositionForSection(selectedIndex));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                }
                if (state == STATE_VISIBLE) {
                    setState(STATE_FADE_OUT);
                }
                break;
        }
        return false;
    }


    /**
     * Maps a list position to its section, which draw then highlights; nothing is redrawn here.
     */
    public void setPosition(int position) {
        //通过position获取分类
        if (indexer != null) {
            selectedIndex = indexer.getSectionForPosition(position);
        }
    }

    public void setViewBounds(int width, int height, int width1, int height1) {
        // viewWidth keeps the larger of the pair and viewHeight takes the new height. The column
        // is placed against the right edge of width and height.
        viewWidth = width > width1 ? width : width1;
        viewHeight = height;
        bounds = new RectF(width - padding - columnWidth, padding, width - padding, height - padding);
    }

    /**
     * Calling this during fade-out enters STATE_FADE_OUT again, which resets progress to 1 and
     * restarts the 3 s delay; in fade-in or visible it does nothing.
     */
    public void show() {
        if (state == STATE_HIDDEN) {
            setState(STATE_FADE_IN);
        } else if (state == STATE_FADE_OUT) {
            setState(STATE_FADE_OUT);
        }
    }

    public void hide() {
        if (state == STATE_VISIBLE) {
            setState(STATE_FADE_OUT);
        }
    }

    /**
     * Adapters that are not a SectionIndexer, including null, leave indexer and sections
     * unchanged.
     */
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            sections = (String[]) indexer.getSections();
        }
    }

    /**
     * Values outside 0 to 3 are ignored. FADE_IN and FADE_OUT reset progress to their start value
     * and schedule a step; HIDDEN and VISIBLE only cancel pending steps.
     */
    final void setState(int state) {
        if (state < STATE_HIDDEN || state > STATE_FADE_OUT) {
            return;
        }
        this.state = state;
        switch (this.state) {
            case STATE_HIDDEN:
                // cancel any fade animation
                handler.removeMessages(0);
                break;
            case STATE_FADE_IN:
                // start animation immediately
                progress = 0f;
                scheduleStep(0);
                break;
            case STATE_VISIBLE:
                // cancel any fade animation
                handler.removeMessages(0);
                break;
            case STATE_FADE_OUT:
                // start fadeout after a delay
                progress = 1f;
                scheduleStep(3000);
                break;
        }
    }

    /**
     * Accepts any x at or right of the column's left edge, with y between its top and bottom.
     */
    private boolean isInBounds(float x, float y) {
        return x >= bounds.left && y >= bounds.top && y <= bounds.top + bounds.height();
    }

    /**
     * Touches in the top or bottom padding clamp to the first or last section. With top 20,
     * padding 20, height 960 and 24 sections, rows are 920 / 24 ≈ 38.3, so y = 100 gives 60 / 38.3
     * = 1.56, which is section 1.
     */
    private int getSectionForY(float y) {
        if (sections == null || sections.length == 0) {
            return 0;
        }
        if (y < bounds.top + padding) {
            return 0;
        }
        if (y >= bounds.top + bounds.height() - padding) {
            return sections.length - 1;
        }
        return (int) ((y - bounds.top - padding) / ((bounds.height() - 2 * padding) / sections.length));
    }

    /**
     * Every step uses message code 0, and removing it first keeps at most one step queued; the
     * time is on the uptime clock that sendEmptyMessageAtTime expects.
     */
    void scheduleStep(long time) {
        handler.removeMessages(0);
        handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + time);
    }
}
