/*
 * Exposes six SQLite tables to other applications through a ContentProvider, choosing the table
 * for each call by matching the request URI against six type codes. Query, insert, update and
 * delete each resolve the table through getTableName and run against the database from the shared
 * open helper. Only the download-info type notifies content observers, and only when the write
 * changed something, so observers of the other tables get no change callbacks.
 */
package com.cyrotec.kidlion.download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * 文件下缓存数据库的管理提供者
 */

public class DownloadContentProvider extends ContentProvider {
    /**
     * Maps URIs to the TYPE_ codes below; a URI it does not recognise yields NO_MATCH, which no
     * switch case handles.
     */
    private UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteOpenHelper mSQLiteOpenHelper;
    private static final String TABLE_DOWNLOAD = "downloadInfo";
    private static final String TABLE_PROGRAM = "programInfo";
    private static final String TABLE_RADIO = "radioInfo";
    private static final String TABLE_MUSIC = "musicInfo";
    private static final String TABLE_VOICE = "voiceInfo";
    private static final String TABLE_MUSIC_BG = "musicBgInfo";
    /**
     * Each code pairs with one table name in getTableName, for example 4 selects musicInfo.
     */
    private static final int TYPE_DOWNLOAD_INFO = 1;
    private static final int TYPE_PROGRAM_INFO = 2;
    private static final int TYPE_RADIO_INFO = 3;
    private static final int TYPE_MUSIC_INFO = 4;
    private static final int TYPE_VOICE_INFO = 5;
    private static final int TYPE_MUSIC_BG_INFO = 6;

    //3.提供给其他应用程序进行数据操作的方法
    //4.Cursor返回数据库的读取对象（强调：不是返回读的最终执行结果（集合））
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = mSQLiteOpenHelper.getReadableDatabase();
        // Passes null for groupBy and having; the cursor is returned still open, so the caller has
        // to close it.
        Cursor cursor = database.query(getTableName(uri), projection, selection, selectionArgs, null, null, sortOrder);
        return cursor;
    }

    /**
     * Translates the matched type code into its table name, returning an empty string when the URI
     * matches none of the six codes.
     */
    private String getTableName(Uri uri) {
        String table = "";
        int type = mUriMatcher.match(uri);
        switch (type) {
            case TYPE_DOWNLOAD_INFO:
                table = TABLE_DOWNLOAD;
                break;
            case TYPE_PROGRAM_INFO:
                table = TABLE_PROGRAM;
                break;
            case TYPE_RADIO_INFO:
                table = TABLE_RADIO;
                break;
            case TYPE_MUSIC_INFO:
                table = TABLE_MUSIC;
                break;
            case TYPE_VOICE_INFO:
                table = TABLE_VOICE;
                break;
            case TYPE_MUSIC_BG_INFO:
                table = TABLE_MUSIC_BG;
                break;
        }
        return table;
    }


    //5.提供给其他应用程序进行数据操作的方法
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase database = mSQLiteOpenHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 when the row could not be written, which is why the
        // notification below is skipped for that value.
        long id = database.insert(getTableName(uri), null, values);
        int type = mUriMatcher.match(uri);
        switch (type) {
            case TYPE_DOWNLOAD_INFO:
                if (id != -1) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
        }
        // When the insert failed, the returned URI ends in -1 rather than a real row ID.
        return ContentUris.withAppendedId(uri, id);
    }


    //6.提供给其他应用程序进行数据操作的方法
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = mSQLiteOpenHelper.getWritableDatabase();
        int delete = database.delete(getTableName(uri), selection, selectionArgs);
        int type = mUriMatcher.match(uri);
        switch (type) {
            case TYPE_DOWNLOAD_INFO:
                // The delete count is the number of rows removed; zero means nothing matched, so
                // observers are not woken.
                if (delete > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
        }
        return delete;
    }

    //7.提供给其他应用程序进行数据操作的方法
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = mSQLiteOpenHelper.getWritableDatabase();
        int update = database.update(getTableName(uri), values, selection, selectionArgs);
        int type = mUriMatcher.match(uri);
        switch (type) {
            case TYPE_DOWNLOAD_INFO:
                if (update > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
        }
        return update;
    }

    //8.提供给其他应用程序进行数据操作的方法
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    //1.一开始加载 可以进行初始化
    @Override
    public boolean onCreate() {
        return true;
    }
}
