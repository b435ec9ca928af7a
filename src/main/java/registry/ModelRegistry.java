/*
 * Holds lists of classes keyed by ClassKey in an ArrayMap, plus an atomically swappable pending
 * key that starts null.
 */
package registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

public final class ModelRegistry {
    public final androidx.collection.ArrayMap<ClassKey, List<Class<?>>> classesByKey =
            new androidx.collection.ArrayMap<>();
    public final AtomicReference<ClassKey> pendingKey =
            new AtomicReference<>();
}
