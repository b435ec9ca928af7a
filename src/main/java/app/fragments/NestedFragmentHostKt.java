/*
 * Wires a NestedFragmentsOwner into a NestedFragmentHostDelegate. createNestedFragmentHost wraps
 * the owner's getNestedFragments in a function reference and builds the delegate from the given
 * LiveData, fragment-manager supplier and arguments supplier. attachNestedFragmentHost fills those
 * in from a host fragment: its view-lifecycle-owner LiveData, its child fragment manager and its
 * own arguments.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NestedFragmentHostKt {
    public static final NestedFragmentHostDelegate createNestedFragmentHost(NestedFragmentsOwner owner,
            LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends FragmentManager> fragmentManagerProvider,
            Function0<Bundle> argumentsProvider) {
        // A reference instead of a captured map, so the owner's map is read at each attach pass,
        // not at creation.
        final class NestedFragmentsReference extends FunctionReferenceImpl implements Function0 {
            public NestedFragmentsReference(Object receiver) {
                super(0, receiver, NestedFragmentsOwner.class, "getNestedFragments", "getNestedFragments()Ljava/util/Map;", 0);
            }

            @Override
            public final Object invoke() {
                return ((NestedFragmentsOwner) receiver).getNestedFragments();
            }
        }
        return new NestedFragmentHostDelegate(lifecycleOwnerLiveData, fragmentManagerProvider,
                new NestedFragmentsReference(owner), argumentsProvider);
    }

    public static void attachNestedFragmentHost(NestedFragmentsOwner owner, Fragment hostFragment) {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(hostFragment);
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = hostFragment.getViewLifecycleOwnerLiveData();
        // The returned delegate is not kept here; the observer registered with observeForever
        // holds it for as long as the view-lifecycle LiveData holds that observer. Every child
        // added later gets the host's own arguments bundle.
        createNestedFragmentHost(owner, viewLifecycleOwnerLiveData, new ChildFragmentManagerProvider(hostFragment), argumentsProvider);
    }
}
