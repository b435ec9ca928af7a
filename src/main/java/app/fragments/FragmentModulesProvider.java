/*
 * Defers reading the fragment's scope modules until invoked, returning the array from
 * EffektFragment.getScopeModules on each call. ScopeViewModel.getOrOpenScope takes a supplier of
 * this shape and installs the modules it returns.
 */
package app.fragments;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

public final class FragmentModulesProvider extends Lambda<Module[]> implements Function0<Module[]> {
    public final EffektFragment<?, ?, ?> fragment;

    public FragmentModulesProvider(EffektFragment<?, ?, ?> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Module[] invoke() {
        return fragment.getScopeModules();
    }
}
