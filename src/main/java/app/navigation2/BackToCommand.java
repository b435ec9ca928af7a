/*
 * Command carrying a target screen that may be null. Equality and hash follow that screen, and a
 * null screen hashes to 0.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

public final class BackToCommand implements Command {
    public final Screen screen;

    /**
     * There is no null check here, because newRootScreen passes a null screen.
     */
    public BackToCommand(Screen screen2) {
        this.screen = screen2;
    }

    @Override
    public String toString() {
        return "BackTo(screen=" + this.screen + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackToCommand)) {
            return false;
        }
        // Two commands with null screens are equal.
        return Intrinsics.areEqual(this.screen, ((BackToCommand) other).screen);
    }

    @Override
    public int hashCode() {
        Screen screen2 = this.screen;
        if (screen2 == null) {
            return 0;
        }
        return screen2.hashCode();
    }
}
