/*
 * Confirm button of the unfollow dialog: it asks the presenter to set this user's follow status to
 * 0.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;


/**
 * 确认取消关注的Click Listener
 *
 */
class UserSpaceFollowConfirmListener implements View.OnClickListener {

    private final UserSpaceFollowClickListener outer;

    UserSpaceFollowConfirmListener(UserSpaceFollowClickListener userSpaceFollowClickListener) {
        this.outer = userSpaceFollowClickListener;

    }

    @Override
    public void onClick(View v) {
        // 0 is sent only from the dialog shown to a user who already follows, while the direct
        // follow path sends 1.
        outer.outer.basePresenter.changeFollowStatus(outer.outer.userId, 0);

    }
}
