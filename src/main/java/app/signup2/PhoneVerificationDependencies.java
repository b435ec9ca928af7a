/*
 * Supplies the verification child with its wiring from the signup interactor. Outcomes go to
 * resultStream, inputs come from customerRelay, and getRouter builds a PhoneVerificator from the
 * CustomerRepository in the shared scope.
 */
package app.signup2;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator;

import auth.email.EmailVerifier;
import app.verification.code.Outcome;
import app.verification.code.VerificationDependency;

import toothpick.Scope;

public final class PhoneVerificationDependencies implements VerificationDependency {

    public final Scope scope;
    public final SignupInteractor interactor;

    @Override
    public final io.reactivex.functions.Consumer<? super Outcome> getOutputs() {
        // The child pushes Outcome values into this handler.
        return interactor.resultStream;
    }

    @Override
    public final io.reactivex.ObservableSource getInputs() {
        return interactor.customerRelay;
    }

    @Override
    public final EmailVerifier getRouter() {
        // The repository is resolved from the scope on each call, so each call builds a new
        // PhoneVerificator.
        final Object instance = scope.getInstance(CustomerRepository.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(CustomerRepository::class.java)");
        return new PhoneVerificator((CustomerRepository)instance, "Verify please");
    }

    public PhoneVerificationDependencies(final SignupInteractor interactor,
            final Scope scope) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
