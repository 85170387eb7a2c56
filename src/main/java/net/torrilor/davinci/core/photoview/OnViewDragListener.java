/*
 * Callback that reports drag distances along the x and y axes.
 */
package net.torrilor.davinci.core.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
