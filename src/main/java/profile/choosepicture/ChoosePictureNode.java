/*
 * Node for the choose-picture screen, built from the build params, a function that creates its
 * view from a parent ViewGroup, the router and the interactor.
 */
package profile.choosepicture;

import android.view.ViewGroup;

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter;

import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;

public final class ChoosePictureNode extends Node<ChoosePictureViewModel> {

    public ChoosePictureNode(BuildParams buildParams,
                             Function1<? super ViewGroup, ? extends ChoosePictureViewModel> builder,
                             ChoosePictureRouter router, ChoosePictureInteractor interactor) {

        // The remaining base-constructor arguments are passed as they stand; the checks after
        // super reject a null build params, router or interactor, while builder is not checked
        // here.
        super(buildParams, builder, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
