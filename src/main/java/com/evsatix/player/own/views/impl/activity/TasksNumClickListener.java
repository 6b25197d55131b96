/*
 * Changes the task count kept as text in the activity's tvTasksNum; that text view is the only
 * state, read and rewritten on each click.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

/**
 * Moves the task count one down or up; at its bound (1 or 5) it tells so and stays.
 */
class TasksNumClickListener implements View.OnClickListener {
    final DownloadSettingActivity activity;
    final int step;

    TasksNumClickListener(DownloadSettingActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        // The trimmed text must parse as an integer, or parseInt throws NumberFormatException.
        // Example: a shown 5 with step +1 gives 6, which is above the bound, so the max toast
        // shows and 5 stays.
        int num = Integer.parseInt(activity.tvTasksNum.getText().toString().trim()) + step;
        if (num < 1) {
            Toast.makeText(activity, R.string.download_tasks_min, Toast.LENGTH_SHORT).show();
        } else if (num > 5) {
            Toast.makeText(activity, R.string.download_tasks_max, Toast.LENGTH_SHORT).show();
        } else {
            activity.tvTasksNum.setText(String.valueOf(num));
        }
    }
}
