/*
 * Third guide page: the base page with its own string resource and background color, pulsing in
 * the same way.
 */
package com.evsatix.player.guide;

import android.content.Context;
import android.graphics.Color;

import com.v.player.R;

/**
 * Third guide page.
 */
public class GuideView_guide_3 extends GuideView_guide_1 {

  public GuideView_guide_3(Context context) {
    super(context, R.string.guide_page_3, Color.rgb(0xfb, 0x8c, 0x00));
  }
}
