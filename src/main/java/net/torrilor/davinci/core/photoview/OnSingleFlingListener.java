/*
 * Fling callback given both motion events and velocities; it returns a boolean.
 */
package net.torrilor.davinci.core.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
