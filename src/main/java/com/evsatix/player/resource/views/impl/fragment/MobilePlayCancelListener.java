/*
 * Reaches the fragment through the parent listener's outer chain to dismiss the shared progress
 * HUD.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;

/**
 * Closes the mobile-data play prompt without playing.
 */
class MobilePlayCancelListener implements View.OnClickListener {
	final SearchDetailListener parent;

	MobilePlayCancelListener(SearchDetailListener parent) {
		this.parent = parent;
	}

	@Override public void onClick(View v) {
		// Nothing is played; only the prompt closes.
		parent.outer.fragment.progressHud.dismiss();
	}
}
