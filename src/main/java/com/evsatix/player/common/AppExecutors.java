/*
 * Shares one fixed pool of three worker threads for background tasks; further tasks wait in a
 * queue until a thread is free.
 */
package com.evsatix.player.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's shared pool for background work.
 */
public class AppExecutors {

  private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r, "app-worker");
      // Daemon threads do not keep the JVM alive, so work still queued at exit can be dropped.
      thread.setDaemon(true);
      return thread;
    }
  });

  public static Executor getExecutor() {
    return EXECUTOR;
  }
}
