/*
 * Base row model holding a row's data and index, plus the thumbnail decode size that subclasses
 * share.
 */
package net.torrilor.davinci.ui.viewmodel;

import android.content.res.Resources;

import net.torrilor.davinci.Config;

/**
 * A list row's data and position.
 */
public class ItemViewModel {
    public Object mData;
    public int mPosition;

    public ItemViewModel(Object data, int position) {
        mData = data;
        mPosition = position;
    }

    /** Thumbnails are decoded at about the width of one grid cell. */
    public int getImageResize() {
        // For example, a 1080-pixel-wide screen with Config.column at 4 gives 270; this uses the
        // system display metrics, not the activity's.
        return Resources.getSystem().getDisplayMetrics().widthPixels / Config.column;
    }
}
