package app.consumers;

/**
 * Consumer of a flow's input events; kind picks the target. Kind 5: the main flow's interactor,
 * whose input events (start, reservation codes, bookings, deep links, location filter, back) the
 * merged signinflow.ActionConsumer handles under the same kind.
 */
public final class InputConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object target;
    public final int kind;

    public InputConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        new signinflow.ActionConsumer(this.target, this.kind).accept(value);
    }
}
