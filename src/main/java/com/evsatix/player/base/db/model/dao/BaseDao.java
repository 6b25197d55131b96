package com.evsatix.player.base.db.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evsatix.player.base.data.db.CacheEntry;
import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.common.PlayerContext;

import java.util.List;

/**
 * One table of the app database. Each dao creates its table when first built; rows are keyed by
 * an autoincrement _id, kept as the entry's id.
 */
public abstract class BaseDao {

  private static final String DB_NAME = "player.db";

  private static SQLiteOpenHelper helper;

  private static Context helperContext;

  protected final String tableName;

  protected SQLiteDatabase database;

  protected BaseDao(String tableName) {
    this.tableName = tableName;
    open();
  }

  /**
   * Points the dao at the database of the current application, creating its table there; the
   * daos are kept in statics, which outlive an application instance.
   */
  protected void open() {
    SQLiteDatabase current = getHelper().getWritableDatabase();
    if (current != database) {
      database = current;
      database.execSQL(createSql());
    }
  }

  private static synchronized SQLiteOpenHelper getHelper() {
    if (helper == null || helperContext != PlayerContext.getAppContext()) {
      helperContext = PlayerContext.getAppContext();
      helper = new SQLiteOpenHelper(helperContext, DB_NAME, null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
      };
    }
    return helper;
  }

  /**
   * CREATE TABLE IF NOT EXISTS for this dao's table.
   */
  protected abstract String createSql();

  /**
   * The entry's columns, without _id.
   */
  protected abstract ContentValues toValues(CacheEntry obj);

  /**
   * Inserts a new row and gives the entry the new _id.
   */
  public long insert(CacheEntry obj) {
    long id = database.insert(tableName, null, toValues(obj));
    if (id != -1) {
      obj.setId(String.valueOf(id));
    }
    return id;
  }

  /**
   * Rewrites the row with the entry's id; returns the number of rows changed.
   */
  public long update(CacheEntry obj) {
    return database.update(tableName, toValues(obj), "_id = ?", new String[] { obj.getId() });
  }

  public int delete(String id) {
    return database.delete(tableName, "_id = ?", new String[] { id });
  }

  public abstract long insertOrUpdate(CacheEntry obj) throws Exception;

  public abstract CacheEntry queryById(String id) throws Exception;

  public abstract List<? extends CacheEntry> queryAll() throws Exception;

  public abstract List<? extends CacheEntry> queryByKeyword(KeywordBean keyword) throws Exception;
}
