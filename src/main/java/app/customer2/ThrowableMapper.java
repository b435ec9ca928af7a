package app.customer2;

/**
 * Emits the captured error in place of each value it maps, e.g. once a delay has passed.
 */
public final class ThrowableMapper implements io.reactivex.functions.Function<Object, Object> {
    public final Throwable throwable;
    public final int kind;

    public ThrowableMapper(Throwable throwable, int kind) {
        this.throwable = throwable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return throwable;
    }
}
