/*
 * A Toothpick factory for BookingChooseLocationViewModel. createInstance fetches a
 * SavedStateHandle and a BookingChooseLocation.Deps from the scope and constructs the view model
 * with them. getTargetScope returns its argument unchanged, so every dependency comes from the
 * scope the caller passed. All five annotation flags return false.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingChooseLocationViewModel__Factory implements Factory<BookingChooseLocationViewModel> {
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public BookingChooseLocationViewModel createInstance(Scope scope) {
        // Because getTargetScope is the identity here, targetScope is the very scope passed in.
        Scope targetScope = getTargetScope(scope);
        // The constructor order must stay as it is: SavedStateHandle first, then BookingChooseLocation.Deps.
        return new BookingChooseLocationViewModel((SavedStateHandle) targetScope.getInstance(SavedStateHandle.class), (BookingChooseLocation.Deps) targetScope.getInstance(BookingChooseLocation.Deps.class));
    }

    /**
     * Returning false reports no releasable annotation for this class.
     */
    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    /**
     * No singleton annotation is reported, and createInstance calls new on each call without
     * caching the result.
     */
    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
