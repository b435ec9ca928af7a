/*
 * Assembles the agreement-prompt node on each build call. It opens a Toothpick sub-scope keyed by
 * DorteRaContract, creates the feature from the build payload, wires an interactor to the
 * dependency's events and state, and pairs it with a router and a view factory taken from a new
 * ScreenConfig. closeOnDestroy ties the sub-scope to the node, so the scope closes when that node
 * is destroyed.
 */
package app.dortera.rib;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class DorteRaBuilder extends com.badoo.ribs.builder.Builder {
    public final DorteRaContract.Dependencies dependency;

    public DorteRaBuilder(DorteRaContract.Dependencies dependencies) {
        super(new DorteRaContract() {
        });
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        DorteRaContract.ScreenConfig screenConfig = new DorteRaContract.ScreenConfig();
        Scope scope = this.dependency.getScope().openSubScope(DorteRaContract.class);
        // The payload is cast to List, so a payload that is not a list throws ClassCastException
        // here.
        DorteRaFeature dorteRaFeature = new DorteRaFeature((List) buildParams.payload);
        // The dependency's state object is cast to a Consumer and becomes the interactor's output
        // sink.
        DorteRaInteractor dorteRaInteractor = new DorteRaInteractor(buildParams, this.dependency.getEvents(), (io.reactivex.functions.Consumer) this.dependency.getState(), dorteRaFeature);
        DorteRaRouter dorteRaRouter = new DorteRaRouter(buildParams, screenConfig.getConfiguration());
        DorteRaNode dorteRaNode = new DorteRaNode(buildParams, (Function1) screenConfig.getViewFactory().invoke(null), dorteRaRouter, dorteRaInteractor);
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        LifecycleUtilExtensionKt.closeOnDestroy(scope, dorteRaNode);
        return dorteRaNode;
    }
}
