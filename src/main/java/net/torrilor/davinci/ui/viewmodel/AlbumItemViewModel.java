/*
 * Adds the album's photo count and a click listener to the row model, which the binding reads
 * through onClick(); mData must hold an Album, or getPhotoCount throws ClassCastException.
 */
package net.torrilor.davinci.ui.viewmodel;

import android.view.View;

import net.torrilor.davinci.core.entity.Album;

/**
 * A row of the album list; mData is its Album.
 */
public class AlbumItemViewModel extends ItemViewModel {
    private final View.OnClickListener onClick;

    public AlbumItemViewModel(Album album, int position, View.OnClickListener onClick) {
        super(album, position);
        this.onClick = onClick;
    }

    public int getPhotoCount() {
        return ((Album) mData).items.size();
    }

    public View.OnClickListener onClick() {
        return onClick;
    }
}
