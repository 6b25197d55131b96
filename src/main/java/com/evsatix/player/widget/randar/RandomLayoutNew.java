/*
 * Shows each SharePoint as a TextView with its avatar above its name, placed at a random spot.
 * addPoint stores two random fractions in the child's tag, and onLayout turns them into positions
 * inside the free space each time layout runs, so a point keeps its relative spot across relayouts
 * and resizes. setPoints replaces all children; addPoint appends one.
 */
package com.evsatix.player.widget.randar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evsatix.fileshare.protocol.model.SharePoint;
import com.evsatix.player.common.AppConstants;

import java.util.List;
import java.util.Random;

/**
 * Radar of the devices found nearby: each one shows with its avatar and name at a random place,
 * and a tap on it selects it.
 */
public class RandomLayoutNew extends FrameLayout {

  public interface OnRandomSelectListener {
    void onSelect(SharePoint point);
  }

  private final Random random = new Random();

  private OnRandomSelectListener onRandomSelectListener;

  public RandomLayoutNew(Context context) {
    super(context);
  }

  public RandomLayoutNew(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRandomSelectListener(OnRandomSelectListener onRandomSelectListener) {
    this.onRandomSelectListener = onRandomSelectListener;
  }

  /**
   * Clears old children first, so new fractions are drawn for every point, even one that was shown
   * before.
   */
  public void setPoints(List<? extends SharePoint> points) {
    removeAllViews();
    for (SharePoint point : points) {
      addPoint(point);
    }
  }

  public void addPoint(final SharePoint point) {
    TextView view = new TextView(getContext());
    view.setText(point.getName());
    view.setGravity(Gravity.CENTER);
    int[] avatars = AppConstants.AVATAR_DRAWABLES;
    // An index outside the avatar table falls back to the first avatar: both -1 and a value equal
    // to the length give 0.
    int headImg = point.getHeadImg() >= 0 && point.getHeadImg() < avatars.length ? point.getHeadImg() : 0;
    view.setCompoundDrawablesWithIntrinsicBounds(0, avatars[headImg], 0, 0);
    // where the point sits, as fractions of the free width and height
    view.setTag(new float[]{random.nextFloat(), random.nextFloat()});
    view.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onRandomSelectListener != null) {
          onRandomSelectListener.onSelect(point);
        }
      }
    });
    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // FrameLayout measures and places the children first; the loop below then overrides each
    // child's position.
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Every child must come from addPoint, since the cast expects its float pair tag.
      float[] place = (float[]) child.getTag();
      // Free width times the fraction: a 1080 px wide layout, a 200 px child and 0.5 give x = 440,
      // and a child wider than the layout gets 0. Positions are relative to this view, hence right
      // - left.
      int x = (int) (place[0] * Math.max(right - left - child.getMeasuredWidth(), 0));
      int y = (int) (place[1] * Math.max(bottom - top - child.getMeasuredHeight(), 0));
      child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
    }
  }
}
