/*
 * Pool factory that makes a new, empty ArrayList on each call.
 */
package util.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements Pools.Factory2 {

    @Override // util.pool.Pools.Factory2
    public final Object create() {
        return new ArrayList();
    }
}
