/*
 * Attaches the player screen's views to the fields of a PlayerMainActivity and detaches them
 * again. Both bind entry points cast their argument to the activity type and go through
 * createUnbinder, which builds a ViewBinderImpl. Its constructor runs the base binding first, then
 * looks up each view by id; a missing view or one of the wrong class fails with the quoted field
 * name. unbind clears the same four fields after the base unbind.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.player.IjkVideoView;

public class PlayerMainActivity$$ViewBinder<T extends PlayerMainActivity> extends com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder {

	@Override
	public Unbinder bindActivity(Finder finder, BaseActivity base, Object target) {
		return createUnbinder(finder, (T) base, target);
	}

	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return createUnbinder(finder, (T) target, source);
	}

	public Unbinder createUnbinder(Finder finder, T target, Object source) {
		return new ViewBinderImpl<>(target, finder, source);
	}

	protected static class ViewBinderImpl<T extends PlayerMainActivity>
			extends BaseActivity$$ViewBinder.BaseViewBinding<T> {

		protected ViewBinderImpl(final T target, Finder finder, Object source) {
			super(target, finder, source);

			// Each lookup needs setContentView to have inflated a layout that holds these ids, or
			// the required-view check fails.
			target.mLoadingLayout = finder.findRequiredViewAsType(source, R.id.loading_LinearLayout, "field 'mLoadingLayout'", RelativeLayout.class);
			target.mVideoView = finder.findRequiredViewAsType(source, R.id.surface_view, "field 'mVideoView'", IjkVideoView.class);
			target.player_loading = finder.findRequiredViewAsType(source, R.id.player_loading, "field 'player_loading'", ImageView.class);
			target.add_view = finder.findRequiredViewAsType(source, R.id.add_view, "field 'add_view'", FrameLayout.class);
		}

		@Override
		public void unbind() {
			PlayerMainActivity target = (PlayerMainActivity) this.target;
			super.unbind();

			// Nulling the fields lets the unbound activity drop its view references; onDestroy
			// relies on super.onDestroy running last for this reason.
			target.mLoadingLayout = null;
			target.mVideoView = null;
			target.player_loading = null;

			target.add_view = null;
		}
	}
}
