/*
 * Builds the verification node. Each build call creates a new feature from the dependency's router
 * and an interactor that joins that feature to the dependency's inputs and outputs. It then
 * returns a node whose view factory comes from ViewFactoryHolder, invoked with the enabled flag.
 */
package app.verification.code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

public final class VerificationFeatureBuilder extends com.badoo.ribs.builder.Builder<VerificationDependency, VerificationFeatureNode> {
    public final VerificationDependency dependency;
    public final boolean enabled;

    public VerificationFeatureBuilder(boolean enabled, VerificationDependency dependency) {
        // The Rib passed to the base builder is an empty anonymous implementation.
        super(new com.badoo.ribs.core.Rib() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.enabled = enabled;
        this.dependency = dependency;
    }

    @Override // com.badoo.ribs.builder.Builder
    public final VerificationFeatureNode build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        ViewFactoryHolder viewFactoryHolder = new ViewFactoryHolder();
        VerificationFeature verificationFactory = new VerificationFeature(this.dependency.getRouter());
        // getOutputs is declared as Consumer<? super Outcome>, so it is cast to the raw Consumer
        // to fit the interactor's Consumer<Outcome> parameter.
        VerificationInteractor interactor = new VerificationInteractor(buildParams, this.dependency.getInputs(), (io.reactivex.functions.Consumer) this.dependency.getOutputs(), verificationFactory);
        return new VerificationFeatureNode(buildParams, (Function1) viewFactoryHolder.viewFactory.invoke(this.enabled), interactor);
    }
}
