/*
 * Lists the files in the receive directory for one share type as ShareFileEntity objects.
 * loadFiles returns a deferred Observable, so the directory is read again on every subscription.
 * The files are sorted by last-modified time, so a file modified at 2000 comes before one at 1000.
 */
package com.evsatix.player.share.models.impl;

import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.share.views.transfer.ReceiveManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The received files of one type, newest first.
 */
public class ReceivedFilesModelImpl {

  private final int type;

  public ReceivedFilesModelImpl(int type) {
    this.type = type;
  }

  public Observable<List<ShareFileEntity>> loadFiles() {
    return Observable.fromCallable(new Callable<List<ShareFileEntity>>() {
      @Override
      public List<ShareFileEntity> call() {
        File[] files = ReceiveManager.getReceiveDir(type).listFiles();
        // listFiles returns null for a missing or unreadable directory, and that case gives an
        // empty list instead of an error.
        List<File> sorted = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(sorted, new Comparator<File>() {
          @Override
          public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
          }
        });
        List<ShareFileEntity> entities = new ArrayList<>();
        for (File file : sorted) {
          ShareFileEntity entity = new ShareFileEntity();
          entity.setPath(file.getPath());
          entity.setName(file.getName());
          // Share type 1 marks the stored path as a file path, not a uri.
          entity.setShareType(1);
          entities.add(entity);
        }
        return entities;
      }
    });
  }
}
