/*
 * Turns only the NoNavigation news into the account screen's Dismiss navigation. Every other news
 * maps to null, which a binder connection drops, so only that one case reaches the screen.
 */
package mainflow.mapping;

import app.booking.AccountScreen;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import kotlin.jvm.functions.Function1;

public final class NewsToActionMapper implements Function1<MainFlowFeature.Navigation, Object> {

    public static final NewsToActionMapper INSTANCE = new NewsToActionMapper();

    @Override
    public final Object invoke(
            MainFlowFeature.Navigation news) {
        if (news instanceof MainFlowFeature.Navigation.NoNavigation) {
            return AccountScreen.Navigation.Dismiss.INSTANCE;
        } else {
            return null;
        }
    }
}
