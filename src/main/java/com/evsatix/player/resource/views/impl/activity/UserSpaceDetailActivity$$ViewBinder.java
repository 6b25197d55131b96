/*
 * ButterKnife binding for the user space screen. bindActivity and bind both cast the target and
 * create a UserSpaceViewBinding, whose constructor runs the base activity binding and then looks
 * up five views into the activity's fields. unbind reverses this: it runs the base unbind and then
 * clears those fields. Binding must come after the layout is set, because every lookup is
 * required.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

public class UserSpaceDetailActivity$$ViewBinder<T extends UserSpaceDetailActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return bindView(finder, ((T) target), source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindView(finder, ((T) target), source);
  }

  public Unbinder bindView(Finder finder, T target, Object source) {
    return new UserSpaceViewBinding<>(target, finder, source);
  }

  protected static class UserSpaceViewBinding<T extends UserSpaceDetailActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    protected UserSpaceViewBinding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType fails when the id is absent or the view has another type, and the
      // quoted field name goes into that failure message.
      target.ivReturn = finder.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
      target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
      target.refreshView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", RefreshClassicFrameLayout.class);
      target.loaderMoare = finder.findRequiredViewAsType(source, R.id.loader_more, "field 'loaderMoare'", LoadMoreRecyclerViewContainer.class);
      target.rvSearchResult = finder.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      // Clearing the fields drops the activity's references to the unbound views.
      target.ivReturn = null;
      target.titleTv = null;
      target.refreshView = null;
      target.loaderMoare = null;
      target.rvSearchResult = null;
    }
  }
}
