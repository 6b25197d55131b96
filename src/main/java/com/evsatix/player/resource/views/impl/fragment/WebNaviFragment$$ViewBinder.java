/*
 * Binds and releases the three views of WebNaviFragment. bind creates a WebNaviBinder whose
 * constructor looks up the grid, the error layout and its retry button in the source. Its unbind
 * clears those fields after the base unbind has run.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;
import com.evsatix.player.widget.EmptyRecyclerView;

public class WebNaviFragment$$ViewBinder<T extends WebNaviFragment> extends BaseFragment$$ViewBinder<T> {
	@Override
	@SuppressWarnings("ConstantConditions")
	public Unbinder bind(Finder finder, T target, Object source) {
		return new WebNaviBinder<>(target, finder, source);
	}

	protected static class WebNaviBinder<T extends WebNaviFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
		protected WebNaviBinder(final T target, Finder finder, Object source) {
			super(target, finder, source);

			// Each lookup is required, so a layout lacking one of these ids fails at bind time
			// with the quoted field name in the message.
			target.webNavigationView = finder.findRequiredViewAsType(source, R.id.erv_web, "field 'webNavigationView'", EmptyRecyclerView.class);
			target.emptyWebLl = finder.findRequiredViewAsType(source, R.id.error_web_ll, "field 'emptyWebLl'", LinearLayout.class);
			target.errorWebBtn = finder.findRequiredViewAsType(source, R.id.error_web_btn, "field 'errorWebBtn'", Button.class);
		}

		@Override public void unbind() {
			T target = this.target;

			super.unbind();

			target.webNavigationView = null;
			target.emptyWebLl = null;
			target.errorWebBtn = null;
		}
	}
}
