package com.evsatix.player.resource.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;

/**
 * The search box in the list header opens an empty search.
 */
class SearchBoxClickListener implements View.OnClickListener {
	final UserStationFragment fragment;

	SearchBoxClickListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), SearchResultActivity.class));
	}
}
