/*
 * Turns each authorization state into a SetAuthState wish that is true only for a SignedInState
 * feature state. CreateDestroyBinder feeds the details store through the shared INSTANCE.
 */
package app.appointment.details;

import com.privovik.squire.data.auth.AuthorizationFeature;
import app.appointment.details2.AppointmentDetailsStore;

public final class AuthorizedStateMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AuthorizedStateMapper INSTANCE = new AuthorizedStateMapper();

    @Override
    public final Object invoke(Object value) {
        AuthorizationFeature.State state = (AuthorizationFeature.State) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // A null featureState gives false, because instanceof is false for null.
        return new AppointmentDetailsStore.Wish.SetAuthState(state.featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState);
    }

    public AuthorizedStateMapper() {
        super(1);
    }
}
