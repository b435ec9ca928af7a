/*
 * Builds the profile flow node. It opens a sub-scope of the parent scope and takes the feature,
 * connectors and router from it. It then creates the ProfileInteractor and installs a module into
 * the sub-scope that sends account-deletion output to that interactor. The ProfileRouter gets
 * seven child builders, each with a small dependency object sharing the same sub-scope and
 * interactor. The router is linked back into the interactor, the whole is wrapped in a
 * ProfileViewRouter, and the sub-scope is closed when that node is destroyed.
 */
package app.profile;

import app.dratevik.DrateVikRibBuilder;
import app.errors3.ScreenHolder;
import app.navigation2.AppRouter;
import app.profile.edit.EditProfileBuilder;
import app.screen.contract.PhoneEditComponent;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;
import com.privovik.squire.utils.mvu.FlowNavigation;

import profile.choosepicture.ChoosePictureBuilder;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ProfileFlowBuilder extends com.badoo.ribs.builder.Builder<ProfileFlowContract.ProfileFlowDeps, ProfileViewRouter> {
    public final ProfileFlowContract.ProfileFlowDeps dependency;

    public ProfileFlowBuilder(ProfileFlowContract.ProfileFlowDeps profileFlowDeps) {
        // An empty anonymous ProfileFlowContract is the builder's contract; the actual
        // dependencies arrive through the constructor.
        super(new ProfileFlowContract() {
        });
        // A null dependency object is rejected at construction, before build can run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFlowDeps, "dependency");
        this.dependency = profileFlowDeps;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams params) {
        // Supplies the routing configuration and the view factory used further down.
        ProfileFlowContract.ProfileArgs profileArgs = new ProfileFlowContract.ProfileArgs();
        String canonicalName = ProfileFlowContract.class.getCanonicalName();
        // getCanonicalName can return null; the check throws rather than open a scope with a null
        // name.
        kotlin.jvm.internal.Intrinsics.checkNotNull(canonicalName);
        Scope openSubScope = this.dependency.getScope().openSubScope(canonicalName);
        ProfileFeature instance = openSubScope.getInstance(ProfileFeature.class);
        PhoneEditComponent phoneEditComponent = new PhoneEditComponent(openSubScope);
        PhoneFlow instance2 = openSubScope.getInstance(PhoneFlow.class);
        // Each connector gets the sub-scope right after it is taken, before any child builder that
        // uses it is created.
        instance2.parentScope = openSubScope;
        EmailFlow instance3 = openSubScope.getInstance(EmailFlow.class);
        instance3.parentScope = openSubScope;
        AuthorizationFeature instance4 = openSubScope.getInstance(AuthorizationFeature.class);
        ScreenHolder instance5 = openSubScope.getInstance(ScreenHolder.class);
        ProfileFlowContract.ProfileFlowDeps profileFlowDeps = this.dependency;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance5, "keyboardUpdatesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance4, "authorizationFeature");
        // AppRouter is looked up by a name qualifier, the canonical name of FlowNavigation, not
        // only by its type.
        Object instance6 = openSubScope.getInstance(AppRouter.class, FlowNavigation.class.getCanonicalName());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance6, "scope.getInstance(Router…class.java.canonicalName)");
        // The parent's router is passed as an ObservableSource, next to the parent's flow state,
        // the feature, the keyboard-updates holder, authorization, the sub-scope and the named
        // AppRouter.
        ProfileInteractor profileInteractor = new ProfileInteractor(params, (io.reactivex.ObservableSource) profileFlowDeps.getRouter(), profileFlowDeps.getFlowState(), instance, instance5, instance4, openSubScope, (AppRouter) instance6);
        // The interactor must exist before this line because the installed listener wraps it; from
        // here on the sub-scope resolves AccountDeletionFlow.Listener to a forwarder into this
        // interactor.
        openSubScope.installModules(BindingExtensionKt.module(new ProfileModuleInstaller(profileInteractor)));
        // Three EditProfileBuilders differ only in their dependencies: one for the phone
        // connector, one for email, and one carrying the PhoneEditComponent.
        ProfileRouter profileRouter = new ProfileRouter(params, new ChoosePictureBuilder(new ProfileScopeHolder(openSubScope, profileInteractor)), new PermissionsRequestBuilder(new ProfileDependencies(openSubScope, profileInteractor)), new EditProfileBuilder(new PhoneDependencies(openSubScope, profileInteractor, instance2)), new EditProfileBuilder(new EmailFlowComponent(openSubScope, profileInteractor, instance3)), new DrateVikRibBuilder(new DialogComponent(openSubScope, profileInteractor)), new EditProfileBuilder(new ProfileFlowComponent(openSubScope, profileInteractor, phoneEditComponent)), profileArgs.configuration);
        // The interactor's router field is set only after the ProfileRouter is built, so the
        // interactor cannot use it before this line.
        profileInteractor.router = profileRouter;
        // Calling viewFactory with null returns the function that builds the view, cast to
        // Function1.
        ProfileViewRouter profileViewRouter = new ProfileViewRouter(params, (kotlin.jvm.functions.Function1) profileArgs.viewFactory.invoke(null), profileRouter, profileInteractor);
        // Ties the sub-scope's lifetime to the returned node: destroying the node closes the scope
        // and frees its instances.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, profileViewRouter);
        return profileViewRouter;
    }
}
