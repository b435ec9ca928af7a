/*
 * Resets a pooled list by clearing it before it is released.
 */
package util.pool;

import java.util.List;

public final class ListClearer implements Pools.Resetter {

    @Override // util.pool.Pools.Resetter
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
