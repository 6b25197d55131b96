/*
 * Opens DownLoadMainActivity from the center tab; the intent uses the fragment's context, so the
 * fragment must be attached.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;

class DownloadListClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    DownloadListClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), DownLoadMainActivity.class));
    }
}
