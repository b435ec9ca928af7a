/*
 * Builds the sign-up second-step node: it opens a child DI scope from the dependency's scope,
 * installs the FlowName binding, pulls analytics from that scope, creates a NamePhoneStore feature
 * and hands feature, streams and analytics to a SecondStepInteractor. A
 * CreateAccountSecondStepBuilder with default arguments supplies the router configuration and the
 * view factory. Each build call makes its own feature, interactor, router and node.
 */
package app.signup;

import app.auth.createaccount.CreateAccountContract;
import app.auth.effects.ActionDispatcher;
import com.jakewharton.rxrelay2.PublishRelay;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import onboarding.NamePhoneStore;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;

public final class SecondStepBuilder extends com.badoo.ribs.builder.Builder<
        SecondStepDependencies,
        SecondStepNode> {

    /**
     * Source of the parent scope and of the two streams passed to the interactor.
     */
    public final SecondStepDependencies dependency;

    public SecondStepBuilder(SecondStepDependencies dependency) {
        super(new com.badoo.ribs.core.Rib() {
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        // Both constructor arguments left at their defaults
        final CreateAccountSecondStepBuilder parentDependency = new CreateAccountSecondStepBuilder();

        final NamePhoneStore feature = new NamePhoneStore();
        // Keyed by CreateAccountContract; the module is installed before the analytics lookup, so
        // that lookup can see the FlowName binding.
        final Scope scope = dependency.getScope().openSubScope(CreateAccountContract.class);
        scope.installModules(BindingExtensionKt.module(AuthFlowModule.INSTANCE));

        // getNavigator feeds the interactor's input and getViewFactory becomes its output
        // consumer; the unchecked cast at the constructor call throws ClassCastException if that
        // object is not a Consumer.
        final PublishRelay input = dependency.getNavigator();
        final ActionDispatcher output = dependency.getViewFactory();
        final Object instance = scope.getInstance(CreateAccountSecondStepAnalytics.class);
        // Throws if the scope yields null for the analytics class, so analytics is never null
        // below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Create\u2026tepAnalytics::class.java)");
        final CreateAccountSecondStepAnalytics analytics = (CreateAccountSecondStepAnalytics) instance;

        final SecondStepInteractor interactor = new SecondStepInteractor(
                buildParams,
                input,
                (io.reactivex.functions.Consumer) output,
                feature,
                analytics
        );

        final CreateAccountSecondStepRouter router = new CreateAccountSecondStepRouter(
                buildParams,
                parentDependency.configuration);

        // The view factory result is cast to Function1 unchecked and handed to the node, whose
        // parameter type takes the parent ViewGroup and returns the presenter.
        return new SecondStepNode(
                buildParams,
                (kotlin.jvm.functions.Function1) parentDependency.viewFactory.invoke(null),
                router,
                interactor
        );
    }
}
