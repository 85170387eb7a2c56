/*
 * Package-private gesture callbacks for drag, fling and scale. A second scale overload also
 * carries drag offsets.
 */
package net.torrilor.davinci.core.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
