/*
 * Holds the current navigator and the batches issued while none is bound. bind replays those
 * batches in arrival order.
 */
package app.navigation2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommandQueue implements NavigatorHolder {
    public Navigator navigator;
    public final ArrayList pendingCommands = new ArrayList<>();

    @Override
    public void bind(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        for (Command[] commands : (ArrayList<Command[]>) this.pendingCommands) {
            navigator.execute(commands);
        }
        // Clearing after the replay keeps a later bind from running the same batches again.
        this.pendingCommands.clear();
    }

    @Override
    public void unbind() {
        // Once unbound, later batches queue again until the next bind.
        this.navigator = null;
    }
}
