/*
 * Callback for taps on the photo, given the view and the tap coordinates.
 */
package net.torrilor.davinci.core.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
