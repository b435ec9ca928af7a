/*
 * Mapper shared through INSTANCE that wraps each Boolean it receives in an UpdateKeyboardState
 * wish, which StartStopSetup uses to feed the screen holder's updates into the feature.
 */
package app.profile.edit;

import editprofile.EditProfileFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("MagicNumber")
public final class FeatureStateMapper extends Lambda<EditProfileFeature.Wish> implements Function1<Boolean, EditProfileFeature.Wish> {

    public static final FeatureStateMapper INSTANCE = new FeatureStateMapper();

    public FeatureStateMapper() {
        super(1);
    }

    @Override
    public EditProfileFeature.Wish invoke(final Boolean newState) {
        return new EditProfileFeature.Wish.UpdateKeyboardState(newState);
    }
}
