/*
 * Builds EditYourInfo.Deps for Toothpick by pulling each of its seven constructor arguments from
 * the scope passed in. It reports no scope, singleton or releasable annotations and uses that same
 * scope as its target, so the instance is not bound to a particular scope.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by the injected class's binary name plus "__Factory".
class `EditYourInfo$Deps__Factory` : Factory<EditYourInfo.Deps> {
    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    /**
     * Returning the caller's scope means every dependency resolves from the scope that requested
     * Deps.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): EditYourInfo.Deps {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(EditYourInfoArgs::class.java)
        val param2 = targetScope.getInstance(AppRouter::class.java)
        val param3 = targetScope.getInstance(EditYourInfo.ParentListener::class.java)
        val param4 = targetScope.getInstance(CustomersRepository::class.java)
        val param5 = targetScope.getInstance(AlertShower.EventStream::class.java)
        val param6 = targetScope.getInstance(ErrorDelegate::class.java)
        val param7 = targetScope.getInstance(BookingConfirmFlow.OtpResultFlow::class.java)
        // Arguments are positional, in the order of the Deps constructor; since all seven types
        // differ, putting them in the wrong order fails to compile.
        val embeddedParams = EditYourInfo.Deps(param1, param2, param3, param4, param5, param6, param7)
        return embeddedParams
    }
}
