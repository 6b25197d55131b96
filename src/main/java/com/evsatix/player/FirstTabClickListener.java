/*
 * Click listener that selects page 0 of the MainActivity, whatever its tabMode.
 */
package com.evsatix.player;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener{
    FirstTabClickListener(MainActivity activity){
        this.activity = activity;
    }

    final MainActivity activity;
    @Override
    public void onClick(View v) {
        activity.selectPage(0);
    }
}
