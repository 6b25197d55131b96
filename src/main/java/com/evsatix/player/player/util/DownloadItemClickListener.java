/*
 * Handles taps on rows of the download source list. The tapped row's tag is an index into the
 * video's download list. If a task for that destination already exists, the panel simply closes.
 * Otherwise the download is queued at once, or, when Wi-Fi-only is on and the device is on mobile
 * data, a two-button dialog is shown whose listeners cancel or queue it. Both branches close the
 * panel and restore the player UI straight away, so the dialog stays up after the panel is gone.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.modialog.MoProgressHUD;

class DownloadItemClickListener extends RecyclerItemTouchListener {

    final DownloadPanel panel;
    final SearchVideoBean bean;
    final Context context;
    final FrameLayout layout;

    DownloadItemClickListener(DownloadPanel panel, RecyclerView view, SearchVideoBean bean,
                              Context context, FrameLayout holder) {
        super(view);
        this.panel = panel;
        this.bean = bean;
        this.context = context;
        this.layout = holder;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        RelativeLayout container = ((DownloadListAdapter.DownloadViewHolder) viewHolder).container;
        // The tag is the position that DownloadListAdapter.bindItem set, and it indexes the same
        // list the adapter was built from.
        int index = (Integer) container.getTag();
        final SearchVideoDownloadBean downloadBean = bean.getDownloadUrl().get(index);
        // A destination id that already has a task is not queued a second time.
        if (DownloadManager.hasTask(downloadBean.getDestFileId())) {
            ((PlayerMainActivity) context).onPanelClosed();
            ((PlayerMainActivity) context).restorePlayerUi();
            layout.removeAllViews();
            layout.setVisibility(View.INVISIBLE);
        } else {
            // Wi-Fi-only defaults to true when the preference was never set, so the user is asked
            // before mobile data is used.
            boolean wifiOnly = PreferenceUtils.getBoolean(context, "config",
                    "only_download_by_wifi", true);
            if (wifiOnly && NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.NET_MOBILE) {
                // 新建并显示标准对话框
                panel.hud = new MoProgressHUD(context);
                panel.hud.showTwoButton(context.getString(R.string.download__task_continue_bymobile)
                        , context.getString(R.string.download__task_cancel), new CancelDownloadClickListener(this)
                        , context.getString(R.string.download__task_continue), new ConfirmDownloadClickListener(this, downloadBean));
            } else {
                // Builds the same entity as ConfirmDownloadClickListener, taking source fields
                // from the entry and file id and image from the video.
                DownloadEntity entity = new DownloadEntity();
                entity.setUrl(downloadBean.getUrl());
                entity.setFileName(downloadBean.getDestFileName());
                entity.setFileSize(downloadBean.getFileSize());
                entity.setDestFileId(downloadBean.getDestFileId());
                entity.setFileId(bean.getFileId());
                entity.setImgUrl(bean.getImgUrl());
                DownloadManager.getInstance().addTask(entity, 0);
            }
            ((PlayerMainActivity) context).onPanelClosed();
            ((PlayerMainActivity) context).restorePlayerUi();
            layout.removeAllViews();
            layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
    }
};
