/*
 * Draws a one-line bar in onDraw from two floats: the reached segment from the left padding up to
 * progress/max of the track, the percentage text right after it, and the unreached segment filling
 * the rest. setMax and setProgress store the value and invalidate, so the view redraws on the next
 * frame; the int overloads just widen to float.
 */
package com.evsatix.player.widget.numberprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with a number: reached part, percentage text, unreached part; progress can be an integer (volume) or a fraction (brightness)
 **/
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = Color.rgb(0x00, 0xC5, 0xF6);
    private static final int UNREACHED_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int TEXT_COLOR = Color.WHITE;

    /**
     * Stays positive, because setMax ignores zero or negative values, so divisions by max never
     * divide by zero.
     */
    private float max = 100;
    private float progress;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(12 * density);
        barPaint.setStrokeWidth(2 * density);
    }

    public void setMax(int max) {
        setMax((float) max);
    }

    public void setMax(float max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        // Clamped into 0..max: with max 15, setting 20 stores 15 and -3 stores 0. Changing max
        // later does not clamp the stored value again.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    /**
     * Progress as percentage text, e.g. "60%"
     */
    private String getProgressText() {
        // Progress 9 of max 15 gives round(60.0) = 60, shown as "60%".
        return Math.round(progress * 100 / max) + "%";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 1.5 text heights plus padding: 12dp text at density 2 is 24 px, so 36 px plus
        // padding; resolveSize lets an exact or smaller parent size win.
        int height = (int) (textPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgressText();
        float textWidth = textPaint.measureText(text);
        float gap = textPaint.getTextSize() / 3;
        float left = getPaddingLeft();
        // Track length left after taking out the padding, the text and a gap on each side of it,
        // so the text rides along with the reached end without leaving the view.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + width * progress / max;
        barPaint.setColor(REACHED_COLOR);
        canvas.drawLine(left, centerY, reachedEnd, centerY, barPaint);
        canvas.drawText(text, reachedEnd + gap,
                centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        barPaint.setColor(UNREACHED_COLOR);
        // Starts after the text and its two gaps and ends at the right edge of the content area.
        canvas.drawLine(reachedEnd + textWidth + 2 * gap, centerY, left + width + textWidth + 2 * gap,
                centerY, barPaint);
    }
}
