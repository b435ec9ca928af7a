/*
 * Assembles the signup node. build opens a Signup sub-scope and takes the feature, activity-result
 * provider, sign-in service and flow router from it. It then creates the SignupInteractor, binds
 * its account-disabled listener into the scope, and creates the SignupRouter with one child
 * builder per screen. Finally it returns a SignupView that joins the view factory, router and
 * interactor. Every child dependency object shares the same interactor and sub-scope, so their
 * streams meet in that one interactor.
 */
package app.signup2;

import com.privovik.squire.android.main.ActivityResultProvider;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.utils.mvu.FlowNavigation;

import app.auth.createaccount.CreateAccountBuilder;
import app.auth.flow.AuthHomeBuilder;
import app.signup.SecondStepBuilder;
import app.signup.photo.SignupSetPhotoBuilder;
import app.verification.code.VerificationFeatureBuilder;

import signinflow.SignInFlowComponent;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;

public final class SignupBuilder extends com.badoo.ribs.builder.Builder<SignupDependencies, SignupView> {

    public final SignupDependencies dependency;

    @Override
    public final com.badoo.ribs.core.Node build(final com.badoo.ribs.core.modality.BuildParams buildParams) {
        final SignupConfig signupConfig = new SignupConfig();
        // Each build opens a sub-scope named Signup under the parent's scope, and the instances
        // resolved below come from that sub-scope.
        final Scope openSubScope = this.dependency.getScope().openSubScope("Signup");
        final SignupFeature feature = openSubScope.getInstance(SignupFeature.class);
        final ActivityResultProvider activityResultProvider = openSubScope.getInstance(ActivityResultProvider.class);
        final GoogleSignInService googleSignInService = openSubScope.getInstance(GoogleSignInService.class);
        final SignupDependencies dependency = this.dependency;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activityResultProvider, "activityResultProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(googleSignInService, "googleSignInService");
        // The AppRouter is looked up under a name, the canonical class name of FlowNavigation, not
        // by type alone.
        final Object instance = openSubScope.getInstance(app.navigation2.AppRouter.class, FlowNavigation.class.getCanonicalName());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Router\u2026class.java.canonicalName)");
        final app.navigation2.AppRouter appRouter = (app.navigation2.AppRouter) instance;
        final SignupInteractor signupInteractor = new SignupInteractor(buildParams, (io.reactivex.ObservableSource) dependency.getInputStream(), (io.reactivex.functions.Consumer) dependency.getNavigationStream(), feature, activityResultProvider, googleSignInService, openSubScope, appRouter);
        // Installed only after the interactor exists, because the module binds a listener that
        // wraps it.
        openSubScope.installModules(BindingExtensionKt.module(new SignupModuleInstaller(signupInteractor)));
        // The router is stored on the interactor before the node is returned, since getRouter
        // throws while that field is unset.
        final SignupRouter router = signupInteractor.router = new SignupRouter(buildParams, new AuthHomeBuilder(new SignupRibDependencies(signupInteractor, openSubScope)), new CreateAccountBuilder(new SignupRouterDependencies(signupInteractor, openSubScope)), new SecondStepBuilder(new SignupFlowDependencies(signupInteractor, openSubScope)), new VerificationFeatureBuilder(true, new PhoneVerificationDependencies(signupInteractor, openSubScope)), new SignupSetPhotoBuilder(new b10.d_2()), new SignInFlowComponent(new ProfileDependencies(signupInteractor, openSubScope)), signupConfig.routerConfig);
        // The view factory comes from SignupConfig by invoking it with null and casting the result
        // to a one-argument function.
        return new SignupView(buildParams, (kotlin.jvm.functions.Function1) signupConfig.viewFactory.invoke(null), router, signupInteractor);
    }

    public SignupBuilder(final SignupDependencies dependency) {
        super(new com.badoo.ribs.core.Rib() {
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }
}
