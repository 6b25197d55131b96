package com.evsatix.player.player.net.request;

import com.evsatix.player.bean.Result;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

/**
 * Hands a reply to a ResultCallback: the data of a "1000" reply parsed as the given type, the
 * message of any other code, or the failure; then onFinshed.
 */
public class RequestSubscriber<T> extends Subscriber<Result> {

  final ResultCallback<T> callback;

  final Class<T> type;

  public RequestSubscriber(ResultCallback<T> callback, Class<T> type) {
    this.callback = callback;
    this.type = type;
  }

  @Override
  public void onNext(Result result) {
    if (callback == null) {
      return;
    }
    if ("1000".equals(result.getCode())) {
      callback.onSuccessed(JsonUtils.fromJson(result.getData(), type));
    } else {
      callback.onNetError(ErrorCodeConfig.getMessage(Integer.parseInt(result.getCode())));
    }
    callback.onFinshed();
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    if (callback != null) {
      callback.onFailed(e);
      callback.onFinshed();
    }
  }
}
