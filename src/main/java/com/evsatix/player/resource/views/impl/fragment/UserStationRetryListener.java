/*
 * Retries a failed user-station load for a UserStationFragment. It reads the fragment's page
 * counter to choose between a first-page reload and a load-more request, and sets the matching
 * refreshing or loadingMore flag before asking the presenter.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.app.Activity;
import android.view.View;

import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

import java.lang.ref.WeakReference;

class UserStationRetryListener implements OnErrorloadRetryListener {
	final UserStationFragment fragment;

	UserStationRetryListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onRetry(View view) {
		// On page 1 the first load failed, so it reloads; otherwise the next page is asked again.
		if (fragment.page == 1) {
			fragment.refreshing = true;
			fragment.basePresenter.loadUserFiles(new WeakReference<Activity>(fragment.getActivity()), fragment.webmasterId, 1);
		} else {
			fragment.loadingMore = true;
			// With page at 2 the retry asks for page 3, the same page the failed load-more wanted.
			fragment.basePresenter.loadUserFiles(new WeakReference<Activity>(fragment.getActivity()), fragment.webmasterId,
					fragment.page + 1);
		}
	}
}
