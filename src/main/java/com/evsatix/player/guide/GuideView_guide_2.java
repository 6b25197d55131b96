/*
 * Second guide page: the base page with its own string resource and background color, pulsing in
 * the same way.
 */
package com.evsatix.player.guide;

import android.content.Context;
import android.graphics.Color;

import com.v.player.R;

/**
 * Second guide page.
 */
public class GuideView_guide_2 extends GuideView_guide_1 {

  public GuideView_guide_2(Context context) {
    super(context, R.string.guide_page_2, Color.rgb(0x43, 0xa0, 0x47));
  }
}
