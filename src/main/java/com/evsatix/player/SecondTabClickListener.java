/*
 * Click listener that selects page 1 only when tabMode is 1; in any other mode the click is
 * ignored.
 */
package com.evsatix.player;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener{
    SecondTabClickListener(MainActivity activity){
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onClick(View v) {
        if (this.activity.tabMode == 1)
            activity.selectPage(1);
    }
}
