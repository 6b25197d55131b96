/*
 * ButterKnife binder that fills GuideActivity's viewPager and viewPagerTabs fields from the layout
 * and sets them back to null on unbind. Both bind entry points cast the target to T and hand it to
 * createBinding. The Binding constructor there looks up the views after the base binding has run.
 */
package com.evsatix.player.player.views.impl.activity;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    T t = (T) target;
    return createBinding(finder, t, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    T t = (T) target;
    return createBinding(finder, t, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends GuideActivity> extends BaseViewBinding<T> {
    protected Binding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType fails when the id is absent or the view has another type, so
      // activity_guide must contain both views with these types.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
      target.viewPagerTabs = finder.findRequiredViewAsType(source, R.id.viewpager_tabs, "field 'viewPagerTabs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local first so its fields can still be set to null after
      // super.unbind() has run.
      T target = this.target;

      super.unbind();
      target.viewPager = null;
      target.viewPagerTabs = null;
    }
  }
}
