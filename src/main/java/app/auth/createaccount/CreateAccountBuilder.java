/*
 * Assembles the create-account node. It opens a child DI scope under the parent's scope, then
 * builds the feature and the interactor. It wraps the interactor and the scope as the dependency
 * for a nested password-input builder, puts a router around that builder, and creates the node.
 * The interactor gets its router before the node exists, because attaching needs it. The scope is
 * closed when the node is destroyed.
 */
package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics.CreateAccountAnalytics;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import app.appointment.details.EventConsumer;

import app.inputpassword.InputPasswordBuilder;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class CreateAccountBuilder extends com.badoo.ribs.builder.Builder<CreateAccountContract.Parent, CreateAccountRib> {
    public final CreateAccountContract.Parent dependency;

    public CreateAccountBuilder(CreateAccountContract.Parent dependency) {
        super(new CreateAccountContract() {
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        CreateAccountContract.Dependencies arguments = new CreateAccountContract.Dependencies();
        // A fresh sub-scope keyed by the contract class. Bindings installed here, such as the flow
        // name, are seen only by this node and its children.
        Scope scope = this.dependency.getScope().openSubScope(CreateAccountContract.class);
        scope.installModules(BindingExtensionKt.module(CreateAccountBindings.instance));
        CreateAccountFeature createAccountFeature = new CreateAccountFeature();
        com.jakewharton.rxrelay2.PublishRelay input = this.dependency.createAccountInput();
        EventConsumer output = this.dependency.createAccountOutput();
        Object instance = scope.getInstance(CreateAccountAnalytics.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Create\u2026untAnalytics::class.java)");
        CreateAccountInteractor interactor = new CreateAccountInteractor(buildParams, input, output, createAccountFeature, (CreateAccountAnalytics) instance);
        // The password child reaches this node through the interactor's relay and event handler,
        // and it resolves its bindings from the same sub-scope.
        final CreateAccountDependencies password = new CreateAccountDependencies(interactor, scope);
        CreateAccountRouter router = new CreateAccountRouter(buildParams, new InputPasswordBuilder(password, false), arguments.routerConfig);
        // Must be set here, because onAttach reads the router and throws if it is still null.
        interactor.router = router;
        kotlin.jvm.functions.Function1 viewCreator = (kotlin.jvm.functions.Function1) arguments.viewFactory.invoke(null);
        CreateAccountRib ownRib = new CreateAccountRib(buildParams, viewCreator, router, interactor);
        // Closes the sub-scope opened above when the node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, ownRib);
        return ownRib;
    }
}
