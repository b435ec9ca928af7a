/*
 * Turns profile UI events into routes: ShowAccountDeleted becomes the default profile route and
 * every other event maps to null.
 */
package app.profile.mapping;

import app.profile.ProfileFlowContract;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class ProfileNewsMapper implements Function1 {
    public static final ProfileNewsMapper instance = new ProfileNewsMapper();
    @Override
    public Object invoke(Object raw) {
        final ProfileFeature.ProfileUiEvent news = (ProfileFeature.ProfileUiEvent) raw;

        if (Objects.equals(news, ProfileFeature.ProfileUiEvent.ShowAccountDeleted.INSTANCE)) {
            return ProfileFlowContract.ProfileRoute.ProfileRouteDefault.INSTANCE;
        }

        // Every other event, including a null one, yields null.
        return null;
    }
}
