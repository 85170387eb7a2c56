/*
 * Base type holding a media item's path, height, width and Uri.
 */
package net.torrilor.davinci.core.entity;

import android.net.Uri;

public abstract class DavinciMedia {
    public String path;
    public int height;
    public int width;
    public Uri uri;
}
