/*
 * Stand-in for Android's media provider, which Robolectric lacks; for the tests and the example
 * only. It answers MediaStore's authority from the image and video files under root: a row per
 * file with its path, folder name, size, date and media type, queried with SQLite.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

public class MediaProvider extends ContentProvider {
    public File root;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // The uri is ignored and a new in-memory table is built per query, so every MediaStore uri
        // returns the same rows, unlike the real provider.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_data TEXT, bucket_display_name TEXT, _size INTEGER,"
                + " date_modified INTEGER, media_type INTEGER)");
        add(db, root);
        return new CursorWrapper(db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    private void add(SQLiteDatabase db, File dir) {
        for (File file : dir.listFiles()) {
            String mime = String.valueOf(URLConnection.guessContentTypeFromName(file.getName()));
            if (file.isDirectory()) {
                add(db, file);
            } else if (mime.startsWith("image/") || mime.startsWith("video/")) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getPath());
                row.put("bucket_display_name", dir.getName());
                row.put("_size", file.length());
                row.put("date_modified", file.lastModified() / 1000);
                row.put("media_type", mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                db.insert("files", null, row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are refused, where the real provider stores them.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
