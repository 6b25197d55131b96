/*
 * Binds the password-setup layout to PrivateScopeSettingActivity. The info text, the gesture view,
 * the first-use panel and its start button are looked up by id and written into the activity's
 * fields, and the return icon gets a click listener. bind, bindActivity and bindTyped all end in
 * one SettingBinding, whose unbind nulls the same four fields and detaches that listener.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

public class PrivateScopeSettingActivity$$ViewBinder<T extends PrivateScopeSettingActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // The unchecked cast throws ClassCastException when target is not a
    // PrivateScopeSettingActivity.
    return bindTyped(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new PrivateScopeSettingActivity$$ViewBinder.SettingBinding<>(target, finder, source);
  }

  protected static class SettingBinding<T extends PrivateScopeSettingActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    /**
     * Held only so unbind can remove its click listener.
     */
    private View returnButton;

    protected SettingBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each required lookup fails at bind time if its id is absent, and the quoted string names
      // the field in the error.
      target.info = finder.findRequiredViewAsType(source, com.v.player.R.id.info, "field 'info'", TextView.class);
      target.gvgPwd = finder.findRequiredViewAsType(source, com.v.player.R.id.gvg_pwd, "field 'gvgPwd'", GestureLockViewGroup.class);
      target.llFirstUse = finder.findRequiredViewAsType(source, com.v.player.R.id.ll_first_use, "field 'llFirstUse'", LinearLayout.class);
      target.btnStartUse = finder.findRequiredViewAsType(source, com.v.player.R.id.btn_start_use, "field 'btnStartUse'", Button.class);

      returnButton = finder.findRequiredView(source, com.v.player.R.id.iv_return, "method 'closed'");
      returnButton.setOnClickListener(new SettingCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the fields can still be nulled if the base class clears
      // its own target reference.
      T target = this.target;

      super.unbind();

      target.info = null;
      target.gvgPwd = null;
      target.llFirstUse = null;
      target.btnStartUse = null;

      returnButton.setOnClickListener(null);
      returnButton = null;
    }
  }
}
