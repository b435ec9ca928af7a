package app.services3;

import com.privovik.squire.data.features.services.storage.ServiceAssignment;

import java.util.List;

import ow.c0_2;
import ow.o_2;
import ow.z_2;

/**
 * Builds one list adapter at construction and reuses it for every assignments column written or
 * read.
 */
public final class AssignmentsConverter {
    public final o_2<List<ServiceAssignment>> adapter;

    public AssignmentsConverter() {
        this.adapter = (o_2) new z_2(new z_2.a_2()).a(c0_2.d(List.class, ServiceAssignment.class)).d();
    }
}
