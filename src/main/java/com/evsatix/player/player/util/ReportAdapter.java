/*
 * RecyclerView adapter that lists report reasons as check boxes. Each row's text is the reason's
 * description and its tag is the report id. The highlighted flag, read during binding, turns the
 * row text black.
 */
package com.evsatix.player.player.util;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.ReportBean;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {
    //所有数据源
    List<ReportBean> reports;
    /**
     * Read only when a row is bound, so changing it after rows are on screen needs a notify call
     * to restyle them.
     */
    boolean highlighted = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReportViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createItemView(parent, i);
    }

    public ReportAdapter(List<ReportBean> reports) {
        this.reports = reports;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * 绑定数据
     */
    public void bindItem(final ReportViewHolder holder, int position) {
        // The position indexes straight into reports, so it must be below getItemCount.
        holder.checkBox.setText(reports.get(position).getDescription());
        holder.checkBox.setTag(reports.get(position).getReportId());
        if (highlighted) {
            holder.checkBox.setTextColor(PlayerApplication.getAppContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * 创建item View
     */
    public ReportViewHolder createItemView(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_report_item, null);
        return new ReportViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is held as passed in, not copied, so changes the caller makes to it appear
        // after a notify call.
        return reports.size();
    }

    /**
     * 复用item
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ReportViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not search the view tree again.
            checkBox = (CheckBox) itemView.findViewById(R.id.report_item);
        }
    }
}
