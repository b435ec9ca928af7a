/*
 * A one-argument function that maps a Service to its id, shared through the static instance.
 * Passing anything other than a Service fails with a ClassCastException.
 */
package app.network.availability;

import com.privovik.squire.data.features.services.Service;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ServiceIdExtractor extends Lambda implements Function1 {
    public static final ServiceIdExtractor instance = new ServiceIdExtractor();

    public ServiceIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Service service = (Service) o;
        return service.getId();
    }
}
