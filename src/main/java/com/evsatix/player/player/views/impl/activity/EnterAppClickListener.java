/*
 * Click handler for the final guide page that opens MainActivity and then finishes GuideActivity.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.MainActivity;

class EnterAppClickListener implements View.OnClickListener {
    final GuideActivity activity;

    EnterAppClickListener(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after the start removes the guide from the back stack, so pressing back in
        // MainActivity does not return to it.
        activity.finish();
    }
}
