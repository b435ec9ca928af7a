/*
 * The RIBs node for the profile screen. It joins the view builder, ProfileRouter and
 * ProfileInteractor supplied by the caller and adds no behaviour beyond the base Node constructor
 * call.
 */
package app.profile;

import android.view.ViewGroup;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import kotlin.jvm.functions.Function1;

public final class ProfileViewRouter extends com.badoo.ribs.core.Node<ProfileView2> {

    public ProfileViewRouter(com.badoo.ribs.core.modality.BuildParams buildParams,
                             Function1<? super ViewGroup, ? extends ProfileView2> viewBuilder,
                             ProfileRouter router,
                             ProfileInteractor interactor) {
        super(buildParams, viewBuilder, router, interactor, null, 16, null);
    }

}
