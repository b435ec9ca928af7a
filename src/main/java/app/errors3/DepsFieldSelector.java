package app.errors3;

import com.privovik.squire.android.main.Main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless selector returning the router field of Main.Deps. The shared INSTANCE can be reused.
 */
public final class DepsFieldSelector extends Lambda<Object> implements Function1<Main.Deps, Object> {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    public DepsFieldSelector() {
        super(1);
    }

    @Override
    public final Object invoke(@NotNull Main.Deps $this$$receiver) {
        // Throws when deps is null.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
