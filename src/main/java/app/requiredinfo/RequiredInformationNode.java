/*
 * Passes the build params, view factory, router and interactor of the required-information screen
 * to the base node, and adds no behaviour of its own.
 */
package app.requiredinfo;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredInformationNode extends com.badoo.ribs.core.Node<RequiredInformationView> {
    public RequiredInformationNode(com.badoo.ribs.core.modality.BuildParams<RequiredInformationBuildParams> buildParams, kotlin.jvm.functions.Function1<? super ViewGroup, ? extends RequiredInformationView> viewFactory, RequiredInformationRouter requiredInformationRouter, RequiredInformationInteractor requiredInformationInteractor) {
        // The trailing null, 16, null follow Kotlin's default-argument calling form: bit mask 16
        // marks the fifth parameter as taking its default, so only the four given values are
        // supplied.
        super(buildParams, viewFactory, requiredInformationRouter, requiredInformationInteractor, null, 16, null);
        // These checks run after super, so the base node has already received the values by the
        // time a null is rejected.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(requiredInformationRouter, "router");
        Intrinsics.checkNotNullParameter(requiredInformationInteractor, "interactor");
    }
}
