package com.evsatix.player.widget.immerse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Title area of a screen drawn under a translucent status bar: its content starts below the bar.
 */
public class TitleFrameLayout extends FrameLayout {

  public TitleFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (id > 0) {
      setPadding(getPaddingLeft(), getPaddingTop() + getResources().getDimensionPixelSize(id),
          getPaddingRight(), getPaddingBottom());
    }
  }
}
