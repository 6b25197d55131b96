/*
 * Retry handler for a failed load on the user space page; it chooses between reloading the user
 * info and loading the next list page.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

/**
 * 点击刷新的Listener
 *
 */
class UserSpaceRetryListener implements OnErrorloadRetryListener {

	private final UserSpaceActivity outer;

	UserSpaceRetryListener(UserSpaceActivity userSpaceActivity) {
		this.outer = userSpaceActivity;
	}

	@Override
	public void onRetry(View errorView) {
		// An empty nickname on page 1 leads to the full info reload; any other case, e.g. page 3,
		// retries page + 1, here 4.
		if (StringUtils.isEmpty(outer.nickNameTv.getText()) && outer.page == 1) {
			outer.refreshing = true;
			outer.basePresenter.loadUserInfo(outer.userId, outer.page, true);
		} else {
			outer.loadingMore = true;
			outer.basePresenter.loadUserSpaceList(outer.userId, outer.page + 1);
		}
	}
}
