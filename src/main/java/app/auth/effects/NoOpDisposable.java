/*
 * An empty Cancellable that the emitters install, so disposing them runs no cancel logic.
 */
package app.auth.effects;

public final class NoOpDisposable implements io.reactivex.functions.Cancellable {
    @Override
    public final void cancel() {
    }
}
