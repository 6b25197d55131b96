/*
 * Handles each tap on a SearchFragment's hot-keyword retry button. It checks connectivity with the
 * fragment's context and either has the fragment's presenter reload the keywords or shows a short
 * toast, keeping no state of its own.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;
import android.widget.Toast;

import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.NetworkUtils;

/**
 * Retry button of the hot keywords; offline it only shows the network message.
 */
class SearchRetryListener implements View.OnClickListener {
	final SearchFragment fragment;

	SearchRetryListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
			// Passes the fragment's own cache object and true through to the presenter unchanged.
			fragment.basePresenter.loadHotKeywords(fragment.cache, true);
		} else {
			Toast.makeText(fragment.getContext(), ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
		}
	}
}
