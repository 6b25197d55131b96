/*
 * Binds download source entries to rows that show the resolution and the file size. Each row's
 * container is tagged with its position, and DownloadItemClickListener reads that tag to find the
 * tapped entry, so the tags must match indexes in the list. Rows are created by newViewHolder and
 * filled by bindItem through the standard adapter callbacks.
 */
package com.evsatix.player.player.util;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.utils.SizeFormatter;

import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public static class DownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;

        public ImageView icon;

        public TextView dimText;

        public TextView fileSizeText;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.source);
            dimText = (TextView) itemView.findViewById(R.id.source_dim);
            fileSizeText = (TextView) itemView.findViewById(R.id.source_file_size);
            icon = (ImageView) itemView.findViewById(R.id.icon_sd_hd);
        }
    }

    // 文件列表数据
    public List<SearchVideoDownloadBean> downloads;

    public DownloadListAdapter(List<SearchVideoDownloadBean> downloads) {
        this.downloads = downloads;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((DownloadViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    public void bindItem(DownloadViewHolder viewHolder, int index) {
        // Shows the size as width*height, for example 1280*720; the text is hidden when either
        // side is 0.
        viewHolder.dimText.setText(downloads.get(index).getFrameWidth() + "*"
                + downloads.get(index).getFrameHeight());
        if (downloads.get(index).getFrameWidth() == 0 || downloads.get(index).getFrameHeight() == 0) {
            viewHolder.dimText.setVisibility(View.GONE);
        } else {
            viewHolder.dimText.setVisibility(View.VISIBLE);
        }
        // The stored size is multiplied by 1024 before formatting, so 2048 is formatted as
        // 2,097,152; the long literal keeps the product in long arithmetic.
        viewHolder.fileSizeText.setText(SizeFormatter.formatSize(downloads.get(index).getFileSize() * 1024L));
        // DownloadItemClickListener reads this tag back on tap to index the list.
        viewHolder.container.setTag(index);
    }

    /**
     * 创建下载项的ViewHolder
     */
    public DownloadViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the layout_* attributes on the row's root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_download_item, null);
        return new DownloadViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return downloads.size();
    }

}
