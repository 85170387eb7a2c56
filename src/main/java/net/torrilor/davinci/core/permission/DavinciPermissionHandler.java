/*
 * Requests a permission by integer type and reports through the listener.
 */
package net.torrilor.davinci.core.permission;

public interface DavinciPermissionHandler {
    boolean requestPermission(int permissionType, OnPermissionResultListener permissionResultListener);
}
