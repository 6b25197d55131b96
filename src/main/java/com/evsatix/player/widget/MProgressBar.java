/*
 * A plain View that fills a rectangle from its left edge across the share of its width given by
 * durProgress, which is kept within 0 to 100.
 */
package com.evsatix.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.v.player.R;

/**
 * Thin bar filled from the left to the current progress, out of 100.
 */
public class MProgressBar extends View {

    private final Paint paint = new Paint();

    private int durProgress;

    public MProgressBar(Context context) {
        this(context, null);
    }

    public MProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.theme_color_2));
    }

    public void setDurProgress(int progress) {
        // Clamped, so 150 stores 100 and -5 stores 0.
        durProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getDurProgress() {
        return durProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division keeps fractions: a width of 300 at progress 40 fills 120 px, and at 33 it
        // fills 99 px.
        canvas.drawRect(0, 0, getWidth() * durProgress / 100f, getHeight(), paint);
    }
}
