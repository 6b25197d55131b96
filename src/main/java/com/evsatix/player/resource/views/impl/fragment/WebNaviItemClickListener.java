/*
 * Opens WebViewDetailActivity for the tapped entry of a WebNaviFragment's site list. It passes the
 * site's URL and title as the webUrl and webName extras, then has the presenter report the visit.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.Intent;
import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.resource.views.impl.activity.WebViewDetailActivity;

/**
 * Opens the tapped site in the browser page and reports the visit.
 */
class WebNaviItemClickListener implements RecyclerItemEvents.ItemClickListener {
	final WebNaviFragment fragment;

	WebNaviItemClickListener(WebNaviFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onItemClick(View view, int position) {
		// The adapter position indexes fragment.sites directly, so that list must match what the
		// adapter shows, or get throws.
		WebNavigationBean site = fragment.sites.get(position);
		Intent intent = new Intent(fragment.getContext(), WebViewDetailActivity.class);
		intent.putExtra("webUrl", site.getUrl());
		intent.putExtra("webName", site.getTitle());
		fragment.startActivity(intent);
		fragment.basePresenter.reportSiteVisit(site.getUrl());
	}
}
