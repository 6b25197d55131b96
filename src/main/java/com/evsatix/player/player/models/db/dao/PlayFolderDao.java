/*
 * Keeps folders and single videos in one SQLite table, play_folder, and maps its rows to
 * PlayFolder objects. Every read goes through query, which applies the shared ORDER and builds
 * each object with read. Writes go through save, which chooses insert or update by the id.
 * getInstance calls open before returning the single instance.
 */
package com.evsatix.player.player.models.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.evsatix.player.base.data.db.CacheEntry;
import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.base.db.model.dao.BaseDao;
import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's folders and scanned videos. A video (type 1102) keeps its file, duration and
 * play position on its row; folderId is the id of the folder it sits in, null at the top.
 */
public class PlayFolderDao extends BaseDao {

  public static final String TABLE_NAME = "play_folder";

  /**
   * SQLite evaluates folderType = 1102 to 0 or 1, so the ascending sort puts folders before
   * videos, and ties sort by name ignoring case. Example: folder b, video a and folder A come back
   * as A, b, a.
   */
  private static final String ORDER = "folderType = 1102, folderName COLLATE NOCASE";

  /**
   * The nested holder builds the instance on first use, and the JVM runs its class initialisation
   * only once, even across threads.
   */
  public static class Holder {
    public static final PlayFolderDao INSTANCE = new PlayFolderDao();
  }

  private PlayFolderDao() {
    super(TABLE_NAME);
  }

  public static PlayFolderDao getInstance() {
    Holder.INSTANCE.open();
    return Holder.INSTANCE;
  }

  /**
   * Inserts a folder without an id, otherwise rewrites its row.
   */
  public long save(PlayFolder folder) {
    // Only null means new; an empty-string id counts as set and goes to update.
    if (folder.getId() == null) {
      return insert(folder);
    }
    return update(folder);
  }

  /**
   * The folders and videos inside a folder, folders first, then by name.
   */
  public List<PlayFolder> queryByParent(String folderId) {
    // SQL = never matches NULL, so top-level rows need IS NULL instead of a bound argument.
    if (folderId == null) {
      return query("folderId IS NULL", null);
    }
    return query("folderId = ?", new String[] { folderId });
  }

  public List<PlayFolder> queryFolders() {
    return query("folderType != 1102", null);
  }

  public List<PlayFolder> queryVideos() {
    return query("folderType = 1102", null);
  }

  public PlayFolder findByPath(String path) {
    List<PlayFolder> folders = query("path = ?", new String[] { path });
    // Path is not unique in the table, so with duplicates the first row in ORDER wins; the result
    // is null when nothing matches.
    return folders.isEmpty() ? null : folders.get(0);
  }

  private List<PlayFolder> query(String selection, String[] args) {
    List<PlayFolder> folders = new ArrayList<>();
    Cursor cursor = null;
    try {
      cursor = database.query(TABLE_NAME, null, selection, args, null, null, ORDER);
      while (cursor.moveToNext()) {
        folders.add(read(cursor));
      }
    } finally {
      // The cursor is null only when database.query threw; an open cursor is closed even when read
      // throws midway.
      if (cursor != null) {
        cursor.close();
      }
    }
    return folders;
  }

  /**
   * Folder rows keep an empty media list, and getColumnIndexOrThrow fails at once when a column is
   * missing.
   */
  private PlayFolder read(Cursor cursor) {
    PlayFolder folder = new PlayFolder();
    folder.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
    folder.setFolderId(cursor.getString(cursor.getColumnIndexOrThrow("folderId")));
    folder.setFolderName(cursor.getString(cursor.getColumnIndexOrThrow("folderName")));
    folder.setFolderType(cursor.getInt(cursor.getColumnIndexOrThrow("folderType")));
    folder.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
    if (folder.getFolderType() == 1102) {
      // The video shares the row's id, so a folder and its video are found by the same id.
      CacheVideoEntity video = new CacheVideoEntity();
      video.setId(folder.getId());
      video.setPath(folder.getPath());
      video.setName(folder.getFolderName());
      video.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow("duration")));
      video.setPlayPosition(cursor.getLong(cursor.getColumnIndexOrThrow("playPosition")));
      folder.getMediaList().add(video);
    }
    return folder;
  }

  @Override
  protected String createSql() {
    // _id is never put in toValues, so ids come from AUTOINCREMENT, which never reuses the id of a
    // deleted row.
    return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " folderId TEXT, folderName TEXT, folderType INTEGER, path TEXT, duration INTEGER,"
        + " playPosition INTEGER)";
  }

  @Override
  protected ContentValues toValues(CacheEntry entry) {
    PlayFolder folder = (PlayFolder) entry;
    ContentValues values = new ContentValues();
    values.put("folderId", folder.getFolderId());
    values.put("folderName", folder.getFolderName());
    values.put("folderType", folder.getFolderType());
    values.put("path", folder.getPath());
    // Only the first media entry supplies duration and playPosition, matching read, which rebuilds
    // one video per row. A folder without media leaves both columns out of the values.
    if (folder.getMediaList() != null && !folder.getMediaList().isEmpty()) {
      MediaSource video = folder.getMediaList().get(0);
      values.put("duration", video.getDuration());
      values.put("playPosition", video.getPlayPosition());
    }
    return values;
  }

  @Override
  public long insertOrUpdate(CacheEntry obj) {
    return save((PlayFolder) obj);
  }

  @Override
  public CacheEntry queryById(String id) {
    List<PlayFolder> folders = query("_id = ?", new String[] { id });
    return folders.isEmpty() ? null : folders.get(0);
  }

  @Override
  public List<PlayFolder> queryAll() {
    return query(null, null);
  }

  @Override
  public List<PlayFolder> queryByKeyword(KeywordBean keyword) {
    // The keyword is wrapped in % for a substring match, so a % or _ in it acts as a wildcard, and
    // SQLite's LIKE ignores ASCII case.
    return query("folderName LIKE ?", new String[] { "%" + keyword.getKeyword() + "%" });
  }
}
