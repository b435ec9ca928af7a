/*
 * Builds one Moshi adapter, wrapped with nullSafe, that turns a ServiceAssignment list into JSON
 * text and back, so a null list goes out and comes back as JSON null; ServiceDaoImpl uses it for
 * the assignments column.
 */
package app.services3;

import com.privovik.squire.data.features.services.storage.ServiceAssignment;

import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class AssignmentsConverter {
    public final JsonAdapter<List<ServiceAssignment>> adapter;

    public AssignmentsConverter() {
        this.adapter = (JsonAdapter) new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, ServiceAssignment.class)).nullSafe();
    }
}
