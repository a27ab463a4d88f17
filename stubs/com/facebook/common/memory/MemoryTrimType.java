// Stand-in for Fresco's com.facebook.common.memory.MemoryTrimType: the app's MemoryTrimmable names it in trim().
package com.facebook.common.memory;

public enum MemoryTrimType {
}
