/*
 * Function1 that turns an AuthResponse into the result of authUser followed by u with an
 * AuthUserAction, giving both calls the same token and customer from the response.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.squire.data.network.responses.AuthResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthResponseMapper extends Lambda implements Function1 {
    public final SignupFeature.AuthUseCase authService;

    public AuthResponseMapper(SignupFeature.AuthUseCase authUseCase) {
        super(1);
        this.authService = authUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than an AuthResponse throws
        // ClassCastException.
        AuthResponse authResponse = (AuthResponse) obj;
        Object andThen = this.authService.authUser(authResponse.getToken(), authResponse.getUser().getCustomer()).u(new SignupFeature.SignupActions.AuthUserAction(authResponse.getToken(), authResponse.getUser().getCustomer()));
        return andThen;
    }
}
