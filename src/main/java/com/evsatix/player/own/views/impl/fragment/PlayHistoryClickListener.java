/*
 * Opens PlayerHistoryActivity from the center tab; the intent needs the fragment's context, so the
 * fragment must be attached.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.player.views.impl.activity.PlayerHistoryActivity;

class PlayHistoryClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    PlayHistoryClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), PlayerHistoryActivity.class));
    }
}
