/*
 * Binds the settings menu layout to SettingMainActivity. A MainBinding looks up the return icon,
 * ten option rows, the update red-dot view and the about label by id, and stores them in the
 * activity's fields. It attaches no listeners; SettingMainActivity sets its own in initListeners.
 * unbind nulls exactly the thirteen fields the constructor set.
 */
package com.evsatix.player.own.views.impl.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;

public class SettingMainActivity$$ViewBinder<T extends SettingMainActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // The unchecked cast throws ClassCastException when target is not a SettingMainActivity.
    return bindTyped(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new SettingMainActivity$$ViewBinder.MainBinding<>(target, finder, source);
  }

  protected static class MainBinding<T extends SettingMainActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    protected MainBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup fails at bind time if its id is absent from the layout, and the quoted text
      // names the field in the error.
      target.ivReturn = finder.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
      target.flDownloadSetting = finder.findRequiredViewAsType(source, R.id.fl_download_setting, "field 'flDownloadSetting'", FrameLayout.class);
      target.flStorageLoaction = finder.findRequiredViewAsType(source, R.id.fl_storage_loaction, "field 'flStorageLoaction'", FrameLayout.class);
      target.flPrivateScope = finder.findRequiredViewAsType(source, R.id.fl_private_scope, "field 'flPrivateScope'", FrameLayout.class);
      target.flTransferSetting = finder.findRequiredViewAsType(source, R.id.fl_transfer_setting, "field 'flTransferSetting'", FrameLayout.class);
      target.flLanguageSetting = finder.findRequiredViewAsType(source, R.id.fl_language_setting, "field 'flLanguageSetting'", FrameLayout.class);
      target.flNotifiSetting = finder.findRequiredViewAsType(source, R.id.fl_notifi_setting, "field 'flNotifiSetting'", FrameLayout.class);
      target.flUpdate = finder.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
      // Fetched as a plain View with no type check, matching the field's declared type.
      target.flUpdateRedpoint = finder.findRequiredView(source, R.id.fl_update_redpoint, "field 'flUpdateRedpoint'");
      target.flAbout = finder.findRequiredViewAsType(source, R.id.fl_about, "field 'flAbout'", FrameLayout.class);
      target.flAboutTv = finder.findRequiredViewAsType(source, R.id.fl_about_tv, "field 'flAboutTv'", TextView.class);
      target.flSignout = finder.findRequiredViewAsType(source, R.id.fl_signout, "field 'flSignout'", FrameLayout.class);
      target.flPremissionSetting = finder.findRequiredViewAsType(source, R.id.fl_premission_setting, "field 'flPremissionSetting'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the fields below can still be nulled if the base class
      // clears its target.
      T target = this.target;

      super.unbind();

      target.ivReturn = null;
      target.flDownloadSetting = null;
      target.flStorageLoaction = null;
      target.flPrivateScope = null;
      target.flTransferSetting = null;
      target.flLanguageSetting = null;
      target.flNotifiSetting = null;
      target.flUpdate = null;
      target.flUpdateRedpoint = null;
      target.flAbout = null;
      target.flAboutTv = null;
      target.flSignout = null;
      target.flPremissionSetting = null;
    }
  }
}
