/*
 * Lays out a header view above one content child and moves both by a single vertical offset driven
 * by touch. A downward move past the touch slop is claimed as a drag only when the
 * RefreshRecyclerHandler says the content can't scroll up. The finger's travel divided by
 * resistance becomes the offset, and reaching header height times the ratio starts a refresh,
 * either during the pull or on release. startRefresh notifies the UIHandlers and then the refresh
 * handler; refreshComplete must be called to leave the refreshing state, and it animates the
 * offset back to zero once loadingMinTime has passed.
 */
package com.evsatix.player.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh: pull down while the content is at the top; releasing past header height times the ratio (or reaching it) starts the refresh,
 * calls RefreshRecyclerHandler.onRefreshBegin, and collapses the header after refreshComplete()
 */
public class RefreshFrameLayout extends FrameLayout {

    /**
     * Header that changes with the pull distance
     */
    public interface UIHandler {

        void onUIPositionChange(RefreshFrameLayout frame, float percent);

        void onUIRefreshBegin(RefreshFrameLayout frame);

        void onUIRefreshComplete(RefreshFrameLayout frame);
    }

    private View headerView;

    private RefreshRecyclerHandler refreshHandler;

    private final List<UIHandler> uiHandlers = new ArrayList<>();

    /**
     * Divisor applied to the finger's travel: with 1.7, a drag of 170 px moves the header 100 px.
     */
    private float resistance = 1.7f;

    /**
     * Refresh threshold as a multiple of header height: a 100 px header needs an offset of at
     * least 120 px.
     */
    private float ratioOfHeaderHeightToRefresh = 1.2f;

    /**
     * Duration in milliseconds of every offset animation, both opening to the refreshing position
     * and collapsing to zero.
     */
    private int durationToClose = 200;

    private boolean pullToRefresh;

    /**
     * Minimum milliseconds a refresh stays shown; refreshComplete reschedules itself until this
     * much uptime has passed since refreshBeginTime.
     */
    private int loadingMinTime = 500;

    /**
     * When true the header rests fully shown (offset equal to header height) while refreshing;
     * when false startRefresh animates it back to zero.
     */
    private boolean keepHeaderWhenRefresh = true;

    private boolean pinContent;

    private final int touchSlop;

    /**
     * True from startRefresh until refreshComplete really collapses; it blocks new pulls through
     * canPull and makes repeated autoRefresh calls return.
     */
    private boolean refreshing;

    /**
     * Set once a pull is claimed; it makes onInterceptTouchEvent take the gesture from the
     * children and onTouchEvent turn moves into offset.
     */
    private boolean dragging;

    private long refreshBeginTime;

    /**
     * Y the pull is measured from; it is reset to the finger's position at the moment a drag is
     * claimed, so the slop distance is not counted into the offset.
     */
    private float downY;

    /**
     * Current pull distance in pixels: 0 keeps the header just above the top edge, header height
     * shows it fully.
     */
    private int offset;

    /**
     * Kept so a new animation can cancel the running one and autoRefresh can jump it to its end.
     */
    private ValueAnimator animator;

    public RefreshFrameLayout(Context context) {
        this(context, null);
    }

    public RefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int duration) {
        this.durationToClose = duration;
    }

    /**
     * true: refresh as soon as the pull passes the threshold; false: when it is released there.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setLoadingMinTime(int time) {
        this.loadingMinTime = time;
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
        this.keepHeaderWhenRefresh = keep;
    }

    /**
     * true: the content stays in place and the header is drawn over it.
     */
    public void setPinContent(boolean pinContent) {
        this.pinContent = pinContent;
    }

    /**
     * Any earlier header is removed first; the header is a child like the content, and
     * getContentView tells them apart by identity.
     */
    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header);
    }

    public void addPtrUIHandler(UIHandler handler) {
        uiHandlers.add(handler);
    }

    public void setPtrHandler(RefreshRecyclerHandler handler) {
        this.refreshHandler = handler;
    }


    /**
     * Returns the first child that isn't the header, or null; if there are several, only that
     * first one is moved.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int getHeaderHeight() {
        return headerView == null ? 0 : headerView.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A refresh started before the first layout shows its header once the height is known.
        if (refreshing && keepHeaderWhenRefresh && !dragging && (animator == null || !animator.isRunning())) {
            offset = getHeaderHeight();
        }
        // The header's translation depends on its height, which a layout may just have set, so it
        // is recomputed on every layout even when offset is unchanged.
        applyOffset();
    }

    private void setOffset(int offset) {
        this.offset = offset;
        applyOffset();
        // Fraction given to the handlers: offset 60 over a 100 px header gives 0.6; it goes above
        // 1 when pulled past the header and is 0 while the header has no height.
        float percent = getHeaderHeight() > 0 ? offset / (float) getHeaderHeight() : 0;
        for (UIHandler handler : uiHandlers) {
            handler.onUIPositionChange(this, percent);
        }
    }

    private void applyOffset() {
        if (headerView != null) {
            // The header sits at offset minus its height: at offset 0 a 100 px header is moved to
            // -100, just above the top, and at offset 100 it rests at 0.
            headerView.setTranslationY(offset - getHeaderHeight());
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(pinContent ? 0 : offset);
        }
    }

    /**
     * Cancels a running animation first so two animators never drive offset at once, then animates
     * from the current offset to target, each frame going through setOffset so the UIHandlers
     * follow it.
     */
    private void animateOffsetTo(int target, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private boolean canPull() {
        View content = getContentView();
        return !refreshing && headerView != null && content != null && refreshHandler != null
                && refreshHandler.checkCanDoRefresh(this, content, headerView);
    }

    /**
     * On a down it records the start Y; a move more than touchSlop downward that canPull allows
     * claims the drag and returns true, so the rest of the gesture comes to onTouchEvent. Upward
     * moves give a negative difference and never claim.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && ev.getY() - downY > touchSlop && canPull()) {
            dragging = true;
            downY = ev.getY();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true on down keeps the following events coming here when no child
                // takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    downY = ev.getY();
                }
                if (dragging) {
                    // Offset is the travel since the drag was claimed over resistance, never below
                    // zero: 85 px below downY with resistance 1.7 gives 50, moving back above
                    // downY gives 0.
                    setOffset(Math.max(0, (int) ((ev.getY() - downY) / resistance)));
                    // With pullToRefresh the refresh begins during the move; clearing dragging,
                    // and refreshing then failing canPull, keeps later moves from changing the
                    // offset.
                    if (pullToRefresh && offset >= getHeaderHeight() * ratioOfHeaderHeightToRefresh) {
                        dragging = false;
                        startRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Up and cancel are treated alike: with a 100 px header and ratio 1.2, an
                    // offset of 119 collapses and 120 starts the refresh.
                    if (offset >= getHeaderHeight() * ratioOfHeaderHeightToRefresh) {
                        startRefresh();
                    } else {
                        animateOffsetTo(0, durationToClose);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Records the start time, moves the header to its refreshing position, then notifies the
     * UIHandlers before the refresh handler; the handlers run while the animation is only
     * starting.
     */
    private void startRefresh() {
        refreshing = true;
        refreshBeginTime = SystemClock.uptimeMillis();
        // Before the first layout the header has no height yet: onLayout shows it then.
        if (getHeaderHeight() > 0) {
            animateOffsetTo(keepHeaderWhenRefresh ? getHeaderHeight() : 0, durationToClose);
        }
        for (UIHandler handler : uiHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (refreshHandler != null) {
            refreshHandler.onRefreshBegin(this);
        }
    }

    /**
     * Starts a refresh as if the user had pulled; atOnce shows the header without animating.
     * Without atOnce the refresh waits for the header to come down, so before the first layout,
     * with no header height yet, none starts and the screen's own first load stands alone.
     */
    public void autoRefresh(boolean atOnce) {
        if (refreshing || !atOnce && getHeaderHeight() == 0) {
            return;
        }
        startRefresh();
        // When startRefresh began an animation, end() jumps the offset straight to its target with
        // a final update.
        if (atOnce && animator != null) {
            animator.end();
        }
    }

    /**
     * Hides the header, but not before the refresh has lasted loadingMinTime.
     */
    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        // Time still owed: with loadingMinTime 500 and 200 ms elapsed, left is 300 and the method
        // runs again after 300 ms while refreshing stays true.
        long left = loadingMinTime - (SystemClock.uptimeMillis() - refreshBeginTime);
        if (left > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshComplete();
                }
            }, left);
            return;
        }
        // Cleared before the collapse animation, so a new pull can be claimed as soon as the
        // header starts closing.
        refreshing = false;
        for (UIHandler handler : uiHandlers) {
            handler.onUIRefreshComplete(this);
        }
        animateOffsetTo(0, durationToClose);
    }
}
