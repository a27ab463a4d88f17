// Stand-in for Fresco's com.facebook.common.memory.MemoryTrimmable: the app registers one and calls nothing on it.
package com.facebook.common.memory;

public interface MemoryTrimmable {
    void trim(MemoryTrimType trimType);
}
