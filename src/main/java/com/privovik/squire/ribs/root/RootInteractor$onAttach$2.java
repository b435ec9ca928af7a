/*
 * Lifecycle observer that holds two RxJava subscriptions and disposes both when its owner reaches
 * onDestroy.
 */
package com.privovik.squire.ribs.root;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

/**
 * Ends the root's 401 and 503 subscriptions when its node is destroyed.
 */
public final class RootInteractor$onAttach$2 implements DefaultLifecycleObserver {
    public final Disposable authDisposable;
    public final Disposable maintenanceDisposable;

    public RootInteractor$onAttach$2(Disposable authDisposable, Disposable maintenanceDisposable) {
        this.authDisposable = authDisposable;
        this.maintenanceDisposable = maintenanceDisposable;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both are disposed with no null check, so the constructor needs non-null disposables;
        // disposing one that is already disposed has no effect.
        this.authDisposable.dispose();
        this.maintenanceDisposable.dispose();
    }
}
