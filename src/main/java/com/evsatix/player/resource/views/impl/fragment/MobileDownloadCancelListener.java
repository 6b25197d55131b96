/*
 * Holds its fragment so the prompt's cancel button can reach the shared progress HUD.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;

/**
 * Closes the mobile-data download prompt without downloading.
 */
class MobileDownloadCancelListener implements View.OnClickListener {
	final UserStationFragment fragment;

	MobileDownloadCancelListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		// downloadBean and videoBean are left as they were.
		fragment.progressHud.dismiss();
	}
}
