/*
 * Base for routers. It owns one CommandQueue and sends each batch of commands to the bound
 * navigator or into the queue's pending list.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRouter {
    public final CommandQueue navigatorHolder = new CommandQueue();

    public BaseRouter() {
        new ScreenRegistry();
    }

    public final void executeCommands(Command... commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        CommandQueue navigatorHolder = this.navigatorHolder;
        // The navigator is read once, so a whole batch goes to one place.
        Navigator navigator = navigatorHolder.navigator;
        // Without a bound navigator the commands wait until one is bound.
        if (navigator != null) {
            navigator.execute(commands);
        } else {
            // The array is stored as one batch, and bind replays it intact after earlier batches.
            navigatorHolder.pendingCommands.add(commands);
        }
    }
}
