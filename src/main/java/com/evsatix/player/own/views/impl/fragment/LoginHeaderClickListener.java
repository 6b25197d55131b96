/*
 * Opens the guest avatar picker in the fragment's progress HUD. The picked avatar comes back
 * through AvatarPickListener.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.view.View;

import zed.accountlib.com.manager.AccountManager;

class LoginHeaderClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    LoginHeaderClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The login state is checked again at click time, since it may have changed after this
        // listener was attached.
        if (!AccountManager.getInstance().isLogin()) {
            this.fragment.progressHud.showDefaultHeadimg(new AvatarPickListener(this));
        }
    }
}
