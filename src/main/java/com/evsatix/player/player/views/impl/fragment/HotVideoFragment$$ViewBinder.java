/*
 * Binds the hot-video fragment's five layout views into its fields and clears them again on
 * unbind, on top of whatever the base fragment binder binds. Both bindFragment and bind cast the
 * target and pass it to bindTarget, which just builds a ViewBinderHolder. The holder's constructor
 * lets the base class bind first and then looks up each required view by id and expected type. Its
 * unbind runs the base unbind and then nulls the same five fields.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

public class HotVideoFragment$$ViewBinder<T extends HotVideoFragment> extends BaseFragment$$ViewBinder {
  @Override
  public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
    // The unchecked cast relies on the caller passing a HotVideoFragment subtype; a wrong target
    // fails here with a ClassCastException.
    return bindTarget(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (T) target, source);
  }

  public Unbinder bindTarget(Finder finder, T target, Object source) {
    return new ViewBinderHolder<T>(target, finder, source);
  }

  protected static class ViewBinderHolder<T extends HotVideoFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected ViewBinderHolder(final T target, Finder finder, Object source) {
      // The base binding runs before these lookups, so the base fragment's views are in place
      // before the hot-video fields are set.
      super(target, finder, source);

      // With ButterKnife's Finder, a required view that is missing or of the wrong type makes the
      // lookup throw, and the quoted field description goes into that error message.
      target.hotVideoView = finder.findRequiredViewAsType(source, R.id.erv_hot_video, "field 'hotVideoView'", EmptyRecyclerView.class);
      target.refreshView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", RefreshClassicFrameLayout.class);
      target.loaderMoare = finder.findRequiredViewAsType(source, R.id.loader_more, "field 'loaderMoare'", LoadMoreRecyclerViewContainer.class);
      target.emptyHotVideo = finder.findRequiredViewAsType(source, R.id.error_hot_video_ll, "field 'emptyHotVideo'", LinearLayout.class);
      target.errorHotVideoBtn = finder.findRequiredViewAsType(source, R.id.error_hot_video_btn, "field 'errorHotVideoBtn'", Button.class);
    }

    @Override
    public void unbind() {
      // The target is taken into a local before super.unbind() runs, so the field resets below
      // still have a reference whatever the base class does with its own copy.
      T target = (T) this.target;

      super.unbind();

      target.hotVideoView = null;
      target.refreshView = null;
      target.loaderMoare = null;
      target.emptyHotVideo = null;
      target.errorHotVideoBtn = null;
    }
  }
}
