/*
 * Confirm handler for the mobile-data prompt: it starts the player screen with the chosen search
 * video wrapped as a search-type play item, then closes the prompt.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

class ContinuePlayClickListener implements View.OnClickListener {
    final SearchDetailListener outer;
    final SearchVideoBean video;

    ContinuePlayClickListener(SearchDetailListener outer, SearchVideoBean video) {
        this.outer = outer;
        this.video = video;
    }

    @Override
    public void onClick(View v) {// 继续播放
        // outer.outer.outer climbs from the detail listener to its item click listener to the
        // search result activity, which supplies both the context and the dialog.
        Intent intent = new Intent(outer.outer.outer, PlayerMainActivity.class);
        intent.putExtra("extar_video", new PlayBean(
                PlayBean.TYPE_SEARCH, video));
        outer.outer.outer.startActivity(intent);
        outer.outer.outer.loadingHud.dismiss();
    }
}
