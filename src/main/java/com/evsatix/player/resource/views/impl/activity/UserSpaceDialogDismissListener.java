/*
 * Click handler that dismisses the user space activity's progressHud dialog and does nothing else.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 关闭dialog listener
 *
 */
class UserSpaceDialogDismissListener implements View.OnClickListener {

    private final UserSpaceActivity outer;

    UserSpaceDialogDismissListener(UserSpaceActivity userSpaceActivity) {
        this.outer = userSpaceActivity;
    }

    @Override
    public void onClick(View v) {
        outer.progressHud.dismiss();
    }
}
