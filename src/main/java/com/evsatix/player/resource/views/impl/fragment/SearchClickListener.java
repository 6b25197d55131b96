/*
 * Opens SearchResultActivity for a result when the search control is clicked, after calling g_2.c
 * with the tag "click_search", and passes whether the host's entrance is open under
 * "mainview_isshow".
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;

class SearchClickListener implements View.OnClickListener {
	final SearchFragment fragment;

	SearchClickListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		g_2.c(fragment.getContext(), "click_search");
		Intent intent = new Intent(fragment.getContext(), SearchResultActivity.class);
		// The cast requires the fragment to be hosted by MainActivity; any other host throws
		// ClassCastException.
		intent.putExtra("mainview_isshow", ((MainActivity)fragment.getActivity()).isEnteranceOpen());
		fragment.getActivity().startActivityForResult(intent, 97);
		fragment.getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
	}
}
