package registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

/**
 * Maps keys to class lists, plus a pending key slot.
 */
public final class ModelRegistry {
    public final s.b_2<ClassKey, List<Class<?>>> classesByKey =
            new s.b_2<>();
    public final AtomicReference<ClassKey> pendingKey =
            new AtomicReference<>();
}
