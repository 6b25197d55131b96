/*
 * Stores search keywords in one SQLite table with an autoincrement id and a text column. insert
 * removes an equal row before adding, so ordering by _id descending in query yields newest first
 * and each keyword appears once. delete and clearAll remove one row by id or every row, and the
 * class opens its database through the SQLiteOpenHelper getters on each call.
 */
package com.evsatix.player.resource.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.bean.SearchHistroyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history: one row per keyword, newest first.
 */
public class HistoryDao extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "search_history";

    private final Context context;

    public HistoryDao(Context context) {
        // Database version 1; onUpgrade is empty, so a later version number would leave the table
        // unchanged.
        super(context, "search_history.db", null, 1);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A keyword searched again replaces its old row, so it moves to the top.
     */
    public long insert(SearchHistroyBean bean) {
        SQLiteDatabase database = getWritableDatabase();
        // Exact match on content; the old row and its _id go, and the new row gets a larger _id,
        // which puts it first in query.
        database.delete(TABLE_NAME, "content = ?", new String[]{bean.getContent()});
        ContentValues values = new ContentValues();
        values.put("content", bean.getContent());
        // Returns the new row id, or -1 when SQLite reports an insert error.
        return database.insert(TABLE_NAME, null, values);
    }

    /**
     * Every row, or those starting with the keyword when it has one.
     */
    public List<SearchHistroyBean> query(KeywordBean keyword) {
        String selection = null;
        String[] args = null;
        if (keyword != null && !TextUtils.isEmpty(keyword.getKeyword())) {
            selection = "content LIKE ?";
            // Prefix match: the keyword "ab" gives the pattern "ab%", which matches "abc" but not
            // "cab"; a % or _ inside the keyword also acts as a wildcard.
            args = new String[]{keyword.getKeyword() + "%"};
        }
        List<SearchHistroyBean> beans = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, selection, args, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                SearchHistroyBean bean = new SearchHistroyBean(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                // The integer _id is read as a string, the same form delete(String) takes back.
                bean.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                beans.add(bean);
            }
        } finally {
            // Closed in finally, so the cursor is released even if a column lookup throws.
            cursor.close();
        }
        return beans;
    }

    public long delete(String id) {
        // Returns the number of rows removed, 0 for an unknown id.
        return getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{id});
    }

    public void clearAll() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
