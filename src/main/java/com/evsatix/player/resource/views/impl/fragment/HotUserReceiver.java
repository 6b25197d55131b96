/*
 * Resets the hot-user fragment to page 1 whenever a broadcast arrives, whatever the intent holds,
 * and reloads that page through its presenter with the fragment's cache.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


class HotUserReceiver extends BroadcastReceiver {
	final HotUserFragment fragment;

	HotUserReceiver(HotUserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(final Context context, final Intent action) {
		fragment.page = 1;
		fragment.basePresenter.loadHotResources(fragment.cache, fragment.page, false);
	}
}
