/*
 * Groups the device's photos or videos into albums by bucket display name. The MediaStore query
 * runs on a new thread, and the finished list is posted to the callback on the main looper. Rows
 * come newest first by DATE_MODIFIED. A LinkedHashMap keeps albums in the order their first row
 * appears, so the album with the newest item comes first. Each album's cover is its newest path.
 */
package net.torrilor.davinci.core.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.torrilor.davinci.Config;
import net.torrilor.davinci.core.entity.Album;
import net.torrilor.davinci.core.entity.Media;

/**
 * Reads the device's photos or videos from MediaStore off the main thread, one Album per folder,
 * newest first, and hands them to the callback on the main thread.
 */
public class AlbumLoader {

    /**
     * Each call starts its own thread. Two calls in a row deliver two results, in whatever order
     * their queries finish.
     */
    public static void load(Context context, int type, AlbumResultCallback callback) {
        ContentResolver resolver = context.getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<Album> albums = query(resolver, type);
            main.post(() -> callback.onResult(albums));
        }).start();
    }

    private static ArrayList<Album> query(ContentResolver resolver, int type) {
        LinkedHashMap<String, Album> albums = new LinkedHashMap<>();
        // Only TYPE_VIDEO selects videos; every other value, TYPE_ALL included, selects images.
        int mediaType = type == Config.TYPE_VIDEO ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME},
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // The query may return null. try-with-resources skips close on a null resource, and
            // the loop then yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                Media media = new Media();
                media.path = cursor.getString(0);
                // Example: rows ordered a.jpg (Camera), b.jpg (Screens), c.jpg (Camera) give
                // Camera with cover a.jpg and items [a, c], then Screens with [b].
                Album album = albums.get(cursor.getString(1));
                if (album == null) {
                    album = new Album(cursor.getString(1), media.path);
                    albums.put(album.name, album);
                }
                album.items.add(media);
            }
        }
        return new ArrayList<>(albums.values());
    }
}
