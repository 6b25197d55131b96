/*
 * Reacts to the play-detail dialog's actions for one search result: play, download and share. Play
 * checks the network type and either asks for confirmation on mobile data or starts the player
 * directly. Download saves the chosen beans on the search result activity, then requests storage
 * permission, shows a tip, or starts the download. Share sends the first play URL with the file id
 * as title. Every action reaches the activity through outer.outer, the item click listener's own
 * outer reference.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.Manifest;
import android.content.Intent;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.bean.SearchVideoPlayBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.player.util.ShareHelper;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.List;

class SearchDetailListener implements MoPlayDetailHUD.OnSearchListener {
    final SearchResultItemClickListener outer;
    final SearchVideoBean video;

    SearchDetailListener(SearchResultItemClickListener outer, SearchVideoBean video) {
        this.outer = outer;
        this.video = video;
    }

    /**
     * Empty body: a successful detail load triggers nothing in this listener.
     */
    @Override
    public void searchDetailSuccess(SearchVideoBean bean) {
    }

    @Override
    public void enterPlay(SearchVideoBean videoBean) {
        // On mobile data a new progress dialog replaces the activity's loadingHud, so the Cancel
        // and Confirm handlers dismiss this same instance through outer.outer.outer.
        if (NetworkUtils.getNetworkType(outer.outer) == NetworkUtils.NetworkType.NET_MOBILE) {
            outer.outer.loadingHud = new MoProgressHUD(outer.outer);
            // 流量确认
            outer.outer.loadingHud.showTwoButton(
                    outer.outer.getString(R.string.player_task_continue_bymobile),
                    outer.outer.getString(R.string.cancel),
                    new CancelDialogClickListener(this),
                    outer.outer.getString(R.string.confirm),
                    new ContinuePlayClickListener(this, videoBean));
        } else {
            Intent intent = new Intent(outer.outer, PlayerMainActivity.class);
            // Same extra key and play type as the confirm path in ContinuePlayClickListener;
            // change both together.
            intent.putExtra("extar_video", new PlayBean(
                    PlayBean.TYPE_SEARCH, videoBean));
            outer.outer.startActivity(intent);
            // Dismisses the dialog already stored in loadingHud, since this branch creates none.
            outer.outer.loadingHud.dismiss();
        }
    }

    @Override
    public void enterDownload(SearchVideoBean videoBean, SearchVideoDownloadBean downloadBean) {
        // Saved before any branch so the activity's download code can read them from its fields,
        // as DownloadClickListener does, whichever branch runs.
        outer.outer.downloadBean = downloadBean;
        outer.outer.videoBean = videoBean;
        if(!DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, outer.outer)) {
            // The system permission prompt is requested only once. The stored flag is set right
            // after the first request, and every later attempt without permission shows the app's
            // tip instead.
            if(!PermissionPromptStore.isPermissionPrompted()) {
                DownloadManager.requestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        outer.outer,
                        outer.outer.permissionRequestCode);
                PermissionPromptStore.setPermissionPrompted(true);
            } else {
                DownloadManager.showPermissionTip(outer.outer);
            }
        } else {
            outer.outer.downloadVideo();
        }
    }

    @Override
    public void enterShare() {
        // Sharing needs a network connection and at least one play URL, otherwise the tap does
        // nothing. It uses the video given at construction, not a parameter.
        if (NetworkUtils.isNetworkAvailable(outer.outer.getApplicationContext())) {
            String title = video.getFileId();
            List<SearchVideoPlayBean> lists = video.getPlayUrl();
            if (lists != null && !lists.isEmpty()) {
                SearchVideoPlayBean first = lists.get(0);
                ShareHelper.getInstance().shareLink(outer.outer, first.getUrl(),
                        title, new ShareResultListener(this));
            }
        }
    }
}
