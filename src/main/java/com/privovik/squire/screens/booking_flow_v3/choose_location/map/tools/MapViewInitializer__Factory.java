/*
 * A Toothpick factory that creates a MapViewInitializer from the ActivityTracker found in the
 * scope passed to createInstance. getTargetScope returns that scope unchanged, and all five
 * annotation flags return false.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.tools;

import activitytracking.ActivityTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class MapViewInitializer__Factory implements Factory<MapViewInitializer> {
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public MapViewInitializer createInstance(Scope scope) {
        // The scope lookup is done inline, and a new MapViewInitializer is built on every call
        // with whatever the scope supplies for ActivityTracker.
        return new MapViewInitializer((ActivityTracker) getTargetScope(scope).getInstance(ActivityTracker.class));
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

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
