/*
 * Cancel button of the unfollow confirmation dialog: it closes the dialog and leaves the follow
 * status unchanged.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 关闭取消关注对话框的Click Listener
 *
 */
class UserSpaceFollowCancelListener implements View.OnClickListener {

    private final UserSpaceFollowClickListener outer;

    UserSpaceFollowCancelListener(UserSpaceFollowClickListener userSpaceFollowClickListener) {
        this.outer = userSpaceFollowClickListener;
    }

    @Override
    public void onClick(View v) {
        // outer is the follow click listener, and its outer is the activity.
        outer.outer.progressHud.dismiss();
    }
}
