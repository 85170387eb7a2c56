/*
 * Callback that reports a scale factor together with its focus point.
 */
package net.torrilor.davinci.core.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
