package mainflow.mapping;

import app.booking.AccountScreen;

import kotlin.jvm.functions.Function1;

public final class IgnoreActionMapper implements Function1<AccountScreen.Action, Object> {

    public static final IgnoreActionMapper INSTANCE = new IgnoreActionMapper();

    @Override
    public final Object invoke(
            AccountScreen.Action event) {
        // Every account screen action maps to null, whatever its kind.
        return null;
    }
}
