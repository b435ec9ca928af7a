/*
 * Observer of lifecycle-owner LiveData that serves two delegates and picks its action by kind.
 * Kind 0 treats owner as a NestedFragmentHostDelegate and, for each new lifecycle owner, launches
 * NestedFragmentsAttacher in the scope FragmentViewBindingHelper gives for it. Any other kind
 * treats owner as a FragmentViewDelegate and adds a FragmentDelegateObserver to the new owner's
 * lifecycle.
 */
package app.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.privovik.common.presentation.fragments.delegates.FragmentDelegateObserver;

import app.fragment.delegates.FragmentViewDelegate;
import app.lifecycle.FragmentViewBindingHelper;

public final class HostObserver implements Observer {
    /**
     * Must match owner's type, because onChanged casts owner without checking.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        // kind 0 serves a nested fragment host, any other kind a fragment delegate
        switch (kind) {
            case 0:
                {
                    NestedFragmentHostDelegate delegate = (NestedFragmentHostDelegate) this.owner;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                    // A null value, which a fragment's view-lifecycle LiveData emits when the view
                    // is destroyed, is ignored.
                    if (lifecycleOwner != null) {
                        // Each non-null emission launches a fresh attach pass, so a recreated view
                        // gets its nested fragments placed again.
                        FragmentViewBindingHelper.lifecycleScope(lifecycleOwner).launch(new NestedFragmentsAttacher(delegate, null));
                    }
                    return;
                }
            default:
                {
                    FragmentViewDelegate delegate = (FragmentViewDelegate) this.owner;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        // A null lifecycle is skipped as well, leaving the delegate unobserved for
                        // that owner.
                        if (lifecycle != null) {
                            lifecycle.addObserver(new FragmentDelegateObserver(delegate));
                        }
                    }
                    return;
                }
        }
    }

    public HostObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
