/*
 * Assembles the phone sign-in node. build opens a Toothpick sub-scope of the dependency's scope
 * and installs FlowNameModule. It takes SignInApi, UsersRepository and SignInPhoneAnalytics from
 * that scope and creates the feature, interactor, router and view factory that SignInPhoneNode
 * needs. The scope then lives as long as the node.
 */
package app.signin;

import android.view.ViewGroup;

import app.signin.phone.PhoneSignInFeature;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class SignInPhoneBuilder extends Builder<SignInPhoneBuildParams, SignInPhoneNode> {
    public final SignInPhoneContract.Dependencies dependency;

    public SignInPhoneBuilder(SignInPhoneContract.Dependencies dependency) {
        super(new SignInPhoneContract() {});
        this.dependency = dependency;
    }

    @Override
    public final SignInPhoneNode build(BuildParams<SignInPhoneBuildParams> buildParams) {
        // The sub-scope is keyed by SignInPhoneContract.class, so bindings installed below stay
        // local to this screen.
        Scope scope = dependency.getScope().openSubScope(SignInPhoneContract.class);
        scope.installModules(BindingExtensionKt.module(FlowNameModule.INSTANCE));
        // Params with the default view factory and configuration
        SignInPhoneContract.Params params = new SignInPhoneContract.Params();
        SignInApi signInApi = scope.getInstance(SignInApi.class);
        UsersRepository userRepository = scope.getInstance(UsersRepository.class);
        // The feature is created from the build payload plus the two scoped services, and the
        // interactor receives this same instance.
        PhoneSignInFeature feature = new PhoneSignInFeature(buildParams.payload, signInApi, userRepository);
        SignInPhoneInteractor interactor = new SignInPhoneInteractor(
                buildParams,
                dependency.getAnalytics(),
                dependency.getFormatter(),
                feature,
                scope.getInstance(SignInPhoneAnalytics.class));
        SignInPhoneRouter router = new SignInPhoneRouter(buildParams, params.configuration);
        // params.viewFactory is itself a function; invoking it with null yields the
        // ViewGroup-to-view factory that the node receives.
        Function1<ViewGroup, SignInPhoneView> viewFactory =
                (Function1<ViewGroup, SignInPhoneView>) params.viewFactory.invoke(null);
        SignInPhoneNode node = new SignInPhoneNode(buildParams, viewFactory, router, interactor);
        // Closes the sub-scope when the node is destroyed; without this the scope would stay open
        // after the node is gone.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
