package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import com.privovik.squire.data.network.responses.AuthResponse;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ox.e;
import ox.f_2;
import ox.h_2;

/**
 * After sign-in, loads the customer with the token from the auth response. The result is then
 * mapped together with that same response.
 */
public final class LoginResponseHandler extends Lambda implements Function1 {
    public final AuthEmailFeature.Actor actor;

    public LoginResponseHandler(AuthEmailFeature.Actor actor) {
        super(1);
        this.actor = actor;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        Intrinsics.checkNotNullParameter(authResponse, "it");
        f_2 request = this.actor.customerRepository.fetchCustomer(authResponse.getToken());
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        // A missing scheduler fails here with a clear message rather than later inside the stream.
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        h_2 subscribed = new h_2<>(request, subscribeScheduler);
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Observable effects = new e<>(subscribed, observeScheduler).c().m(new app.mappers.ResultMapper(authResponse, 3), false);
        Intrinsics.checkNotNullExpressionValue(effects, "customerRepository.inval\u2026        )\n              }");
        return effects;
    }
}
