/*
 * Builds one child view per tag, either inflated from a layout or as a framed TextView, and flows
 * the children into rows. onMeasure and onLayout walk the children in the same order, with the
 * same gap and the same break rule, so the measured size matches the rows as placed. Each tag's
 * click listener is given that tag's index when it is added. setTags and setPrivilegeTags both
 * discard the old children first.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;

import java.util.List;

/**
 * Tags laid out in rows, left to right, a new row where one is full. A tapped tag reports its
 * index to the section overlay; a tap beside the tags clears the selection there.
 */
public class TagCloudView extends ViewGroup {

    /** Told the index of the tag tapped, or -1; none by default. */
    SectionIndexOverlay sectionOverlay;

    /** Layout inflated for each tag; 0 makes a plain TextView. */
    private int tagResId;
    /**
     * Gap in pixels between tags in a row and between rows: 6 dp. newTagView also derives its
     * one-dp unit from it.
     */
    private final int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setOnClickListener(new TagResetClickListener(this));
    }

    /**
     * Read only by newTagView, so set it before setTags or setPrivilegeTags. Tags that already
     * exist keep their views.
     */
    public void setTcvTagResId(int resId) {
        this.tagResId = resId;
    }

    /** One tag per item, showing the item's text. */
    public void setTags(List<?> tags) {
        // Old tags are dropped first, so a null list leaves the group empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        // String.valueOf shows a null item as the text "null".
        for (Object tag : tags) {
            View tagView = newTagView();
            // The inflated root must be a MarkView or a TextView, because anything else fails the
            // cast below.
            if (tagView instanceof MarkView) {
                ((MarkView) tagView).setMarkText1(String.valueOf(tag));
            } else {
                ((TextView) tagView).setText(String.valueOf(tag));
            }
            addTag(tagView);
        }
    }

    /** One mark per privilege: its short tag and its description. */
    public void setPrivilegeTags(List<PrivilegeTagSimpleVo> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (PrivilegeTagSimpleVo tag : tags) {
            View tagView = newTagView();
            if (tagView instanceof MarkView) {
                ((MarkView) tagView).setMarkText1(tag.getTag());
                ((MarkView) tagView).setMarkText2(tag.getDescription());
            } else {
                ((TextView) tagView).setText(tag.getTag());
            }
            addTag(tagView);
        }
    }

    private View newTagView() {
        if (tagResId != 0) {
            // attachToRoot false gives the view layout params from this group without adding it;
            // addTag does the adding.
            return LayoutInflater.from(getContext()).inflate(tagResId, this, false);
        }
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(getResources().getColor(R.color.normal_text));
        // One dp in pixels, taken from spacing and never below 1. At density 2, spacing is 12 px,
        // so dp is 2: radius 4, stroke max(1, 1) = 1, padding 12 by 4.
        int dp = Math.max(1, spacing / 6);
        GradientDrawable frame = new GradientDrawable();
        // A fill of 0 leaves only the stroke visible.
        frame.setColor(0);
        frame.setCornerRadius(2 * dp);
        frame.setStroke(Math.max(1, dp / 2), getResources().getColor(R.color.line_color));
        textView.setBackground(frame);
        textView.setPadding(6 * dp, 2 * dp, 6 * dp, 2 * dp);
        textView.setSingleLine(true);
        return textView;
    }

    private void addTag(View tagView) {
        // getChildCount() before addView is the new tag's index, so after removeAllViews the
        // indexes run 0, 1, 2 in list order.
        tagView.setOnClickListener(new TagClickListener(this, getChildCount()));
        addView(tagView);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used for children added without params, which then wrap their content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild takes this group's padding off the spec each child receives.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds a tag, so a tag wider than maxWidth still
            // gets a row of its own. For example, with maxWidth 300, spacing 12 and tags of 120,
            // 120 and 100: 120, then 252, then 364 > 300 breaks, giving usedWidth 252.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The loop closes a row only when the next one starts, so the last row is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // resolveSize keeps an EXACTLY size and caps the value at an AT_MOST size.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are relative to this view, so the right limit is its width less the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes one trailing gap, so this is the same test as in onMeasure,
            // expressed in positions rather than widths.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
