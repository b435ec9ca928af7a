/*
 * Command to show a screen in place of the current one. The screen is required to be non-null, and
 * equality and hash follow it.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCommand implements Command {
    public final Screen screen;

    public ReplaceCommand(Screen screen2) {
        // A null screen throws here, unlike BackToCommand, which accepts null.
        Intrinsics.checkNotNullParameter(screen2, "screen");
        this.screen = screen2;
    }

    @Override
    public String toString() {
        return "Replace(screen=" + this.screen + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceCommand)) {
            return false;
        }
        // Equality depends only on the screen, so two replaces of equal screens are equal.
        return Intrinsics.areEqual(this.screen, ((ReplaceCommand) other).screen);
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
