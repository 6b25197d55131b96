/*
 * Cancel button of the mobile-data play prompt on the user space page: it only dismisses the
 * dialog, so no playback starts.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

class UserSpaceCancelClickListener implements View.OnClickListener {

    private final UserSpaceSearchListener outer;

    UserSpaceCancelClickListener(UserSpaceSearchListener userSpaceSearchListener) {
        outer = userSpaceSearchListener;

    }

    @Override
    public void onClick(View view) {
        // The chain goes from the search listener to the item listener to the activity that owns
        // the dialog.
        outer.outer.outer.progressHud.dismiss();
    }

}
