/*
 * Static, process-wide picker settings that PhotoActivity and AlbumLoader read directly. Apps set
 * them before starting the screen. limit is formatted into a label once in onCreate. The hooks are
 * checked each time a tap or back press uses them.
 */
package net.torrilor.davinci;

import net.torrilor.davinci.core.interceptor.DavinciOnBackPressedInterceptor;
import net.torrilor.davinci.core.permission.DavinciPermissionHandler;
import net.torrilor.davinci.core.photo.PhotoHandleManager;

/**
 * Settings an app gives before it starts the photo screen.
 */
public class Config {
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    /**
     * 1 | 2 = 3, so TYPE_ALL has both flag bits set.
     */
    public static final int TYPE_ALL = TYPE_PHOTO | TYPE_VIDEO;

    /** The permissionType handed to DavinciPermissionHandler for reading photos. */
    public static final int PERMISSION_PHOTO = 1;

    /** Extra keys: the selected paths (the screens' result), and the preview's paths and position. */
    public static final String KEY_RESULT = "davinci_result";
    public static final String KEY_PATHS = "davinci_paths";
    public static final String KEY_POSITION = "davinci_position";

    /** Columns of the photo grid. */
    public static int column = 4;
    /** How many items may be selected. */
    public static int limit = 9;
    /** Which media are offered: TYPE_PHOTO, TYPE_VIDEO or TYPE_ALL. */
    public static int type = TYPE_PHOTO;

    /**
     * When null, PhotoActivity calls requestPermissions itself. When set, it gets
     * PERMISSION_PHOTO, with the activity as the listener.
     */
    public static DavinciPermissionHandler permissionHandler;
    /**
     * When null, back always finishes the screen. When set, a true return keeps the screen open.
     */
    public static DavinciOnBackPressedInterceptor onBackPressedInterceptor;
    public static PhotoHandleManager photoHandleManager;
}
