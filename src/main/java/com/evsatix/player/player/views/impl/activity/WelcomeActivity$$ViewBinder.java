/*
 * ButterKnife view binder for WelcomeActivity, built like the splash binder but with a single
 * view. WelcomeBinding looks up R.id.bg_iv into the activity's bgIv field, and unbind lets the
 * base binding release first before it clears that field.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
    return bindView(finder, (T) activity, source);
  }

  @Override public Unbinder bind(Finder finder, Object activity, Object source) {
    return bindView(finder, (T) activity, source);
  }

  public Unbinder bindView(Finder finder, T target, Object source) {
    return new WelcomeBinding<>(target, finder, source);
  }

  protected static class WelcomeBinding<T extends WelcomeActivity> extends BaseViewBinding<T> {
    protected WelcomeBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.bgIv = finder.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // Clearing the field drops the activity's reference to the view, so the view is not used
      // after unbinding.
      target.bgIv = null;
    }
  }
}
