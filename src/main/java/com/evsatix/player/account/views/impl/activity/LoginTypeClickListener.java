/*
 * Click listener that forwards its activity and a fixed login type to the presenter's login
 * method.
 */
package com.evsatix.player.account.views.impl.activity;

import android.view.View;

class LoginTypeClickListener implements View.OnClickListener {
    final LoginMainActivity activity;
    final int loginType;

    LoginTypeClickListener(LoginMainActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onClick(View v) {
        // basePresenter is read on each click, so injection must have set it before any click
        // arrives.
        activity.basePresenter.login(activity, loginType);
    }
}
