/*
 * Adds to the row model the position currently chosen and the start margin the binding applies.
 */
package net.torrilor.davinci.ui.viewmodel;

import android.content.res.Resources;

/**
 * A row of a selected bar; mData is its path, and it shows selected when mSelectPostion is
 * mPosition.
 */
public class PreviewSelectedItemViewModel extends ItemViewModel {
    public int mSelectPostion;

    public PreviewSelectedItemViewModel(String path, int position, int selectPosition) {
        super(path, position);
        mSelectPostion = selectPosition;
    }

    /** Rows after the first keep 8dp from the one before. */
    public int getMarginStart() {
        // At a density of 2.0 this gives 16 pixels, while row 0 gets none, so the bar starts
        // flush.
        return mPosition == 0 ? 0 : (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    }
}
