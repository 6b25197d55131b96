/*
 * Handles pull-to-refresh on a UserStationFragment's list. It marks the fragment as refreshing,
 * resets its page counter and asks the presenter for page 1 of the webmaster's files.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.app.Activity;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

import java.lang.ref.WeakReference;

class UserStationRefreshHandler extends RefreshRecyclerHandler {
	final UserStationFragment fragment;

	UserStationRefreshHandler(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onRefreshBegin(RefreshFrameLayout frame) {
		// Pull-to-refresh reloads the first page.
		fragment.refreshing = true;
		// The page is reset before the request, so a later load-more asks for page 2.
		fragment.page = 1;
		fragment.basePresenter.loadUserFiles(new WeakReference<Activity>(fragment.getActivity()), fragment.webmasterId, 1);
	}
}
