package com.evsatix.downloader.core;

/**
 * Settings the engine is initialised with.
 */
public class DownloaderConfig {

  private final int maxDownloadCount;

  private DownloaderConfig(Builder builder) {
    this.maxDownloadCount = builder.maxDownloadCount;
  }

  /** How many tasks download at the same time. */
  public int getMaxDownloadCount() {
    return maxDownloadCount;
  }

  public static class Builder {

    private int maxDownloadCount = 3;

    public Builder setMaxDownloadCount(int count) {
      this.maxDownloadCount = Math.max(1, count);
      return this;
    }

    public DownloaderConfig build() {
      return new DownloaderConfig(this);
    }
  }
}
