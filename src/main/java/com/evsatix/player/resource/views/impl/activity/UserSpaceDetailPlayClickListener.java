/*
 * Confirm button of the mobile-data play prompt on the folder detail page: it opens the video
 * detail for the chosen video, then dismisses the dialog.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.bean.SearchVideoBean;

class UserSpaceDetailPlayClickListener implements View.OnClickListener {
    private final UserSpaceDetailSearchListener parent;
    private final SearchVideoBean bean;

    UserSpaceDetailPlayClickListener(UserSpaceDetailSearchListener userSpaceDetailSearchListener, SearchVideoBean videoBean) {

        this.parent = userSpaceDetailSearchListener;
        this.bean = videoBean;

    }

    @Override
    public void onClick(View v) {
        // The video was captured when enterPlay built the dialog.
        parent.parent.outer.showVideoDetail(bean);
        parent.parent.outer.progressHud.dismiss();

    }

}
