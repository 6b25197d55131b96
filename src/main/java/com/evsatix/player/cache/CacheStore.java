/*
 * Keeps one text value per key as a UTF-8 file in a cache_store folder under the app's cache
 * directory. getInstance hands out a shared instance, put writes or deletes a key's file, and
 * getAsString reads the file back. Both methods are synchronized on the instance, so reads and
 * writes through one instance never interleave.
 */
package com.evsatix.player.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Text kept by key in files under the app's cache directory, such as the last JSON a list was
 * shown from.
 */
public class CacheStore {

  private static CacheStore instance;

  private final File dir;

  private CacheStore(File dir) {
    this.dir = dir;
  }

  public static synchronized CacheStore getInstance(Context context) {
    File dir = new File(context.getApplicationContext().getCacheDir(), "cache_store");
    // A new instance is built only when none exists yet or the cache path has changed; otherwise
    // the same object is returned.
    if (instance == null || !instance.dir.equals(dir)) {
      instance = new CacheStore(dir);
    }
    return instance;
  }

  private File fileOf(String key) {
    // Any character other than a letter, digit, underscore, dot or hyphen becomes an underscore,
    // so "a b" and "a/b" both map to the file "a_b".
    return new File(dir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
  }

  public synchronized void put(String key, String value) {
    File file = fileOf(key);
    // A null value removes the entry, so a later getAsString for that key returns null.
    if (value == null) {
      file.delete();
      return;
    }
    // Creates the folder if it is missing, and each write replaces any earlier file for the key.
    dir.mkdirs();
    try {
      OutputStream out = new FileOutputStream(file);
      try {
        out.write(value.getBytes("UTF-8"));
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // Write errors are only printed, and the caller gets no signal that the write failed.
      e.printStackTrace();
    }
  }

  /**
   * The text stored under {@code key}, or null when there is none.
   */
  public synchronized String getAsString(String key) {
    File file = fileOf(key);
    if (!file.exists()) {
      return null;
    }
    try {
      InputStream in = new FileInputStream(file);
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // Copies the file in 8 KB chunks until end of file, then decodes the whole buffer at once,
        // so a multi-byte character split across two chunks still decodes correctly.
        while ((count = in.read(buffer)) != -1) {
          bytes.write(buffer, 0, count);
        }
        return bytes.toString("UTF-8");
      } finally {
        in.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      // A read error returns null, which looks the same as a missing key.
      return null;
    }
  }
}
