/*
 * Confirm handler for the mobile-data prompt. It marks the search result as coming from search and
 * wraps it in a search-type PlayBean. It then starts PlayerMainActivity with that bean under the
 * "extar_video" extra and dismisses the prompt.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

class SearchPlayClickListener implements View.OnClickListener {
    final SearchVideoBean searchBean;
    final SearchResultListener outer;

    SearchPlayClickListener(SearchResultListener outer, SearchVideoBean searchBean) {
        this.outer = outer;
        this.searchBean = searchBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(outer.activity, PlayerMainActivity.class);
        // The location is set on the bean before it is wrapped and sent.
        searchBean.setLocation(SearchVideoBean.LOCATION_SEARCH);
        intent.putExtra("extar_video", new PlayBean(PlayBean.TYPE_SEARCH, searchBean));
        outer.activity.startActivity(intent);
        // The prompt is closed only after the player activity has been started.
        outer.activity.loadingHud.dismiss();
    }
}
