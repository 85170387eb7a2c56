/*
 * Callback for taps on a view, given the tap coordinates.
 */
package net.torrilor.davinci.core.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
