package com.evsatix.player.base.view.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder found by ButterKnife for a screen without one of its own; the screens' binders extend it
 * and override bindActivity.
 */
public class BaseActivity$$ViewBinder<T> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindActivity(finder, (BaseActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return new BaseViewBinding<BaseActivity>(target, finder, source);
  }

  protected static class BaseViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    protected BaseViewBinding(T target, Finder finder, Object source) {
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
