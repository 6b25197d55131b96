/*
 * Starts the player for the tapped private folder, passing it in a PlayBean of the private type
 * under the same extra key that the download list uses.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

class PrivateVideoClickListener implements RecyclerItemEvents.ItemClickListener {
    final PrivateScopeActivity activity;

    PrivateVideoClickListener(PrivateScopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, PlayerMainActivity.class);
        // The adapter item goes into the bean with no copy made here, and position must be a valid
        // adapter index.
        intent.putExtra("extar_video", new PlayBean(PlayBean.TYPE_PRIVATE, activity.adapter.getItem(position)));
        activity.startActivity(intent);
    }
}
