/*
 * A custom-drawn 3x3 pattern pad with no child views, so onLayout is empty. Touch events fill
 * `selected` with dot indexes from 0 to 8 in the order they are hit. A touch down resets the pad
 * and notifies OnResetListener, a move adds dots, and a touch up calls finish, which turns the
 * indexes into a digit string and dispatches on isCheck. onDraw places the dots with the same
 * centre arithmetic that hit-testing uses, and colours them red once error is set. isCheck, answer
 * and the listeners should be set before the user draws.
 */
package com.evsatix.player.widget.gestureview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture password: the password is the numbers (1 to 9) of the dots connected, in order.
 * In verify mode it is compared with the answer and the result goes to OnGestureLockViewListener; in set mode at least 4 dots must be connected,
 * and the result goes to GestureSetLockListener; if too short, OnGestureLockViewListener gets false.
 * The drawn lines stay visible until reset or the next touch down.
 */
public class GestureLockViewGroup extends ViewGroup {
    /**
     * Dots per row and per column, giving 9 dots.
     */
    private static final int COUNT = 3;
    /**
     * Fewest dots a new pattern may have in set mode.
     */
    private static final int MIN_POINTS = 4;
    private static final int COLOR_NORMAL = Color.parseColor("#BDBDBD");
    private static final int COLOR_SELECTED = Color.parseColor("#2196F3");
    private static final int COLOR_ERROR = Color.parseColor("#F44336");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row-major indexes, where 0 is top-left, 2 is top-right and 8 is bottom-right; each index
     * appears at most once.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * True compares the pattern with answer; false accepts a new pattern.
     */
    private boolean isCheck;
    private String answer;
    /**
     * Set by finish for a wrong or too-short pattern and cleared by reset; it switches the drawing
     * colour.
     */
    private boolean error;
    /**
     * True between a touch down and the touch up; moves and ups are ignored while it is false.
     */
    private boolean drawing;
    /**
     * Latest touch point, used for the line that follows the finger.
     */
    private float touchX;
    private float touchY;
    private OnResetListener onResetListener;
    private OnGestureLockViewListener onGestureLockViewListener;
    private GestureSetLockListener gestureSetLockListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStrokeWidth(8);
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOnResetListener(OnResetListener listener) {
        this.onResetListener = listener;
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        this.onGestureLockViewListener = listener;
    }

    public void setGestureSetLockListener(GestureSetLockListener listener) {
        this.gestureSetLockListener = listener;
    }

    /**
     * Clears the drawn pattern.
     */
    public void reset() {
        // Clears the pattern without notifying OnResetListener; only a touch down does that.
        selected.clear();
        error = false;
        drawing = false;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stored for every event so that onDraw can draw the line to the finger.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // reset sets drawing to false, so drawing is turned on only after the reset.
                reset();
                drawing = true;
                if (onResetListener != null) {
                    onResetListener.onReset();
                }
                // The touch down itself can select the first dot.
                selectAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    selectAt(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    finish();
                }
                break;
            default:
                break;
        }
        // Redraws after every event, including ignored ones.
        invalidate();
        // Consuming every event keeps the later moves and the up coming to this view.
        return true;
    }

    private void finish() {
        // A gesture that hit no dot sends no callback and sets no error.
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder pattern = new StringBuilder();
        for (int point : selected) {
            // Indexes are shifted by one into digits: [0, 4, 8] gives "159".
            pattern.append(point + 1);
        }
        if (isCheck) {
            // A null answer never matches, so verify mode without an answer always reports false.
            boolean matched = pattern.toString().equals(answer);
            error = !matched;
            if (onGestureLockViewListener != null) {
                onGestureLockViewListener.onGestureEvent(matched);
            }
        } else if (selected.size() < MIN_POINTS) {
            error = true;
            if (onGestureLockViewListener != null) {
                onGestureLockViewListener.onGestureEvent(false);
            }
        } else if (gestureSetLockListener != null) {
            gestureSetLockListener.onSetLock(pattern.toString());
        }
    }

    private void selectAt(float x, float y) {
        float cell = cellSize();
        for (int i = 0; i < COUNT * COUNT; i++) {
            // A dot counts when the touch point is within 0.3 cell of its centre and it is not
            // already chosen. Only dots that a sampled touch point lands on are added; nothing
            // fills in a dot that the finger crossed between two events.
            if (!selected.contains(i) && Math.hypot(x - centerX(i), y - centerY(i)) < cell * 0.3f) {
                selected.add(i);
                // Circles of 0.3 cell never overlap, since centres are a full cell apart, so at
                // most one dot can match per event.
                return;
            }
        }
    }

    private float cellSize() {
        // The grid is square and fits the shorter side: a 900x1200 view gives cells of 300.
        return Math.min(getWidth(), getHeight()) / (float) COUNT;
    }

    private float centerX(int i) {
        // Centres the grid horizontally. For 900 wide the margin is 0, and index 5 is in column 2,
        // so x = 300 * 2.5 = 750.
        return (getWidth() - cellSize() * COUNT) / 2 + cellSize() * (i % COUNT + 0.5f);
    }

    private float centerY(int i) {
        // For 1200 high the margin is (1200 - 900) / 2 = 150, and index 5 is in row 1, so y = 150
        // + 300 * 1.5 = 600.
        return (getHeight() - cellSize() * COUNT) / 2 + cellSize() * (i / COUNT + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = error ? COLOR_ERROR : COLOR_SELECTED;
        // The ring radius equals the hit radius, so a dot is selected exactly when the finger is
        // inside its ring.
        float radius = cellSize() * 0.3f;
        for (int i = 0; i < COUNT * COUNT; i++) {
            boolean on = selected.contains(i);
            paint.setColor(on ? color : COLOR_NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                // Chosen dots also get a filled centre a third of the ring radius.
                canvas.drawCircle(centerX(i), centerY(i), radius / 3, paint);
            }
        }
        paint.setColor(color);
        // One segment joins each pair of consecutive chosen dots, in selection order.
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), paint);
        }
        // The line to the finger is drawn only while the gesture is in progress.
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }

    /**
     * A new gesture begins.
     */
    public interface OnResetListener {
        void onReset();
    }

    public interface OnGestureLockViewListener {
        /**
         * Check mode: whether the pattern is the answer. Set mode: false when it is too short.
         */
        void onGestureEvent(boolean matched);
    }

    /**
     * Set mode only: receives the digit string of an accepted pattern.
     */
    public interface GestureSetLockListener {
        void onSetLock(String password);
    }
}
