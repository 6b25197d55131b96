/*
 * Opens SearchResultActivity when a hot keyword is tapped, passing the keyword under
 * EXTRA_DATA_KEY plus the same "mainview_isshow" flag, request code 97 and fade transition as
 * SearchClickListener.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.Intent;

import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.player.views.adapter.SearchHotAdapter;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;

class SearchHotItemListener implements SearchHotAdapter.OnHotItemClickListener {
	final SearchFragment fragment;

	SearchHotItemListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onItemClick(int position, SearchHotBean bean) {
		Intent intent = new Intent(fragment.getContext(), SearchResultActivity.class);
		intent.putExtra(SearchResultActivity.EXTRA_DATA_KEY, bean.getHotKeyWord());
		intent.putExtra("mainview_isshow", ((MainActivity)fragment.getActivity()).isEnteranceOpen());
		// Started through the activity rather than the fragment, so the result is delivered to the
		// activity's onActivityResult and not to the fragment.
		fragment.getActivity().startActivityForResult(intent, 97);
		fragment.getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
	}
}
