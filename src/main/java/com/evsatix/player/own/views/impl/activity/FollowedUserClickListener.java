/*
 * Opens the user space of the followed user in the tapped row, taking the uid from the activity's
 * adapter item at that position.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;

class FollowedUserClickListener implements RecyclerItemEvents.ItemClickListener {
    final FollowedUsersActivity activity;

    FollowedUserClickListener(FollowedUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserSpaceActivity.start(activity, activity.adapter.getItem(position).getUid(), 1);
    }
}
