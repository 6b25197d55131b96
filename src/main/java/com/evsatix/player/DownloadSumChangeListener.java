/*
 * Forwards a changed download count from the main entrance view to the activity's centerFragment;
 * while that fragment is null the count is dropped.
 */
package com.evsatix.player;

import com.evsatix.player.widget.MainEnteranceView;

class DownloadSumChangeListener implements MainEnteranceView.DownloadSumListener{
    DownloadSumChangeListener(MainActivity activity){
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void downloadChange(int num) {
        if (activity.centerFragment != null)
            activity.centerFragment.setDownloadCount(num);
    }
}
