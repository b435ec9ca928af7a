/*
 * Holds two lazy suppliers: one for a ViewModelProvider and one for the list of headless feature
 * view-model classes. On construction it registers a LifecycleOwnerObserver, built with this
 * delegate and 1, on the lifecycle-owner LiveData. HeadlessFeaturesStarter reads both suppliers
 * each time it runs.
 */
package app.fragments;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.observers.LifecycleOwnerObserver;
import app.viewmodel.StateViewModel;

import kotlin.jvm.functions.Function0;

/* compiled from: HeadlessFeaturesHost.kt */
public final class HeadlessFeaturesHostDelegate {
    public final Function0<List<Class<? extends StateViewModel<?, ?, ?>>>> headlessFeatures;
    public final Function0<ViewModelProvider> viewModelProvider;

    public HeadlessFeaturesHostDelegate(LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends ViewModelProvider> viewModelProvider, Function0<? extends List<? extends Class<? extends StateViewModel<?, ?, ?>>>> headlessFeaturesProvider) {
        this.viewModelProvider = (Function0<ViewModelProvider>) viewModelProvider;
        this.headlessFeatures = (Function0) headlessFeaturesProvider;
        // observeForever is bound to no lifecycle, so the LiveData holds the observer, and through
        // it this delegate, until that observer is removed.
        lifecycleOwnerLiveData.observeForever(new LifecycleOwnerObserver(this, 1));
    }
}
