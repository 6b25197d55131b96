/*
 * Stores one VideoTypeEntity per row of the SQLite table video_type, with path, size and type.
 * Every read goes through query, ordered by _id, and every write goes through save. getInstance
 * calls open each time before returning the single instance, and saveAll groups many saves in one
 * transaction.
 */
package com.evsatix.player.player.models.db.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evsatix.player.base.data.db.CacheEntry;
import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.base.db.model.dao.BaseDao;
import com.evsatix.player.player.models.db.entity.VideoTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detected video types (2D/3D) by file path, one row per path.
 */
public class VideoTypeDao extends BaseDao {

  public static final String TABLE_NAME = "video_type";

  /**
   * Holder's class initialisation runs once, on first use, so the instance is created lazily and
   * only once.
   */
  public static class Holder {
    public static final VideoTypeDao INSTANCE = new VideoTypeDao();
  }

  private VideoTypeDao() {
    super(TABLE_NAME);
  }

  public static VideoTypeDao getInstance() {
    Holder.INSTANCE.open();
    return Holder.INSTANCE;
  }

  @Override
  protected String createSql() {
    // Path has no unique constraint, so one row per path holds only while callers save with the
    // existing id.
    return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, size INTEGER, type INTEGER)";
  }

  @Override
  protected ContentValues toValues(CacheEntry obj) {
    // _id is left out, so the id comes from AUTOINCREMENT on insert.
    VideoTypeEntity entity = (VideoTypeEntity) obj;
    ContentValues values = new ContentValues();
    values.put("path", entity.path);
    values.put("size", entity.size);
    values.put("type", entity.type);
    return values;
  }

  /**
   * Rewrites the row with the entity's id, or inserts one when it has none.
   */
  public long save(VideoTypeEntity entity) {
    // Both a null and an empty id mean a new row, unlike PlayFolderDao.save, which treats an empty
    // id as set.
    return TextUtils.isEmpty(entity.getId()) ? insert(entity) : update(entity);
  }

  public void saveAll(List<VideoTypeEntity> entities) {
    // One transaction makes the batch all or nothing: if any save throws, endTransaction runs
    // without the success mark and every row of the batch is rolled back. An empty list commits
    // nothing.
    database.beginTransaction();
    try {
      for (VideoTypeEntity entity : entities) {
        save(entity);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public VideoTypeEntity queryByPath(String path) {
    // A null or empty path returns null without running a query.
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    List<VideoTypeEntity> found = query("path = ?", new String[] { path });
    // With several rows for one path, the lowest _id wins, since query sorts by _id.
    return found.isEmpty() ? null : found.get(0);
  }

  public List<VideoTypeEntity> loadAll() {
    return query(null, null);
  }

  private List<VideoTypeEntity> query(String selection, String[] args) {
    List<VideoTypeEntity> entities = new ArrayList<VideoTypeEntity>();
    // The cursor is created outside the try, so close only ever runs on a cursor that exists.
    Cursor cursor = database.query(TABLE_NAME, null, selection, args, null, null, "_id");
    try {
      while (cursor.moveToNext()) {
        VideoTypeEntity entity = new VideoTypeEntity();
        entity.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
        entity.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
        entity.size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
        entity.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        entities.add(entity);
      }
    } finally {
      cursor.close();
    }
    return entities;
  }

  @Override
  public long insertOrUpdate(final CacheEntry obj) throws Exception {
    return save((VideoTypeEntity) obj);
  }

  @Override
  public CacheEntry queryById(final String id) throws Exception {
    List<VideoTypeEntity> found = query("_id = ?", new String[] { id });
    return found.isEmpty() ? null : found.get(0);
  }

  @Override
  public List<VideoTypeEntity> queryAll() throws Exception {
    return loadAll();
  }

  @Override
  public List<VideoTypeEntity> queryByKeyword(KeywordBean keyword) throws Exception {
    // A substring match on the path; a % or _ in the keyword acts as a wildcard.
    return query("path LIKE ?", new String[] { "%" + keyword.getKeyword() + "%" });
  }
}
