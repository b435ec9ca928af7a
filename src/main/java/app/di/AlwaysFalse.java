/*
 * Holds a zero-argument Kotlin function object whose invoke always returns false, with one shared
 * INSTANCE to pass wherever such a function is expected.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda<Boolean> implements Function0<Boolean> {

    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }

}
