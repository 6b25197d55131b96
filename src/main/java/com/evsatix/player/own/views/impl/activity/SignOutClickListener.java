/*
 * Starts sign-out through the main settings screen's base presenter; this listener does nothing
 * else, and it does not close the screen.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class SignOutClickListener implements View.OnClickListener {
    final SettingMainActivity activity;

    SignOutClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.basePresenter.signOut();
    }
}
