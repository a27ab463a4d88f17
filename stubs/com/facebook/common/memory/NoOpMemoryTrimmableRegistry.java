// Stand-in for Fresco's com.facebook.common.memory.NoOpMemoryTrimmableRegistry: a registry that never trims.
package com.facebook.common.memory;

/**
 * Unlike Fresco's registry, this one offers no unregisterMemoryTrimmable.
 */
public class NoOpMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
    private static final NoOpMemoryTrimmableRegistry INSTANCE = new NoOpMemoryTrimmableRegistry();

    public static NoOpMemoryTrimmableRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
    }
}
