/*
 * Handles play and download requests from the play-detail panel on the user space page. On mobile
 * data, play waits for confirmation in a two-button dialog; otherwise the video plays at once.
 * Download stores the beans on the activity, then starts the download if storage permission is
 * held, requests the permission on the first attempt, or shows a tip after that. The share and
 * detail-loaded callbacks are empty.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.Manifest;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;

/**
 * 播放视频或下载视频
 *
 */
class UserSpaceSearchListener implements MoPlayDetailHUD.OnSearchListener {

    /**
     * The item listener that created this one; outer.outer is the activity.
     */
    final UserSpaceItemClickListener outer;

    UserSpaceSearchListener(UserSpaceItemClickListener userSpaceItemClickListener) {
        this.outer = userSpaceItemClickListener;
    }

    @Override
    public void enterPlay(SearchVideoBean videoBean) {
        if (NetworkUtils.getNetworkType(outer.outer) == NetworkUtils.NetworkType.NET_MOBILE) {
            // Arguments are the message, the cancel label and listener, then the confirm label and
            // listener; the play listener captures videoBean, so playback uses the video chosen
            // here.
            outer.outer.progressHud.showTwoButton(outer.outer.getString(R.string.player_task_continue_bymobile), outer.outer.getString(R.string.cancel), new UserSpaceCancelClickListener(this), outer.outer.getString(R.string.confirm), new UserSpacePlayClickListener(this, videoBean));

        } else {
            outer.outer.playVideo(videoBean);
        }
    }

    @Override
    public void enterDownload(SearchVideoBean videoBean, SearchVideoDownloadBean downloadBean) {
        // Stored before the permission check, so the download click listener, which reads both
        // fields, finds them set.
        outer.outer.downloadBean = downloadBean;
        outer.outer.currentVideo = videoBean;

        if (!DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, outer.outer)) {
            // The prompted flag is stored after the first request, so later attempts without
            // permission show a tip rather than the permission request.
            if (!PermissionPromptStore.isPermissionPrompted()) {
                DownloadManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, outer.outer, outer.outer.permissionRequestCode);
                PermissionPromptStore.setPermissionPrompted(true);
            } else {
                DownloadManager.showPermissionTip(outer.outer);
            }
        } else {
            outer.outer.startDownload();
        }
    }

    @Override
    public void enterShare() {

    }

    @Override
    public void searchDetailSuccess(SearchVideoBean searchVideoBean) {

    }
}
