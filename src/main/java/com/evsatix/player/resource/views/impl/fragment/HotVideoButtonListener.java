/*
 * Reads and writes the fragment's package-visible refreshing flag, page counter, presenter and
 * webmasterId directly, so it depends on those fields keeping their names and meaning.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.NetworkUtils;

import java.lang.ref.WeakReference;

/**
 * Retry button of the error footer: reloads the first page, or shows the network message offline.
 */
class HotVideoButtonListener implements View.OnClickListener {
	final UserStationFragment fragment;

	HotVideoButtonListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
			// The refresh flag and the page counter are reset before the request is sent, so they
			// match the page 1 being asked for.
			fragment.refreshing = true;
			fragment.page = 1;
			// The activity goes in a WeakReference, so the request alone does not keep it
			// reachable.
			fragment.basePresenter.loadUserFiles(new WeakReference<Activity>(fragment.getActivity()), fragment.webmasterId, 1);
		} else {
			Toast.makeText(fragment.getContext(), ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
		}
	}
}
