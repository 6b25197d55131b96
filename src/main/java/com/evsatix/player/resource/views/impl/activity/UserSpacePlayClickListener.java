/*
 * Confirm button of the mobile-data play prompt on the user space page: it starts playback of the
 * chosen video, then dismisses the dialog.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.bean.SearchVideoBean;

class UserSpacePlayClickListener implements View.OnClickListener {
    private final UserSpaceSearchListener outer;
    private final SearchVideoBean bean;

    UserSpacePlayClickListener(UserSpaceSearchListener userSpaceSearchListener, SearchVideoBean videoBean) {

        this.outer = userSpaceSearchListener;
        this.bean = videoBean;

    }

    @Override
    public void onClick(View v) {
        // The chain goes from the search listener to the item listener to the activity.
        outer.outer.outer.playVideo(bean);
        outer.outer.outer.progressHud.dismiss();

    }

}
