/*
 * Stores and reads play history rows in the play_video_history SQLite table through one shared
 * DAO. Callers get the instance from getInstance, which calls open on it first. They then write
 * with save (or insertOrUpdate) and read with the find and query methods. save looks for an
 * existing row by uri or by file id, depending on play type, updates that row when found, and
 * inserts a new row only when none matches. Every read maps cursor columns to a PlayHistoryEntity
 * the same way, and toValues maps the entity back for writes.
 */
package com.evsatix.player.player.models.db.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.base.data.db.CacheEntry;
import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.base.db.model.dao.BaseDao;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayHistoryDao extends BaseDao {

  public static final String TABLE_NAME = "play_video_history";

  /**
   * The nested class is loaded on first access to INSTANCE, so the single instance is created
   * lazily and the JVM's class initialisation runs that creation once.
   */
  public static class Holder{
      public static final PlayHistoryDao INSTANCE = new PlayHistoryDao();
  }
  /**
   * Private so that Holder.INSTANCE is the only instance; the table name passed up is the one
   * every query here uses.
   */
  private PlayHistoryDao() {
    super(TABLE_NAME);
  }

  /**
   * open is called on every call, not just the first, before the shared instance is returned; code
   * that reads Holder.INSTANCE directly skips this call.
   */
  public static PlayHistoryDao getInstance() {
    Holder.INSTANCE.open();
    return Holder.INSTANCE;
  }

  /**
   * Returns the update result when a matching row exists and 0 otherwise; when obj or its playUri
   * is null nothing is written and 0 is returned.
   */
  public long save(final PlayHistoryEntity obj) throws Exception {
    long result = 0;
    if (obj != null && obj.playUri != null) {
      PlayHistoryEntity existing = null;
      // play type 10113 is matched by file id, all others by uri
      if (obj.playType != PlayBean.TYPE_SEARCH) {
        existing = findByUri(obj.playUri);
      } else {
        existing = findByFileId(obj.playFileId);
      }
      // For example, an entity whose playUri matches a stored row with _id 5 takes id 5 and that
      // row is updated; with no match a new row is inserted instead.
      if (existing != null) {
        // Copying the stored row's id onto obj makes the entity refer to that row for the update
        // instead of producing a second history entry for the same item.
        obj.setId(existing.getId());
        result = update(obj);
      } else {
        insert(obj);
      }
    }
    return result;
  }

  /**
   * Returns the first row whose _id equals id, or null for an empty id, no match or any error,
   * since exceptions are printed and swallowed despite the throws clause.
   */
  public PlayHistoryEntity findById(final String id) throws Exception {
    Cursor cursor = null;
    try {
      if (!TextUtils.isEmpty(id)) {
        String sql = "SELECT * FROM " + TABLE_NAME + " where _id= ?";
        cursor = database.rawQuery(sql, new String[] { id });
        if (cursor != null) {
          // The loop returns on its first pass, so at most one row is read; the finally block
          // still closes the cursor on that return.
          while (cursor.moveToNext()) {
            PlayHistoryEntity bean = new PlayHistoryEntity();
            bean.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            bean.fileName =
                cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
            bean.playDate =
                cursor.getLong(cursor.getColumnIndexOrThrow("playDate"));
            bean.playFileId =
                cursor.getString(cursor.getColumnIndexOrThrow("playFileId"));
            bean.playMode =
                cursor.getInt(cursor.getColumnIndexOrThrow("playMode"));
            bean.playType =
                cursor.getInt(cursor.getColumnIndexOrThrow("playType"));
            bean.playUri =
                cursor.getString(cursor.getColumnIndexOrThrow("playUri"));
            bean.videoSdHd =
                cursor.getInt(cursor.getColumnIndexOrThrow("videoSdHd"));
            bean.seekTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("seekTime"));
            // The column is spelled totleTime in the schema and in toValues, so this name must
            // stay as it is to find the column.
            bean.totalTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("totleTime"));
            bean.playImgUrl =
                cursor.getString(cursor.getColumnIndexOrThrow("playImgUrl"));
            return bean;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Same mapping as findById but filters on playFileId; if several rows share the id, whichever
   * the query yields first is returned, since no ordering is given.
   */
  public PlayHistoryEntity findByFileId(final String id) {
    if (TextUtils.isEmpty(id)) {
      return null;
    }
    Cursor cursor = null;
    try {
      cursor = database.query(TABLE_NAME, null,
          "playFileId = ?", new String[] { id }, null, null,
          null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          PlayHistoryEntity bean = new PlayHistoryEntity();
          bean.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
          bean.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
          bean.playDate = cursor.getLong(cursor.getColumnIndexOrThrow("playDate"));
          bean.playFileId =
              cursor.getString(cursor.getColumnIndexOrThrow("playFileId"));
          bean.playMode = cursor.getInt(cursor.getColumnIndexOrThrow("playMode"));
          bean.playType = cursor.getInt(cursor.getColumnIndexOrThrow("playType"));
          bean.playUri = cursor.getString(cursor.getColumnIndexOrThrow("playUri"));
          bean.videoSdHd = cursor.getInt(cursor.getColumnIndexOrThrow("videoSdHd"));
          bean.seekTime = cursor.getLong(cursor.getColumnIndexOrThrow("seekTime"));
          bean.totalTime = cursor.getLong(cursor.getColumnIndexOrThrow("totleTime"));
          bean.playImgUrl =
              cursor.getString(cursor.getColumnIndexOrThrow("playImgUrl"));
          return bean;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Looks up by playUri under the same rules: an empty uri returns null without querying, and any
   * error is printed and gives null.
   */
  public PlayHistoryEntity findByUri(final String uri) {
    if (TextUtils.isEmpty(uri)) {
      return null;
    }
    Cursor cursor = null;
    try {
      cursor = database.query(TABLE_NAME, null, "playUri = ?",
          new String[] { uri }, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          PlayHistoryEntity bean = new PlayHistoryEntity();
          bean.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
          bean.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
          bean.playDate = cursor.getLong(cursor.getColumnIndexOrThrow("playDate"));
          bean.playFileId =
              cursor.getString(cursor.getColumnIndexOrThrow("playFileId"));
          bean.playMode = cursor.getInt(cursor.getColumnIndexOrThrow("playMode"));
          bean.playType = cursor.getInt(cursor.getColumnIndexOrThrow("playType"));
          bean.playUri = cursor.getString(cursor.getColumnIndexOrThrow("playUri"));
          bean.videoSdHd = cursor.getInt(cursor.getColumnIndexOrThrow("videoSdHd"));
          bean.seekTime = cursor.getLong(cursor.getColumnIndexOrThrow("seekTime"));
          bean.totalTime = cursor.getLong(cursor.getColumnIndexOrThrow("totleTime"));
          bean.playImgUrl =
              cursor.getString(cursor.getColumnIndexOrThrow("playImgUrl"));
          return bean;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Removes every history row; a failure is printed and ignored, so callers cannot tell whether
   * the rows were deleted.
   */
  public void deleteAll() {
      try {
          database.delete(TABLE_NAME, null, null);
      } catch (Exception e) {
          e.printStackTrace();
      }
  }

  @Override
  public long insertOrUpdate(final CacheEntry obj) throws Exception {
    return save((PlayHistoryEntity) obj);
  }

  @Override
  public CacheEntry queryById(final String id) throws Exception {
    return findById(id);
  }

  @Override
  public List<PlayHistoryEntity> queryAll() throws Exception {
    Cursor cursor = null;
    try {
      cursor = database.query(TABLE_NAME, null, null, null, null, null,
          "playDate DESC");
      if (cursor != null) {
        List<PlayHistoryEntity> beans = new ArrayList<PlayHistoryEntity>();
        while (cursor.moveToNext()) {
          PlayHistoryEntity bean = new PlayHistoryEntity();
          bean.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
          bean.fileName =
              cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
          bean.playDate =
              cursor.getLong(cursor.getColumnIndexOrThrow("playDate"));
          bean.playFileId =
              cursor.getString(cursor.getColumnIndexOrThrow("playFileId"));
          bean.playMode =
              cursor.getInt(cursor.getColumnIndexOrThrow("playMode"));
          bean.playType =
              cursor.getInt(cursor.getColumnIndexOrThrow("playType"));
          bean.playUri =
              cursor.getString(cursor.getColumnIndexOrThrow("playUri"));
          bean.videoSdHd =
              cursor.getInt(cursor.getColumnIndexOrThrow("videoSdHd"));
          bean.seekTime =
              cursor.getLong(cursor.getColumnIndexOrThrow("seekTime"));
          bean.totalTime =
              cursor.getLong(cursor.getColumnIndexOrThrow("totleTime"));
          bean.playImgUrl =
              cursor.getString(cursor.getColumnIndexOrThrow("playImgUrl"));
          beans.add(bean);
        }
        return beans;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  @Override
  public List<PlayHistoryEntity> queryByKeyword(KeywordBean keyword) throws Exception {
    return null;
  }

  @Override
  protected String createSql() {
    return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " fileName TEXT, playDate INTEGER, playFileId TEXT, playMode INTEGER, playType INTEGER,"
        + " playUri TEXT, videoSdHd INTEGER, seekTime INTEGER, totleTime INTEGER, playImgUrl TEXT)";
  }

  @Override
  protected ContentValues toValues(CacheEntry entry) {
    PlayHistoryEntity obj = (PlayHistoryEntity) entry;
    ContentValues values = new ContentValues();
    values.put("fileName", obj.fileName);
    values.put("playDate", obj.playDate);
    values.put("playFileId", obj.playFileId);
    values.put("playMode", obj.playMode);
    values.put("playType", obj.playType);
    values.put("playUri", obj.playUri);
    values.put("videoSdHd", obj.videoSdHd);
    values.put("seekTime", obj.seekTime);
    values.put("totleTime", obj.totalTime);
    values.put("playImgUrl", obj.playImgUrl);
    return values;
  }
}
