/*
 * Wraps another i5_2 and forwards each of its overridden calls unchanged to it, with the same
 * arguments, returning the delegate's result as is. Lists and maps from zzm and zzo are passed
 * straight through, so callers get the delegate's own objects. The constructor refuses a null
 * delegate, so every forward has a target.
 */
package cylelor;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

import ur.i5_2;

public final class DelegatingCyleLor extends CyleLor {
    /**
     * Set once in the constructor and never reassigned, so all calls reach the same object for the
     * wrapper's lifetime.
     */
    public final i5_2 delegate;

    @Override
    public int zza(String name) {
        return this.delegate.zza(name);
    }

    @Override
    public long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public String zzk() {
        return this.delegate.zzk();
    }

    @Override
    public List zzm(String origin, String name) {
        return this.delegate.zzm(origin, name);
    }

    @Override
    public Map zzo(String origin, String name, boolean includeInternal) {
        return this.delegate.zzo(origin, name, includeInternal);
    }

    @Override
    public void zzp(String eventName) {
        this.delegate.zzp(eventName);
    }

    @Override
    public void zzq(String origin, String name, Bundle params) {
        this.delegate.zzq(origin, name, params);
    }

    @Override
    public void zzr(String eventName) {
        this.delegate.zzr(eventName);
    }

    @Override
    public void zzs(String origin, String name, Bundle params) {
        this.delegate.zzs(origin, name, params);
    }

    @Override
    public void zzv(Bundle conditionalUserProperty) {
        this.delegate.zzv(conditionalUserProperty);
    }

    public DelegatingCyleLor(i5_2 delegate) {
        // Preconditions.checkNotNull throws NullPointerException on null before the field is
        // assigned.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
