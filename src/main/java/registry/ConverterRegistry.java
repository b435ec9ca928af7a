/*
 * Keeps converter entries in per-key buckets: keys records each key once in first-use order, and
 * listsByKey holds the bucket for each key. getEntries returns the stored bucket itself and
 * creates it on first request, so entries added to it are seen by later findConverters scans. Both
 * methods lock the registry.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import codec.Converter;

public final class ConverterRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap listsByKey = new HashMap();

    public final synchronized List<ConverterEntry<?, ?>> getEntries(String key) {
        // The contains check keeps keys free of duplicates, and the order of keys decides the
        // order in which findConverters visits buckets.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = (List<ConverterEntry<?, ?>>) listsByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            listsByKey.put(key, entries);
        }
        return entries;
    }

    // Collects the result classes of entries accepting sourceType whose result is assignable to resultType.
    public final synchronized ArrayList findConverters(Class sourceType, Class resultType) {
        ArrayList results;

        results = new ArrayList();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            List <ConverterEntry<?, ?>> entries = (List<ConverterEntry<?, ?>>) listsByKey.get(key);
            // A key without a bucket is skipped rather than causing a failure.
            if (entries == null) continue;

            Iterator entryIterator =
                    entries.iterator();
            while (entryIterator.hasNext()) {
                ConverterEntry entry = (ConverterEntry) entryIterator.next();
                // Example: an entry from Object to String matches findConverters(Integer.class,
                // CharSequence.class), since Object accepts an Integer and String is a
                // CharSequence; an entry producing Object would not match.
                boolean matches =
                        entry.sourceType.isAssignableFrom(sourceType)
                                && resultType.isAssignableFrom(entry.resultType);
                // Results hold result classes, not entries, so several matching entries with the
                // same result class yield one element, kept where it first appeared.
                if (!matches || results.contains(entry.resultType)) continue;

                results.add(entry.resultType);
            }
        }
        return results;
    }

    public static final class ConverterEntry<T, R> {
        public final Class<T> sourceType;
        public final Class<R> resultType;
        public final Converter<T, R> converter;

        public ConverterEntry(Class<T> sourceType, Class<R> resultType, Converter<T, R> converter) {
            this.sourceType = sourceType;
            this.resultType = resultType;
            this.converter = converter;
        }
    }
}
