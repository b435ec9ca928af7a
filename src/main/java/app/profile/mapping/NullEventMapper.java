package app.profile.mapping;

import kotlin.jvm.functions.Function1;

public final class NullEventMapper implements Function1 {
    /**
     * It is stateless, so one shared instance serves all callers.
     */
    public static final NullEventMapper instance = new NullEventMapper();

    // Profile flow events map to no output.
    @Override
    public Object invoke(Object raw) {
        return null;
    }
}
