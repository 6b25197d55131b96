/*
 * Runs one shared download engine. init loads the saved task list and creates a fixed pool of
 * daemon threads, start and add queue tasks through enqueue, and each worker runs download for one
 * task. The object's lock guards the task map and state changes, but download releases it during
 * network and file work. Because of this, pause and delete only raise pauseRequested, which copy
 * checks before each block. After a change, the list is written to a JSON file and a broadcast is
 * posted to the main thread, limited to this app's package.
 */
package com.evsatix.downloader.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evsatix.downloader.settings.DownloaderSettings;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Downloads files over HTTP, at most {@link DownloaderConfig#getMaxDownloadCount()} at a time.
 * The task list is kept in a file, so tasks survive a restart and resume where they stopped.
 * Each change of a task is broadcast as {@link #ACTION_DOWNLOAD_CHANGED}; a finished file also
 * as {@link #ACTION_DOWNLOAD_COMPLETE} with its path.
 */
public class DownloadManager {

  public static final String ACTION_DOWNLOAD_CHANGED = "com.evsatix.downloader.action.DOWNLOAD_CHANGED";
  public static final String ACTION_DOWNLOAD_COMPLETE = "android.intent.action.ZED_DOWNLOAD_COMPLETE";
  /** Extras of the broadcasts. */
  public static final String EXTRA_TASK_ID = "task_id";
  public static final String EXTRA_STATE = "state";
  public static final String EXTRA_PROGRESS = "progress";
  /** Tasks not yet completed. */
  public static final String EXTRA_COUNT = "count";
  public static final String EXTRA_FILE_PATH = "file_path";

  private static final String TAG = "Downloader";
  private static final String TASK_FILE = "download_tasks.json";

  private static DownloadManager instance;

  private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Context context;
  private ExecutorService executor;

  public static synchronized DownloadManager getInstance() {
    if (instance == null) {
      instance = new DownloadManager();
    }
    return instance;
  }

  public synchronized boolean isInitialized() {
    return context != null;
  }

  /**
   * Loads the saved task list; tasks start running only with {@link #start()}.
   */
  public synchronized void init(Context context, DownloaderConfig config) {
    this.context = context.getApplicationContext();
    if (executor != null) {
      // The old pool finishes the work it already holds but takes no more. Its runs refer to task
      // objects from the cleared map, so download's containsValue check ignores them after the
      // reload.
      executor.shutdown();
    }
    // One thread per allowed concurrent download; further tasks wait in the pool's queue.
    executor = Executors.newFixedThreadPool(config.getMaxDownloadCount(), new ThreadFactory() {
      @Override
      public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "download");
        thread.setDaemon(true);
        return thread;
      }
    });
    tasks.clear();
    loadTasks();
  }

  /**
   * Queues every task that was waiting or running when the app last stopped.
   */
  public synchronized void start() {
    for (DownloadTask task : tasks.values()) {
      // A task saved as DOWNLOADING had not finished when the list was last written, so it is
      // queued again like a waiting one.
      if (task.state == DownloadTask.STATE_WAITING || task.state == DownloadTask.STATE_DOWNLOADING) {
        enqueue(task);
      }
    }
  }

  /**
   * Adds a download of {@code url} into {@code fileName} in the download folder and queues it.
   * An id already in the list gives the existing task.
   */
  public synchronized DownloadTask add(String id, String url, String fileName) {
    DownloadTask task = tasks.get(id);
    // An existing id returns its task whatever the state, so a finished or failed task is not
    // restarted here.
    if (task != null) {
      return task;
    }
    if (fileName == null || fileName.length() == 0) {
      // With no name given, the last path segment is used, so a path of /a/b.zip gives b.zip; a
      // URL with no path falls back to the id.
      fileName = Uri.parse(url).getLastPathSegment();
      if (fileName == null) {
        fileName = id;
      }
    }
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    task = new DownloadTask(id, url, new File(dir, fileName).getPath(), fileName);
    tasks.put(id, task);
    // Queued before saving, so the saved state is WAITING and a restart picks the task up.
    enqueue(task);
    saveTasks();
    notifyChanged(task);
    return task;
  }

  public synchronized DownloadTask getTask(String id) {
    return tasks.get(id);
  }

  public synchronized List<DownloadTask> getTasks() {
    return new ArrayList<>(tasks.values());
  }

  public synchronized int getTaskCount() {
    return tasks.size();
  }

  /**
   * Resumes a paused or failed task.
   */
  public synchronized void start(String id) {
    DownloadTask task = tasks.get(id);
    if (task == null) {
      return;
    }
    if (task.state == DownloadTask.STATE_DOWNLOADING) {
      // A running task that was asked to pause keeps going, because clearing the flag before
      // copy's next check cancels the pause.
      task.pauseRequested = false;
    } else if (task.state == DownloadTask.STATE_PAUSED || task.state == DownloadTask.STATE_ERROR) {
      // Only PAUSED and ERROR tasks are queued again; a WAITING task is already queued and a
      // COMPLETED one is left as it is.
      enqueue(task);
      saveTasks();
      notifyChanged(task);
    }
  }

  public synchronized void pause(String id) {
    DownloadTask task = tasks.get(id);
    if (task != null) {
      pause(task);
      saveTasks();
    }
  }

  public synchronized void pauseAll() {
    for (DownloadTask task : tasks.values()) {
      pause(task);
    }
    saveTasks();
  }

  /**
   * Removes the task, stopping it if it runs, and its file when {@code deleteFile} is set.
   */
  public synchronized void delete(String id, boolean deleteFile) {
    // Removing the task from the map first is what stops a waiting task, because download finds it
    // gone and returns. A running task stops at its next block and then skips saving and
    // broadcasting.
    DownloadTask task = tasks.remove(id);
    if (task == null) {
      return;
    }
    task.pauseRequested = true;
    if (deleteFile) {
      new File(task.getFilePath()).delete();
    }
    saveTasks();
    notifyChanged(task);
  }

  /**
   * Saves the task list and stops taking work; tasks that were waiting or running go on at the
   * next {@link #start()}.
   */
  public synchronized void release() {
    saveTasks();
    if (executor != null) {
      // shutdownNow interrupts the workers and drops queued runs. Tasks keep WAITING or
      // DOWNLOADING in the saved file, and start() after the next init queues them again.
      executor.shutdownNow();
      executor = null;
    }
  }

  private void pause(DownloadTask task) {
    if (task.state == DownloadTask.STATE_DOWNLOADING) {
      // A running task can't be stopped from here; the worker sees the flag in copy and sets
      // PAUSED itself.
      task.pauseRequested = true;
    } else if (task.state == DownloadTask.STATE_WAITING) {
      task.state = DownloadTask.STATE_PAUSED;
      notifyChanged(task);
    }
  }

  private void enqueue(final DownloadTask task) {
    task.state = DownloadTask.STATE_WAITING;
    task.pauseRequested = false;
    // Before init or after release there is no pool, so the task stays WAITING until the next
    // start().
    if (executor == null) {
      return;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        download(task);
      }
    });
  }

  private void download(DownloadTask task) {
    synchronized (this) {
      // Skips a task that was paused or deleted while queued. The check and the switch to
      // DOWNLOADING share the lock, so a pause cannot slip in between them.
      if (task.state != DownloadTask.STATE_WAITING || !tasks.containsValue(task)) {
        return;
      }
      task.state = DownloadTask.STATE_DOWNLOADING;
      notifyChanged(task);
    }
    int state;
    HttpURLConnection connection = null;
    try {
      File file = new File(task.getFilePath());
      File dir = file.getParentFile();
      if (dir != null) {
        dir.mkdirs();
      }
      // Resumes only a file this task has written to before.
      long done = task.doneBytes > 0 && file.exists() ? file.length() : 0;
      connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(30000);
      // Asks for the rest of the file; for example, 4096 bytes on disk sends bytes=4096-.
      if (done > 0) {
        connection.setRequestProperty("Range", "bytes=" + done + "-");
      }
      int code = connection.getResponseCode();
      // 416 means the range starts past the end. If the bytes on disk reach the known size, the
      // file counts as done.
      if (code == 416 && done > 0 && done >= task.totalBytes) {
        // The file is already whole.
        state = DownloadTask.STATE_COMPLETED;
      } else if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
        throw new IOException("HTTP " + code + " for " + task.getUrl());
      } else {
        // 206 means the range was honoured, so the new bytes are appended. A 200 resends the whole
        // body, so the count restarts at 0 and the file is overwritten.
        boolean append = code == HttpURLConnection.HTTP_PARTIAL;
        if (!append) {
          done = 0;
        }
        long length = connection.getContentLength();
        task.doneBytes = done;
        // For example, 4096 bytes kept plus a Content-Length of 6000 gives 10096. An unknown
        // length gives 0, and progress then stays 0.
        task.totalBytes = length < 0 ? 0 : done + length;
        state = copy(task, connection.getInputStream(), new FileOutputStream(file, append));
      }
    } catch (IOException e) {
      log(task, e.toString());
      // Any I/O failure, a bad response code included, ends the task as ERROR, which start(id) can
      // queue again.
      state = DownloadTask.STATE_ERROR;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    synchronized (this) {
      task.state = state;
      task.pauseRequested = false;
      if (state == DownloadTask.STATE_COMPLETED) {
        // A completed file's size on disk becomes both counts, so a non-empty file reads 100% even
        // when its length was unknown.
        task.totalBytes = task.doneBytes = new File(task.getFilePath()).length();
      }
      // A task deleted while it ran is no longer in the map, so nothing is saved or broadcast for
      // it.
      if (tasks.containsValue(task)) {
        saveTasks();
        notifyChanged(task);
        if (state == DownloadTask.STATE_COMPLETED) {
          Intent intent = new Intent(ACTION_DOWNLOAD_COMPLETE);
          intent.putExtra(EXTRA_FILE_PATH, task.getFilePath());
          send(intent);
        }
      }
    }
  }

  /**
   * Copies the body into the file; PAUSED when a pause was asked for, else COMPLETED.
   */
  private int copy(DownloadTask task, InputStream in, OutputStream out) throws IOException {
    try {
      byte[] buffer = new byte[8192];
      // Broadcasts only when the whole percent changes, not once per 8 KB block.
      int lastProgress = task.getProgress();
      int count;
      while ((count = in.read(buffer)) != -1) {
        // The flag is checked after a read and before the write, so the block just read is dropped
        // and doneBytes still matches the file.
        if (task.pauseRequested) {
          return DownloadTask.STATE_PAUSED;
        }
        out.write(buffer, 0, count);
        task.doneBytes += count;
        if (task.getProgress() != lastProgress) {
          lastProgress = task.getProgress();
          notifyChanged(task);
        }
      }
      return DownloadTask.STATE_COMPLETED;
    } finally {
      out.close();
      in.close();
    }
  }

  private void notifyChanged(DownloadTask task) {
    log(task, "state " + task.state + ", " + task.getProgress() + "%");
    // Counts every task that is not COMPLETED, paused and failed ones included; the lock is taken
    // here because workers call this from copy without holding it.
    int unfinished = 0;
    synchronized (this) {
      for (DownloadTask t : tasks.values()) {
        if (t.state != DownloadTask.STATE_COMPLETED) {
          unfinished++;
        }
      }
    }
    Intent intent = new Intent(ACTION_DOWNLOAD_CHANGED);
    intent.putExtra(EXTRA_TASK_ID, task.getId());
    intent.putExtra(EXTRA_STATE, task.state);
    intent.putExtra(EXTRA_PROGRESS, task.getProgress());
    intent.putExtra(EXTRA_COUNT, unfinished);
    send(intent);
  }

  private void send(final Intent intent) {
    final Context appContext = context;
    if (appContext == null) {
      return;
    }
    intent.setPackage(appContext.getPackageName());
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        appContext.sendBroadcast(intent);
      }
    });
  }

  private void log(DownloadTask task, String message) {
    if (DownloaderSettings.enabled) {
      Log.d(TAG, task.getId() + ": " + message);
    }
  }

  private File taskFile() {
    return new File(context.getFilesDir(), TASK_FILE);
  }

  private void saveTasks() {
    if (context == null) {
      return;
    }
    try {
      JSONArray array = new JSONArray();
      for (DownloadTask task : tasks.values()) {
        array.put(task.toJson());
      }
      // The whole list is rewritten each time; a failed write is only printed.
      OutputStream out = new FileOutputStream(taskFile());
      try {
        out.write(array.toString().getBytes("UTF-8"));
      } finally {
        out.close();
      }
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    }
  }

  private void loadTasks() {
    File file = taskFile();
    if (!file.exists()) {
      return;
    }
    try {
      InputStream in = new FileInputStream(file);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
          bytes.write(buffer, 0, count);
        }
      } finally {
        in.close();
      }
      // An entry that fails to parse stops loading, and the entries before it stay in the map.
      JSONArray array = new JSONArray(bytes.toString("UTF-8"));
      for (int i = 0; i < array.length(); i++) {
        DownloadTask task = DownloadTask.fromJson(array.getJSONObject(i));
        tasks.put(task.getId(), task);
      }
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    }
  }
}
