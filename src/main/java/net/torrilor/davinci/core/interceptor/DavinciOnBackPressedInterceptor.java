/*
 * Hook that receives the activity on back press and returns a boolean.
 */
package net.torrilor.davinci.core.interceptor;

import android.app.Activity;

public interface DavinciOnBackPressedInterceptor {
    boolean onBackPressed(Activity davinciActivity);
}
