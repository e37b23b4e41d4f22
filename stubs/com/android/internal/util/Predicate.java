// Stand-in for the framework interface com.android.internal.util.Predicate, which Android dropped
// (API 26) and which Fresco 0.12 still calls through its memory caches: one test on a value.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
