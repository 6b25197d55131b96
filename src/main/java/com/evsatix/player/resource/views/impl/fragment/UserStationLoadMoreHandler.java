/*
 * Handles the list's load-more callback for a UserStationFragment by setting its loadingMore flag
 * and asking its presenter for the next page of the webmaster's files.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.app.Activity;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

import java.lang.ref.WeakReference;

class UserStationLoadMoreHandler implements LoadMoreRecyleViewHandler {
	final UserStationFragment fragment;

	UserStationLoadMoreHandler(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onLoadMore(LoadMoreRecylerViewContainerInterf container) {
		// Asks for the page after the last one shown; showUserSpaces moves page on.
		fragment.loadingMore = true;
		// The page field is only read here, not changed: with page at 3 this asks for page 4.
		fragment.basePresenter.loadUserFiles(new WeakReference<Activity>(fragment.getActivity()), fragment.webmasterId,
				fragment.page + 1);
	}
}
