/*
 * findEncoder scans entries in insertion order under the registry lock and returns the first
 * encoder whose type equals or is a supertype of the requested class, or null if none fits.
 */
package registry;

import java.util.ArrayList;

import codec.Encoder;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> Encoder<Z> findEncoder(Class<Z> type) {

        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) entries.get(i);
            // Example: with an Object entry added before a String entry, looking up String returns
            // the Object encoder.
            if (entry.type.isAssignableFrom(type)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
