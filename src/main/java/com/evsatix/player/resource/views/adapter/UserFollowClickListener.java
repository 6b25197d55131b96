/*
 * Keeps the adapter, row item and view holder of one hot user row, and forwards a follow request
 * for that item when the button is tapped.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.player.bean.UserResourceCollectionBean;

/**
 * Follow button of a hot user row: asks the listener to follow (state 1).
 */
class UserFollowClickListener implements View.OnClickListener {

    final UserCollectionAdapter adapter;

    final UserResourceCollectionBean item;

    final BaseViewHolder holder;

    UserFollowClickListener(UserCollectionAdapter adapter, UserResourceCollectionBean item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // State 1 is fixed here, so this listener only ever requests following, never
            // unfollowing.
            adapter.listener.onFollowClick(item, 1);
        }
    }
}
