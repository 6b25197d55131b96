/*
 * Draws a battery icon in code: an outlined body, a filled terminal at the right, and an inner bar
 * whose width follows the level. refreshPower and setCharging store state and call invalidate.
 * onDraw recomputes all geometry from the current view size on every draw.
 */
package com.evsatix.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery icon: a frame plus a block filled by battery level; the fill is green while charging
 **/
public class BatteryWidget extends View {

    private static final int COLOR_NORMAL = Color.WHITE;
    private static final int COLOR_LOW = Color.RED;
    private static final int COLOR_CHARGING = Color.GREEN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Battery level, 0 to 1
     */
    private float power;

    private boolean charging;

    public BatteryWidget(Context context) {
        this(context, null);
    }

    public BatteryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshPower(float power) {
        // Clamps the level to 0..1 so the bar never leaves the frame; for example 1.3 draws as
        // full.
        this.power = Math.max(0f, Math.min(1f, power));
        invalidate();
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the height but at least one pixel, and the terminal takes the
        // right tenth of the width. For a 100 x 50 view that gives stroke 5, terminal 10, and a
        // body ending at x 90.
        float stroke = Math.max(1f, getHeight() / 10f);
        float head = getWidth() / 10f;
        float bodyRight = getWidth() - head;
        paint.setStrokeWidth(stroke);
        paint.setColor(COLOR_NORMAL);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by half the stroke so the outline lies inside the view; with the numbers above it
        // spans 2.5 to 87.5 across and 2.5 to 47.5 down.
        rect.set(stroke / 2, stroke / 2, bodyRight - stroke / 2, getHeight() - stroke / 2);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
        rect.set(bodyRight, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f);
        canvas.drawRect(rect, paint);
        // Charging takes precedence over the low colour; otherwise a level of 0.2 or less draws
        // red.
        paint.setColor(charging ? COLOR_CHARGING : power <= 0.2f ? COLOR_LOW : COLOR_NORMAL);
        float inner = stroke * 1.5f;
        // The bar sits 1.5 strokes inside the body on each side. At level 0.5 in the 100 x 50
        // example it runs from 7.5 to 7.5 + 75 * 0.5 = 45.
        rect.set(inner, inner, inner + (bodyRight - 2 * inner) * power, getHeight() - inner);
        canvas.drawRect(rect, paint);
    }
}
