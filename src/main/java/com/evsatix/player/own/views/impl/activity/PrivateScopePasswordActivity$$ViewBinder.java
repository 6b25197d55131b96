/*
 * Connects the password screen's layout to PrivateScopePasswordActivity. A binding object looks up
 * the gesture view and the info text by id, stores them in the activity's fields, and attaches a
 * click listener to the return icon. All three bind entry points lead to bindTyped, which builds
 * one PasswordBinding. Its unbind clears the same fields and that listener.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

public class PrivateScopePasswordActivity$$ViewBinder<T extends PrivateScopePasswordActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // The unchecked cast throws ClassCastException if target is not a
    // PrivateScopePasswordActivity.
    return bindTyped(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new PrivateScopePasswordActivity$$ViewBinder.PasswordBinding<>(target, finder, source);
  }

  protected static class PasswordBinding<T extends PrivateScopePasswordActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    /**
     * Kept only so unbind can detach the listener, because the activity has no field for this
     * view.
     */
    private View returnButton;

    protected PasswordBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // If the id is missing from the inflated layout, the lookup fails at bind time, and the
      // quoted text names the field in that error.
      target.gvgPwd = finder.findRequiredViewAsType(source, R.id.gvg_pwd, "field 'gvgPwd'", GestureLockViewGroup.class);
      target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);

      returnButton = finder.findRequiredView(source, R.id.iv_return, "method 'closed'");
      returnButton.setOnClickListener(new PasswordCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Read into a local before super.unbind() so the fields below can still be cleared even if
      // the base class drops its reference.
      T target = this.target;

      super.unbind();

      target.gvgPwd = null;
      target.info = null;

      returnButton.setOnClickListener(null);
      returnButton = null;
    }
  }
}
