/*
 * Finishes the fragment's router, but only while the fragment's ScopeViewModel holds a scope
 * reference. With a null scope it does nothing and just returns Unit.
 */
package app.fragments;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentReleaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final EffektFragment<?, ?, ?> fragment;

    @Override
    public final Unit invoke() {
        // scope is null before getOrOpenScope has run and after onCleared, so both of those states
        // skip finish.
        if (EffektFragment.getScopeViewModel(fragment).scope != null) {
            fragment.getRouter().finish();
        }
        return Unit.INSTANCE;
    }

    public FragmentReleaseAction(EffektFragment<?, ?, ?> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
