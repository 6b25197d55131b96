/*
 * Keeps the parent SearchDetailListener and the chosen video, and on tap reaches the fragment
 * through parent.outer.fragment.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;

import com.evsatix.player.bean.SearchVideoBean;

/**
 * Plays over mobile data once confirmed, then closes the prompt.
 */
class MobilePlayConfirmListener implements View.OnClickListener {
	final SearchDetailListener parent;
	final SearchVideoBean video;

	MobilePlayConfirmListener(SearchDetailListener parent, SearchVideoBean video) {
		this.parent = parent;
		this.video = video;
	}

	@Override public void onClick(View v) {
		// The video captured at construction is used, not whatever the fragment holds at tap time.
		parent.outer.fragment.showVideoDetail(video);
		parent.outer.fragment.progressHud.dismiss();
	}
}
