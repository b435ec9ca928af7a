/*
 * Command with no data; AppRouter.finish sends it alone.
 */
package app.navigation2;

public final class FinishCommand implements Command {
    public FinishCommand() {
    }
}
