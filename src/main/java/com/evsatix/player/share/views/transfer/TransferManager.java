/*
 * Base of SendManager and ReceiveManager: holds their shared TransferListener list and the copy
 * loop both use to move one file's bytes. Subclasses call the fire methods at each stage and call
 * copy once per file. The list is a CopyOnWriteArrayList, so listeners can be added or removed
 * from other threads while a transfer is notifying them.
 */
package com.evsatix.player.share.views.transfer;

import android.os.SystemClock;

import com.evsatix.player.utils.SizeFormatter;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What sending and receiving have in common: the listeners told how a transfer goes, and copying
 * a file's bytes with its speed reported. addr names the other side, pending the files not done.
 */
public abstract class TransferManager {

  public interface TransferListener {
    void started(String addr, int pending);

    void connected(String addr, int pending);

    void progress(String addr, int pending, String speed);

    void completed(String addr);

    void paused(String addr, int pending);

    void error(String addr, int pending);

    void warn(String addr, int pending);

    void pending(String addr, int pending);

    void canceled(String addr, int pending);
  }

  /**
   * 64 KiB per read; each copy call allocates its own buffer, so concurrent copies do not share
   * one.
   */
  private static final int BUFFER_SIZE = 64 * 1024;

  /**
   * Milliseconds between progress reports, measured with elapsedRealtime.
   */
  private static final long PROGRESS_INTERVAL = 500;

  private final List<TransferListener> listeners = new CopyOnWriteArrayList<>();

  /**
   * A listener added twice is told once.
   */
  public void addListener(TransferListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(TransferListener listener) {
    listeners.remove(listener);
  }

  protected void copy(InputStream in, OutputStream out, long length, String addr, int pending)
      throws IOException {
    byte[] buffer = new byte[BUFFER_SIZE];
    long start = SystemClock.elapsedRealtime();
    long reported = start;
    long done = 0;
    while (done < length) {
      // Never asks for more than the bytes left, so a shared socket stream is not read past this
      // file. The min is at most 65536, so the int cast is exact.
      int read = in.read(buffer, 0, (int) Math.min(buffer.length, length - done));
      // A stream that ends early fails the file rather than leaving it short.
      if (read == -1) {
        throw new EOFException();
      }
      out.write(buffer, 0, read);
      done += read;
      long now = SystemClock.elapsedRealtime();
      // Reports at most once every 500 ms, plus once when the last byte is written, so each
      // non-empty file reports at least once.
      if (now - reported >= PROGRESS_INTERVAL || done == length) {
        reported = now;
        // Average speed since the start, not over the last interval: 1048576 bytes after 500 ms
        // give 2097152 bytes per second, formatted as "2.00 MB/s". The max with 1 avoids dividing
        // by zero when the first chunk lands within the same millisecond.
        String speed = SizeFormatter.formatSize(done * 1000d / Math.max(now - start, 1)) + "/s";
        for (TransferListener listener : listeners) {
          listener.progress(addr, pending, speed);
        }
      }
    }
    out.flush();
  }

  protected void fireStarted(String addr, int pending) {
    for (TransferListener listener : listeners) {
      listener.started(addr, pending);
    }
  }

  protected void fireConnected(String addr, int pending) {
    for (TransferListener listener : listeners) {
      listener.connected(addr, pending);
    }
  }

  protected void fireCompleted(String addr) {
    for (TransferListener listener : listeners) {
      listener.completed(addr);
    }
  }

  protected void fireError(String addr, int pending) {
    for (TransferListener listener : listeners) {
      listener.error(addr, pending);
    }
  }

  protected void fireCanceled(String addr, int pending) {
    for (TransferListener listener : listeners) {
      listener.canceled(addr, pending);
    }
  }
}
