/*
 * Holds one shared placeholder TextItem, typed on Object throughout, that wraps a single
 * ConversionPath built from an empty list and a new OversizedStateEvent. Each instance also has a
 * swappable current key and componentMap keyed by ClassKey.
 */
package registry;

import events.OversizedStateEvent;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;
import load.ConversionPath;
import load.TextItem;

public final class DefaultComponents {
    public static final TextItem<?, ?, ?> defaultFactory =
            new TextItem<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new ConversionPath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new OversizedStateEvent<>(),
                                    null)),
                    null);
    /**
     * Starts null; AtomicReference lets the key be read and replaced across threads without
     * locking.
     */
    public final AtomicReference<ClassKey> currentKey = new AtomicReference<>();
    public final s.b_2<ClassKey, TextItem<?, ?, ?>> componentMap = new s.b_2<>();
}
