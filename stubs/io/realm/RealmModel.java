// Stand-in for Realm Java's RealmModel (io.realm, native library not usable on a JVM): marker of stored classes.
package io.realm;

public interface RealmModel {
}
