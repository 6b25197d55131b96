package com.evsatix.player.own.views.impl.fragment;

import android.view.View;

/**
 * The app has no page for this row yet.
 */
class LikeClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    LikeClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
