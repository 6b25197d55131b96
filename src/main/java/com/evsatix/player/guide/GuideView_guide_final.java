/*
 * Last guide page: the base page with its own text and color, plus a bottom-centered button. The
 * caller supplies the button's click handler through setListener.
 */
package com.evsatix.player.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.v.player.R;

/**
 * Last guide page, with the button that enters the app.
 */
public class GuideView_guide_final extends GuideView_guide_1 {

  private final Button enterButton;

  public GuideView_guide_final(Context context) {
    super(context, R.string.guide_page_final, Color.rgb(0x8e, 0x24, 0xaa));
    enterButton = new Button(context);
    // The id lets other code find the button with findViewById.
    enterButton.setId(R.id.guide_enter);
    enterButton.setText(R.string.guide_enter);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    // Converts 48 dp to pixels; at density 2.0 this gives 96 px, and the cast truncates any
    // fraction.
    params.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
    addView(enterButton, params);
  }

  /**
   * Until this is called the button has no click handler. A later call replaces the earlier
   * handler.
   */
  public void setListener(View.OnClickListener listener) {
    enterButton.setOnClickListener(listener);
  }
}
