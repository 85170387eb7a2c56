/*
 * Separate success callbacks for the photo permission and the camera permission.
 */
package net.torrilor.davinci.core.permission;

public interface OnPermissionResultListener {
    void onPhotoPermissionSuccess();

    void onCameraPermissionSuccess();
}
