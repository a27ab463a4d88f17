// Stand-in for Fresco's com.facebook.common.memory.MemoryTrimmableRegistry.
package com.facebook.common.memory;

public interface MemoryTrimmableRegistry {
    void registerMemoryTrimmable(MemoryTrimmable trimmable);
}
