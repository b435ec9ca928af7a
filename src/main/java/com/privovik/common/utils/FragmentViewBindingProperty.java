/*
 * ViewBindingProperty variant for fragments that scopes the binding to the fragment's view
 * lifecycle rather than the fragment itself, so a binding tracks each view created and destroyed.
 */
package com.privovik.common.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class FragmentViewBindingProperty<F extends Fragment, T extends ViewBinding> extends ViewBindingProperty<F, T> {

    public FragmentViewBindingProperty(Function1<? super F, ? extends T> viewBinder) {
        super(viewBinder);
    }

    @Override
    public final LifecycleOwner getLifecycleOwner(Object thisRef) {
        // getViewLifecycleOwner throws while the fragment has no view, so this is valid only
        // between view creation and destruction.
        LifecycleOwner viewLifecycleOwner = ((Fragment) thisRef).getViewLifecycleOwner();
        return viewLifecycleOwner;
    }
}
