// Stand-in for Fresco's com.facebook.common.disk.DiskTrimmableRegistry.
package com.facebook.common.disk;

public interface DiskTrimmableRegistry {
}
