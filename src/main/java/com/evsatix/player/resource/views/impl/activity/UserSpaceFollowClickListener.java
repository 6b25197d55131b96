/*
 * Follow button handler on the user space page. A logged-in user who already follows is asked to
 * confirm unfollowing, one who does not follow is followed at once, and a logged-out user is sent
 * to the login screen.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.v.player.R;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import zed.accountlib.com.manager.AccountManager;

/**
 * 关注或者取消关注的Click listener
 *
 */
class UserSpaceFollowClickListener implements View.OnClickListener {

	final UserSpaceActivity outer;

	UserSpaceFollowClickListener(UserSpaceActivity userSpaceActivity) {
		this.outer = userSpaceActivity;
	}

	@Override
	public void onClick(View v) {
		if (AccountManager.getInstance().isLogin()) {
			// While user info or its followed field is null, a logged-in click does nothing.
			if (outer.userInfo != null && outer.userInfo.getFollowed() != null) {
				// Followed is compared with the string "1"; any other value counts as not
				// following and sends status 1 directly.
				if (outer.userInfo.getFollowed().equals("1")) {
					outer.progressHud.showTwoButton(outer.getString(R.string.follow_cancel_msg),
							outer.getString(R.string.cancel), new UserSpaceFollowCancelListener(this),
							outer.getString(R.string.ok), new UserSpaceFollowConfirmListener(this));
				} else {
					outer.basePresenter.changeFollowStatus(outer.userId, 1);
				}
			}
		} else {
			Intent goLoginMainIntent = new Intent(outer, LoginMainActivity.class);
			outer.startActivity(goLoginMainIntent);

		}

	}
}
