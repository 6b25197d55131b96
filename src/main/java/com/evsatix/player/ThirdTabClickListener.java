/*
 * Click listener that selects page 2 when tabMode is 1 and page 1 in any other mode.
 */
package com.evsatix.player;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener{
    ThirdTabClickListener(MainActivity activity){
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.tabMode == 1)
            activity.selectPage(2);
        else
            activity.selectPage(1);
    }
}
