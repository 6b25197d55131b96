/*
 * Click handler that dismisses the folder detail activity's progressHud dialog and does nothing
 * else.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 关闭dialog listener
 *
 */
class UserSpaceDetailDismissListener implements View.OnClickListener {

    private final UserSpaceDetailActivity outer;

    UserSpaceDetailDismissListener(UserSpaceDetailActivity userSpaceDetailActivity) {
        this.outer = userSpaceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        outer.progressHud.dismiss();
    }
}
