/*
 * Click listener mapping the fourth tab to a page index: page 3 when tabMode is 1, page 2 in any
 * other mode.
 */
package com.evsatix.player;

import android.view.View;

class FourthTabClickListener implements View.OnClickListener {
    FourthTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.tabMode == 1)
            activity.selectPage(3);
        else
            activity.selectPage(2);
    }
}
