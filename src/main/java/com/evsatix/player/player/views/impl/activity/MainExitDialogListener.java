/*
 * Exit button handler: dismisses the activity's progressHud before finishing the activity.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class MainExitDialogListener implements View.OnClickListener {
    final PlayerMainActivity activity;

    MainExitDialogListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        activity.finish();
    }

}
