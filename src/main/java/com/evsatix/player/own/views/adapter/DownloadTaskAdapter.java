/*
 * Recycler adapter that binds each DownloadTask to a row with its file name, a progress bar and a
 * state text; the checkbox is shown only when the adapter was built as selectable. Selection is
 * tracked by task id instead of by position. toggleSelected flips one id and rebinds that row,
 * getSelectedIds hands out a copy, and replaceAll clears the selection before it swaps the data.
 */
package com.evsatix.player.own.views.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.downloader.core.DownloadTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List of download tasks: name, progress, state; in selectable mode each row has a checkbox
 */
public class DownloadTaskAdapter extends CommonRecyclerAdapter<DownloadTask> {
    private final boolean selectable;
    /**
     * Keyed by id so a selection follows its task rather than a row index; two tasks with the same
     * id would share one selected state.
     */
    private final Set<String> selectedIds = new HashSet<>();

    public DownloadTaskAdapter(Context context, boolean selectable) {
        super(context, R.layout.item_download_task, new ArrayList<DownloadTask>());
        this.selectable = selectable;
    }

    @Override
    protected void convert(int viewType, BaseViewHolder holder, DownloadTask task) {
        holder.setText(R.id.tv_name, task.getFileName());
        ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(task.getProgress());
        holder.setText(R.id.tv_status, getStateText(context, task));
        holder.setVisible(R.id.cb_select, selectable);
        ((CheckBox) holder.getView(R.id.cb_select)).setChecked(selectedIds.contains(task.getId()));
    }

    /**
     * Static so other code can produce the same label without an adapter; any state value other
     * than the four named cases falls through to the waiting text.
     */
    public static String getStateText(Context context, DownloadTask task) {
        switch (task.getState()) {
            case DownloadTask.STATE_DOWNLOADING:
                // The current progress is passed as a format argument into the downloading text.
                return context.getString(R.string.download_state_downloading, task.getProgress());
            case DownloadTask.STATE_PAUSED:
                return context.getString(R.string.download_state_paused);
            case DownloadTask.STATE_COMPLETED:
                return context.getString(R.string.download_state_completed);
            case DownloadTask.STATE_ERROR:
                return context.getString(R.string.download_state_error);
            default:
                return context.getString(R.string.download_state_waiting);
        }
    }

    public void toggleSelected(int position) {
        String id = getItem(position).getId();
        // remove returns false only when the id was absent, so one call both deselects and detects
        // the add case; toggling the same row twice leaves the set as it was.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    public List<String> getSelectedIds() {
        // A copy, so a caller cannot change the adapter's selection through the returned list.
        return new ArrayList<>(selectedIds);
    }

    @Override
    public synchronized void replaceAll(List<DownloadTask> elem) {
        // Cleared first so ids of tasks missing from the new list do not stay selected and get
        // returned by getSelectedIds.
        selectedIds.clear();
        super.replaceAll(elem);
    }
}
