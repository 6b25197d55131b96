/*
 * Keeps one activity component and one fragment component per process, each built lazily on first
 * request. Each supported screen's injection is routed to the activity component. All inject
 * overloads go through getComponent, so whichever runs first also builds the component.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.MainActivity;
import com.evsatix.player.component.ActivityComponent;
import com.evsatix.player.component.DaggerActivityComponent;
import com.evsatix.player.component.DaggerFragmentComponent;
import com.evsatix.player.component.FragmentComponent;
import com.evsatix.player.own.views.impl.activity.PrivateScopePasswordActivity;
import com.evsatix.player.own.views.impl.activity.PrivateScopeSettingActivity;
import com.evsatix.player.own.views.impl.activity.SettingMainActivity;

/**
 * Builds the components once per process and injects the screens that ask for it by name.
 */
public final class ActivityInjector {
  private static ActivityComponent activityComponent;
  private static FragmentComponent fragmentComponent;

  private ActivityInjector() {
  }

  /**
   * Synchronized so that two threads asking at the same moment for the first time still build only
   * one component; later calls return the same instance.
   */
  public static synchronized ActivityComponent getComponent() {
    if (activityComponent == null) {
      activityComponent = DaggerActivityComponent.create();
    }
    return activityComponent;
  }

  /**
   * Built separately from the activity component and only when first asked for; none of the inject
   * methods in this class use it.
   */
  public static synchronized FragmentComponent getFragmentComponent() {
    if (fragmentComponent == null) {
      fragmentComponent = DaggerFragmentComponent.create();
    }
    return fragmentComponent;
  }

  public static void inject(MainActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(WelcomeActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(GuideActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(MoveActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(HotVideoDetailsActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(SettingMainActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(PrivateScopeSettingActivity activity) {
    getComponent().inject(activity);
  }

  public static void inject(PrivateScopePasswordActivity activity) {
    getComponent().inject(activity);
  }
}
