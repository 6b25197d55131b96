/*
 * Header view that draws a CircularProgressDrawable centered horizontally and acts as a
 * RefreshFrameLayout.UIHandler. While the ring isn't spinning, each pull position sets its arc and
 * rotation from the pull fraction; refresh begin starts the spin and refresh complete stops it.
 * Its height is fixed by the ring's size plus vertical padding.
 */
package com.evsatix.player.widget.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;

/**
 * Pull-to-refresh header: a ring that turns as you pull and spins while refreshing
 */
public class MaterialHeader extends View implements RefreshFrameLayout.UIHandler {

    private final CircularProgressDrawable drawable;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        // The callback makes the drawable's invalidations redraw this view; verifyDrawable must
        // accept it for the spin frames to show.
        drawable.setCallback(this);
    }

    public void setColorSchemeColors(int[] colors) {
        drawable.setColorSchemeColors(colors);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = drawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
        // Height is forced to exactly ring size plus padding, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = drawable.getIntrinsicWidth();
        int left = (getWidth() - size) / 2;
        drawable.setBounds(left, getPaddingTop(), left + size, getPaddingTop() + size);
        drawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    public void onUIPositionChange(RefreshFrameLayout frame, float percent) {
        if (!drawable.isRunning()) {
            // The arc grows with the pull up to 0.8: percent 0.5 spans 0 to 0.4, and any percent
            // of 1 or more gives 0.8.
            drawable.setStartEndTrim(0f, Math.min(0.8f, percent * 0.8f));
            drawable.setProgressRotation(percent * 0.5f);
            invalidate();
        }
    }

    @Override
    public void onUIRefreshBegin(RefreshFrameLayout frame) {
        drawable.start();
    }

    @Override
    public void onUIRefreshComplete(RefreshFrameLayout frame) {
        drawable.stop();
    }
}
