/*
 * Binds SearchFragment's four view fields by id through Butterknife's Finder, after the base
 * binding done in the super constructor, and clears them on unbind. The inherited bind and
 * bindFragment entry points cast the target to T and forward to the typed bindFragment, which
 * creates the FieldBinder. The search field is bound only as a TextView, and
 * findRequiredViewAsType throws if any id is missing or has the wrong type.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;

public class SearchFragment$$ViewBinder<T extends SearchFragment> extends BaseFragment$$ViewBinder {
  @Override
  public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
    return bindFragment(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (T) target, source);
  }

  public Unbinder bindFragment(Finder finder, T target, Object source) {
    return new FieldBinder<>(target, finder, source);
  }

  protected static class FieldBinder<T extends SearchFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected FieldBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.edtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'edtSearch'", TextView.class);
      target.hotVideoRv = finder.findRequiredViewAsType(source, R.id.hot_video_rv, "field 'hotVideoRv'", RecyclerView.class);
      target.errorHotVideoLl = finder.findRequiredViewAsType(source, R.id.error_hot_video_ll, "field 'errorHotVideoLl'", LinearLayout.class);
      target.errorHotVideoBtn = finder.findRequiredViewAsType(source, R.id.error_hot_video_btn, "field 'errorHotVideoBtn'", Button.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local across super.unbind(), and the four fields are cleared
      // through it.
      T target = this.target;

      super.unbind();

      target.edtSearch = null;
      target.hotVideoRv = null;
      target.errorHotVideoLl = null;
      target.errorHotVideoBtn = null;
    }
  }
}
