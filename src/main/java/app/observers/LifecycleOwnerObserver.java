package app.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.fragments.HeadlessFeaturesHostDelegate;
import app.fragments.HeadlessFeaturesStarter;

/**
 * Starts a host's headless features for each new lifecycle owner, once that owner is created (the owner may be set
 * before its host has its scope).
 */
public final class LifecycleOwnerObserver implements Observer {
    public final int kind;
    public final Object owner;

    public LifecycleOwnerObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
        if (lifecycleOwner != null) {
            LifecycleOwnerKt.getLifecycleScope(lifecycleOwner)
                    .launchWhenCreated(new HeadlessFeaturesStarter((HeadlessFeaturesHostDelegate) this.owner, null));
        }
    }
}
