/*
 * Click handler for accepting play over mobile data: it closes the fragment's progress HUD, then
 * plays the video captured when this listener was built.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.view.View;

import com.evsatix.player.bean.SearchVideoBean;

/**
 * The user agreed to play over mobile data.
 */
class ConfirmMobilePlayListener implements View.OnClickListener {
    final SearchActionListener listener;
    final SearchVideoBean video;

    ConfirmMobilePlayListener(final SearchActionListener searchActionListener, final SearchVideoBean video) {
        listener = searchActionListener;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.progressHud.dismiss();
        listener.fragment.playVideo(video);
    }
}
