/*
 * Base of the app's screens. onCreate registers the screen in a static stack, applies any language
 * chosen in the app, injects and attaches the presenter, then runs the init hooks in a fixed
 * order. onDestroy undoes these steps: it leaves the stack, detaches the presenter and releases
 * the view bindings. The stack is what the static applyLanguage and isActivityInStack iterate.
 */
package com.evsatix.player.base.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.component.ActivityComponent;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of every screen. onCreate runs the hooks in this order: injectDependencies (the presenter
 * is attached right after), initLayout, initData(Bundle), initViews, initData(), initListeners,
 * loadData. Views are bound whenever the content view is set.
 */
public abstract class BaseActivity<P extends ActivityContract> extends FragmentActivity
    implements View.OnClickListener {

  /**
   * Every created screen that is not yet destroyed, in creation order; it holds strong references
   * until onDestroy.
   */
  private static final List<Activity> activityStack = new ArrayList<Activity>();

  public P basePresenter;
  public ActivityComponent activityComponent;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When true, nothing else in onCreate runs, so the screen is not in the stack, has no
    // component and has no presenter.
    if (isBroughtToFront()) {
      return;
    }
    // Added before the language is applied, so the static applyLanguage also updates this screen.
    activityStack.add(this);
    // Only a non-zero saved choice causes a locale to be applied.
    if (getSharedPreferences("config", Context.MODE_PRIVATE).getInt("app_language_", 0) != 0) {
      applyLanguage();
    }
    // Must be set before injectDependencies, because subclasses inject from this component.
    activityComponent = ActivityInjector.getComponent();
    injectDependencies();
    // A presenter is attached only when the subclass set one and implements BaseView.
    if (basePresenter != null && this instanceof BaseView) {
      basePresenter.attachView((BaseView) this);
    }
    initLayout();
    initData(savedInstanceState);
    initViews();
    initData();
    initListeners();
    loadData();
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    // Runs each time a content view is set, so setting the layout in initLayout binds its views
    // before initViews; only the latest unbinder is kept.
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removed before detaching, so applyLanguage no longer reaches a destroyed screen.
    activityStack.remove(this);
    if (basePresenter != null) {
      basePresenter.detachView();
    }
    if (unbinder != null) {
      unbinder.unbind();
      // Cleared so a later destroy does not unbind again, which would throw "Bindings already
      // cleared".
      unbinder = null;
    }
  }

  protected void injectDependencies() {
  }

  protected void initLayout() {
  }

  protected void initData(Bundle savedInstanceState) {
  }

  protected void initViews() {
  }

  protected void initData() {
  }

  protected void initListeners() {
  }

  protected void loadData() {
  }

  public P getPresenter() {
    return basePresenter;
  }

  @Override
  public void onClick(View v) {
  }

  /**
   * A launcher activity started again over a running task only brings that task forward.
   */
  protected Boolean isBroughtToFront() {
    return false;
  }

  protected void onBroughtToFront() {
    finish();
  }

  public Boolean isSplashEnabled() {
    return true;
  }

  public static boolean isActivityInStack(Class<? extends Activity> activityClass) {
    for (Activity activity : activityStack) {
      // Compares exact classes, so a subclass of activityClass does not match.
      if (activity.getClass() == activityClass) {
        return true;
      }
    }
    return false;
  }

  /**
   * Applies the language chosen in the app to the application and every open screen.
   */
  public static void applyLanguage() {
    PlayerApplication application = PlayerApplication.getInstance();
    Locale locale = application.getLocale();
    // With no locale chosen, neither the application nor any screen is changed.
    if (locale != null) {
      application.applyLocale(locale);
      for (Activity activity : activityStack) {
        ((BaseActivity) activity).applyLanguage(locale);
      }
    }
  }

  public void applyLanguage(Locale locale) {
    Resources resources = getResources();
    Configuration conf = resources.getConfiguration();
    conf.locale = locale;
    resources.updateConfiguration(conf, resources.getDisplayMetrics());
  }

  protected void setTranslucentStatus(boolean on) {
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    if (on) {
      // Sets or clears just this flag bit and leaves the other window flags untouched.
      params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    } else {
      params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }
    window.setAttributes(params);
  }
}
