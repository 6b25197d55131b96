/*
 * Receives the single reply of the client info post and only logs it: the result code on success,
 * the throwable on failure.
 */
package com.evsatix.player.api;

import android.util.Log;

import com.evsatix.player.bean.Result;

import rx.Subscriber;

/**
 * Logs the outcome of the client info report.
 */
class ClientInfoSubscriber extends Subscriber<Result> {

  @Override
  public void onNext(Result result) {
    Log.d("ClientInfoReporter", "client info reported: " + result.getCode());
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Log.w("ClientInfoReporter", "client info not reported", e);
  }
}
