/*
 * Adapts the create-account interactor to the password flow's feature contract, so the nested
 * password child can talk back to its parent. Actions come from the interactor's relay, and events
 * go to a handler that wraps the interactor. It also carries the DI scope the child resolves from.
 */
package app.auth.createaccount;

import app.customer2.FeatureOutputHandler;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import app.inputpassword.PasswordFlowContract;

import toothpick.Scope;

public final class CreateAccountDependencies implements PasswordFlowContract.Feature {
    public final CreateAccountInteractor interactor;
    public final Scope scope;

    public CreateAccountDependencies(CreateAccountInteractor createAccountInteractor, Scope scope) {
        this.interactor = createAccountInteractor;
        this.scope = scope;
    }

    @Override
    public final ObservableSource<PasswordFlowContract.Action> actions() {
        // Returns the same relay on every call, so all subscribers share one stream.
        return this.interactor.stateRelay;
    }

    public final Scope getScope() {
        Scope scope = this.scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public final Consumer<PasswordFlowContract.Event2> events() {
        // Creates a new handler on each call, and each one wraps the same interactor.
        return (Consumer) new FeatureOutputHandler(this.interactor, 3);
    }
}
