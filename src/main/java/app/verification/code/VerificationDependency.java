/*
 * Supplies the verification builder with its EmailVerifier router, an Outcome consumer and an
 * Action source.
 */
package app.verification.code;

import auth.email.EmailVerifier;

public interface VerificationDependency {
    EmailVerifier getRouter();

    io.reactivex.functions.Consumer<? super Outcome> getOutputs();

    io.reactivex.ObservableSource<Action> getInputs();
}
