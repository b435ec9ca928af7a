// Stand-in for Realm Java's RealmObject (io.realm, native library not usable on a JVM): base of the stored classes; objects stay plain (unmanaged).
package io.realm;

public abstract class RealmObject implements RealmModel {
    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return false;
    }

    public boolean isFrozen() {
        return false;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return false;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
