/*
 * A Toothpick factory that builds BookingPromoCodeViewModel. createInstance resolves a w0_2
 * instance and a BookingPromoCode.Deps instance and passes them to the constructor in that order.
 * getTargetScope returns the scope it receives, so both lookups use the caller's scope. Every
 * annotation query returns false, so the factory reports no scope, singleton or releasable
 * annotations.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo;

import androidx.lifecycle.w0_2;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingPromoCodeViewModel__Factory implements Factory<BookingPromoCodeViewModel> {
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public BookingPromoCodeViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // A new view model is constructed on each call, and this factory keeps no instance between
        // calls.
        return new BookingPromoCodeViewModel((w0_2) targetScope.getInstance(w0_2.class), (BookingPromoCode.Deps) targetScope.getInstance(BookingPromoCode.Deps.class));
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
