/*
 * Picks the target page by sign-in state, checked again on every click, so a login or logout in
 * between takes effect.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.account.views.impl.activity.UserBasicInfoActivity;

import zed.accountlib.com.manager.AccountManager;

/**
 * Guests go to login, a signed-in user to the profile.
 */
class AccountClickListener implements View.OnClickListener {
    final CenterFragment fragment;

    AccountClickListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Class<?> page = AccountManager.getInstance().isLogin() ? UserBasicInfoActivity.class : LoginMainActivity.class;
        // The fragment must be attached when clicked, because the intent is built from its
        // context.
        fragment.startActivity(new Intent(fragment.getContext(), page));
    }
}
