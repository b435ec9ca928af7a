/*
 * Base for property delegates that build a layout inside a fragment's view. Construction registers
 * a forever observer on the fragment's view-lifecycle LiveData and passes the delegate to it.
 * getValue returns the delegate itself, so the delegated property exposes the onLayoutReady and
 * createLayout hooks of subclasses.
 */
package app.fragment.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class FragmentLayoutDelegate<T> implements ReadOnlyProperty {

    public final Fragment fragment;
    public final Function0<View> rootProvider;
    /**
     * Not assigned anywhere in this class; it stays null until other code sets it.
     */
    public View rootView;

    public FragmentLayoutDelegate(Fragment fragment, Function0<? extends View> rootProvider) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(rootProvider, "rootProvider");
        this.fragment = fragment;
        this.rootProvider = (Function0<View>) rootProvider;
        this.fragment.getViewLifecycleOwnerLiveData().observeForever(new m_2(this, 1));
    }

    public final T getValue(Fragment fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return (T) this;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // The cast throws ClassCastException when the delegate's owner is not a Fragment.
        getValue((Fragment) thisRef, property);
        return this;
    }

    public abstract void onLayoutReady();
    public abstract LinearLayout createLayout(ViewGroup parent);
}
