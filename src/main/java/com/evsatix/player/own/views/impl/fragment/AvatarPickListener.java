/*
 * Handles the avatar chosen in the guest avatar picker. It dismisses the fragment's progress HUD,
 * records the picked id in the application, then redraws the logged-out header. Because the id is
 * now stored, showLoggedOutState shows it and draws no random avatar.
 */
package com.evsatix.player.own.views.impl.fragment;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.widget.modialog.MoProgressView;

class AvatarPickListener implements MoProgressView.OnNoLoginNickClickListener {
    final LoginHeaderClickListener parent;

    AvatarPickListener(LoginHeaderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNoLoginNickClick(int headId) {
        this.parent.fragment.progressHud.dismiss();
        ((PlayerApplication) this.parent.fragment.getContext().getApplicationContext()).setNoLoginHeadImg(headId);
        this.parent.fragment.showLoggedOutState();
    }
}
