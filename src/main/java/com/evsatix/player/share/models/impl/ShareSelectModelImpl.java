/*
 * Reads sendable videos and images from the MediaStore external content tables through the app
 * context's content resolver. Both load methods return deferred Observables that run the shared
 * query helper only when subscribed. Each row of path and display name becomes a PlayFolder for a
 * video, or a ShareImageItem for an image, which keeps only the path.
 */
package com.evsatix.player.share.models.impl;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.share.models.sharefilesscan.entity.ShareImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;

/**
 * The device's videos and images that can be sent, newest first, from the media store.
 */
public class ShareSelectModelImpl {

  @Inject
  public ShareSelectModelImpl() {
  }

  public Observable<List<PlayFolder>> loadVideos() {
    return Observable.fromCallable(new Callable<List<PlayFolder>>() {
      @Override
      public List<PlayFolder> call() {
        List<PlayFolder> videos = new ArrayList<>();
        // Rows arrive in the query's order, so the returned list stays newest first.
        for (String[] file : query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
          PlayFolder video = new PlayFolder();
          video.setFolderType(1102);
          video.setPath(file[0]);
          video.setFolderName(file[1]);
          videos.add(video);
        }
        return videos;
      }
    });
  }

  public Observable<List<ShareImageItem>> loadImages() {
    return Observable.fromCallable(new Callable<List<ShareImageItem>>() {
      @Override
      public List<ShareImageItem> call() {
        List<ShareImageItem> images = new ArrayList<>();
        for (String[] file : query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
          ShareImageItem image = new ShareImageItem();
          image.setPath(file[0]);
          images.add(image);
        }
        return images;
      }
    });
  }

  /**
   * Path and display name of each file.
   */
  private List<String[]> query(Uri uri) {
    List<String[]> files = new ArrayList<>();
    // The projection order fixes the column indices: 0 is DATA, the path, and 1 is DISPLAY_NAME.
    // Sorting by DATE_MODIFIED DESC puts the most recently changed file first.
    Cursor cursor = PlayerContext.getAppContext().getContentResolver().query(uri,
        new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME},
        null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    // The content resolver can return a null cursor, and in that case the result is an empty list.
    if (cursor != null) {
      try {
        while (cursor.moveToNext()) {
          files.add(new String[]{cursor.getString(0), cursor.getString(1)});
        }
      } finally {
        // Closing in finally releases the cursor even if reading a row throws.
        cursor.close();
      }
    }
    return files;
  }
}
