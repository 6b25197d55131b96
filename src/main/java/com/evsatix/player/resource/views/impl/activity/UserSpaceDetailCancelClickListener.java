/*
 * Cancel button of the mobile-data play prompt on the folder detail page; it dismisses the dialog
 * without opening the video.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

class UserSpaceDetailCancelClickListener implements View.OnClickListener {

    private final UserSpaceDetailSearchListener parent;

    UserSpaceDetailCancelClickListener(UserSpaceDetailSearchListener userSpaceDetailSearchListener) {
        parent = userSpaceDetailSearchListener;

    }

    @Override
    public void onClick(View view) {
        // The chain goes from the search listener to the item listener to the detail activity that
        // owns the dialog.
        parent.parent.outer.progressHud.dismiss();
    }

}
