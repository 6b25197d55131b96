/*
 * Click handler for the back control of the user space page; it finishes the activity and so
 * closes the page.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 关闭当前页面
 *
 */
class UserSpaceBackClickListener implements View.OnClickListener {

    private final UserSpaceActivity outer;

    UserSpaceBackClickListener(UserSpaceActivity userSpaceActivity) {
        this.outer = userSpaceActivity;
    }

    @Override
    public void onClick(View v) {
        outer.finish();
    }
}
