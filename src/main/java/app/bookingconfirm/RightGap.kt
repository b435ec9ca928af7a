/*
 * Every binding is made in the init block, so the fragment's args must already be set when the
 * module is built. The two parent-listener bindings hand Toothpick a lambda, so fragment.presenter
 * is read each time that binding is resolved, not when the module is built.
 */
package app.bookingconfirm

import app.booking.functions.ProviderFactory
import app.di2.ServiceProvider
import app.errors3.DependencyProvider
import app.errors3.InstanceProvider
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import com.privovik.squire.screens.otp.OtpFlow
import javax.inject.Provider
import toothpick.config.Module

/**
 * The confirm flow's scope: its args, the flow's view model as the listener of each of its screens,
 * and the flows between them (one instance each, so a screen and the flow that feeds it share it).
 */
@Suppress("UNCHECKED_CAST")
class RightGap(fragment: BookingConfirmFragment2) : Module() {
    init {
        // toInstance stores the args object as it is now; a later reassignment of fragment.args
        // does not reach the scope.
        bind(BookingConfirmArgs::class.java).toInstance(fragment.args)
        // Each provider is built from the fragment and a number. The unchecked cast, allowed by
        // the class's suppression, gives it the listener type its binding needs.
        bind(BookingConfirm.Listener::class.java).toProviderInstance(ServiceProvider(fragment, 6) as Provider<BookingConfirm.Listener>)
        bind(CardEntry.Listener::class.java).toProviderInstance(InstanceProvider(fragment, 2) as Provider<CardEntry.Listener>)
        bind(OtpFlow.OtpFlowListener::class.java).toProviderInstance(DependencyProvider(fragment, 1) as Provider<OtpFlow.OtpFlowListener>)
        bind(EditPaymentMethod.Listener::class.java).toProviderInstance(ProviderFactory(fragment, 1) as Provider<EditPaymentMethod.Listener>)
        bind(EditYourInfo.ParentListener::class.java).toProviderInstance { fragment.presenter }
        bind(BookingPromoCode.ParentListener::class.java).toProviderInstance { fragment.presenter }
        // One PromoCodeFlow is created here, and its channel is bound as the ApplyFlow, so the
        // promo code screen's ApplyFlow is that same object's channel.
        val promoCodes = BookingConfirm.PromoCodeFlow()
        bind(BookingConfirm.PromoCodeFlow::class.java).toInstance(promoCodes)
        bind(BookingPromoCode.ApplyFlow::class.java).toInstance(promoCodes.channel)
        // Each of these is created once, when the module is built, so every injection within the
        // scope receives the same object.
        bind(BookingConfirm.InputFlow::class.java).toInstance(BookingConfirm.InputFlow())
        bind(BookingConfirmFlow.OtpResultFlow::class.java).toInstance(BookingConfirmFlow.OtpResultFlow())
    }
}
