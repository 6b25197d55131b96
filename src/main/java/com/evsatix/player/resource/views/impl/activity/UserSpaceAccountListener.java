/*
 * Reacts to login state changes reported by the play-detail panel on the user space page: a login
 * reloads the user info, and a logout resets the follow button to its unfollowed colour and text.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.graphics.Color;

import com.v.player.R;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;

/**
 * 用来判断登陆或者登出
 *
 */
class UserSpaceAccountListener implements MoPlayDetailHUD.OnAccountListener {

	private final UserSpaceActivity outer;

	UserSpaceAccountListener(UserSpaceActivity userSpaceActivity) {
		this.outer = userSpaceActivity;
	}

	@Override
	public void accountListener(Boolean bIsLogIn) {
		if (bIsLogIn) {
			// Reloads with the current page and false as the third argument, the same call the
			// login broadcast receiver makes.
			outer.userSpacePresenterImpl.loadUserInfo(outer.userId, outer.page, false);
		} else {
			outer.followTv.setTextColor(Color.parseColor("#00C5F6"));
			outer.followTv.setText(outer.getString(R.string.userspace_follow));
		}
	}
}
