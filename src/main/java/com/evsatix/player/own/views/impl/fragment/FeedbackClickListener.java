/*
 * Opens FeedBackActivity from the center tab, building the intent from the fragment's context,
 * which needs the fragment to be attached.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.account.views.impl.activity.FeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    FeedbackClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), FeedBackActivity.class));
    }
}
