/*
 * Singleton Function1 that returns the router field of a Main.Deps, behaving the same as
 * DepsFieldSelector.
 */
package app.errors3;

import com.privovik.squire.android.main.Main;

import app.navigation2.AppRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DepsFieldSelectorCopy extends Lambda<AppRouter> implements Function1<Main.Deps, AppRouter> {
    public static final DepsFieldSelectorCopy INSTANCE = new DepsFieldSelectorCopy();

    public DepsFieldSelectorCopy() {
        // Declares arity 1 for the Kotlin lambda runtime.
        super(1);
    }

    @Override
    public final AppRouter invoke(@NotNull Main.Deps $this$$receiver) {
        // A null receiver throws here, before the field is read.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
