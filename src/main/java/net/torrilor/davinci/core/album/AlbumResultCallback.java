/*
 * Callback that receives a list of Album entries from its caller.
 */
package net.torrilor.davinci.core.album;

import java.util.ArrayList;

import net.torrilor.davinci.core.entity.Album;

public interface AlbumResultCallback {
    void onResult(ArrayList<Album> list);
}
