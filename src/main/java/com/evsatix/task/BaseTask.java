package com.evsatix.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs {@link #doInBackground} on its own thread with the parameters given to the constructor,
 * then {@link #onPostExecute} on the main thread.
 */
public abstract class BaseTask {

  private final Object[] params;

  public BaseTask(Object... params) {
    this.params = params;
  }

  public abstract Object doInBackground(Object... params);

  /**
   * @param success false when doInBackground threw
   * @param result what doInBackground returned
   */
  public void onPostExecute(boolean success, Object result) {
  }

  public void execute() {
    final Handler handler = new Handler(Looper.getMainLooper());
    new Thread(new Runnable() {
      @Override
      public void run() {
        Object result = null;
        boolean success = true;
        try {
          result = doInBackground(params);
        } catch (RuntimeException e) {
          e.printStackTrace();
          success = false;
        }
        final boolean ok = success;
        final Object value = result;
        handler.post(new Runnable() {
          @Override
          public void run() {
            onPostExecute(ok, value);
          }
        });
      }
    }, getClass().getSimpleName()).start();
  }
}
