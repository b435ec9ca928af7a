package app.auth.effects;

public final class NoOpDisposable implements hx.d_2 {
    /**
     * Nothing to cancel; the emitters do their work before returning.
     */
    @Override
    public final void cancel() {
    }
}
