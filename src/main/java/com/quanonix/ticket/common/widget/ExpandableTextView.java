/*
 * The layout holds the text view and, below it, a toggle text view. setText marks the next measure
 * as a relayout pass, and that pass uses the full line count to decide whether the toggle shows
 * and what the collapsed height is. A click flips the collapsed flag, works out a target height
 * and animates the layout height toward it. The target is the remembered collapsed height or a
 * fresh unbounded measure.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.common.R;

/**
 * Text that shows its first three lines with a toggle under it to expand to the whole text and
 * collapse again; the height change is animated. The toggle shows only when the text is longer.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;
    private static final int ANIMATION_DURATION = 300;

    TextView contentView;
    private TextView buttonView;
    boolean collapsed = true;
    boolean animating;
    private boolean relayout;
    private int collapsedHeight;
    OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attrs go to the inner TextView as well, so text attributes set on this view in XML style
        // the text that is shown.
        contentView = new TextView(context, attrs);
        // The view's own padding and id stay on the outer layout.
        contentView.setPadding(0, 0, 0, 0);
        contentView.setId(View.NO_ID);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.RIGHT);
        // The toggle text is sized in pixels to match the content text.
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentView.getTextSize());
        buttonView.setText(R.string.good_price_label_up);
        buttonView.setVisibility(GONE);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The listener is on the whole layout, so a tap anywhere on the text or on the toggle
        // flips the state.
        setOnClickListener(this);
        contentView.setMaxLines(COLLAPSED_LINES);
    }

    public void setText(CharSequence text) {
        // relayout makes the next onMeasure recount the lines. It stays set while the view is
        // GONE, so the count still happens once text makes the view visible.
        relayout = true;
        contentView.setText(text);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setmButtonTextColor(int color) {
        buttonView.setTextColor(color);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Short text, which has no toggle, ignores taps. The animating flag, set below, makes taps
        // during an animation return here.
        if (buttonView.getVisibility() != VISIBLE || animating) {
            return;
        }
        collapsed = !collapsed;
        buttonView.setText(collapsed ? R.string.good_price_label_up : R.string.good_price_label_down);
        animating = true;
        // The animation starts from the height now on screen, so it begins where the view is.
        final int startHeight = getHeight();
        final int endHeight;
        if (collapsed) {
            // collapsedHeight comes from the last collapsed relayout pass in onMeasure and
            // includes the toggle row.
            endHeight = collapsedHeight;
        } else {
            // The whole text is laid out from the start, and the height grows over it.
            contentView.setMaxLines(Integer.MAX_VALUE);
            // The width is held to the current one and the height is unbounded, so
            // getMeasuredHeight gives the full text plus the toggle.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            endHeight = getMeasuredHeight();
        }
        Animation animation = new HeightAnimation(startHeight, endHeight);
        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new ExpandAnimationListener(this));
        // Any animation still running on this view is cleared before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ordinary measures, and any measure while GONE, go straight to LinearLayout; relayout
        // then stays set for a later visible pass.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measured whole first: the toggle is needed only for text of more than three lines.
        buttonView.setVisibility(GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With three lines or fewer, the text stays whole, the toggle stays hidden and this first
        // measure stands.
        if (contentView.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        // An expanded view keeps its full text; only a collapsed one is cut to three lines.
        if (collapsed) {
            contentView.setMaxLines(COLLAPSED_LINES);
        }
        buttonView.setVisibility(VISIBLE);
        // Measured again because the line limit and the toggle's visibility changed. Example: five
        // lines of text, collapsed, measure as three lines plus the toggle, and that height is
        // kept for later collapsing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            collapsedHeight = getMeasuredHeight();
        }
    }

    /** Animates the layout height; at the end the view wraps its content again. */
    private class HeightAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;

        HeightAnimation(int startHeight, int endHeight) {
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Example: going from 120 px to 300 px, interpolatedTime 0.5 gives 210 px. At 1 the
            // height returns to WRAP_CONTENT, so later text changes can resize the view.
            getLayoutParams().height = interpolatedTime >= 1f ? LayoutParams.WRAP_CONTENT
                    : (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public interface OnExpandStateChangeListener {
        /**
         * @param isExpanded true when the text has just been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
