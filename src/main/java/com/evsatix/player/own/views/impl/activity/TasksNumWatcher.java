/*
 * Reacts to edits of the activity's task-count text. After each change it stores the parsed number
 * in the config store, then colours the minus and plus buttons to match.
 */
package com.evsatix.player.own.views.impl.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.evsatix.common.util.ConfigStore;

class TasksNumWatcher implements TextWatcher {
    final DownloadSettingActivity activity;

    TasksNumWatcher(DownloadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The text is expected to hold a plain integer; Integer.parseInt throws on any other content.
     * For example, 3 keeps both buttons black, while 5 greys plus and leaves minus black.
     */
    @Override
    public void afterTextChanged(Editable s) {


        // The value is saved under "config" / "candownload_core_num" before the colours change, so
        // the stored count always follows the text.
        ConfigStore.putInt(this.activity, "config", "candownload_core_num", Integer.parseInt(this.activity.tvTasksNum.getText().toString().trim()));
        int num = Integer.parseInt(this.activity.tvTasksNum.getText().toString().trim());
        // Grey out the buttons once the task count reaches its bounds (1..5)
        if (num <= 1) {
            this.activity.tvTasksCut.setTextColor(Color.parseColor("#9f9f9f"));
        } else {
            this.activity.tvTasksCut.setTextColor(Color.parseColor("#000000"));
        }
        if (num >= 5) {
            this.activity.tvTasksAdd.setTextColor(Color.parseColor("#9f9f9f"));
        } else {
            this.activity.tvTasksAdd.setTextColor(Color.parseColor("#000000"));
        }
    }
}
