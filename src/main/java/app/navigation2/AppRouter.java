/*
 * Turns navigation requests into Command objects and passes them to executeCommands, which runs
 * them on the bound navigator or queues them.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

public final class AppRouter extends BaseRouter {
    /**
     * isPrimary becomes the command's clearContainer flag.
     */
    public final void forward(Screen screen2, boolean isPrimary) {
        Intrinsics.checkNotNullParameter(screen2, "screen");
        executeCommands(new ForwardCommand(screen2, isPrimary));
    }

    public final void newRootScreen(Screen screen2) {
        Intrinsics.checkNotNullParameter(screen2, "screen");
        // Both commands go as one batch, so the back-to-null step always runs before the replace,
        // and both are queued together when unbound.
        executeCommands(new BackToCommand((Screen) null), new ReplaceCommand(screen2));
    }

    /** Shows the screen in place of the current one. */
    public final void replaceScreen(Screen screen2) {
        Intrinsics.checkNotNullParameter(screen2, "screen");
        executeCommands(new ReplaceCommand(screen2));
    }

    public final void finish() {
        // Sends a FinishCommand on its own.
        executeCommands(new FinishCommand());
    }
}
