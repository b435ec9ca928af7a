package app.verification.code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

/**
 * Builds a verification node. enabled is passed to the view factory to pick the view variant.
 */
public final class VerificationFeatureBuilder extends v9.d_2<VerificationDependency, VerificationFeatureNode> {
    public final VerificationDependency dependency;
    public final boolean enabled;

    public VerificationFeatureBuilder(boolean enabled, VerificationDependency dependency) {
        super(new u9.g_2() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.enabled = enabled;
        this.dependency = dependency;
    }

    @Override // v9.d_2
    public final VerificationFeatureNode a(v9.b_2 buildParams) {
        ViewFactoryHolder viewFactoryHolder = new ViewFactoryHolder(null, 1, null);
        // A new feature and interactor are created on every call, so separate builds do not share
        // them.
        VerificationFeature verificationFactory = new VerificationFeature(this.dependency.getRouter());
        VerificationInteractor interactor = new VerificationInteractor(buildParams, this.dependency.getInputs(), this.dependency.getOutputs(), verificationFactory);
        // enabled is the argument that selects which view factory function is used.
        return new VerificationFeatureNode(buildParams, (Function1) viewFactoryHolder.viewFactory.invoke(this.enabled), interactor);
    }
}
