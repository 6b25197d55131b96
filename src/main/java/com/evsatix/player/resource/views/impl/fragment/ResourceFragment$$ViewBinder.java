/*
 * Binds ResourceFragment's ViewPager and its tab strip by id through Butterknife's Finder, after
 * the base binding in the super constructor, and nulls both on unbind. The two inherited entry
 * points cast the target to T and route to the typed bindFragment, which returns the FieldBinder
 * as the Unbinder. A missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;
import com.evsatix.player.widget.CPagerSlidingTabStrip;

public class ResourceFragment$$ViewBinder<T extends ResourceFragment> extends BaseFragment$$ViewBinder {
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

  protected static class FieldBinder<T extends ResourceFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected FieldBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
      target.viewPagerTabs = finder.findRequiredViewAsType(source, R.id.viewpager_tabs, "field 'viewPagerTabs'", CPagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local across super.unbind() so both fields can be cleared
      // afterwards.
      T target = this.target;

      super.unbind();

      target.viewPager = null;
      target.viewPagerTabs = null;
    }
  }
}
