/*
 * Runs when ShareHelper reports the share as done and dismisses the fragment's progress HUD, but
 * only while its play-detail HUD is showing.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.player.util.ShareHelper;

class PlayDismissCallback implements ShareHelper.ShareCallback {
	final PlayUrlCallback parent;
    PlayDismissCallback(PlayUrlCallback parent) {
		this.parent = parent;
    }

	@Override
	public void onDone() {
		if (parent.parent.outer.fragment.playDetailHud.isShowing()) {
			parent.parent.outer.fragment.progressHud.dismiss();
		}
	}
}
