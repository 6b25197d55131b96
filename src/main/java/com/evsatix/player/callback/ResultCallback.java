package com.evsatix.player.callback;

/**
 * Receives the outcome of one request: onStart, then onSuccessed, onNetError (the server
 * answered with an error) or onFailed (the request failed), then onFinshed.
 */
public abstract class ResultCallback<T> {

  public abstract void onStart();

  public abstract void onSuccessed(T result);

  public abstract void onFailed(Throwable throwable);

  public abstract void onFinshed();

  /**
   * An error message from the server; by default handled as a failure.
   */
  public void onNetError(String message) {
    onFailed(new Exception(message));
  }
}
