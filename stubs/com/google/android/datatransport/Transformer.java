// Stand-in for datatransport's Transformer (transport-api, not served): turns one value into another.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
