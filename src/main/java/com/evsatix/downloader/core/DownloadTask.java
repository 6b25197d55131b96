/*
 * Holds one download's fixed source, target path and name, together with package-private byte
 * counts and state. It converts itself to and from the JSON object kept in the task file.
 */
package com.evsatix.downloader.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One file to download: where from, where to, how far it got and in which state it is.
 */
public class DownloadTask {

  public static final int STATE_WAITING = 0;
  public static final int STATE_DOWNLOADING = 1;
  public static final int STATE_PAUSED = 2;
  public static final int STATE_COMPLETED = 3;
  public static final int STATE_ERROR = 4;

  private final String id;
  private final String url;
  private final String filePath;
  private final String fileName;
  long totalBytes;
  long doneBytes;
  int state;
  /** Set to stop a running download at the next block. */
  volatile boolean pauseRequested;

  DownloadTask(String id, String url, String filePath, String fileName) {
    this.id = id;
    this.url = url;
    this.filePath = filePath;
    this.fileName = fileName;
    this.state = STATE_WAITING;
  }

  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public String getFilePath() {
    return filePath;
  }

  public String getFileName() {
    return fileName;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public long getDoneBytes() {
    return doneBytes;
  }

  public int getState() {
    return state;
  }

  /** Percent done, 0 to 100; 0 while the size is unknown. */
  public int getProgress() {
    // Multiplies before dividing so the percent survives integer division; for example, 512 of
    // 2048 bytes gives 51200 / 2048 = 25.
    return totalBytes <= 0 ? 0 : (int) (doneBytes * 100 / totalBytes);
  }

  JSONObject toJson() throws JSONException {
    return new JSONObject().put("id", id).put("url", url).put("filePath", filePath)
        .put("fileName", fileName).put("totalBytes", totalBytes).put("doneBytes", doneBytes)
        .put("state", state);
  }

  static DownloadTask fromJson(JSONObject json) throws JSONException {
    DownloadTask task = new DownloadTask(json.getString("id"), json.getString("url"),
        json.getString("filePath"), json.optString("fileName", null));
    task.totalBytes = json.optLong("totalBytes");
    task.doneBytes = json.optLong("doneBytes");
    // A missing state reads as 0, which is STATE_WAITING, and missing byte counts read as 0.
    task.state = json.optInt("state");
    return task;
  }
}
