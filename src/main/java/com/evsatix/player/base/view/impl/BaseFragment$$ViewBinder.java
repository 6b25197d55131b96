package com.evsatix.player.base.view.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder found by ButterKnife for a page without one of its own; the pages' binders extend it
 * and override bind or bindFragment.
 */
public class BaseFragment$$ViewBinder<T> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindFragment(finder, (BaseFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
    return new InnerUnbinder<BaseFragment>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;
    }
  }
}
