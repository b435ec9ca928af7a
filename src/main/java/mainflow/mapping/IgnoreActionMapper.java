/*
 * Maps every account screen action to null, so a binder connection that uses it passes no wish on
 * to the main flow feature.
 */
package mainflow.mapping;

import app.booking.AccountScreen;

import kotlin.jvm.functions.Function1;

public final class IgnoreActionMapper implements Function1<AccountScreen.Action, com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature.Wish> {

    public static final IgnoreActionMapper INSTANCE = new IgnoreActionMapper();

    @Override
    public final com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature.Wish invoke(
            AccountScreen.Action event) {
        return null;
    }
}
