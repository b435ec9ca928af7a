/*
 * Wraps an IdKey. toString delegates to it and yields "null" when none is held.
 */
package app.value;

import app.identity.IdKey;

public final class ValueWrapper {
    public final IdKey inner;

    public ValueWrapper(IdKey idKey) {
        this.inner = idKey;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.inner);
    }
}
