/*
 * Click handler that finishes the folder detail activity and so closes that page.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 返回
 *
 */

class UserSpaceDetailBackListener implements View.OnClickListener {

    private final UserSpaceDetailActivity outer;

    UserSpaceDetailBackListener(UserSpaceDetailActivity userSpaceDetailActivity) {
        this.outer = userSpaceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        outer.finish();
    }
}
