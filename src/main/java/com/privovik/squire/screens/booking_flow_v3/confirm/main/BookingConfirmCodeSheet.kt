package com.privovik.squire.screens.booking_flow_v3.confirm.main

import androidx.fragment.app.Fragment
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment
import effects.BookingConfirmRouterKey

/** The sheet a promo or gift card code is typed into. */
internal object PromoCodeSheetFactory : (Any?) -> Fragment {
    override fun invoke(argument: Any?): Fragment = BookingPromoCodeFragment()
}

/** The router the code sheet opens on. */
internal object AddCodeKey : BookingConfirmRouterKey()
