// Stand-in for Fresco's com.facebook.common.internal.Supplier (Fresco needs native code, which cannot load here).
package com.facebook.common.internal;

public interface Supplier<T> {
    T get();
}
