/*
 * Binds the five view fields of HotUserFragment from its inflated layout through Butterknife's
 * Finder, and clears them again on unbind. Both inherited entry points cast the target and hand
 * off to the typed bindFragment, which returns a FieldBinder as the Unbinder. The FieldBinder runs
 * the base class binding first (super constructor), then looks up each view by id.
 * findRequiredViewAsType fails with an exception naming the field text if the id is missing or the
 * view has another type.
 */
package com.evsatix.player.resource.views.impl.fragment;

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

public class HotUserFragment$$ViewBinder<T extends HotUserFragment> extends BaseFragment$$ViewBinder {
  @Override
  public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
    // T erases to HotUserFragment, so a target of any other fragment type fails at this cast with
    // a ClassCastException.
    return bindFragment(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (T) target, source);
  }

  public Unbinder bindFragment(Finder finder, T target, Object source) {
    return new FieldBinder<>(target, finder, source);
  }

  protected static class FieldBinder<T extends HotUserFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected FieldBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.hotUsersRView = finder.findRequiredViewAsType(source, R.id.erv_hot_users, "field 'hotUsersRView'", EmptyRecyclerView.class);
      target.refreshView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", RefreshClassicFrameLayout.class);
      target.loaderMoare = finder.findRequiredViewAsType(source, R.id.loader_more, "field 'loaderMoare'", LoadMoreRecyclerViewContainer.class);
      target.emptyHotUserLl = finder.findRequiredViewAsType(source, R.id.error_hot_user_ll, "field 'emptyHotUserLl'", LinearLayout.class);
      target.errorHotUserBtn = finder.findRequiredViewAsType(source, R.id.error_hot_user_btn, "field 'errorHotUserBtn'", Button.class);
    }

    @Override
    public void unbind() {
      // The fragment is held in a local across super.unbind(), and the five fields are cleared
      // through it afterwards.
      T target = this.target;

      super.unbind();

      // Clearing the references lets the views be collected once the fragment's view is torn down
      // while the fragment itself lives on.
      target.hotUsersRView = null;
      target.refreshView = null;
      target.loaderMoare = null;
      target.emptyHotUserLl = null;
      target.errorHotUserBtn = null;
    }
  }
}
