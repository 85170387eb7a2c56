/*
 * Callback that delivers a RectF to listeners of matrix changes.
 */
package net.torrilor.davinci.core.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
