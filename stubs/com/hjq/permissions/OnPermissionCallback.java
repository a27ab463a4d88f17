// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the asked permissions were granted; all tells which. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never is true when the user chose not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
