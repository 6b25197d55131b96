package com.evsatix.player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsatix.player.base.mvp.model.RetrofitHolder;
import com.evsatix.player.common.ApiEndpoints;

import java.util.concurrent.Callable;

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
    ContentServer server = ContentServer.start(0);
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
}
