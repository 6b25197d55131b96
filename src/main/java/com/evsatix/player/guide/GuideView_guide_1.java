/*
 * Builds the first guide page in code, as a colored FrameLayout with centered white text. It is
 * also the base that the other guide pages extend by passing in their own text and color. start()
 * makes the text pulse until stop() clears the animation.
 */
package com.evsatix.player.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.v.player.R;

/**
 * First guide page: a plain page with its text, which pulses while the page is shown.
 */
public class GuideView_guide_1 extends FrameLayout {

  /**
   * The field is package-private, so the guide pages in this package can reach it.
   */
  final TextView textView;

  public GuideView_guide_1(Context context) {
    this(context, R.string.guide_page_1, Color.rgb(0x1e, 0x88, 0xe5));
  }

  /**
   * Package-private constructor that the other guide pages call with their own string resource and
   * background color.
   */
  GuideView_guide_1(Context context, int textRes, int color) {
    super(context);
    setBackgroundColor(color);
    textView = new TextView(context);
    textView.setText(textRes);
    textView.setTextColor(Color.WHITE);
    textView.setTextSize(22);
    addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public void start() {
    // Scales the text from 100% to 110% around its center, because both pivots are half of the
    // view's own size.
    ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    pulse.setDuration(800);
    // The text grows for 800 ms, then shrinks for 800 ms, and repeats. One full pulse therefore
    // takes 1.6 s, and only stop() ends it.
    pulse.setRepeatMode(Animation.REVERSE);
    pulse.setRepeatCount(Animation.INFINITE);
    textView.startAnimation(pulse);
  }

  public void stop() {
    textView.clearAnimation();
  }
}
