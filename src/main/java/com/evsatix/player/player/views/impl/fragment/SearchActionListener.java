/*
 * Receives the detail dialog's actions for one hot-video item and carries them out through the
 * fragment that opened it. On a mobile network, playing asks for confirmation first. A download
 * stores the chosen beans on the fragment, then requests the storage permission the first time,
 * shows a permission tip on later attempts without it, or starts right away when permission is
 * held. enterShare requests the video detail for the item's id and passes the answer to a
 * ShareInfoCallback.
 */
package com.evsatix.player.player.views.impl.fragment;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;

class SearchActionListener implements MoPlayDetailHUD.OnSearchListener {
    final HotVideoFragment fragment;
    final HotVideoBean bean;

    SearchActionListener(final HotVideoFragment hotVideoFragment, final HotVideoBean hotVideoBean) {
        fragment = hotVideoFragment;
        bean = hotVideoBean;
    }

    /**
     * A successful detail lookup needs no action here.
     */
    @Override
    public void searchDetailSuccess(final SearchVideoBean data) {
    }

    @Override
    public void enterPlay(final SearchVideoBean data) {
        // Only the mobile network type asks for confirmation; any other type plays at once.
        if (NetworkUtils.getNetworkType(fragment.getContext()) == NetworkUtils.NetworkType.NET_MOBILE) {
            this.fragment.progressHud.showTwoButton(this.fragment.getString(R.string.player_task_continue_bymobile), this.fragment.getString(R.string.cancel), new CancelMobilePlayListener(this), this.fragment.getString(R.string.confirm), new ConfirmMobilePlayListener(this, data));
        }
        else {
            this.fragment.playVideo(data);
        }
    }

    @Override
    public void enterDownload(final SearchVideoBean search, final SearchVideoDownloadBean data) {
        // The beans are stored before the permission check, so startDownload can use them later
        // from onRequestPermissionsResult.
        this.fragment.selectedDownloadBean = data;
        this.fragment.selectedSearchBean = search;
        if (!DownloadManager.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.fragment.getContext())) {
            if (!PermissionPromptStore.isPermissionPrompted()) {
                fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, fragment.permissionRequestCode);
                // The prompted flag is set whatever the user answers, so later attempts without
                // permission show the tip instead of asking again.
                PermissionPromptStore.setPermissionPrompted(true);
            }
            else {
                DownloadManager.showPermissionTip(fragment.getContext());
            }
        }
        else {
            this.fragment.startDownload();
        }
    }

    @Override
    public void enterShare() {
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            String videoId = this.bean.getVideoId();
            // An empty video id, or no network, leaves sharing as a no-op.
            if (StringUtils.isNotEmpty(videoId)) {
                new UserSpaceManager().requestVideoDetail(videoId, SearchVideoBean.LOCATION_HOTVIDEO, new ShareInfoCallback(this, videoId));
            }
        }
    }
}
