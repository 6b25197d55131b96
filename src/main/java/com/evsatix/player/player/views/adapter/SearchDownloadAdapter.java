/*
 * Lists download options for a searched video, one row each with a title from the option's
 * description type, a formatted size and, when known, a width*height resolution. Rows have a fixed
 * height, and a tap on the content area hands the row's item to the ItemClickListener through
 * SearchDownloadClickListener.
 */
package com.evsatix.player.player.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.utils.SizeFormatter;

import java.util.List;

public class SearchDownloadAdapter extends RecyclerView.Adapter<SearchDownloadAdapter.SearchDownloadViewHolder> {

    ItemClickListener listener;
    /**
     * Held by reference and may be null; getItemCount treats null as empty, and setItems swaps the
     * reference and redraws.
     */
    List<SearchVideoDownloadBean> items;

    public List<SearchVideoDownloadBean> getItems() {
        return items;
    }

    public void setItems(List<SearchVideoDownloadBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public SearchDownloadAdapter(List<SearchVideoDownloadBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public SearchDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contentView = inflater.inflate(R.layout.view_item_moplaydetaildownload_adapter, parent, false);
        return new SearchDownloadViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(SearchDownloadViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.content.getLayoutParams();
        // Each row is a third of dp2px(192): if that returns 384 px, rows are 128 px tall.
        params.height = DensityUtils.dp2px(192.0F) / 3;

        // Null or empty descType means the source file; 1 and 2 pick the standard and HD
        // transcoded labels; any other value sets no title in this bind.
        if (items.get(position).getDescType() == null || items.get(position).getDescType().length() == 0) {
            holder.titleTv.setText(holder.titleTv.getResources().getText(R.string.source_file));
        } else if (items.get(position).getDescType().equals("1")) {
            holder.titleTv.setText(holder.titleTv.getResources().getText(R.string.transcoded_file_standard));
        } else if (items.get(position).getDescType().equals("2")) {
            holder.titleTv.setText(holder.titleTv.getResources().getText(R.string.transcoded_file_hd));
        }

        // The stored size is multiplied by 1024L, so 2048 becomes 2097152 before SizeFormatter
        // formats it, and the long factor avoids int overflow.
        holder.sizeTv.setText(SizeFormatter.formatSize(items.get(position).getFileSize() * 1024L));

        // Resolution shows only when both dimensions are nonzero, as in 1280*720; otherwise GONE
        // removes the view from layout.
        if (items.get(position).getFrameWidth() != 0
                && items.get(position).getFrameHeight() != 0) {
            holder.resolveTv.setVisibility(View.VISIBLE);
            holder.resolveTv.setText(items.get(position).getFrameWidth()
                    + "*" + items.get(position).getFrameHeight());
        } else {
            holder.resolveTv.setVisibility(View.GONE);
        }

        // The listener keeps only the position and looks the item up on click.
        holder.content.setOnClickListener(new SearchDownloadClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SearchDownloadViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView resolveTv;
        TextView sizeTv;
        View line;
        FrameLayout content;

        public SearchDownloadViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            resolveTv = (TextView) itemView.findViewById(R.id.resolve_tv);
            sizeTv = (TextView) itemView.findViewById(R.id.size_tv);
            line = itemView.findViewById(R.id.line);
            content = (FrameLayout) itemView.findViewById(R.id.content_fl);
        }
    }

    public interface ItemClickListener {
        void itemClick(SearchVideoDownloadBean bean);
    }

}
