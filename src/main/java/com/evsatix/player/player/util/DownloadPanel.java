/*
 * Fills a container with the download sources of one video. It zeroes the container's margins,
 * inflates the panel layout into it and wires a one-column list with the adapter, bottom spacing
 * and the tap listener. The hud field holds the mobile-data dialog that the click listeners create
 * and dismiss.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.widget.modialog.MoProgressHUD;

/**
 * 播放器下载面板
 *
 */
public class DownloadPanel {

    MoProgressHUD hud;

    public void showPanel(final Context context, SearchVideoBean bean, final FrameLayout holder) {
        // The container must sit inside a RelativeLayout, since its layout params are cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        holder.setLayoutParams(params);
        // Clearing first means a repeated call replaces the panel rather than stacking a second
        // one.
        holder.removeAllViews();
        View view = View.inflate(context, R.layout.activity_player_download, holder);
        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recyclerList);
        recycleView.setHasFixedSize(true);
        recycleView.addOnItemTouchListener(new DownloadItemClickListener(this, recycleView, bean, context, holder));

        DownloadListAdapter adapter = new DownloadListAdapter(bean.getDownloadUrl());
        // A vertical grid with one column lays the sources out as a plain list.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycleView.addItemDecoration(
                new ReportPanel.SpacingItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.player_item_download)));
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
        view.setVisibility(View.VISIBLE);
    }
}
