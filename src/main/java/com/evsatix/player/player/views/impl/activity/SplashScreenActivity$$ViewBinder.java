/*
 * ButterKnife view binder for SplashScreenActivity. Both bind entry points cast the activity to T
 * and build a SplashScreenBinding, which looks up the background image, the skip label and the
 * title frame by id and stores them in the activity's fields. unbind lets the base binding release
 * its part first, then clears those three fields.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.immerse.TitleFrameLayout;

public class SplashScreenActivity$$ViewBinder<T extends SplashScreenActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
    // The cast is checked against SplashScreenActivity, the bound of T, so any other activity type
    // throws ClassCastException here.
    return bindView(finder, (T) activity, source);
  }

  @Override public Unbinder bind(Finder finder, Object activity, Object source) {
    return bindView(finder, (T) activity, source);
  }

  public Unbinder bindView(Finder finder, T target, Object source) {
    return new SplashScreenBinding<>(target, finder, source);
  }

  protected static class SplashScreenBinding<T extends SplashScreenActivity> extends BaseViewBinding<T> {
    protected SplashScreenBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
      // field name goes into that error.
      target.bgIv = finder.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
      target.tvSkip = finder.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
      target.tfSplashScreen = finder.findRequiredViewAsType(source, R.id.tf_splash_screen, "field 'tfSplashScreen'", TitleFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.bgIv = null;
      target.tvSkip = null;
      target.tfSplashScreen = null;
    }
  }
}
