/*
 * Maps any click emission to Unit and drops its value. INSTANCE is one shared mapper that holds no
 * state.
 */
package mappers;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns each click emission into Unit.
 */
public final class ClickMapper implements Function<Object, Unit> {
    public static final ClickMapper INSTANCE = new ClickMapper();

    @Override
    public Unit apply(Object click) {
        return Unit.INSTANCE;
    }
}
