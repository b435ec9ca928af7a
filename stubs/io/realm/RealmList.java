// Stand-in for Realm Java's RealmList (io.realm, native library not usable on a JVM): an ordinary list in an unmanaged object.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return false;
    }
}
