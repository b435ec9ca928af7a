/*
 * An RxJava Action that, when run, sends the RequestPhotoPermission wish to the interactor's
 * profile feature; it holds no state beyond the interactor.
 */
package app.profile;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

public final class FeatureActionRunnable implements io.reactivex.functions.Action {
    public final ProfileInteractor interactor;

    public FeatureActionRunnable(ProfileInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        interactor.feature.accept(ProfileFeature.ProfileWish.RequestPhotoPermission.INSTANCE);
    }
}
