// Stand-in for Realm Java's Sort (io.realm, native library not usable on a JVM): query sort order.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
