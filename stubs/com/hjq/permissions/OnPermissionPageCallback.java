// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
