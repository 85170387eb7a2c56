/*
 * Takes a path, either to show a long-press dialog or to download.
 */
package net.torrilor.davinci.core.photo;

public interface PhotoHandleManager {
    void showLongClickDialog(String path);
    void download(String path);
}
