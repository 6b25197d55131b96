package com.evsatix.player.player.models.impl;

import com.evsatix.player.player.models.db.dao.PlayFolderDao;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The stored folders of the home tab: playlists (1003, 1005) and the videos in them (1102).
 */
public class FolderModel {

  /**
   * What a folder holds; a null id gives the top of the home tab.
   */
  public Observable<List<PlayFolder>> loadFolders(final String folderId) {
    return Observable.fromCallable(new Callable<List<PlayFolder>>() {
      @Override
      public List<PlayFolder> call() {
        return queryFolders(folderId);
      }
    });
  }

  public List<PlayFolder> queryFolders(String folderId) {
    return PlayFolderDao.getInstance().queryByParent(folderId);
  }

  /**
   * Every folder, wherever it sits, without the videos.
   */
  public List<PlayFolder> queryAllFolders() {
    return PlayFolderDao.getInstance().queryFolders();
  }

  /**
   * Saves a new folder, unless its parent already holds a folder of that name.
   */
  public boolean createFolder(PlayFolder folder) {
    for (PlayFolder other : queryFolders(folder.getFolderId())) {
      if (other.getFolderType() != 1102 && other.getFolderName().equalsIgnoreCase(folder.getFolderName())) {
        return false;
      }
    }
    PlayFolderDao.getInstance().save(folder);
    return true;
  }

  /**
   * Writes back the name, place and play position of a stored folder or video.
   */
  public void updateFolder(PlayFolder folder) {
    PlayFolderDao.getInstance().save(folder);
  }

  /**
   * Removes the folders of a parent with all they hold. Videos come back at the top with the next
   * scan; their files stay.
   */
  public void deleteFolders(String parentId, List<PlayFolder> folders) {
    for (PlayFolder folder : folders) {
      if (parentId == null ? folder.getFolderId() == null : parentId.equals(folder.getFolderId())) {
        deleteFolders(folder.getId(), queryFolders(folder.getId()));
        PlayFolderDao.getInstance().delete(folder.getId());
      }
    }
  }

  /**
   * Puts the folders into the folder with the given id; null moves them to the top. A folder is
   * never put into itself.
   */
  public void moveFolders(List<PlayFolder> folders, String folderId) {
    for (PlayFolder folder : folders) {
      if (!folder.getId().equals(folderId)) {
        folder.setFolderId(folderId);
        PlayFolderDao.getInstance().save(folder);
      }
    }
  }
}
