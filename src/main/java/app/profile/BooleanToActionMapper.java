/*
 * Turns each Boolean from a keyboard-state stream into an UpdateKeyboardState wish for the profile
 * feature; the binder uses the shared INSTANCE as its transformer.
 */
package app.profile;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanToActionMapper extends Lambda<ProfileFeature.ProfileWish>
        implements Function1<Boolean, ProfileFeature.ProfileWish> {
    public static final BooleanToActionMapper INSTANCE = new BooleanToActionMapper();

    public BooleanToActionMapper() {
        super(1);
    }

    @Override
    public ProfileFeature.ProfileWish invoke(Boolean it) {
        // The value is unboxed here, so the stream must never emit null.
        return new ProfileFeature.ProfileWish.UpdateKeyboardState(it.booleanValue());
    }
}
