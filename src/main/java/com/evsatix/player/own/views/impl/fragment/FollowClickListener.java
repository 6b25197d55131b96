/*
 * Opens the followed-users screen when an account is logged in, or the login screen otherwise.
 * Both start from the fragment's context.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.own.views.impl.activity.FollowedUsersActivity;

import zed.accountlib.com.manager.AccountManager;

class FollowClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    FollowClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AccountManager.getInstance().isLogin()) {
            Intent intent = new Intent(this.fragment.getContext(), FollowedUsersActivity.class);
            this.fragment.getContext().startActivity(intent);
            // Without this return, a logged-in user would also be sent to the login screen.
            return;
        }
        Intent intent = new Intent(this.fragment.getContext(), LoginMainActivity.class);
        this.fragment.getContext().startActivity(intent);
    }
}
