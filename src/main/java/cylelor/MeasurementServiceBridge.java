/*
 * Adapts a measurement service object to the CyleLor interface, answering some calls from the
 * service directly and the rest from the object its t() returns, cached as delegate. The property
 * queries zzm and zzo run two guards, then hand a task and an AtomicReference to a().m and read
 * back whatever the task stored. A guard hit or an unfilled reference yields an empty collection.
 * Event calls forward their arguments plus a timestamp read at call time.
 */
package cylelor;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzkw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ur.h5;
import ur.j7_2;
import ur.n5_2;
import ur.s3_2;
import ur.x4_2;
import ur.y4_2;

public final class MeasurementServiceBridge extends CyleLor {
    public final s3_2 measurementService;
    public final h5 delegate;

    @Override
    public int zza(String name) {
        // Rejects a null or empty name via checkNotEmpty, then returns 25 for every accepted name.
        Preconditions.checkNotEmpty(name);
        return 25;
    }

    @Override
    public long zzb() {
        return this.measurementService.x().j0();
    }

    @Override
    public String zzh() {
        return this.delegate.A();
    }

    @Override
    public String zzi() {
        // zzi and zzj read the same c field from the u() object behind delegate.a; null gives
        // null, otherwise zzi returns its b and zzj its a.
        n5_2 current = ((s3_2) this.delegate.a).u().c;
        return current != null ? current.b : null;
    }

    @Override
    public String zzj() {
        n5_2 current = ((s3_2) this.delegate.a).u().c;
        return current != null ? current.a : null;
    }

    @Override
    public String zzk() {
        return this.delegate.A();
    }

    @Override
    public List zzm(String origin, String name) {
        ArrayList list;
        // Checked before a3.b_2.v0(); either guard logs through b().f and returns an empty list
        // without starting the task.
        if (((s3_2) this.delegate.a).a().r()) {
            ((s3_2) this.delegate.a).b().f.a("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else if (a3.b_2.v0()) {
            ((s3_2) this.delegate.a).b().f.a("Cannot get conditional user properties from main thread");
            list = new ArrayList<>(0);
        } else {
            AtomicReference reference = new AtomicReference<>();
            ((s3_2) this.delegate.a).a().m(reference, 5000L, "get conditional user properties", new x4_2(this.delegate, reference, origin, name));
            List result = (List) reference.get();
            // A reference still null after m returns means no list was stored, so the timeout
            // message is logged and an empty list returned.
            if (result == null) {
                ((s3_2) this.delegate.a).b().f.b(null, "Timed out waiting for get conditional user properties");
                list = new ArrayList<>();
            } else {
                list = j7_2.r(result);
            }
        }
        return list;
    }

    @Override
    public Map zzo(String origin, String name, boolean includeInternal) {
        Map map;
        if (((s3_2) this.delegate.a).a().r()) {
            ((s3_2) this.delegate.a).b().f.a("Cannot get user properties from analytics worker thread");
            // Collections.emptyMap() is immutable, unlike the map built below, so callers cannot
            // add to the result on these paths.
            map = Collections.emptyMap();
        } else if (a3.b_2.v0()) {
            ((s3_2) this.delegate.a).b().f.a("Cannot get user properties from main thread");
            map = Collections.emptyMap();
        } else {
            AtomicReference reference = new AtomicReference<>();
            ((s3_2) this.delegate.a).a().m(reference, 5000L, "get user properties", new y4_2(this.delegate, reference, origin, name, includeInternal));
            List result = (List) reference.get();
            if (result == null) {
                ((s3_2) this.delegate.a).b().f.b(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
                map = Collections.emptyMap();
            } else {
                // Sized to the returned list; each property maps its d to its J(), skipping null
                // values, so three properties with one null value yield two entries.
                s.b_2 properties = new s.b_2<>(result.size());
                for (zzkw property : (List<zzkw>) result) {
                    Object value = property.J();
                    if (value != null) {
                        properties.put(property.d, value);
                    }
                }
                map = properties;
            }
        }
        return map;
    }

    @Override
    public void zzp(String eventName) {
        // zzp here and zzr below both pass n.elapsedRealtime(), read at call time, plus the event
        // name, to l().i and l().j respectively.
        this.measurementService.l().i(this.measurementService.n.elapsedRealtime(), eventName);
    }

    @Override
    public void zzq(String origin, String name, Bundle params) {
        this.measurementService.t().l(origin, name, params);
    }

    @Override
    public void zzr(String eventName) {
        this.measurementService.l().j(this.measurementService.n.elapsedRealtime(), eventName);
    }

    @Override
    public void zzs(String origin, String name, Bundle params) {
        // The timestamp comes from n.currentTimeMillis() on the s3_2 at delegate.a, as in zzv.
        this.delegate.n(origin, name, params, true, true, ((s3_2) this.delegate.a).n.currentTimeMillis());
    }

    @Override
    public void zzv(Bundle conditionalUserProperty) {
        this.delegate.s(conditionalUserProperty, ((s3_2) this.delegate.a).n.currentTimeMillis());
    }

    public MeasurementServiceBridge(s3_2 measurementService) {
        Preconditions.checkNotNull(measurementService);
        this.measurementService = measurementService;
        // The null check must precede this line, since t() is called on the argument.
        delegate = measurementService.t();
    }
}
