/*
 * Handles play and download requests from the play-detail panel on the folder detail page. On
 * mobile data, play first asks for confirmation in a two-button dialog whose buttons use the
 * cancel and play listeners; on other network types it opens the video detail at once. Download
 * stores both beans on the activity, then downloads if storage permission is held, requests the
 * permission on the first attempt, or shows a permission tip on later attempts. The share and
 * detail-loaded callbacks do nothing.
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

class UserSpaceDetailSearchListener implements MoPlayDetailHUD.OnSearchListener{
    /**
     * The item listener that created this one; its outer field gives the activity.
     */
    final UserSpaceDetailItemListener parent;

    UserSpaceDetailSearchListener(UserSpaceDetailItemListener userSpaceDetailItemListener) {
        this.parent = userSpaceDetailItemListener;
    }

    @Override
    public void enterPlay(SearchVideoBean videoBean) {
        if (NetworkUtils.getNetworkType(parent.outer) == NetworkUtils.NetworkType.NET_MOBILE) {
            // Arguments are the message, the cancel label and listener, then the confirm label and
            // listener; both listeners hold this object to reach the activity.
            parent.outer.progressHud.showTwoButton(parent.outer.getString(R.string.player_task_continue_bymobile), parent.outer.getString(R.string.cancel), new UserSpaceDetailCancelClickListener(this), parent.outer.getString(R.string.confirm), new UserSpaceDetailPlayClickListener(this, videoBean));

        } else{

            parent.outer.showVideoDetail(videoBean);
        }
    }

    @Override
    public void enterDownload(SearchVideoBean videoBean, SearchVideoDownloadBean downloadBean) {
        // Stored before the permission check so a later downloadVideo can read them.
        parent.outer.downloadBean= downloadBean;
        parent.outer.currentVideo=videoBean;

        if (!DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, parent.outer)) {
            // The prompted flag is saved right after the first request, so later attempts without
            // permission show a tip instead of asking again.
            if (!PermissionPromptStore.isPermissionPrompted()) {
                DownloadManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, parent.outer, parent.outer.permissionRequestCode);
                PermissionPromptStore.setPermissionPrompted(true);
            } else {
                DownloadManager.showPermissionTip(parent.outer);
            }
        } else{
            // With permission already held, downloadVideo runs straight away and can use the beans
            // stored above.
            parent.outer.downloadVideo();
        }
    }

    @Override
    public void enterShare() {

    }

    @Override
    public void searchDetailSuccess(SearchVideoBean searchVideoBean) {

    }
}
