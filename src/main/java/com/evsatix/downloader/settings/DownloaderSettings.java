package com.evsatix.downloader.settings;

/**
 * Switches of the download engine.
 */
public class DownloaderSettings {

  /** Logs each task's state changes when true. */
  public static boolean enabled;
}
