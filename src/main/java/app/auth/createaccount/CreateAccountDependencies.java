package app.auth.createaccount;

import consumers.ForwardingConsumer;

import dx.m_2;

import hx.e;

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
    public final m_2<PasswordFlowContract.Action> actions() {
        // Whatever is pushed into the interactor's stateRelay reaches the password flow as its
        // actions.
        return this.interactor.stateRelay;
    }

    public final Scope getScope() {
        Scope scope = this.scope;
        wy.j_2.e(scope, "scope");
        return scope;
    }

    @Override
    public final e<PasswordFlowContract.Event2> events() {
        // Each call returns a new consumer wrapping the interactor rather than one shared
        // instance.
        return new ForwardingConsumer(this.interactor, 3);
    }
}
