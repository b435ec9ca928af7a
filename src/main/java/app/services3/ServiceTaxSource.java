/*
 * Holds a Moshi adapter that converts JSON to and from lists of ServiceTax.
 */
package app.services3;

import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ServiceTaxSource {
    public final JsonAdapter<List<ServiceTax>> serviceTaxes;

    public ServiceTaxSource() {
        Moshi.Builder builder = new Moshi.Builder();
        // Builds a Moshi with default settings. The List<ServiceTax> parameterized type makes the
        // adapter read and write whole lists.
        serviceTaxes = builder.build().adapter(Types.newParameterizedType(List.class, ServiceTax.class));
    }
}
