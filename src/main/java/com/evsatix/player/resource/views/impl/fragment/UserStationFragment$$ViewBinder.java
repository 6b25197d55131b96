/*
 * Binds and releases the refresh layout, load-more container and result list of
 * UserStationFragment. bind returns a UserStationBinder, which fills the three fields after the
 * base constructor has run. Its unbind clears those fields after the base unbind.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

public class UserStationFragment$$ViewBinder<T extends UserStationFragment> extends BaseFragment$$ViewBinder<T> {
	@Override
	@SuppressWarnings("ConstantConditions")
	public Unbinder bind(Finder finder, T target, Object source) {
		return new UserStationBinder<>(target, finder, source);
	}

	protected static class UserStationBinder<T extends UserStationFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
		protected UserStationBinder(final T target, Finder finder, Object source) {
			super(target, finder, source);

			// Each lookup is required: a layout without one of these ids fails here, and the
			// quoted field name appears in the error message.
			target.refreshView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", RefreshClassicFrameLayout.class);
			target.loaderMoare = finder.findRequiredViewAsType(source, R.id.loader_more, "field 'loaderMoare'", LoadMoreRecyclerViewContainer.class);
			target.rvSearchResult = finder.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
		}

		@Override public void unbind() {
			// target is read into a local before super.unbind(), so the fields below are cleared
			// through it whatever the base unbind does to this.target.
			T target = this.target;

			super.unbind();

			target.refreshView = null;
			target.loaderMoare = null;
			target.rvSearchResult = null;
		}
	}
}
