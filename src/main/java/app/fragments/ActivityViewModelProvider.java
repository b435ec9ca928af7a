/*
 * Supplies, on each call, a ViewModelProvider bound to the activity's view-model store. Its
 * factory is a ScopedViewModelFactory built from the activity and from the scope that
 * scopeProvider returns at that moment.
 */
package app.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ScopedViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final AppCompatActivity activity;
    public final Function0<Scope> scopeProvider;

    public ActivityViewModelProvider(AppCompatActivity activity, Function0<Scope> scopeProvider) {
        super(0);
        this.activity = activity;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke() {
        // scopeProvider is invoked on every call, so a provider built later picks up whatever
        // scope is current then.
        return new ViewModelProvider(activity, new ScopedViewModelFactory(scopeProvider.invoke(), activity));
    }
}
