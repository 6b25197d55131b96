/*
 * Base of the tab pages. The fragment component and presenter are set up once in onCreate and
 * survive view recreation. Views are bound per view in onCreateView and unbound in onDestroyView,
 * and the presenter is detached only in onDestroy.
 */
package com.evsatix.player.base.view.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.component.FragmentComponent;
import com.evsatix.player.handler.BackKeyHandler;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

/**
 * Base of the tab pages. onCreate injects and attaches the presenter; onCreateView runs
 * createView and binds the views; onViewCreated then runs initViews, bindListeners, onPrepare and
 * loadData.
 */
public abstract class BaseFragment<P extends ActivityContract> extends Fragment
    implements BackKeyHandler {

  public P basePresenter;
  public FragmentComponent fragmentComponent;
  private Unbinder unbinder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before injectDependencies, because subclasses inject from it.
    fragmentComponent = ActivityInjector.getFragmentComponent();
    injectDependencies();
    if (basePresenter != null && this instanceof BaseView) {
      basePresenter.attachView((BaseView) this);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = createView(savedInstanceState, inflater, container);
    // Binds against the inflated view; createView must return the page's root view.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // These hooks run after binding, so they can use the bound views; they run again each time the
    // view is recreated.
    initViews();
    bindListeners();
    onPrepare();
    loadData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs before unbind, so subclass cleanup can still reach the bound views.
    destroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter stays attached while the view is gone, so callbacks may arrive between
    // onDestroyView and onDestroy.
    if (basePresenter != null) {
      basePresenter.detachView();
    }
  }

  protected abstract View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container);

  protected void injectDependencies() {
  }

  protected void initViews() {
  }

  protected void bindListeners() {
  }

  protected void onPrepare() {
  }

  protected void loadData() {
  }

  protected void destroyView() {
  }

  /**
   * Returns true when the page consumed the back press.
   */
  public boolean handleBackPress() {
    return false;
  }

  public void onKeyEvent(int keyCode, KeyEvent event) {
  }

  @Override
  public boolean handleBack() {
    // Delegates so that subclasses override handleBackPress and not the interface method.
    return handleBackPress();
  }

  @Override
  public boolean handleKeyDown(int keyCode, KeyEvent event) {
    onKeyEvent(keyCode, event);
    // Always false, so a key event reaches the page but is never consumed by it.
    return false;
  }
}
