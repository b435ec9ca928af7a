/*
 * Builds the required-information node. Each build creates a fresh feature from the build params'
 * payload, an interactor fed by the dependency's input store and router, a router from the
 * config's configuration, and a node whose view factory comes from the config. Builds share
 * nothing except the dependency held by the builder.
 */
package app.requiredinfo;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredInformationBuilder extends com.badoo.ribs.builder.Builder {
    public final RequiredInformationDependencies dependency;

    public RequiredInformationBuilder(RequiredInformationDependencies requiredInformationDependencies) {
        super(new com.badoo.ribs.core.Rib() {
        });
        Intrinsics.checkNotNullParameter(requiredInformationDependencies, "dependency");
        this.dependency = requiredInformationDependencies;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        RouterConfig bind = new RouterConfig();
        // The payload must be RequiredInformationBuildParams; any other type fails the cast at
        // build time.
        RequiredInformationFeature feature = new RequiredInformationFeature((RequiredInformationBuildParams) buildParams.payload);
        // The dependency's router is cast to an Rx Consumer and used as the interactor's output,
        // so the object returned by getRouter must also implement Consumer.
        RequiredInformationInteractor interactor = new RequiredInformationInteractor(buildParams, this.dependency.getInputStore(), (io.reactivex.functions.Consumer) this.dependency.getRouter(), feature);
        RequiredInformationRouter router = new RequiredInformationRouter(buildParams, bind.configuration);
        // viewFactory is invoked with null, and its result is cast to a function; that function,
        // not a view, is what the node receives.
        return new RequiredInformationNode(buildParams, (kotlin.jvm.functions.Function1) bind.viewFactory.invoke(null), router, interactor);
    }
}
