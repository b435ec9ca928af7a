/*
 * Contract for filtering string-keyed maps, trimming string lists and copying maps into a
 * LinkedHashMap. KeyFilterDefaults.filter supplies default arguments to filterEntries.
 */
package app.util.filter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public interface KeyFilter {
    <T> Map<String, T> filterEntries(Map<String, ? extends T> srcMap, String with, String without, Set<String> excluded);

    List<String> trimAll(List<String> source);

    LinkedHashMap toLinkedMap(Map srcMap);

    final class KeyFilterDefaults {
        // mask marks the arguments that fall back to their defaults
        public static Map filter(KeyFilter keyFilter, Map map, String with, String without, Set set, int mask) {
            // Example: mask 6 sets bits 2 and 4, so with and without become null and the given set
            // is kept; mask 8 replaces only set with an empty set. Bit 1 is not checked, so the
            // map is always passed as given.
            if ((mask & 2) != 0) {
                with = null;
            }
            if ((mask & 4) != 0) {
                without = null;
            }
            if ((mask & 8) != 0) {
                set = EmptySet.INSTANCE;
            }
            return keyFilter.filterEntries(map, with, without, set);
        }
    }
}
