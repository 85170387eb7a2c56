/*
 * Posts a runnable to a view after 16 ms, which is 1000/60 in integer math.
 */
package net.torrilor.davinci.core.photoview;

import android.view.View;

class Compat {

    private static final int SIXTY_FPS_INTERVAL = 1000 / 60;

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postDelayed(runnable, SIXTY_FPS_INTERVAL);
    }

}
