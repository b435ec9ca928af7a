/*
 * Base for property delegates bound to a fragment's view. Construction attaches a HostObserver to
 * the fragment's view-lifecycle LiveData with observeForever. Reading the delegated property
 * returns the delegate itself cast to T, so callers reach members such as onViewReady.
 */
package app.fragment.delegates;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragments.HostObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class FragmentViewDelegate<T> implements ReadOnlyProperty {

    public final Fragment fragment;
    public final Function0<View> rootProvider;

    public FragmentViewDelegate(Fragment fragment, Function0<? extends View> rootProvider) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(rootProvider, "rootProvider");
        this.fragment = fragment;
        this.rootProvider = (Function0<View>) rootProvider;
        this.fragment.getViewLifecycleOwnerLiveData().observeForever(new HostObserver(this, 1));
    }

    public final T getValue(Fragment fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return (T) this;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // Calls the typed overload for its non-null checks and Fragment cast, then returns this
        // directly.
        getValue((Fragment) thisRef, property);
        return this;
    }

    public abstract void onViewReady();
}
