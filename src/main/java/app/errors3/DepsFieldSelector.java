/*
 * Singleton function that maps a Main.Deps to its router field, for code that takes a Kotlin
 * Function1 selector.
 */
package app.errors3;

import com.privovik.squire.android.main.Main;

import app.navigation2.AppRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DepsFieldSelector extends Lambda<AppRouter> implements Function1<Main.Deps, AppRouter> {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    public DepsFieldSelector() {
        // Arity 1 tells the Kotlin lambda runtime that invoke takes one argument.
        super(1);
    }

    @Override
    public final AppRouter invoke(@NotNull Main.Deps $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
