package app.services3;

import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.util.List;

import ow.c0_2;
import ow.o_2;
import ow.z_2;

public final class ServiceTaxSource {
    public final o_2<List<ServiceTax>> serviceTaxes;

    public ServiceTaxSource() {
        z_2.a_2 builder = new z_2.a_2();
        // Both List.class and ServiceTax.class go in because a Class object alone cannot carry
        // List's element type.
        serviceTaxes = new z_2(builder).a(c0_2.d(List.class, ServiceTax.class));
    }
}
