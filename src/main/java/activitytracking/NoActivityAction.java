/*
 * A zero-argument function that does nothing and returns Unit, used by
 * ActivityTracker.withActivity as the fallback when no activity is held.
 */
package activitytracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoActivityAction extends Lambda implements Function0 {
    public static final NoActivityAction INSTANCE = new NoActivityAction();

    public NoActivityAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
