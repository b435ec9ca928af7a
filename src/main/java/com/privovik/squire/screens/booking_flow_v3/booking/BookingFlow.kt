/*
 * Drives a booking through its steps as pure state updates plus effects. State holds the booking
 * info, the toolbar, the step on screen and the created appointment; nextTransition reads how far
 * the order has got (consent config, priced cart, final barber, agreement prompts built, then
 * resolved) and returns an Update with the state and the effects for the next move. Effects and
 * Command wrap suspend work against Deps: emitting into flows the steps share, loading consent
 * settings and cart prices, booking, and telling the parent listener. continueBooking and
 * chooseTimeOrContinue pass nextTransition's Action effects to the view model through
 * ActionEffect, which turns result actions into Msg values. The top-level functions build cart
 * requests, price or update the cart and book, and booking needs a cart id left by an earlier
 * pricing.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import analytics.Analytics
import android.os.Parcelable
import android.view.ViewGroup
import bookingstate.BookingOverlayState
import bookingstate.OverlayStateFlow
import bookingstate.ScreenStateFlow
import bookingstate.ToolbarState
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.booking.chooseservice.ServicesAction
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.entities.Shop as EntityShop
import com.privovik.features.permissions.Permissions
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartInfo
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.consent.api.ConsentUpdateRequest
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import destinations.FragmentDestination
import app.fragments2.DorteRaFragmentFactory
import app.fragments2.ChooseTimeFlowFragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import app.mvu.EffectSource as EffectHolder
import app.mvu.EffektBuilder
import app.mvu.Update
import navigation.ScreenCommand
import app.errors.Result2
import app.errors.Lce
import app.navigation2.AppRouter
import destinations.FragmentDestination as FragmentScreen
import app.mvu.withEffect as singleEffectHolder
import app.booking.waitlist.WaitingListRequestMapper
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.data.features.common.Name
import datetime.SlotTime
import app.fragments2.BookingConfirmFragmentFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs

/**
 * Encapsulates the booking flow logic of navigation.
 */
object BookingFlow {

    @Parcelize
    data class State(
        val toolbar: Toolbar,
        val initialBookingInfo: BookingInfo,
        val bookingInfo: BookingInfo,
        val currentScreen: CurrentScreen? = null,
        val createdAppointment: Appointment? = null,
        val expandMap: Event<String>? = null,
        val linkEvent: Event<String>? = null
    ) : Parcelable {
        /** The booking info, the starting one, the order, the step on screen and the booked
         * appointment, under the names the flow's view model reads them by. */
        val info: BookingInfo get() = bookingInfo
        val initialInfo: BookingInfo get() = initialBookingInfo
        val selection: BookingOrderSelection get() = bookingInfo.orderSelection
        val screen: CurrentScreen? get() = currentScreen
        val appointment: Appointment? get() = createdAppointment

        /** The map to attach to the flow's map container, once. */
        val attachMap: Event<String>? get() = expandMap

        /**
         * Same as updateBookingInfo, under a second name; the receiver is left as it was and the
         * returned copy carries the change.
         */
        fun updateInfo(updater: (BookingInfo) -> BookingInfo): State = updateBookingInfo(updater)

        fun updateSelection(updater: (BookingOrderSelection) -> BookingOrderSelection): State =
            updateOrderSelection(updater)

        /**
         * Unlike the getters above, these two are stored fields computed when the constructor
         * runs. Because a data class copy() runs the constructor again, every updated State gets
         * fresh values. Being outside the primary constructor, they are not parcelled and take no
         * part in equals.
         */
        val navigationState: ToolbarState = ToolbarState(toolbar, bookingInfo)
        val orderSelection: BookingOrderSelection = bookingInfo.orderSelection

        /**
         * The updater gets the current booking info and its result replaces it. The toolbar,
         * screen and appointment carry over unchanged.
         */
        fun updateBookingInfo(updater: (BookingInfo) -> BookingInfo): State {
            return copy(
                bookingInfo = updater(bookingInfo)
            )
        }

        /**
         * Nests inside updateBookingInfo, so only the order selection inside the booking info
         * changes and the rest of the info is copied as it was.
         */
        fun updateOrderSelection(updater: (BookingOrderSelection) -> BookingOrderSelection): State {
            return updateBookingInfo { info ->
                info.copy(
                    orderSelection = updater(info.orderSelection)
                )
            }
        }

        /**
         * Replaces only the toolbar. The booking info and navigationState of the new copy are
         * recomputed from the same values.
         */
        fun updateToolbar(updater: (Toolbar) -> Toolbar): State {
            return copy(
                toolbar = updater(toolbar)
            )
        }
    }

    @Parcelize
    data class Toolbar(
        val title: Text?,
        val titleColorMode: TitleColorMode,
        val showProgress: Boolean,
    ) : Parcelable {
        /**
         * Gray is the mode an expanded cart asks for through the booking info's grayToolbar flag;
         * Normal is the default for a plain title change.
         */
        enum class TitleColorMode {
            Normal, Gray
        }

        val isLoading: Boolean get() = showProgress

        /** The header lifts over the step's content as it scrolls. */
        val liftOnScroll: Boolean get() = true

    }

    /**
     * A step either sets a full title, which also resets color mode and progress to the given or
     * default values, or changes only the progress flag.
     */
    sealed class ToolbarInput {
        data class UpdateTitle(
            val title: Text,
            val titleColorMode: Toolbar.TitleColorMode = Toolbar.TitleColorMode.Normal,
            val showProgress: Boolean = false
        ) : ToolbarInput() {
            /** The form Java callers use: default-arguments mask and marker, as Kotlin's own default call takes them. */
            constructor(title: Text, titleColorMode: Toolbar.TitleColorMode, showProgress: Boolean, mask: Int, marker: Any?) :
                this(title, titleColorMode, if (mask and 4 != 0) false else showProgress)
        }

        data class UpdateProgress(val progress: Boolean) : ToolbarInput()
    }

    /**
     * The messages nextTransition's effects produce. Results of the Effects below come back as
     * these. When they run through continueBooking, ActionEffect turns only the five result kinds
     * into Msg and drops every other one.
     */
    sealed class Action {
        /**
         * The single action BootstrapFlow emits; it carries nothing.
         */
        object Idle : Action()
        data class BootstrapRebookFlow(val bookingOrderSelection: BookingOrderSelection) : Action()

        data class TimeFlowOutput(val output: BookingChooseTimeFlow.Output) : Action()
        data class ServiceOutput(val output: ServicesAction) : Action()
        data class CartOutput(val output: BookingCart.Output) : Action()
        data class ToolbarInputReceived(val toolbarInput: ToolbarInput) : Action()
        data class CurrentScreenInputReceived(val currentScreen: CurrentScreen) : Action()
        data class UpdateOverlayShowing(val hasOverlay: Boolean) : Action()
        data class DorteRaOutput(val output: BookingDorteRa.Effect) : Action()
        data class ConfirmationFlowOutput(val output: BookingConfirmFlow.ConfirmState) : Action()
        data class ProcessingOutput(val output: BookingProcessing.Output) : Action()

        data class ThankYouOutput(val output: BookingThankYou.Output) : Action()
        data class LocationFlowOutput(val output: BookingChooseLocationFlow.Output) : Action()
        /**
         * Produced by BookAppointment with whatever Deps.book returned, a failure included.
         */
        data class AppointmentResult(val result: Result2<Appointment>) : Action()
        /**
         * Produced by UpdateBookingAgreementsConfig. With useDefaultOnError set, a failed load
         * already arrives here as the default config.
         */
        data class ConsentConfigResult(val result: Result2<ConsentConfig>) : Action()
        data class CustomerUpdateResult(val result: Result2<Customer>) : Action()
        data class PermissionsOutput(val output: Permissions.Event) : Action()

        /**
         * The order is carried next to its result so a receiver can tell which selection the price
         * belongs to when the selection changed while the request ran.
         */
        data class CartInfoResult(val order: BookingOrderSelection, val result: Result2<CartInfo>) :
            Action()

        /**
         * Emitted by UpdateCartInfo just before the request, with the same order the later
         * CartInfoResult will carry.
         */
        data class CartInfoIsLoading(val order: BookingOrderSelection) : Action()
        data class BookingMapGlobalOutput(val output: BookingMap.FragmentCommand) : Action()
        data class BarberFlowOutput(val output: BookingChooseBarberFlow.Effect) : Action()
        data class BookingAboutLocationOutput(val output: BookingAboutLocation.Output) : Action()
        data class ExpandBookingMap(
            val mapUid: String,
            val newParentView: ViewGroup
        ) : Action()

        /** The toolbar's back chevron. */
        object Back : Action()

        /** The toolbar's close button. */
        object Cancel : Action()

        /** The map [mapUid] is to be shown in the flow's map container. */
        data class AttachMap(val mapUid: String, val container: ViewGroup) : Action()

    }

    /**
     * What the parent Listener receives. Output.toOutcome maps the view model's outputs onto
     * these, and several outputs can share one outcome.
     */
    sealed class Outcome {
        object Cancelled : Outcome()
        object Closed : Outcome()
        object Declined : Outcome()
        object Deleted : Outcome()
        object Finished : Outcome()

        data class AppointmentBooked(val appointment: Appointment.Booked) :
            Outcome()

        data class AppointmentAddedToWaitingList(val appointment: Appointment.WaitingList) :
            Outcome()

        data class LocationsFilteredChanged(
            val locationFilter: LocationFilter,
            val locations: List<EntityShop>
        ) : Outcome()
    }

    /**
     * A fun interface, so a parent can pass a lambda as the listener.
     */
    fun interface Listener {

        fun onOutcome(outcome: Outcome)

    }


    /**
     * A shared flow with no replay and no extra buffer. An emit with no collector is dropped, and
     * with collectors it suspends until each has taken the value.
     */
    class ToolbarInputs : MutableSharedFlow<ToolbarInput> by MutableSharedFlow(replay = 0)

    /**
     * The toolbar inputs the steps send to the flow, one instance per flow scope. (The form the
     * steps and the flow's module name; [buffer] is the flow the inputs go through.)
     */
    class ActionFlow(
        val buffer: MutableSharedFlow<ToolbarInput> = MutableSharedFlow(replay = 0)
    ) : MutableSharedFlow<ToolbarInput> by buffer

    /**
     * Each call makes the move for the first missing piece, checked in this order: agreements
     * config, cart info, a final barber (waiting lists need none), prompts built
     * (bookingInfo.isComplete), prompts resolved. Only the first stage returns two effects; the
     * stage that builds prompts returns none and only changes the state.
     */
    @Suppress("CascadeIf")
    fun nextTransition(state: State): Update<State, Action, Deps> {
        val orderSelection = state.orderSelection

        // Same state with no effects, the answer every failed requirement below gives: the problem
        // is logged and the flow stays where it is.
        fun noEffects() = Update(state, emptySet<EffectHolder<Deps, Action>>())

        // An unfinished order is not an error that stops the app: it is logged as an
        // AssertionException and nothing moves.
        if (!orderSelection.isAllSet) {
            AppLogger.e(AssertionException("Failed requirement"))
            return noEffects()
        }


        val agreements = state.bookingInfo.agreements
        // With no agreements yet, consent settings and the cart are fetched together. shop!!
        // throws NullPointerException if no shop is set. useDefaultOnError = true makes a failed
        // consent load come back as defaultConsent, so a network error does not block the booking.
        return if (agreements == null) {
            // 1) Fetch booking agreements configuration
            Update(
                state,
                setOf<EffectHolder<Deps, Action>>(
                    Effects.UpdateBookingAgreementsConfig(
                        orderSelection.shop!!,
                        state.bookingInfo.customerInfo,
                        useDefaultOnError = true
                    ),
                    Effects.UpdateCartInfo(state.bookingInfo)
                )
            )
        } else {
            // 2) Fetch cart order info
            val cartInfo = state.bookingInfo.cartInfo
            // Agreements are known but the order is not priced yet, so only the cart is requested.
            if (cartInfo == null) {
                singleEffectHolder(
                    state,
                    Effects.UpdateCartInfo(state.bookingInfo)
                )

            } else {
                // 3) Refresh agreements prompts

                val currentBarber = state.bookingInfo.orderSelection.finalBarberInfo
                // Priced, yet no final barber and not a waiting list: the cart is asked for again,
                // because applyCartInfo takes finalBarberInfo from the first order line's barber.
                if (currentBarber == null && !orderSelection.isWaitingList) {
                    singleEffectHolder(
                        state,
                        Effects.UpdateCartInfo(state.bookingInfo)
                    )
                } else {
                    // First pass with everything loaded: prompts are built, isComplete is set, and
                    // no effect is returned. continueBooking relies on this to call nextTransition
                    // a second time.
                    if (!state.bookingInfo.isComplete) {
                        val promptsStates: List<AgreementPromptState> =
                            if (!(state.orderSelection.isAllSet && state.bookingInfo.agreements != null)) {
                                AppLogger.e(AssertionException("Failed requirement"))
                                emptyList()
                            } else {
                                require(state.orderSelection.isAllSet) { "state.orderSelection.isAllSet" }
                                require(state.bookingInfo.agreements != null) { "state.bookingInfo.agreements != null" }

                                // Null on a waiting list, where no final barber is needed.
                                val barber = currentBarber?.barber
                                val newPrompts = arrayListOf<AgreementPrompt>()
                                val shop = orderSelection.shop
                                    ?: throw NullPointerException("shop must not be null")
                                val timeInfo = orderSelection.timeInfo
                                    ?: throw NullPointerException("timeInfo must not be null")

                                // Adults-only shops get the minimum-age prompt whatever the order.
                                if (shop.adultsOnly) {
                                    newPrompts += AgreementPrompt.MinimumAge()
                                }

                                // Waiting-list entries have no slot to cancel, so they get no
                                // cancellation prompt.
                                if (!orderSelection.isWaitingList) {
                                    // Add a cancellation policy prompt
                                    val canCancel = barber?.canCustomerCancel
                                        ?: shop.canCustomerCancel

                                    // The deadline is the slot time minus the advance minutes: a
                                    // 15:00 slot with 120 minutes gives 13:00. The bare as-cast
                                    // requires timeInfo to be a TimeSlot and throws
                                    // ClassCastException otherwise. Barber.advanceCancelMinutes is
                                    // null too, so the shop's minutes apply.
                                    val cancellationDate = if (canCancel) {
                                        timeInfo as BookingOrderSelection.SelectedTimeInfo.TimeSlot
                                        val maxCancelMinutes = barber?.advanceCancelMinutes
                                            ?: shop.advanceCancelMinutes
                                        timeInfo.time.minusMinutes(maxCancelMinutes)
                                    } else null
                                    // A null date stands for an order that cannot be cancelled by
                                    // the customer.
                                    newPrompts += AgreementPrompt.CancellationPolicy(cancellationDate)
                                }

                                // Starts from the states of the previous pass, so prompts the
                                // customer already answered keep their answer.
                                var implicitPromptsStates =
                                    state.bookingInfo.agreements.promptsStates?.toMutableList()
                                        ?: arrayListOf()

                                // Consent prompts depend only on the loaded config. With
                                // defaultConsent both flags are false and neither prompt appears.
                                if (state.bookingInfo.agreements.config.showPhoneConsent) {
                                    newPrompts += AgreementPrompt.ConsentPhone(shop)
                                }

                                if (state.bookingInfo.agreements.config.showEmailConsent) {
                                    newPrompts += AgreementPrompt.ConsentEmail(shop)
                                }

                                // Drop states of prompts that no longer apply
                                implicitPromptsStates.removeIf { it.prompt !in newPrompts }

                                // Prompts are matched with equals. Example: old states [MinimumAge
                                // approved, ConsentPhone pending] and new prompts
                                // [CancellationPolicy, ConsentPhone] leave [ConsentPhone pending,
                                // CancellationPolicy pending]: kept states first, then new prompts
                                // in the order they were added.
                                val existingPrompts = implicitPromptsStates.map { it.prompt }.toSet()

                                (newPrompts - existingPrompts).map { AgreementPromptState.Pending(it) }
                                    .toCollection(implicitPromptsStates)

                                implicitPromptsStates
                            }

                        // Marks the booking complete and stores the rebuilt prompt states.
                        // agreements?.copy leaves agreements null if they were, though the branch
                        // above requires them.
                        Update(
                            state.updateBookingInfo {
                                it.copy(
                                    isComplete = true,
                                    agreements = it.agreements?.copy(promptsStates = promptsStates)
                                )
                            },
                            emptySet<EffectHolder<Deps, Action>>()
                        )
                    } else {
                        // Once complete, any prompt still unresolved sends the customer to the
                        // agreement screen with the full list of states, answered ones included.
                        if (!agreements.allResolved) {
                            // Complete yet without states is logged and leaves the flow in place.
                            if (agreements.promptsStates == null) {
                                AppLogger.e(AssertionException("Failed requirement"))
                                noEffects()
                            } else {

                                val nextState = state.bookingInfo.agreements!!.promptsStates!!
                                singleEffectHolder(
                                    state,
                                    ScreenCommand(
                                        FragmentScreen(
                                            BookingDorteRaArgs(
                                                nextState
                                            ),
                                            fragmentFactory = DorteRaFragmentFactory.INSTANCE
                                        ),
                                        false
                                    ) { }
                                )
                            }
                        } else {

                            // All resolved and a time chosen: the booking goes to the confirmation
                            // screen. With no time, nothing moves beyond the log.
                            if (!(state.bookingInfo.orderSelection.timeInfo != null && agreements.allResolved)) {
                                AppLogger.e(AssertionException("Failed requirement"))
                                noEffects()
                            } else {
                                // NavigateToConfirmationScreen calls router.openConfirmation on
                                // the main dispatcher.
                                singleEffectHolder(
                                    state,
                                    Effects.NavigateToConfirmationScreen(
                                        state.bookingInfo
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Effects of nextTransition and its callers. They are data classes, so two equal effects
     * placed in one Set collapse into one.
     */
    object Effects {

        /**
         * Sends the customer's promotional consent answers for the shop. Nothing is sent without a
         * customer, or when neither consent prompt is among the states. Example: phone approved
         * and no email prompt sends Promotional(email = null, sms = true).
         */
        suspend fun updateConsent(
            repository: ConsentV3Repository,
            shop: Shop,
            agreements: BookingAgreements,
            customer: Customer?
        ) {
            if (customer == null) return
            val promptsStates = agreements.promptsStates
            // true when the first phone-consent state is Approved, false for any other state of
            // that prompt, null when there is no such prompt.
            val smsApproved = promptsStates?.firstOrNull { it.prompt is AgreementPrompt.ConsentPhone }
                ?.let { it is AgreementPromptState.Approved }
            val emailApproved = promptsStates?.firstOrNull { it.prompt is AgreementPrompt.ConsentEmail }
                ?.let { it is AgreementPromptState.Approved }
            if (emailApproved != null || smsApproved != null) {

                repository.api.updateConsent(
                    shop.id,
                    customer.id,
                    ConsentUpdateRequest(
                        promotional = ConsentUpdateRequest.Promotional(
                            emailApproved,
                            smsApproved
                        )
                    )
                )

            }

        }

        /**
         * Both consents off: the config used when loading fails and the caller asked for a
         * default.
         */
        val defaultConsent = ConsentConfig(
            showPhoneConsent = false,
            showEmailConsent = false
        )

        /**
         * Turns every toolbar input a step emits into an action for as long as the effect is
         * collected.
         */
        object ListenToToolbarInputs : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().createEffekt { deps: Deps ->
                deps.toolbarInputs.map { Action.ToolbarInputReceived(it) }
            }

            override val effect get() = effekt.block

        }

        /**
         * Turns each value of the screen state flow into an action, for as long as it is
         * collected.
         */
        object ListenToCurrentScreen : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().createEffekt { deps: Deps ->
                deps.currentScreenInput.stateFlow.map { Action.CurrentScreenInputReceived(it) }
            }

            override val effect get() = effekt.block

        }

        /**
         * Emits Idle once, built with Dispatchers.Main.
         */
        object BootstrapFlow : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder(Dispatchers.Main).single { _: Deps -> Action.Idle }

            override val effect get() = effekt.block

        }

        /**
         * Loads the shop's consent settings for the customer through getConfig and reports the
         * result as ConsentConfigResult.
         */
        data class UpdateBookingAgreementsConfig(
            val shop: Shop,
            val customerInfo: CustomerInfo?,
            val useDefaultOnError: Boolean,
        ) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().single { deps: Deps ->
                Action.ConsentConfigResult(
                    deps.consentV3Repository.getConfig(shop, customerInfo, useDefaultOnError)
                )
            }

            override val effect get() = effekt.block

        }

        /**
         * The Send* effects below each emit one value into one of the flows held by Deps. emit is
         * a suspend call, which is why it sits in an effect and not in the pure update.
         */
        data class SendOverlayShowing(val overlayShowing: BookingOverlayState) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps -> deps.overlayShowingInput.emit(overlayShowing) }

            override val effect get() = effekt.block

        }

        data class SendCartInput(val input: BookingCart.CartInput) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps -> deps.bookingCartInputs.emit(input) }

            override val effect get() = effekt.block

        }

        data class SendProcessingInput(val input: BookingProcessing.Output) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps -> deps.bookingProcessingInputs.emit(input) }

            override val effect get() = effekt.block

        }

        /**
         * Turns the throwable and the failed step into the processing screen's failure output
         * through processingFailed, then emits it.
         */
        data class SendProcessingInputError(
            val throwable: Throwable,
            val processingErrorType: ProcessingErrorType
        ) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps ->
                deps.bookingProcessingInputs.emit(deps.processingFailed(throwable, processingErrorType))
            }

            override val effect get() = effekt.block

        }

        data class SendThankYouInput(val input: BookingThankYou.Input) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps -> deps.bookingThankYouInputs.emit(input) }

            override val effect get() = effekt.block

        }

        data class SendConfirmationFlowInput(val input: BookingConfirmFlow.Completion) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps ->
                deps.bookingBookingConfirmationFlowInputs.emit(input)
            }

            override val effect get() = effekt.block

        }

        /**
         * Built with Dispatchers.Main, so the parent listener is called there.
         */
        data class NotifyParent(val output: Outcome) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Action> { deps: Deps -> deps.parentListener.onOutcome(output) }

            override val effect get() = effekt.block

        }

        /**
         * Tracks the named analytics event; Deps is not used.
         */
        data class TrackAnalyticsEvent(val eventName: String) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Action> { _: Deps -> Analytics.track(eventName) }

            override val effect get() = effekt.block

        }

        /**
         * Emits loading first and then the result, both for the same order. Unlike
         * Command.LoadCart it sends no customer id, so getCartInfo uses its default of null.
         */
        data class UpdateCartInfo(val bookingInfo: BookingInfo) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().createEffekt { deps: Deps ->
                flow {
                    emit(Action.CartInfoIsLoading(bookingInfo.orderSelection))
                    emit(
                        Action.CartInfoResult(
                            bookingInfo.orderSelection,
                            deps.cartRepository.getCartInfo(bookingInfo.orderSelection)
                        )
                    )
                }
            }

            override val effect get() = effekt.block

        }

        /**
         * The whole booking runs in Deps.book, and its result, a failure included, comes back as
         * AppointmentResult.
         */
        data class BookAppointment(val bookingInfo: BookingInfo) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().single { deps: Deps ->
                Action.AppointmentResult(deps.book(bookingInfo))
            }

            override val effect get() = effekt.block

        }

        /**
         * Saves the contact details entered on the confirmation screen for customerId and reports
         * the saved customer or the failure.
         */
        data class UpdateCustomerRequiredInformation(
            val customerId: String,
            val contactInfo: ContactInformation.State
        ) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().single { deps: Deps ->
                Action.CustomerUpdateResult(
                    deps.customersRepository.updateRequiredInformation(customerId, contactInfo)
                )
            }

            override val effect get() = effekt.block

        }

        data class SendBookingMapInput(val input: BookingMap.ExpandMapCommand) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Action> { deps: Deps -> deps.bookingMapInputs.emit(input) }

            override val effect get() = effekt.block

        }

        data class SendBookingChooseALocationInput(val input: ChooseLocationEvent) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder().idle<Deps, Action> { deps: Deps -> deps.chooseALocationInputs.emit(input) }

            override val effect get() = effekt.block

        }

        data class SendChooseTimeInput(val input: BookingChooseTimeSelection.ChooseTimeInput) : EffectHolder<Deps, Action> {

            val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Action> { deps: Deps -> deps.chooseTimeInputs.emit(input) }

            override val effect get() = effekt.block

        }

        /**
         * Carries the booking info to the confirmation screen's arguments.
         */
        data class NavigateToConfirmationScreen(val bookingInfo: BookingInfo) :
            EffectHolder<Deps, Action> {

            val effekt =
                EffektBuilder(Dispatchers.Main).idle<Deps, Action> { deps: Deps -> deps.router.openConfirmation(bookingInfo) }

            override val effect get() = effekt.block

        }
    }

    class Deps @Inject constructor(
        val bookingFlowArgs: BookingFlowArgs,
        val router: AppRouter,
        @BookingOverlay val overlayRouter: AppRouter,
        val toolbarInputs: ActionFlow,
        val currentScreenInput: ScreenStateFlow,
        val overlayShowingInput: OverlayStateFlow,
        val bookingCartInputs: BookingCart.CartStateFlow,
        val bookingProcessingInputs: BookingProcessing.InputFlow,
        val bookingThankYouInputs: BookingThankYou.Inputs,
        val bookingBookingConfirmationFlowInputs: BookingConfirmFlow.CompletionFlow,
        val appointmentsRepository: AppointmentsRepository,
        val barbersRepository: BarbersRepository,
        val servicesRepository: ServicesRepository,
        val waitingListsRepository: WaitingListsRepository,
        val currentCustomerV3Repository: CurrentCustomerV3Repository,
        val customersRepository: CustomersRepository,
        val cartRepository: CartRepository,
        val consentV3Repository: ConsentV3Repository,
        val authFeature: AuthorizationFeature,
        val alertShowerInputs: AlertShower.EventStream,
        val errorDelegate: ErrorDelegate,
        val parentListener: Listener,
        val bookingMapInputs: BookingMap.InputFlow,
        val chooseTimeInputs: BookingChooseTimeSelection.ChooseTimeInputFlow,
        val chooseALocationInputs: ChooseLocationEventFlow
    ) {
        /**
         * Another name for bookingFlowArgs.
         */
        val args: BookingFlowArgs get() = bookingFlowArgs
    }

    /**
     * Folds a priced cart into the order. Only the first order line is read for barber, tips and
     * services; cart id, promo code and gift card come from the cart itself. Every field set in
     * the final copy is replaced, even when the cart's value is null.
     */
    fun applyCartInfo(
        orderSelection: BookingOrderSelection,
        cartInfo: CartInfo
    ): BookingOrderSelection {
        // Null when the cart has no lines, which makes finalBarberInfo and the tip info null as
        // well.
        val order = cartInfo.ordersInfo.firstOrNull()

        val finalBarberInfo = order?.barber?.let { SelectedBarberInfo.WithBarber(it) }

        val cartId = cartInfo.cartId

        val promoCode = cartInfo.promoCode
        val giftCardLabel = cartInfo.giftCardLabel

        val workingTipInfo = orderSelection.effectiveTipInfo
        val shop = orderSelection.shop
        // Without predefined tips in the cart there is no tip info. On first pricing the selection
        // comes from the cart. Otherwise the earlier choice is kept where possible: 20% before,
        // with 15/20/25% offered, stays 20%; if 20% is no longer offered the selection becomes
        // null.
        val newTipInfo = when {
            order?.predefinedTips == null -> null
            // Preference order: the cart's selected predefined tip, then its custom tip, then its
            // default. shop!! throws NullPointerException if no shop is set.
            workingTipInfo == null -> TipInfo(
                predefinedTips = order.predefinedTips,
                defaultTip = order.defaultTip,
                currency = shop!!.currency,
                customTip = null,
                selectedTip = order.selectedPredefinedTip
                    ?: order.customTip
                    ?: order.defaultTip
            )


            else -> {
                // Make sure the tips are the same as before when possible
                val selectedTip = when (workingTipInfo.selectedTip) {
                    is Tip.Predefined -> {
                        val percentage = (workingTipInfo.selectedTip as Tip.Predefined).percentage
                        order
                            .predefinedTips
                            .firstOrNull { it.percentage == percentage }
                    }

                    is Tip.Custom -> order.customTip
                    else -> {
                        order.selectedPredefinedTip
                            ?: order.customTip
                    }
                }

                // customTip is set only when the kept selection is custom, so keeping a predefined
                // tip clears any custom amount.
                workingTipInfo.copy(
                    predefinedTips = order.predefinedTips,
                    defaultTip = order.defaultTip,
                    customTip = selectedTip as? Tip.Custom,
                    selectedTip = selectedTip
                )
            }
        }


        // Only with a barber override are services re-priced for that barber. Each chosen service
        // is looked up by id among the first order line's services, matched on referenceId.
        val alternativeBarberServices = if (orderSelection.hasBarberOverride) {
            val services = orderSelection.services.orEmpty()
                .associateWith {
                    cartInfo.ordersInfo.firstOrNull()?.services?.firstOrNull { order ->
                        order.referenceId == it.id
                    }
                }

            // Keeps only services the cart priced that are also DefaultService; the rest are left
            // out of the list and logged below.
            val services2 = services.filter { it.value != null && it.key is Service.DefaultService }

            // A size difference means something was dropped: missing prices and non-default
            // services are logged separately, at debug level, and the order goes on without them.
            if (services2.size != services.size) {
                val keysWithoutPriceRange = services.filter { it.value == null }.keys
                    .joinToString { it.id.toString() }

                if (keysWithoutPriceRange.isNotEmpty()) {
                    AppLogger.d(IllegalStateException("Didn't find SubItem for service $keysWithoutPriceRange"))
                }

                val otherKeys = services.filter { ent ->
                    ent.key !is Service.DefaultService
                }.keys.joinToString { it.id.toString() }
                if (otherKeys.isNotEmpty()) {
                    AppLogger.d(IllegalStateException("Some service are not 'Service.DefaultService' $otherKeys"))
                }
            }
            // Each kept service is copied with the lower bound of its displayed price. For a range
            // of 30 to 40 the cost becomes 30, and the range itself is logged.
            arrayListOf<Service>().apply {
                for ((service, order) in services2) {
                    // The !! and the cast below cannot throw, because services2 holds only entries
                    // with a price and a DefaultService key.
                    val priceRange = order!!.rangeDisplayPrice
                    if (priceRange.isRange) {
                        AppLogger.d(IllegalStateException("Service has a price range even though we selected a specific barber"))
                    }
                    service as Service.DefaultService
                    val copy = service.copy(
                        cost = priceRange.min
                    )
                    add(copy)
                }
            }
        } else null

        // The copy keeps all other choices of the order and takes only cart-derived fields.
        return orderSelection.copy(
            cartId = cartId,
            alternativeBarberServices = alternativeBarberServices,
            finalBarberInfo = finalBarberInfo,
            giftCard = giftCardLabel,
            tipInfo = newTipInfo,
            promoCode = promoCode,
        )
    }

    /**
     * Which booking step failed; processingFailed maps each one to its own message on the
     * processing screen.
     */
    enum class ProcessingErrorType {
        CARD_CREATION,
        BOOK_APPT,
        CUSTOMER_UPDATE,
    }

    /**
     * Opens the choose-time step for an order that has a shop, a primary barber and services but
     * no time. initUpsellScreen becomes showNextAvailableTimeAtStart.
     */
    fun openChooseTimeFlow(
        state: State,
        initUpsellScreen: Boolean
    ): Update<State, Action, Deps> {

        val orderSelection = state.bookingInfo.orderSelection
        // An order that already has a time, or is missing any of the three parts, does not open
        // the step: the state is returned unchanged and the case is logged.
        val canOpenFlow = orderSelection.shop != null
                && orderSelection.primaryBarberInfo != null
                && !orderSelection.services.isNullOrEmpty()
                && orderSelection.timeInfo == null

        if (!canOpenFlow) {
            // Initialization error
            AppLogger.e(AssertionException("Failed requirement"))
            return Update(state, emptySet<EffectHolder<Deps, Action>>())
        }

        // services!! cannot throw here, since the check above rejects null or empty services.
        val flowArgs = BookingChooseTimeFlowArgs(
            shop = orderSelection.shop!!,
            barberInfo = orderSelection.primaryBarberInfo,
            services = orderSelection.services!!,
            showNextAvailableTimeAtStart = initUpsellScreen
        )

        val payload =
            ChooseTimeFlowFragmentFactory(flowArgs)

        // The destination is named by the string "BookingChooseTimeFlowFragment", with the factory
        // holding the arguments.
        val screenCommand = ScreenCommand(
            FragmentDestination("BookingChooseTimeFlowFragment", payload)
        ) { }

        return singleEffectHolder(state, screenCommand)
    }

    /** A step's change of the toolbar: a new title, or only the progress. */
    sealed class ToolbarChange {
        /**
         * Referred to as ToolbarChange.Update; a bare Update elsewhere in BookingFlow is the
         * imported app.mvu.Update.
         */
        data class Update(val input: ToolbarInput.UpdateTitle) : ToolbarChange()
        data class Reset(val input: ToolbarInput.UpdateProgress) : ToolbarChange()
    }

    /** The messages of the flow's view model. */
    sealed class Msg {
        object CloseClicked : Msg()
        data class ToolbarChanged(val change: ToolbarChange) : Msg()
        data class ScreenChanged(val screen: CurrentScreen) : Msg()
        data class OverlayToggled(val hasOverlay: Boolean) : Msg()
        data class ChooseLocationOutput(val output: BookingChooseLocationFlow.Output) : Msg()
        data class ChooseBarberOutput(val output: BookingChooseBarberFlow.Output) : Msg()
        data class ChooseServiceOutput(val output: ServicesAction) : Msg()
        data class ChooseTimeOutput(val output: BookingChooseTimeFlow.Output) : Msg()
        data class DorteRaOutput(val output: BookingDorteRa.Effect) : Msg()
        data class ConfirmOutput(val output: BookingConfirmFlow.Output) : Msg()
        data class CartOutput(val output: BookingCart.Output) : Msg()
        data class CartLoading(val selection: BookingOrderSelection) : Msg()
        /**
         * Carries the selection it was priced for, as CartInfoResult does.
         */
        data class CartLoaded(val selection: BookingOrderSelection, val result: Result2<CartInfo>) : Msg()
        data class ProcessingOutput(val output: BookingProcessing.Output) : Msg()
        data class BookingResult(val result: Result2<Appointment>) : Msg()
        data class ThankYouOutput(val output: BookingThankYou.Output) : Msg()
        data class ConsentConfigLoaded(val result: Result2<ConsentConfig>) : Msg()
        data class CustomerUpdated(val result: Result2<Customer>) : Msg()
        data class RebookSelectionLoaded(val selection: BookingOrderSelection) : Msg()
        data class MapOutput(val output: BookingMap.Output) : Msg()
        data class MapCommand(val command: BookingMap.FragmentCommand) : Msg()
        data class AboutLocationOutput(val output: BookingAboutLocation.Output) : Msg()
        data class MapContainerReady(val tag: String, val container: ViewGroup) : Msg()
        data class PermissionsOutput(val output: Permissions.Event) : Msg()
    }

    /** What the flow tells its parent. */
    sealed class Output {
        object Started : Output()
        object Dismissed : Output()
        data class LocationsShown(val filter: LocationFilter, val shops: List<EntityShop>) : Output()
        data class Booked(val appointment: Appointment.Booked) : Output()
        data class Waitlisted(val appointment: Appointment.WaitingList) : Output()
        object BookedWithoutAppointment : Output()
        object Closed : Output()
        object OpenAppointments : Output()

        /** The outcome the parent listener gets; a start is no outcome. */
        fun toOutcome(): Outcome? = when (this) {
            /**
             * Started has no outcome, so SendOutput tells the parent nothing for it.
             */
            Started -> null
            /**
             * A dismissal reaches the parent as Cancelled, not Closed.
             */
            Dismissed -> Outcome.Cancelled
            is LocationsShown -> Outcome.LocationsFilteredChanged(filter, shops)
            is Booked -> Outcome.AppointmentBooked(appointment)
            is Waitlisted -> Outcome.AppointmentAddedToWaitingList(appointment)
            BookedWithoutAppointment -> Outcome.Finished
            Closed -> Outcome.Closed
            /**
             * Both OpenAppointments and BookedWithoutAppointment reach the parent as Finished, so
             * the parent cannot tell them apart.
             */
            OpenAppointments -> Outcome.Finished
        }
    }

    /** The commands of the flow's view model: each one runs with the flow's deps. */
    sealed class Command : EffectHolder<Deps, Msg> {
        /**
         * Each command supplies its built effect here; effect below forwards to it, so a Command
         * runs exactly what its effekt holds.
         */
        protected abstract val effekt: app.mvu.EffectHolder<Deps, Msg>

        override val effect get() = effekt.effect

        /** The steps' toolbar changes and the step on screen, as they come. */
        object ObserveCart : Command() {
            /**
             * The when is exhaustive over the sealed ToolbarInput, so a new input kind will not
             * compile until it is mapped. The two sources are merged and their messages interleave
             * as they arrive.
             */
            override val effekt = EffektBuilder().createEffekt<Deps, Msg> { deps: Deps ->
                merge(
                    deps.toolbarInputs.map { input ->
                        Msg.ToolbarChanged(
                            when (input) {
                                is ToolbarInput.UpdateTitle -> ToolbarChange.Update(input)
                                is ToolbarInput.UpdateProgress -> ToolbarChange.Reset(input)
                            }
                        )
                    },
                    deps.currentScreenInput.stateFlow.map { Msg.ScreenChanged(it) }
                )
            }
        }

        /** The customer is read when the booking is made; there is nothing to follow before. */
        object ObserveCustomer : Command() {
            /**
             * An idle effect with an empty body: nothing is loaded or observed.
             */
            override val effekt = EffektBuilder().idle<Deps, Msg> { }
        }

        data class SendOutput(val output: Output) : Command() {
            /**
             * Outputs whose outcome is null are dropped instead of reaching the listener.
             */
            override val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps: Deps ->
                output.toOutcome()?.let { deps.parentListener.onOutcome(it) }
            }
        }

        data class Track(val eventName: String) : Command() {
            override val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { _: Deps -> Analytics.track(eventName) }
        }

        /** The appointment to rebook, as an order selection. */
        object LoadRebookSelection : Command() {
            /**
             * The as-cast requires GetRebookOrderSelectionEffect to return BootstrapRebookFlow and
             * throws ClassCastException otherwise; its selection is passed on unchanged.
             */
            override val effekt = EffektBuilder().single<Deps, Msg> { deps: Deps ->
                val action = GetRebookOrderSelectionEffect()(deps) as Action.BootstrapRebookFlow
                Msg.RebookSelectionLoaded(action.bookingOrderSelection)
            }
        }

        data class LoadConsentConfig(
            val shop: Shop,
            val customerInfo: CustomerInfo?,
            val useDefaultOnError: Boolean
        ) : Command() {
            /**
             * Same consent loading as UpdateBookingAgreementsConfig, answered as a view model
             * message.
             */
            override val effekt = EffektBuilder().single<Deps, Msg> { deps: Deps ->
                Msg.ConsentConfigLoaded(deps.consentV3Repository.getConfig(shop, customerInfo, useDefaultOnError))
            }
        }

        data class SetOverlay(val overlayState: BookingOverlayState) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps -> deps.overlayShowingInput.emit(overlayState) }
        }

        data class UpdateCustomer(val customerId: String, val contactInfo: ContactInformation.State) : Command() {
            override val effekt = EffektBuilder().single<Deps, Msg> { deps: Deps ->
                Msg.CustomerUpdated(deps.customersRepository.updateRequiredInformation(customerId, contactInfo))
            }
        }

        data class Book(val info: BookingInfo) : Command() {
            override val effekt = EffektBuilder().single<Deps, Msg> { deps: Deps -> Msg.BookingResult(BookAppointmentAction.book(deps, info).result) }
        }

        /** A failed step of the booking, shown on the processing screen. */
        data class ShowError(val error: Throwable, val type: ProcessingErrorType) : Command() {
            /**
             * The failure output is built by processingFailed, so the message follows the failed
             * step.
             */
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps ->
                deps.bookingProcessingInputs.emit(deps.processingFailed(error, type))
            }
        }

        /** Prices the order; the loading and the result both carry the order they are for. */
        data class LoadCart(val info: BookingInfo) : Command() {
            /**
             * Loading is emitted before the current customer is read. A missing customer sends a
             * null customer id, and the result carries the same selection as the loading message.
             */
            override val effekt = EffektBuilder().createEffekt<Deps, Msg> { deps: Deps ->
                flow {
                    emit(Msg.CartLoading(info.orderSelection))
                    val customerId = deps.currentCustomerV3Repository.getCustomer()?.id
                    emit(Msg.CartLoaded(info.orderSelection, deps.cartRepository.getCartInfo(info.orderSelection, customerId)))
                }
            }
        }

        /**
         * The Send* commands mirror the Send* effects above: each emits one input into the shared
         * flow held by Deps for that step.
         */
        data class SendToChooseTime(val input: BookingChooseTimeSelection.ChooseTimeInput) : Command() {
            override val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps: Deps -> deps.chooseTimeInputs.emit(input) }
        }

        data class SendToConfirm(val input: BookingConfirmFlow.Completion) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps ->
                deps.bookingBookingConfirmationFlowInputs.emit(input)
            }
        }

        data class SendToThankYou(val input: BookingThankYou.Input) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps -> deps.bookingThankYouInputs.emit(input) }
        }

        data class SendToProcessing(val input: BookingProcessing.Output) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps -> deps.bookingProcessingInputs.emit(input) }
        }

        data class SendToMap(val input: BookingMap.ExpandMapCommand) : Command() {
            override val effekt = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps: Deps -> deps.bookingMapInputs.emit(input) }
        }

        data class SendToCart(val input: BookingCart.CartInput) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps -> deps.bookingCartInputs.emit(input) }
        }

        data class SendToAboutLocation(val input: ChooseLocationEvent) : Command() {
            override val effekt = EffektBuilder().idle<Deps, Msg> { deps: Deps -> deps.chooseALocationInputs.emit(input) }
        }
    }

    /**
     * Moves the booking on from a complete order (agreements, cart, prompts, confirmation) as
     * [nextTransition] decides, with its results coming back as the view model's messages.
     */
    fun continueBooking(state: State): Update<State, Msg, Deps> {
        // Example: an order with agreements, cart and barber but not yet complete. The first call
        // only builds prompts and sets isComplete, with no effects, so a second call follows at
        // once and opens the agreement screen or the confirmation.
        var next = nextTransition(state)
        // Marking the order complete (its prompts built) is a step of its own: the booking goes on from there.
        if (next.effects.isEmpty() && next.state.bookingInfo.isComplete && !state.bookingInfo.isComplete) next = nextTransition(next.state)
        // Every Action effect is wrapped so that only its result actions reach the view model, as
        // Msg values.
        return Update(next.state, next.effects.map { ActionEffect(it) }.toSet())
    }

    /**
     * The cart's "Choose a time" (or "Next available time", which opens the step with the next free time chosen): with
     * no time chosen yet it opens the time step, else the booking goes on.
     */
    fun chooseTimeOrContinue(state: State, nextAvailable: Boolean = false): Update<State, Msg, Deps> {
        // Once a time is chosen the cart's button moves the booking on instead of reopening the
        // time step.
        if (state.bookingInfo.orderSelection.timeInfo != null) return continueBooking(state)
        // nextAvailable opens the time step with the next free time shown first.
        val next = openChooseTimeFlow(state, nextAvailable)
        return Update(next.state, next.effects.map { ActionEffect(it) }.toSet())
    }

    /** An expanded cart grays the toolbar's title. */
    fun setCartExpanded(state: State, expanded: Boolean): Update<State, Msg, Deps> =
        Update(state.updateInfo { it.copy(grayToolbar = expanded) }, emptySet())

    /** An effect of [nextTransition] whose results come back as messages. */
    private data class ActionEffect(val source: EffectHolder<Deps, Action>) : EffectHolder<Deps, Msg> {
        // A null flow from the wrapped effect stays null. Any action without a message here, Idle
        // or toolbar input among them, is filtered out by mapNotNull.
        override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? = { deps ->
            source.effect(this, deps)?.mapNotNull { action ->
                when (action) {
                    is Action.ConsentConfigResult -> Msg.ConsentConfigLoaded(action.result)
                    is Action.CartInfoIsLoading -> Msg.CartLoading(action.order)
                    is Action.CartInfoResult -> Msg.CartLoaded(action.order, action.result)
                    is Action.AppointmentResult -> Msg.BookingResult(action.result)
                    is Action.CustomerUpdateResult -> Msg.CustomerUpdated(action.result)
                    else -> null
                }
            }
        }
    }

    /**
     * Raised when checkout gives no appointment id, and also when the booked appointment cannot be
     * read back afterwards.
     */
    class CannotRetrieveApptAfterBookingException(
        override val message: String? = "Checkout didn't work as expected, appointmentId is null"
    ) : Exception()

}


/** Every step of the order is chosen: shop, barber, services, time, and a tip where one applies. */
val BookingOrderSelection.isAllSet: Boolean get() = canReserve

/** The cart's gift card, under the name the flow gives it. */
val CartInfo.giftCardLabel: String? get() = giftCard

/** The v3 barber carries no cancellation settings of its own, so the shop's apply. */
val Barber.canCustomerCancel: Boolean? get() = null

/**
 * Like canCustomerCancel, null here, so the shop's advance minutes apply.
 */
val Barber.advanceCancelMinutes: Long? get() = null

/**
 * Builds a new SlotTime moved back by the given minutes: a 14:30 slot minus 90 gives 13:00.
 */
fun SlotTime.minusMinutes(minutes: Long): SlotTime = SlotTime(zonedDateTime.minusMinutes(minutes))

/** The effect function of an effect built by EffektBuilder. */
val <D, M> app.mvu.EffectHolder<D, M>.block get() = effect

/**
 * The shop's consent settings for the customer: by id for a known customer, by contact details for
 * a new one, the shop's default without one. A failure gives the default settings when asked to.
 */
suspend fun ConsentV3Repository.getConfig(
    shop: Shop,
    customerInfo: CustomerInfo?,
    useDefaultOnError: Boolean
): Result2<ConsentConfig> {
    // Known customers, with or without changed details, are looked up by their id. A new customer
    // is looked up by the name, email and phone typed in.
    val result = when (customerInfo) {
        is CustomerInfo.ExistingCustomer -> fetchConsent(shop, customerInfo.customer.id)
        is CustomerInfo.ExistingCustomerWithNewInfo -> fetchConsent(shop, customerInfo.customer.id)
        is CustomerInfo.NewCustomer -> with(customerInfo.state) {
            fetchConsentForNewCustomer(shop, firstName, lastName, email, phone)
        }
        // Without customer info the shop's default consent settings are fetched.
        null -> fetchDefaultConsent(shop)
    }
    // A failure becomes Success(defaultConsent) only when useDefaultOnError is set. Without the
    // flag the failure is returned as it came, and a success is never touched.
    return if (result is Result2.Failure && useDefaultOnError) {
        Result2.Success(BookingFlow.Effects.defaultConsent)
    } else result
}

/** The cart request for the order: the resolved barber, the slot's time, services, tip and codes. */
fun BookingOrderSelection.toCartRequest(customerId: String?): CartRequest {
    // The barber the cart resolved wins over the one resolved from the selection; with neither, no
    // barber id is sent.
    val barberId = (finalBarberInfo ?: resolvedBarberInfo)?.barberId
    val tip = effectiveTipInfo?.selectedTip
    // A predefined 20% tip is sent as tipPercentage 20, a custom tip as its amount value, both for
    // the barber above.
    val tips = when (tip) {
        is Tip.Predefined -> listOf(CartRequest.TipRequest(barberId, tipPercentage = tip.percentage))
        is Tip.Custom -> listOf(CartRequest.TipRequest(barberId, amount = tip.amount.value))
        // No tip chosen where tips apply is sent as a zero amount; without tips the server uses its default.
        else -> effectiveTipInfo?.let { listOf(CartRequest.TipRequest(barberId, amount = 0)) }
    }
    // Only a TimeSlot gives a date and time; any other time choice sends null. Services are sent
    // by id, taken from resolvedServices or empty.
    return CartRequest(
        customerId = customerId,
        barberId = barberId,
        dateTime = (timeInfo as? BookingOrderSelection.SelectedTimeInfo.TimeSlot)?.time?.zonedDateTime,
        services = resolvedServices.orEmpty().map { CartRequest.ServiceIdRequest(it.id) },
        tips = tips,
        promo = promoCode,
        giftCard = giftCard
    )
}

/** Prices the order: the existing cart is updated, or a new one is made. */
suspend fun CartRepository.getCartInfo(selection: BookingOrderSelection, customerId: String? = null): Result2<CartInfo> {
    // A missing shop is reported as a Failure instead of being thrown.
    val shop = selection.shop ?: return Result2.Failure(NullPointerException("shop must not be null"))
    val request = selection.toCartRequest(customerId)
    // An order that already has a cart id updates that cart; otherwise a new cart is created. The
    // waiting-list flag goes to either call.
    return selection.cartId?.let { updateCart(shop, it, request, selection.isWaitingList) }
        ?: createCart(shop, request, selection.isWaitingList)
}

/**
 * Books the order: the cart is brought up to date, then checked out (or the customer is put on the
 * waiting list) and the booked appointment is read back.
 */
suspend fun BookingFlow.Deps.book(info: BookingInfo): Result2<Appointment> {
    // Steps in order: update the cart with payment details, then either add to the waiting list or
    // check out, then read the booked appointment back. A failure at any step returns at once with
    // later steps skipped.
    val selection = info.orderSelection
    val shop = selection.shop ?: return Result2.Failure(NullPointerException("shop must not be null"))
    // The cart must have been created by an earlier pricing. Without its id nothing is sent and a
    // Failure comes back.
    val cartId = selection.cartId ?: return Result2.Failure(NullPointerException("cartId must not be null"))
    val customerId = currentCustomerV3Repository.getCustomer()?.id
    // A card id comes from a saved card or pay-in-person, a token from a card token or Google Pay.
    // With neither, the request goes without payments. Otherwise one payment for the amount left
    // to pay is added, or zero when the price is unknown.
    val request = selection.toCartRequest(customerId).let { req ->
        val cardId = when (val payment = info.paymentMethod) {
            is PaymentMethod.PaymentCard -> payment.cardId
            is PaymentMethod.PayInPerson -> payment.cardId
            else -> null
        }
        val token = when (val payment = info.paymentMethod) {
            is PaymentMethod.StripeCard -> payment.token
            is PaymentMethod.GooglePay -> payment.token
            else -> null
        }
        if (cardId == null && token == null) req else req.copy(
            payments = listOf(
                CartRequest.PaymentRequest(
                    amount = info.priceInformation?.amountLeftForPayment?.value ?: 0L,
                    paymentToken = token,
                    paymentCardId = cardId,
                    isGooglePay = info.paymentMethod is PaymentMethod.GooglePay
                )
            )
        )
    }
    // The cart is updated first so the payment rides on it. A failure here stops the booking
    // before checkout.
    val updated = cartRepository.updateCart(shop, cartId, request, selection.isWaitingList)
    if (updated is Result2.Failure) return Result2.Failure(updated.error)
    // Waiting-list entries skip checkout; the mapper builds the request from the whole booking
    // info.
    if (selection.isWaitingList) {
        return waitingListsRepository.addToWaitingList(WaitingListRequestMapper.toAddToWaitingListRequest(info))
    }
    // Checkout uses the same request, and the appointment id is read from the first checkout item
    // only.
    return when (val checkout = cartRepository.api.checkout(shop.id, cartId, request)) {
        is Result2.Failure -> Result2.Failure(checkout.error)
        is Result2.Success -> {
            val appointmentId = checkout.value.items.firstOrNull()?.appointmentId
                ?: return Result2.Failure(BookingFlow.CannotRetrieveApptAfterBookingException())
            // A failed read-back turns into CannotRetrieveApptAfterBookingException, and the read
            // error itself is not passed on.
            when (val appointment = appointmentsRepository.getAppointment(appointmentId)) {
                is Result2.Success -> Result2.Success(appointment.value)
                is Result2.Failure -> Result2.Failure(BookingFlow.CannotRetrieveApptAfterBookingException())
            }
        }
    }
}

/** Saves the name, phone and email the customer entered on the confirmation screen. */
suspend fun CustomersRepository.updateRequiredInformation(
    customerId: String,
    contactInfo: ContactInformation.State
): Result2<Customer> = updateCustomerRequiredInformation(
    customerId,
    Name(contactInfo.firstName, contactInfo.lastName),
    contactInfo.email.orEmpty(),
    contactInfo.phone.orEmpty()
)

/** A failed step of the booking as the processing screen shows it: what failed, and why. */
fun BookingFlow.Deps.processingFailed(
    throwable: Throwable,
    processingErrorType: BookingFlow.ProcessingErrorType
): BookingProcessing.Output {
    // One message per failed step: card creation, booking, or the customer update.
    val message = when (processingErrorType) {
        BookingFlow.ProcessingErrorType.CARD_CREATION -> Text.ResText(R.string.payment_invalid_card)
        BookingFlow.ProcessingErrorType.BOOK_APPT -> Text.ResText(R.string.payment_failed)
        BookingFlow.ProcessingErrorType.CUSTOMER_UPDATE -> Text.ResText(R.string.customer_info_update_failed)
    }
    // The error delegate maps the throwable next to the step's message for the processing screen.
    return BookingProcessing.Output.ProcessingFinished(
        BookingProcessing.ProcessingResult.ProcessingFailed(message, errorDelegate.map(throwable))
    )
}

/** Opens the confirmation screen of the booking over the flow. */
fun AppRouter.openConfirmation(bookingInfo: BookingInfo) =
    forward(FragmentDestination("BookingConfirmFragment", BookingConfirmFragmentFactory(BookingConfirmArgs(bookingInfo))), false)

/** A copy of the state with another booking info, step on screen or booked appointment. */
fun BookingFlow.State.copy(
    info: BookingInfo = bookingInfo,
    screen: CurrentScreen? = currentScreen,
    appointment: Appointment? = createdAppointment,
): BookingFlow.State = copy(bookingInfo = info, currentScreen = screen, createdAppointment = appointment)

/** The order's parts under the names the flow's view model reads them by. */
val BookingOrderSelection.barber: SelectedBarberInfo? get() = primaryBarberInfo

val BookingOrderSelection.dateTime: BookingOrderSelection.SelectedTimeInfo? get() = timeInfo

/**
 * Same as isAllSet, read from canReserve. It is not BookingInfo.isComplete, the flag
 * nextTransition sets once prompts are built.
 */
val BookingOrderSelection.isComplete: Boolean get() = canReserve

/**
 * True once any kind of time is chosen, a waiting-list choice included.
 */
val BookingOrderSelection.hasSelectedTime: Boolean get() = timeInfo != null

/** The services as the cart priced them for the chosen barber. */
val BookingOrderSelection.cartServices: List<Service>? get() = resolvedServices

val BookingOrderSelection.tip: TipInfo? get() = tipInfo

val TipInfo.selected: Tip? get() = selectedTip

val TipInfo.options: List<Tip.Predefined> get() = predefinedTips

/**
 * Another name for the agreements' loaded consent config.
 */
val BookingAgreements.consentConfig: ConsentConfig get() = config

/** The contact details a known customer changed on the confirmation screen. */
val CustomerInfo.ExistingCustomerWithNewInfo.contactInfo: ContactInformation.State get() = state

/** The v3 shop has no setting that hides prices, so they are shown. */
val Shop.showPrices: Boolean get() = true

/** The v3 barber carries no waiting list of its own; the shop's waiting lists apply. */
val Barber.hasWaitlist: Boolean get() = false

/** The value of a successful result, or its error thrown. */
fun <T> Result2<T>.getOrThrow(): T = when (this) {
    is Result2.Success -> value
    is Result2.Failure -> throw error
}

/** The loaded value, if there is one. */
val <T> Lce<T>.value: T? get() = content
