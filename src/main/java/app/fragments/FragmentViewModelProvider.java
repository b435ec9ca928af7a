/*
 * Fragment counterpart of ActivityViewModelProvider. Each invoke builds a ViewModelProvider on the
 * fragment's own view-model store, with a ScopedViewModelFactory made from the fragment and from
 * the scope scopeProvider yields at that time.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ScopedViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0<Scope> scopeProvider;

    public FragmentViewModelProvider(Fragment fragment, Function0<Scope> scopeProvider) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(fragment, new ScopedViewModelFactory(scopeProvider.invoke(), fragment));
    }
}
