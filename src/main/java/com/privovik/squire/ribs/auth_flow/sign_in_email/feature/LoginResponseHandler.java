/*
 * Serves as a one-argument function that turns an AuthResponse into an Observable of
 * AuthEmailFeature effects, using the customer repository held by the given Actor. The customer
 * lookup subscribes on the RxJava io scheduler and is observed on the Android main thread, so the
 * effects it yields arrive on the main thread.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import com.privovik.squire.data.network.responses.AuthResponse;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;

/**
 * After sign-in, loads the customer with the token from the auth response. The result is then
 * turned into the customer and the token from that same response.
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
        Maybe request = this.actor.getCustomerRepository().fetchCustomer(authResponse.getToken());
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        // Fails with a NullPointerException if the io scheduler is missing, before the lookup is
        // wrapped.
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        MaybeSubscribeOn subscribed = new MaybeSubscribeOn<>(request, subscribeScheduler);
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // The Maybe emits at most one customer, and for it three effects follow in order:
        // CustomerLoaded, SucceedValidation with this response's token, then Execute(Authorize).
        // An empty Maybe yields no effects, and an error ends the stream.
        io.reactivex.Observable effects = new MaybeObserveOn<>(subscribed, observeScheduler).toObservable().flatMap(customer -> io.reactivex.Observable.just(new AuthEmailFeature.Effect.CustomerLoaded((com.privovik.entities.Customer) customer), new AuthEmailFeature.Effect.SucceedValidation(authResponse.getToken()), new AuthEmailFeature.Effect.Execute(AuthEmailFeature.Wish.Authorize.INSTANCE)), false);
        Intrinsics.checkNotNullExpressionValue(effects, "customerRepository.inval\u2026        )\n              }");
        return effects;
    }
}
