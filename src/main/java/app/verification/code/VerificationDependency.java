package app.verification.code;

import auth.email.EmailVerifier;

/**
 * Everything the verification builder needs: a verifier plus outer input and output streams.
 */
public interface VerificationDependency {
    EmailVerifier getRouter();

    hx.e<Outcome> getOutputs();

    dx.m_2<Action> getInputs();
}
