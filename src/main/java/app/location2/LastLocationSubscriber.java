package app.location2;

import com.privovik.squire.data.location.GeoLocationProviderImpl;

import dx.l_2;

import app.support.TaskDispatcher;

public final class LastLocationSubscriber implements l_2 {

    public final GeoLocationProviderImpl provider;

    public LastLocationSubscriber(GeoLocationProviderImpl provider) {
        this.provider = provider;
    }

    /**
     * Asks the location client for one result; failures reach the emitter through
     * CallbackAdapter.onFailure, which ignores kind.
     */
    @Override
    public final void a(qx.e.a_2 emitter) {
        ((rr.a_2) this.provider.locationClient.getValue()).c().f(new TaskDispatcher(emitter, 1)).r(new CallbackAdapter(emitter, 0));
    }
}
