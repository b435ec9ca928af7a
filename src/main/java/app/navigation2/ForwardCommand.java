/*
 * Command to move forward to a screen, carrying the clearContainer flag that AppRouter.forward
 * fills from isPrimary. Equality and hash cover both fields.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardCommand implements Command {
    public final boolean clearContainer;
    public final Screen screen;

    public ForwardCommand(Screen screen2, boolean clearContainer2) {
        // The screen must be non-null or the constructor throws.
        Intrinsics.checkNotNullParameter(screen2, "screen");
        this.screen = screen2;
        this.clearContainer = clearContainer2;
    }

    @Override
    public String toString() {
        return "Forward(screen=" + this.screen + ", clearContainer=" + this.clearContainer + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardCommand)) {
            return false;
        }
        ForwardCommand that = (ForwardCommand) other;
        // Commands match only when both the screen and the flag agree.
        return Intrinsics.areEqual(this.screen, that.screen) && this.clearContainer == that.clearContainer;
    }

    @Override
    public int hashCode() {
        int result = this.screen == null ? 0 : this.screen.hashCode();
        // Screen hash times 31, plus 1 or 0 for the flag; e.g. screen hash 5 with the flag set
        // gives 156.
        return (this.clearContainer ? 1 : 0) + (result * 31);
    }
}
