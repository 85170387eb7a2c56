/*
 * Callback for taps outside the photo, given the ImageView that was tapped.
 */
package net.torrilor.davinci.core.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
