/*
 * A flow layout of tag TextViews. setTags replaces all children with one styled TextView per
 * string, and each view's click reports its own string to the listener. onMeasure and onLayout
 * walk the children with the same wrapping rule, so the measured height matches where the children
 * are placed. One spacing value, 8dp, serves as the gap between tags, the gap between rows and the
 * tag padding.
 */
package com.evsatix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v.player.R;

import java.util.List;

/**
 * Words laid out as tags, left to right, wrapping to new rows; a tap reports the word.
 */
public class TagGroup extends ViewGroup {

    /**
     * 8dp in pixels. It is used as the horizontal and vertical gap, as the horizontal padding of a
     * tag, and halved as its vertical padding.
     */
    private final int spacing;

    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        // A null list leaves the group empty; an empty list does the same.
        if (tags == null) {
            return;
        }
        // The loop variable is final so that each click listener reports its own word.
        for (final String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setTextColor(getResources().getColor(R.color.theme_color_2));
            tagView.setBackgroundResource(R.drawable.selector_follow_text_bg);
            tagView.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setTags still receives
                    // clicks.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available to tags inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Wraps only when the row already holds a tag, so a tag wider than the row still gets
            // a row of its own. With a width of 300, spacing 8 and tags of 120, 120 and 100, x
            // becomes 128 and then 256; 256 + 100 > 300 moves the third tag down by the row height
            // plus 8.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x carries a trailing gap, but the wrap test adds only the next tag's width, so a
            // row's last tag may end exactly at maxWidth.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Width is always the full size from the spec. Height is all rows plus the gaps between
        // them plus padding, passed through resolveSize, which caps it under AT_MOST and replaces
        // it under EXACTLY.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds, while onMeasure used the spec size; the two must give the same
        // width for rows to break where they were measured.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Positions are offset by the left and top padding, matching the padding added to the
            // measured height.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
