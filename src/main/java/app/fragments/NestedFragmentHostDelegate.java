/*
 * Holds three lazy suppliers: the fragment manager, the map of nested fragment classes to
 * container views, and the arguments for new children. It subscribes a kind-0 HostObserver, so
 * each new lifecycle owner starts a NestedFragmentsAttacher pass. The suppliers are read only when
 * such a pass runs, not at construction.
 */
package app.fragments;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.privovik.common.presentation.fragments.EffektFragment;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/* compiled from: NestedFragmentsHost.kt */
public final class NestedFragmentHostDelegate {
    public final Function0<Bundle> argumentsProvider;
    public final Function0<FragmentManager> fragmentManagerProvider;
    public final Function0<Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup>> nestedFragmentsProvider;

    public NestedFragmentHostDelegate(LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends FragmentManager> fragmentManagerProvider, Function0<? extends Map<Class<? extends EffektFragment<?, ?, ?>>, ? extends ViewGroup>> nestedFragmentsProvider, Function0<Bundle> argumentsProvider) {
        this.fragmentManagerProvider = (Function0<FragmentManager>) fragmentManagerProvider;
        this.nestedFragmentsProvider = (Function0) nestedFragmentsProvider;
        this.argumentsProvider = argumentsProvider;
        // Registered after every field is set, because observeForever delivers a value already
        // held by the LiveData right away, and that starts an attach pass that reads these fields.
        lifecycleOwnerLiveData.observeForever(new HostObserver(this, 0));
    }
}
