/*
 * Routes taps in the folder detail list: a file opens the play-detail panel, and a folder starts
 * another detail activity for that folder, so folders can be browsed level by level.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;

/**
 * 回调点击条目的监听
 *
 */

class UserSpaceDetailItemListener implements UserSpaceAdapter.UserSpaceItemListener {

    final UserSpaceDetailActivity outer;

    UserSpaceDetailItemListener(UserSpaceDetailActivity activity) {
        this.outer = activity;
    }


    @Override
    public void onFileClick(UserSpaceFileBean videoInfoBean) {
        // The panel gets the file id, 2, the user-space location, a search listener that reaches
        // this activity through its parent field, and false.
        outer.playDetailHud.show(videoInfoBean.getFileId(), 2, SearchVideoBean.LOCATION_USERSPACE,new UserSpaceDetailSearchListener(this), false);
    }

    @Override
    public void onFolderClick(UserSpaceFolderBean folderBean) {
        UserSpaceDetailActivity.start(outer, folderBean.getFileId(), folderBean.getFolderName());
    }


}
