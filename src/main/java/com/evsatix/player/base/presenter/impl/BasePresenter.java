package com.evsatix.player.base.presenter.impl;

import android.support.annotation.NonNull;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;

/**
 * Holds the attached view and the model. Both are public because the presenters' callbacks,
 * lifted into classes of their own, read them.
 */
public class BasePresenter<V extends BaseView, M> implements ActivityContract {
  public V view;
  public M model;

  public BasePresenter(M model) {
    this.model = model;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attachView(@NonNull BaseView view) {
    this.view = (V) view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }
}
