/*
 * On each subscription, starts a call chain on the provider's location client and attaches two
 * handlers bound to the same emitter: a TaskDispatcher with kind 1, and a CallbackAdapter whose
 * onFailure hands exceptions to that emitter.
 */
package app.location2;

import com.privovik.squire.data.location.GeoLocationProviderImpl;

import io.reactivex.ObservableOnSubscribe;

import app.support.TaskDispatcher;

public final class LastLocationSubscriber implements ObservableOnSubscribe {

    public final GeoLocationProviderImpl provider;

    public LastLocationSubscriber(GeoLocationProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        ((rr.a_2) this.provider.locationClient.getValue()).c().f(new TaskDispatcher(emitter, 1)).r(new CallbackAdapter(emitter, 0));
    }
}
