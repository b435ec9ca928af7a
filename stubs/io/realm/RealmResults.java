// Stand-in for Realm Java's RealmResults (io.realm, native library not usable on a JVM): the objects a query found, in order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }

    public boolean isValid() {
        return true;
    }
}
