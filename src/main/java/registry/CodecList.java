/*
 * TypedEntry pairs a class with a Codec of that same type; entries itself is an untyped list.
 */
package registry;

import codec.Codec;

import java.util.ArrayList;

public final class CodecList {
    public final ArrayList entries = new ArrayList();

    public static final class TypedEntry<T> {
        public final Class<T> type;
        public final Codec<T> codec;

        public TypedEntry(Class<T> type, Codec<T> codec) {
            this.type = type;
            this.codec = codec;
        }
    }
}
