/*
 * Defines small function objects that each take the current value and return a copy with a few
 * fields replaced, leaving the rest unchanged. Steps that need no input are single instances,
 * reached from Java through a JvmField INSTANCE because their constructors are private. Steps that
 * need input hold it in constructor fields. Several of them read a value captured when they were
 * built (agreements, tip info, a selection or the flow's state) rather than the argument, so what
 * they write depends on when they were made. The navigation callbacks do nothing when run.
 */
package bookingsteps

import app.booking.chooseservice.ServicesAction
import com.privovik.squire.data.features.cart.CartInfo
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection.SelectedTimeInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import datetime.SlotTime
import java.time.ZonedDateTime

// The steps the booking flow's update applies: each changes the booking info, the order selection
// or the toolbar in one way.

/** A change of the booking info. */
abstract class InfoStep : (BookingInfo) -> BookingInfo

/** A change of the order selection. */
abstract class SelectionStep : (BookingOrderSelection) -> BookingOrderSelection

/** A change of the toolbar. */
abstract class ToolbarStep : (BookingFlow.Toolbar) -> BookingFlow.Toolbar

/** What runs once the flow has navigated; the flow's steps report their own screens. */
abstract class NavigationDone : () -> Unit {
    /**
     * None of the subclasses below override this, so running any of them does nothing.
     */
    override fun invoke() = Unit
}

// ---- booking info ----

/** After a restore no cart request is under way any more. */
class ResetOnRestore private constructor() : InfoStep() {
    /**
     * copy keeps every other field, so only the loading flag changes.
     */
    override fun invoke(info: BookingInfo) = info.copy(isCartLoading = false)
    companion object { @JvmField val INSTANCE = ResetOnRestore() }
}

/** A new location starts a new order there. */
class SelectLocation(private val output: BookingChooseLocationFlow.Output.LocationSelected) : InfoStep() {
    /**
     * The new selection holds only the shop, so every other choice in it gets the selection's
     * default value. isComplete is set to false and the price is dropped along with it.
     */
    override fun invoke(info: BookingInfo) =
        info.copy(orderSelection = BookingOrderSelection(shop = output.shop), isComplete = false, priceInformation = null)
}

class FinishEditing private constructor() : InfoStep() {
    /**
     * FinishEditing and FinishCartEditing both only set isEditing to false.
     */
    override fun invoke(info: BookingInfo) = info.copy(isEditing = false)
    companion object { @JvmField val INSTANCE = FinishEditing() }
}

class FinishCartEditing private constructor() : InfoStep() {
    override fun invoke(info: BookingInfo) = info.copy(isEditing = false)
    companion object { @JvmField val INSTANCE = FinishCartEditing() }
}

/** The prompts as the customer answered them. */
class AcceptAgreements(
    private val agreements: BookingAgreements,
    private val output: BookingDorteRa.Effect.ApproveResult
) : InfoStep() {
    /**
     * The agreements written come from the constructor, not from info.agreements, and their prompt
     * states are replaced by output.result.
     */
    override fun invoke(info: BookingInfo) = info.copy(agreements = agreements.copy(promptsStates = output.result))
}

/** The customer and the payment the booking goes ahead with. */
class StartBooking(private val output: BookingConfirmFlow.Output.ConfirmBooking) : InfoStep() {
    /**
     * Only the customer and the payment method change; the order selection is kept.
     */
    override fun invoke(info: BookingInfo) =
        info.copy(customerInfo = output.customerInfo, paymentMethod = output.paymentMethod)
}

/** The card the customer entered becomes the payment of the booking. */
class CardToBookingInfo(
    private val state: BookingFlow.State,
    private val output: BookingConfirmFlow.Output.PaymentCardResult
) : (PaymentMethod) -> BookingInfo {
    /**
     * The copy starts from state.info, captured when the step was built, not from a current value
     * passed in. Only paymentMethod is replaced, by the card given to invoke.
     */
    override fun invoke(card: PaymentMethod) = state.info.copy(paymentMethod = card)
}

/** Back from the confirmation screen: the payment chosen there is dropped. */
class LeaveConfirm private constructor() : InfoStep() {
    override fun invoke(info: BookingInfo) = info.copy(paymentMethod = null)
    companion object { @JvmField val INSTANCE = LeaveConfirm() }
}

class StartCartLoading private constructor() : InfoStep() {
    /**
     * StartCartLoading and BeginCartReload both only set isCartLoading to true.
     */
    override fun invoke(info: BookingInfo) = info.copy(isCartLoading = true)
    companion object { @JvmField val INSTANCE = StartCartLoading() }
}

class BeginCartReload private constructor() : InfoStep() {
    override fun invoke(info: BookingInfo) = info.copy(isCartLoading = true)
    companion object { @JvmField val INSTANCE = BeginCartReload() }
}

class StopCartLoading private constructor() : InfoStep() {
    override fun invoke(info: BookingInfo) = info.copy(isCartLoading = false)
    companion object { @JvmField val INSTANCE = StopCartLoading() }
}

/** The cart's prices and the selection it settled; a replaced tip keeps the cart loading. */
class ApplyCart(
    private val cartInfo: CartInfo,
    private val selection: BookingOrderSelection,
    private val reloading: Boolean
) : InfoStep() {
    /**
     * The whole selection is replaced by the one passed in, not merged with info's. isCartLoading
     * takes reloading as given: with true the flag stays set, and with false it is cleared.
     */
    override fun invoke(info: BookingInfo) = info.copy(
        orderSelection = selection,
        priceInformation = cartInfo.priceInformation,
        isCartLoading = reloading
    )
}

class SetConsentConfig(private val config: ConsentConfig) : InfoStep() {
    /**
     * When agreements already exist, only their config is replaced, so prompt states are kept.
     * When they are null, a new BookingAgreements is built from the config alone.
     */
    override fun invoke(info: BookingInfo) =
        info.copy(agreements = info.agreements?.copy(config = config) ?: BookingAgreements(config))
}

/** The customer as saved on the server. */
class SetCustomer(private val customer: Customer) : InfoStep() {
    /**
     * Any customer info set before, of whatever kind, is replaced by this existing customer.
     */
    override fun invoke(info: BookingInfo) = info.copy(customerInfo = CustomerInfo.ExistingCustomer(customer))
}

class ApplyRebookSelection(private val selection: BookingOrderSelection) : InfoStep() {
    /**
     * The whole selection is replaced by the one passed in, so any earlier choices are gone.
     */
    override fun invoke(info: BookingInfo) = info.copy(orderSelection = selection)
}

// ---- order selection ----

class ClearLocation private constructor() : SelectionStep() {
    /**
     * The argument is ignored, and a selection with all default values is returned.
     */
    override fun invoke(selection: BookingOrderSelection) = BookingOrderSelection()
    companion object { @JvmField val INSTANCE = ClearLocation() }
}

class SelectAnyBarber private constructor() : SelectionStep() {
    /**
     * The override and the final barber are cleared, so a barber taken on the time screen does not
     * outlive this choice.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(primaryBarberInfo = SelectedBarberInfo.AnyBarber(), userOverriddenBarberInfo = null, finalBarberInfo = null)
    companion object { @JvmField val INSTANCE = SelectAnyBarber() }
}

class SelectBarber(private val output: BookingChooseBarberFlow.Output.BarberSelected) : SelectionStep() {
    /**
     * Same clearing as SelectAnyBarber, with a specific barber as the primary.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(primaryBarberInfo = SelectedBarberInfo.WithBarber(output.barber), userOverriddenBarberInfo = null, finalBarberInfo = null)
}

/** Back from the barber step: the barber and all that depends on it are dropped. */
class ClearBarber private constructor() : SelectionStep() {
    /**
     * Only cartId and shop carry over; every other field returns to its default.
     */
    override fun invoke(selection: BookingOrderSelection) = BookingOrderSelection(cartId = selection.cartId, shop = selection.shop)
    companion object { @JvmField val INSTANCE = ClearBarber() }
}

/** Back from the services step: the services and the time chosen for them are dropped. */
class ClearServices private constructor() : SelectionStep() {
    /**
     * The primary barber and the tip info are kept; everything chosen for the services is cleared.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(services = null, alternativeBarberServices = null, timeInfo = null, userOverriddenBarberInfo = null)
    companion object { @JvmField val INSTANCE = ClearServices() }
}

class SelectServices(private val output: ServicesAction.ServicesSelected) : SelectionStep() {
    /**
     * Only services are replaced; time and barbers stay as they were.
     */
    override fun invoke(selection: BookingOrderSelection) = selection.copy(services = output.selectedServices)
}

/** Back from the time step: the time and any barber taken there are dropped. */
class ClearTime private constructor() : SelectionStep() {
    /**
     * ClearTime and ResetTimeSelection make the same change: the time and the barber override are
     * cleared.
     */
    override fun invoke(selection: BookingOrderSelection) = selection.copy(timeInfo = null, userOverriddenBarberInfo = null)
    companion object { @JvmField val INSTANCE = ClearTime() }
}

class ResetTimeSelection private constructor() : SelectionStep() {
    override fun invoke(selection: BookingOrderSelection) = selection.copy(timeInfo = null, userOverriddenBarberInfo = null)
    companion object { @JvmField val INSTANCE = ResetTimeSelection() }
}

/** Another barber taken on the time screen becomes the barber of the order. */
class ApplyTimeEdit(private val output: BookingChooseTimeFlow.Output.EditCart) : SelectionStep() {
    /**
     * Only the primary barber changes, so a time or override already chosen stays in place.
     */
    override fun invoke(selection: BookingOrderSelection) = selection.copy(primaryBarberInfo = output.barberInfo)
}

/**
 * The chosen slot, at the shop's wall-clock time in the shop's zone. A barber other than the one
 * chosen before is kept as an override; the last cart's barber gives way until the cart answers again.
 */
class SelectTime(
    private val selection: BookingOrderSelection,
    private val output: BookingChooseTimeFlow.Output.TimeSelected
) : SelectionStep() {
    override fun invoke(current: BookingOrderSelection): BookingOrderSelection {
        // The !! means the captured selection must have a shop; without one this throws a
        // NullPointerException. The slot's date-time is placed in that shop's zone.
        val zone = selection.shop!!.zoneId
        // The override is compared with the captured selection, not with current. If
        // output.barberInfo equals selection.primaryBarberInfo, the override becomes null; if it
        // differs, the override holds it.
        return current.copy(
            timeInfo = SelectedTimeInfo.TimeSlot(SlotTime(ZonedDateTime.of(output.dateTime, zone))),
            userOverriddenBarberInfo = output.barberInfo.takeIf { it != selection.primaryBarberInfo },
            finalBarberInfo = null
        )
    }
}

class SelectWaitlist(
    private val selection: BookingOrderSelection,
    private val output: BookingChooseTimeFlow.Output.WaitlistSelected
) : SelectionStep() {
    /**
     * Sets the override the same way SelectTime does, but leaves finalBarberInfo as it was.
     */
    override fun invoke(current: BookingOrderSelection) = current.copy(
        timeInfo = SelectedTimeInfo.WaitingList(output.day),
        userOverriddenBarberInfo = output.barberInfo.takeIf { it != selection.primaryBarberInfo }
    )
}

class SetCustomTip(private val tipInfo: TipInfo, private val tip: Tip.Custom) : SelectionStep() {
    /**
     * The tip info comes from the constructor, and the custom tip fills both its custom and
     * selected slots.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(tipInfo = tipInfo.copy(customTip = tip, selectedTip = tip))
}

class SelectTip(private val tipInfo: TipInfo, private val tip: Tip) : SelectionStep() {
    /**
     * Choosing a listed tip drops any custom tip.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(tipInfo = tipInfo.copy(customTip = null, selectedTip = tip))
}

class ClearTip(private val tipInfo: TipInfo) : SelectionStep() {
    /**
     * Both the custom and the selected tip are cleared; the rest of the tip info comes from the
     * constructor.
     */
    override fun invoke(selection: BookingOrderSelection) =
        selection.copy(tipInfo = tipInfo.copy(customTip = null, selectedTip = null))
}

// ---- toolbar ----

class ApplyToolbarUpdate(private val change: BookingFlow.ToolbarChange.Update) : ToolbarStep() {
    /**
     * The current toolbar is ignored, and title, color mode and progress all come from
     * change.input.
     */
    override fun invoke(toolbar: BookingFlow.Toolbar) =
        BookingFlow.Toolbar(change.input.title, change.input.titleColorMode, change.input.showProgress)
}

class ApplyToolbarReset(private val change: BookingFlow.ToolbarChange.Reset) : ToolbarStep() {
    /**
     * Only showProgress changes; title and color mode are kept.
     */
    override fun invoke(toolbar: BookingFlow.Toolbar) = toolbar.copy(showProgress = change.input.progress)
}

/** The rebooked selection has arrived, so the toolbar stops showing progress. */
class ResetToolbarForRebook private constructor() : ToolbarStep() {
    override fun invoke(toolbar: BookingFlow.Toolbar) = toolbar.copy(showProgress = false)
    companion object { @JvmField val INSTANCE = ResetToolbarForRebook() }
}

// ---- after navigation ----

class OnInitialBarberScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnInitialBarberScreen() } }
/**
 * Like every step in this group, this one does nothing when invoked, so each one serves only as a
 * distinct shared instance.
 */
class OnInitialLocationScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnInitialLocationScreen() } }
class OnBarberScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnBarberScreen() } }
class OnLocationBack private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnLocationBack() } }
class OnAnyBarberServicesScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnAnyBarberServicesScreen() } }
class OnBarberServicesScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnBarberServicesScreen() } }
class OnBarberBack private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnBarberBack() } }
class OnServiceBack private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnServiceBack() } }
class OnTimeBack private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnTimeBack() } }
class OnProcessingScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnProcessingScreen() } }
class OnCardProcessingScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnCardProcessingScreen() } }
class OnThankYouScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnThankYouScreen() } }
class OnThankYouErrorScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnThankYouErrorScreen() } }
class OnConfirmBack private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnConfirmBack() } }
class OnDiscard private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnDiscard() } }
class OnCartError private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnCartError() } }
class OnPermissionsScreen private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnPermissionsScreen() } }
class OnRebookScreens private constructor() : NavigationDone() { companion object { @JvmField val INSTANCE = OnRebookScreens() } }
