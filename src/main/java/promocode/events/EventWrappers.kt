package promocode.events

import addpromocode.AddPromoCodeView

/**
 * What the promo code screen hands its event sink: the view's events, wrapped.
 */
sealed class EventWrappers {
    sealed class ViewEvent : EventWrappers() {
        data class UiEventWrapper(@JvmField val event: AddPromoCodeView.Event) : ViewEvent()
    }
}
