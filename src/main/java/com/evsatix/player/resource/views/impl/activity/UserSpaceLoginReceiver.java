/*
 * Broadcast receiver for login state on the user space page; it acts like the account listener,
 * reloading user info after login and resetting the follow button after logout.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.v.player.R;

/**
 * 登录状态变化的广播
 */
class UserSpaceLoginReceiver extends BroadcastReceiver {

	private final UserSpaceActivity outer;

	UserSpaceLoginReceiver(UserSpaceActivity userSpaceActivity) {
		outer = userSpaceActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing islogin extra defaults to false, so the broadcast is then handled like a
		// logout.
		boolean isLogin = intent.getBooleanExtra("islogin", false);
		if (isLogin) {
			outer.userSpacePresenterImpl.loadUserInfo(outer.userId, outer.page, false);
		} else {
			outer.followTv.setTextColor(Color.parseColor("#00C5F6"));
			outer.followTv.setText(outer.getString(R.string.userspace_follow));
		}

	}
}
