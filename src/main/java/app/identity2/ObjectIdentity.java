/*
 * Pairs a target object with a class and a b_2 value, and renders all three through toString.
 */
package app.identity2;

import parser.b_2;

public final class ObjectIdentity {
    public final Object target;
    public final Class<?> type;
    public final b_2 source;

    public ObjectIdentity(Object obj, Class<?> cls, b_2 obj2) {
        this.target = obj;
        this.type = cls;
        this.source = obj2;
    }

    @Override
    public final String toString() {
        // Only the class goes through ne.a_2.a; target and source are formatted with %s, so a null
        // value prints as "null".
        return String.format("Object id [%s] (for %s) at %s", this.target, ne.a_2.a(this.type), this.source);
    }
}
