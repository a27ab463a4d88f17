// Stand-in for Fresco's com.facebook.common.disk.NoOpDiskTrimmableRegistry: a registry that never trims.
package com.facebook.common.disk;

public class NoOpDiskTrimmableRegistry implements DiskTrimmableRegistry {
    private static final NoOpDiskTrimmableRegistry INSTANCE = new NoOpDiskTrimmableRegistry();

    public static NoOpDiskTrimmableRegistry getInstance() {
        return INSTANCE;
    }
}
