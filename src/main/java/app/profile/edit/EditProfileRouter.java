/*
 * Node for the edit-profile screen that passes the build params, view factory, container router
 * and interactor straight to the RIBs Node constructor, adding no behaviour of its own.
 */
package app.profile.edit;

import android.view.ViewGroup;
import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;
import kotlin.jvm.functions.Function1;

public final class EditProfileRouter extends com.badoo.ribs.core.Node<EditProfileView> {

    public EditProfileRouter(com.badoo.ribs.core.modality.BuildParams<EditProfileBuilder.BuildParams> buildParams,
                      Function1<? super ViewGroup, ? extends EditProfileView> viewFactory,
                      EditProfileContainerRouter router,
                      EditProfileInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }

}
