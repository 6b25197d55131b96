/*
 * Handles actions from the play-detail dialog on the search result screen, with enterPlay as the
 * path that opens the player. On mobile data it stores a new MoProgressHUD in the activity and
 * asks for confirmation. Its cancel click goes to SearchDismissListener and its confirm click to
 * SearchPlayClickListener, and both reach the activity and its loadingHud through this object. On
 * any other network it starts PlayerMainActivity at once, using the same extra key and PlayBean
 * type as the confirm path.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.Intent;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;

class SearchResultListener implements MoPlayDetailHUD.OnSearchListener {
    final SearchResultActivity activity;

    SearchResultListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void searchDetailSuccess(SearchVideoBean bean) {

    }

    @Override
    public void enterDownload(SearchVideoBean bean,SearchVideoDownloadBean detailBean) {
    }

    @Override
    public void enterPlay(final SearchVideoBean searchBean) {
        // Only NET_MOBILE triggers the prompt; every other network type goes straight to playback.
        if (NetworkUtils.getNetworkType(activity) == NetworkUtils.NetworkType.NET_MOBILE) {
            // The dialog is kept in activity.loadingHud because both click listeners dismiss it
            // through that field.
            activity.loadingHud = new MoProgressHUD(activity);
            activity.loadingHud.showTwoButton(activity.getString(R.string.player_task_continue_bymobile),
                    activity.getString(R.string.cancel), new SearchDismissListener(SearchResultListener.this),
                    activity.getString(R.string.confirm), new SearchPlayClickListener(SearchResultListener.this, searchBean));
        } else {
            Intent intent = new Intent(activity, PlayerMainActivity.class);
            searchBean.setLocation(SearchVideoBean.LOCATION_SEARCH);
            intent.putExtra("extar_video", new PlayBean(PlayBean.TYPE_SEARCH, searchBean));
            activity.startActivity(intent);
            // Dismisses whatever dialog activity.loadingHud currently holds once the player has
            // been launched.
            activity.loadingHud.dismiss();
        }
    }

    @Override
    public void enterShare() {

    }
}
