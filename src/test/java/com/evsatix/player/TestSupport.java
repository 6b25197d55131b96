package com.evsatix.player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.downloader.core.DownloaderConfig;
import com.evsatix.player.base.mvp.model.RetrofitHolder;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.common.ApiEndpoints;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.ContentServer;

/**
 * Shared by the tests: a content server for the app to talk to, and a wait that keeps the main
 * looper running while background work finishes.
 */
public final class TestSupport {

  private TestSupport() {
  }

  /** Starts a content server on a free port and points the app's base URLs at it. */
  public static ContentServer startServer() throws Exception {
    return startServer(ContentServer.DEFAULT_DATA);
  }

  /** The same, serving the data file at this path. */
  public static ContentServer startServer(String dataFile) throws Exception {
    ContentServer server = ContentServer.start(0, dataFile);
    ApiEndpoints.primaryBaseUrl = server.baseUrl();
    ApiEndpoints.secondaryBaseUrl = server.baseUrl();
    ApiEndpoints.fallbackBaseUrl = server.baseUrl();
    RetrofitHolder.getInstance().setBaseUrl(server.baseUrl());
    return server;
  }

  /** Runs the main looper until the condition holds, failing after thirty seconds. */
  public static void waitFor(Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 30000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.call()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("condition not met in time");
      }
      Thread.sleep(20);
    }
  }

  /** Connects the device to a network of this type (-1: offline). */
  public static void network(int type) {
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
  }

  /** Sets the download engine up for this application, as the application does at start. */
  public static void startDownloader() {
    DownloadManager.getInstance().init(RuntimeEnvironment.getApplication(), new DownloaderConfig.Builder().build());
  }

  /** Waits until every queued file has been fetched. */
  public static void waitForDownloads() throws Exception {
    waitFor(() -> {
      for (DownloadTask task : DownloadManager.getInstance().getTasks()) {
        if (task.getState() != DownloadTask.STATE_COMPLETED) {
          return false;
        }
      }
      return true;
    });
  }

  /** What a model hands its callback. */
  public static class Got<T> extends ResultCallback<T> {
    public T result;
    public String error;
    public boolean finished;

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(T r) {
      result = r;
    }

    @Override
    public void onFailed(Throwable t) {
      error = t.getMessage();
    }

    @Override
    public void onFinshed() {
      finished = true;
    }
  }
}
