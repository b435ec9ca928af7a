/*
 * A Toothpick factory that builds BookingPromoCode.Deps. It resolves each of the four constructor
 * arguments by class from the scope it is given. All annotation flags report false, and the target
 * scope is the caller's own.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import toothpick.Factory
import toothpick.Scope

class `BookingPromoCode$Deps__Factory` : Factory<BookingPromoCode.Deps> {

	override fun hasProvidesSingletonAnnotation() = false
	override fun hasScopeAnnotation() = false
	override fun hasReleasableAnnotation() = false
	override fun hasProvidesReleasableAnnotation() = false
	override fun hasSingletonAnnotation() = false
	/**
	 * Lookups in createInstance happen in exactly the scope passed in.
	 */
	override fun getTargetScope(scope: Scope) = scope

	override fun createInstance(scope: Scope): BookingPromoCode.Deps {
		with(getTargetScope(scope)) {
			val inputs = getInstance(BookingPromoCode.ApplyFlow::class.java)
			val parentListener = getInstance(BookingPromoCode.ParentListener::class.java)
			val alertShowerInputs = getInstance(AlertShower.EventStream::class.java)
			val errorDelegate = getInstance(ErrorDelegate::class.java)

			// The arguments go in the constructor's declared order. A change to Deps' parameters
			// must be mirrored here.
			return BookingPromoCode.Deps(inputs, parentListener, alertShowerInputs, errorDelegate)
		}
	}
}
