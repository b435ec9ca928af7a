package app.fragments;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentReleaseAction extends Lambda implements Function0 {
    public final EffektFragment<Object, Object, Object> fragment;

    @Override
    public final Object invoke() {
        // The router is popped only while the fragment's scope view model still holds a scope, so
        // nothing is popped once that scope is cleared.
        if (EffektFragment.getScopeViewModel(fragment).scope != null) {
            fragment.getRouter().pop();
        }
        return Unit.INSTANCE;
    }

    public FragmentReleaseAction(EffektFragment<Object, Object, Object> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
