/*
 * Runs a multi-step booking flow (location, professional, services, time, confirm, processing,
 * thank you) as a model-view-update loop. Every child screen calls one of the view model's
 * listener methods, which only wraps the output into a BookingFlow.Msg and dispatches it. The
 * top-level update function then turns each message and the current BookingFlow.State into a new
 * state plus a set of commands: navigation, tracking, loads, and inputs or outputs for child
 * screens. initialUpdate picks the first screen from the launch args. After every message, update
 * also adds a cart reload when a selection with shop, time and services has changed, and sends the
 * new BookingInfo to the cart whenever the info differs from before.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import androidx.lifecycle.SavedStateHandle
import app.permissions.Permission as AppPermission
import argscreen.ArgsScreen
import barberscreen.ChooseBarberScreenFactory
import bookingsteps.AcceptAgreements
import bookingsteps.ApplyCart
import bookingsteps.ApplyRebookSelection
import bookingsteps.ApplyTimeEdit
import bookingsteps.ApplyToolbarReset
import bookingsteps.ApplyToolbarUpdate
import bookingsteps.BeginCartReload
import bookingsteps.CardToBookingInfo
import bookingsteps.ClearBarber
import bookingsteps.ClearLocation
import bookingsteps.ClearServices
import bookingsteps.ClearTime
import bookingsteps.ClearTip
import bookingsteps.FinishCartEditing
import bookingsteps.FinishEditing
import bookingsteps.LeaveConfirm
import bookingsteps.OnAnyBarberServicesScreen
import bookingsteps.OnBarberBack
import bookingsteps.OnBarberScreen
import bookingsteps.OnBarberServicesScreen
import bookingsteps.OnCardProcessingScreen
import bookingsteps.OnCartError
import bookingsteps.OnConfirmBack
import bookingsteps.OnDiscard
import bookingsteps.OnInitialBarberScreen
import bookingsteps.OnInitialLocationScreen
import bookingsteps.OnLocationBack
import bookingsteps.OnPermissionsScreen
import bookingsteps.OnProcessingScreen
import bookingsteps.OnRebookScreens
import bookingsteps.OnServiceBack
import bookingsteps.OnThankYouErrorScreen
import bookingsteps.OnThankYouScreen
import bookingsteps.OnTimeBack
import bookingsteps.ResetOnRestore
import bookingsteps.ResetTimeSelection
import bookingsteps.ResetToolbarForRebook
import bookingsteps.SelectAnyBarber
import bookingsteps.SelectBarber
import bookingsteps.SelectLocation
import bookingsteps.SelectServices
import bookingsteps.SelectTime
import bookingsteps.SelectTip
import bookingsteps.SelectWaitlist
import bookingsteps.SetConsentConfig
import bookingsteps.SetCustomTip
import bookingsteps.SetCustomer
import bookingsteps.StartBooking
import bookingsteps.StartCartLoading
import bookingsteps.StopCartLoading
import app.booking.chooselocation.ChooseLocationFlow as ChooseLocationFlowFragment
import app.booking.chooseservice.BookingChooseServiceFragment as ChooseServiceFragment
import app.booking.chooseservice.ChooseServiceListener
import app.booking.chooseservice.ServicesAction as ChooseServiceOutput
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.features.permissions.Permissions
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs
import errors.ErrorDialog
import destinations.FragmentDestination as FragmentScreen
import javax.inject.Inject
import app.booking.chooselocation2.ChooseLocationEvent as LocationDetailsInput
import logging.Logger
import mvu.Cmd
import mvu.Upd
import navigation.Back
import com.privovik.features.permissions.Finish
import navigation.Forward
import navigation.NewStack
import navigation.Replace
import bookingstate.BookingOverlayState as OverlayState
import app.errors.Lce as Loadable
import app.errors.Result2 as Outcome
import app.navigation2.Screen
import app.fragments2.ChooseLocationFlowFragmentFactory as ChooseLocationScreenFactory
import app.fragments2.ChooseServiceFragmentFactory as ChooseServiceScreenFactory
import app.fragments2.ChooseTimeFlowFragmentFactory as ChooseTimeScreenFactory
import app.fragments2.PermissionsFragmentFactory as PermissionsScreenFactory
import app.fragments2.ThankYouFragmentFactory as ThankYouScreenFactory
import app.permissions.Permission as PermissionType
import shared.ProcessingScreenFactory
import updates.plusCmds
import updates.withCmd
import updates.withCmds
import viewmodel.MvuViewModel
import mvu.cmds
import com.privovik.common.presentation.fragments.flow.FlowFragment

/**
 * Hands MvuViewModel the first update built from the launch args, a lambda that turns an existing
 * state into an update, the pure update function, the deps and the saved state handle. That lambda
 * applies ResetOnRestore to the info and issues the same standing commands as initialUpdate:
 * observe cart, observe customer and send Started. It issues no navigation command. The class then
 * implements one listener interface per child screen so that each child can report straight to
 * this view model.
 */
class BookingFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingFlow.Deps
) : MvuViewModel<BookingFlow.State, BookingFlow.Msg, BookingFlow.Deps>(
    initialUpdate(deps.args),
    { state ->
        withCmds(
            state.updateInfo(ResetOnRestore.INSTANCE),
            setOf(
                BookingFlow.Command.ObserveCart,
                BookingFlow.Command.ObserveCustomer,
                BookingFlow.Command.SendOutput(BookingFlow.Output.Started)
            )
        )
    },
    ::update,
    deps,
    savedStateHandle
),
    BookingChooseLocationFlow.ParentListener,
    BookingChooseBarberFlow.Listener,
    ChooseServiceListener,
    BookingChooseTimeFlow.Listener,
    BookingConfirmFlow.Listener,
    BookingDorteRa.ParentListener,
    BookingCart.Listener,
    BookingProcessing.ParentListener,
    BookingThankYou.ParentListener,
    BookingMap.Listener,
    BookingMap.GlobalParentListener,
    BookingAboutLocation.Listener,
    FlowFragment.ActionHandler<BookingFlow.Action>,
    Permissions.PermissionsListener {

    // Taken from deps once; only the Back action in onAction uses it.
    private val router = deps.router

    /**
     * The flow screen's own actions: the toolbar's back goes back a step, its close button closes
     * the flow, and a map to attach goes to the map with the flow's container.
     */
    override fun onAction(action: BookingFlow.Action) {
        // Back calls the router directly, so it skips update and changes no state or tracking.
        // Cancel goes through the CloseClicked message, and action types not listed are ignored.
        when (action) {
            is BookingFlow.Action.Back -> router.finish()
            is BookingFlow.Action.Cancel -> dispatch(BookingFlow.Msg.CloseClicked)
            is BookingFlow.Action.AttachMap -> dispatch(BookingFlow.Msg.MapContainerReady(action.mapUid, action.container))
            else -> Unit
        }
    }

    // This and the listener methods below do no work of their own: each wraps the child's output
    // in its own Msg case and dispatches it, so every reaction lives in update and acts on the
    // single view model state.
    override fun onThankYouOutput(output: BookingThankYou.Output) {
        dispatch(BookingFlow.Msg.ThankYouOutput(output))
    }

    override fun onProcessingOutput(output: BookingProcessing.Output) {
        dispatch(BookingFlow.Msg.ProcessingOutput(output))
    }

    // Receives the location flow's outputs, which update turns into a location selection, an
    // outward list of shown locations, or a step back.
    override fun onOutput2(output: BookingChooseLocationFlow.Output) {
        dispatch(BookingFlow.Msg.ChooseLocationOutput(output))
    }

    override fun onOutput(output: BookingAboutLocation.Output) {
        dispatch(BookingFlow.Msg.AboutLocationOutput(output))
    }

    // Permission screen events arrive here; update forwards only the Finish event to the map.
    override fun onEvent(output: Permissions.Event) {
        dispatch(BookingFlow.Msg.PermissionsOutput(output))
    }

    override fun onChooseTimeOutput(output: BookingChooseTimeFlow.Output) {
        dispatch(BookingFlow.Msg.ChooseTimeOutput(output))
    }

    override fun onChange(output: ChooseServiceOutput) {
        dispatch(BookingFlow.Msg.ChooseServiceOutput(output))
    }

    override fun onCartOutput(output: BookingCart.Output) {
        dispatch(BookingFlow.Msg.CartOutput(output))
    }

    override fun onMapOutput(output: BookingMap.Output) {
        dispatch(BookingFlow.Msg.MapOutput(output))
    }

    // Container requests from the map come in here as MapCommand, so the map never touches the
    // flow's layout itself.
    override fun onFragmentCommand(command: BookingMap.FragmentCommand) {
        dispatch(BookingFlow.Msg.MapCommand(command))
    }

    override fun onConfirmOutput(output: BookingConfirmFlow.Output) {
        dispatch(BookingFlow.Msg.ConfirmOutput(output))
    }

    // The agreement prompt's effect is routed here; update continues the booking only if
    // agreements are already present in the info.
    override fun onResult(output: BookingDorteRa.Effect) {
        dispatch(BookingFlow.Msg.DorteRaOutput(output))
    }

    override fun onChooseBarberOutput(output: BookingChooseBarberFlow.Output) {
        dispatch(BookingFlow.Msg.ChooseBarberOutput(output))
    }
}

/**
 * Builds the first state and commands from the launch args. For example, LocationSelected with
 * shop S puts S into the selection, replaces the current screen with the barber screen and loads
 * S's consent config. NoLocationSelected opens the location screen instead and loads nothing yet.
 * Rebook starts with no shop, tracks the event and asks for the saved selection, whose screens are
 * built later when RebookSelectionLoaded arrives.
 */
private fun initialUpdate(
    bookingFlowArgs: BookingFlowArgs
): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
    val info = when (bookingFlowArgs) {
        is BookingFlowArgs.LocationSelected ->
            BookingInfo(BookingOrderSelection(shop = bookingFlowArgs.shop))
        is BookingFlowArgs.NoLocationSelected ->
            BookingInfo(BookingOrderSelection(shop = null))
        is BookingFlowArgs.Rebook ->
            BookingInfo(BookingOrderSelection(shop = null))
    }
    val isRebook = bookingFlowArgs is BookingFlowArgs.Rebook
    // The toolbar starts with a null first field and the Normal title colour mode, and carries the
    // rebook flag.
    val toolbar = BookingFlow.Toolbar(null, BookingFlow.Toolbar.TitleColorMode.Normal, isRebook)
    // The same BookingInfo fills both info positions, so the state later returned to by Discard
    // starts equal to the working info.
    val state = BookingFlow.State(toolbar, info, info)
    // These two observations are the standing commands that the restore lambda also issues.
    val cmds = mutableSetOf<Cmd<BookingFlow.Deps, BookingFlow.Msg>>(
        BookingFlow.Command.ObserveCart,
        BookingFlow.Command.ObserveCustomer
    )
    when (bookingFlowArgs) {
        is BookingFlowArgs.LocationSelected -> {
            val args = BookingChooseBarberFlowArgs(bookingFlowArgs.shop)
            val screen = FragmentScreen("BookingChooseBarberFlowFragment", ChooseBarberScreenFactory(args, 1))
            // The first step uses Replace rather than the Forward used by later steps, and the
            // OnInitialBarberScreen marker tells it apart from a barber screen reached after
            // picking a location.
            cmds.add(Replace(screen, OnInitialBarberScreen.INSTANCE))
        }
        is BookingFlowArgs.NoLocationSelected -> {
            val args = BookingChooseLocationFlowArgs(bookingFlowArgs.showClose)
            val screen = FragmentScreen(
                ChooseLocationFlowFragment::class.java.simpleName,
                ChooseLocationScreenFactory(args)
            )
            cmds.add(Replace(screen, OnInitialLocationScreen.INSTANCE))
        }
        is BookingFlowArgs.Rebook -> {
            // Rebook has no screen to show yet; the stack is built when the loaded selection comes
            // back as RebookSelectionLoaded.
            cmds.add(BookingFlow.Command.Track("Rebook Selected"))
            cmds.add(BookingFlow.Command.LoadRebookSelection)
        }
    }
    // Among the cases above, only LocationSelected builds info with a shop, so only that case
    // loads the consent config here. The other cases load it once a shop is chosen or restored.
    val shop = state.selection.shop
    if (shop != null) {
        cmds.add(BookingFlow.Command.LoadConsentConfig(shop, state.info.customerInfo, false))
    }
    // Started is added last, after the navigation and loading commands of the chosen case.
    cmds.add(BookingFlow.Command.SendOutput(BookingFlow.Output.Started))
    return Upd(state, cmds)
}

/**
 * Used when a message arrives in a state that lacks something it needs. It reports an assertion to
 * the logger and returns the state unchanged with no commands. Because nothing changed, the reload
 * and cart-sync checks at the end of update add nothing either.
 */
private fun failedRequirement(
    state: BookingFlow.State
): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
    Logger.report(AssertionException("Failed requirement"))
    return Upd(state, emptySet())
}

/**
 * Works in two phases. First it maps the message and the old state to an Upd. Then it looks at how
 * the selection and the info changed, to decide on a cart reload and a cart sync. Both phases
 * compare against the state from before the message.
 */
private fun update(
    msg: BookingFlow.Msg,
    state: BookingFlow.State
): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
    // The when is used as an expression, so Kotlin requires every Msg case to be handled here.
    val upd: Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> = when (msg) {
        is BookingFlow.Msg.CloseClicked ->
            withCmd(state, BookingFlow.Command.SendOutput(BookingFlow.Output.Dismissed))

        is BookingFlow.Msg.ToolbarChanged -> when (val change = msg.change) {
            is BookingFlow.ToolbarChange.Update ->
                Upd(state.updateToolbar(ApplyToolbarUpdate(change)), emptySet())
            is BookingFlow.ToolbarChange.Reset ->
                Upd(state.updateToolbar(ApplyToolbarReset(change)), emptySet())
        }

        is BookingFlow.Msg.ScreenChanged ->
            Upd(state.copy(screen = msg.screen), emptySet())

        is BookingFlow.Msg.OverlayToggled -> {
            // The overlay flag is not stored in state; it is only passed on through the SetOverlay
            // command.
            val overlayState = if (msg.hasOverlay) OverlayState.HasOverlay else OverlayState.NoOverlay
            withCmd(state, BookingFlow.Command.SetOverlay(overlayState))
        }

        is BookingFlow.Msg.ChooseLocationOutput -> when (val output = msg.output) {
            is BookingChooseLocationFlow.Output.LocationSelected -> {
                // Choosing a location stores it, tracks the event, pushes the barber screen and
                // loads the consent config for the new shop. The config load uses the customer
                // info from before the update.
                val newState = state.updateInfo(SelectLocation(output))
                val args = BookingChooseBarberFlowArgs(output.shop)
                val screen = FragmentScreen("BookingChooseBarberFlowFragment", ChooseBarberScreenFactory(args, 1))
                Upd(
                    newState,
                    setOf(
                        BookingFlow.Command.Track("Location Chosen"),
                        Forward(screen, onDone = OnBarberScreen.INSTANCE),
                        BookingFlow.Command.LoadConsentConfig(output.shop, state.info.customerInfo, false)
                    )
                )
            }
            is BookingChooseLocationFlow.Output.LocationsFilteredChanged -> {
                val shops = output.locations.map { com.google.gson.internal.j_2.B(it) }
                // Only reports the shown locations and the active filter outward; the flow's state
                // is not touched.
                withCmd(
                    state,
                    BookingFlow.Command.SendOutput(BookingFlow.Output.LocationsShown(output.locationFilter, shops))
                )
            }
            is BookingChooseLocationFlow.Output.Closed ->
                withCmd(state.updateSelection(ClearLocation.INSTANCE), Back(OnLocationBack.INSTANCE))
        }

        is BookingFlow.Msg.ChooseBarberOutput -> {
            // Every barber output needs a shop in the selection. Without one, the message is
            // reported and dropped.
            val output = msg.output
            val shop = state.info.selection.shop
            if (shop == null) {
                failedRequirement(state)
            } else when (output) {
                is BookingChooseBarberFlow.Output.AnyBarberSelected -> {
                    val newState = state.updateSelection(SelectAnyBarber.INSTANCE)
                    // Service screen args copy the shop's id, price visibility, currency and
                    // multi-service flag. The service list starts empty because no services are
                    // chosen yet.
                    val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showPrices, shop.currency, shop.allowMultipleServices)
                    val args = BookingChooseServiceArgs.AnyBarber(emptyList(), shopArgs)
                    val screen = FragmentScreen(
                        ChooseServiceFragment::class.java.simpleName,
                        ChooseServiceScreenFactory(args)
                    )
                    Upd(
                        newState,
                        setOf(
                            BookingFlow.Command.Track("Professional Selected"),
                            Forward(screen, onDone = OnAnyBarberServicesScreen.INSTANCE)
                        )
                    )
                }
                is BookingChooseBarberFlow.Output.BarberSelected -> {
                    val newState = state.updateSelection(SelectBarber(output))
                    val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showPrices, shop.currency, shop.allowMultipleServices)
                    val barber = output.barber
                    // The specific-barber path also passes the barber's id and waitlist flag,
                    // which the any-barber path has no value for.
                    val barberArgs = BookingChooseServiceArgs.Barber(barber.id, barber.hasWaitlist)
                    val args = BookingChooseServiceArgs.SpecificBarber(emptyList(), shopArgs, barberArgs)
                    val screen = FragmentScreen(
                        ChooseServiceFragment::class.java.simpleName,
                        ChooseServiceScreenFactory(args)
                    )
                    // Both professional paths track the same event. They differ only in the
                    // service args and in the onDone marker the navigator reports back.
                    Upd(
                        newState,
                        setOf(
                            BookingFlow.Command.Track("Professional Selected"),
                            Forward(screen, onDone = OnBarberServicesScreen.INSTANCE)
                        )
                    )
                }
                is BookingChooseBarberFlow.Output.Back -> Upd(
                    state.updateSelection(ClearBarber.INSTANCE),
                    setOf(
                        Back(OnBarberBack.INSTANCE),
                        BookingFlow.Command.Track("Edit Cart")
                    )
                )
            }
        }

        is BookingFlow.Msg.ChooseServiceOutput -> {
            val output = msg.output
            val selection = state.info.selection
            // Service output needs both a shop and a barber in the selection; otherwise it is
            // reported and ignored.
            if (!(selection.shop != null && selection.barber != null)) {
                failedRequirement(state)
            } else when (output) {
                is ChooseServiceOutput.ClearSelection -> Upd(
                    state.updateSelection(ClearServices.INSTANCE),
                    setOf(
                        Back(OnServiceBack.INSTANCE),
                        BookingFlow.Command.Track("Edit Cart")
                    )
                )
                is ChooseServiceOutput.ServicesSelected -> withCmd(
                    state.updateSelection(SelectServices(output)),
                    BookingFlow.Command.Track("Service Selected")
                )
            }
        }

        is BookingFlow.Msg.ChooseTimeOutput -> when (val output = msg.output) {
            is BookingChooseTimeFlow.Output.Back -> if (state.info.isEditing) {
                // While the cart is being edited, back from the time screen only ends editing and
                // stays on the screen. Otherwise it clears the time and pops back to services.
                withCmd(state.updateInfo(FinishEditing.INSTANCE), BookingFlow.Command.Track("Edit Cart"))
            } else {
                withCmd(state.updateSelection(ClearTime.INSTANCE), Back(OnTimeBack.INSTANCE))
            }
            is BookingChooseTimeFlow.Output.EditCart -> withCmd(
                state.updateSelection(ApplyTimeEdit(output)),
                BookingFlow.Command.Track("Edit Cart")
            )
            is BookingChooseTimeFlow.Output.SelectionCleared ->
                Upd(state.updateSelection(ResetTimeSelection.INSTANCE), emptySet())
            is BookingChooseTimeFlow.Output.TimeSelected -> {
                // Time selection needs a shop and services. SelectTime receives the current
                // selection so it can build on it. If the result has a shop, a date-time and
                // services, the check at the end of update starts a cart load.
                val selection = state.selection
                if (!(selection.shop != null && selection.services != null)) {
                    failedRequirement(state)
                } else {
                    withCmd(
                        state.updateSelection(SelectTime(selection, output)),
                        BookingFlow.Command.Track("Date and Time Selected")
                    )
                }
            }
            is BookingChooseTimeFlow.Output.WaitlistSelected -> {
                // Same requirement as time selection. The waitlist choice is built from the
                // current selection too and is tracked separately.
                val selection = state.selection
                if (!(selection.shop != null && selection.services != null)) {
                    failedRequirement(state)
                } else {
                    withCmd(
                        state.updateSelection(SelectWaitlist(selection, output)),
                        BookingFlow.Command.Track("Waitlist Selected")
                    )
                }
            }
        }

        is BookingFlow.Msg.DorteRaOutput -> when (val output = msg.output) {
            is BookingDorteRa.Effect.ApproveResult -> {
                // Approving the agreement prompt only makes sense once agreements were loaded.
                // After accepting them, booking continues from the updated state.
                val agreements = state.info.agreements
                if (agreements == null) {
                    failedRequirement(state)
                } else {
                    BookingFlow.continueBooking(state.updateInfo(AcceptAgreements(agreements, output)))
                }
            }
        }

        is BookingFlow.Msg.ConfirmOutput -> when (val output = msg.output) {
            is BookingConfirmFlow.Output.ConfirmBooking -> if (!state.info.selection.isComplete) {
                // Confirming requires a complete selection; an incomplete one is reported and
                // nothing is booked.
                failedRequirement(state)
            } else {
                val newState = state.updateInfo(StartBooking(output))
                // LinkedHashSet keeps insertion order, so the processing screen is pushed before
                // the booking request is issued.
                val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Msg>>()
                val screen = FragmentScreen(factory = ProcessingScreenFactory(1))
                cmds.add(Forward(screen, false, OnProcessingScreen.INSTANCE))
                val customerInfo = output.customerInfo
                // An existing customer with changed contact details is updated first. Booking then
                // happens when CustomerUpdated succeeds. Any other customer info books right away
                // with the info that already includes StartBooking's changes.
                if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                    cmds.add(
                        BookingFlow.Command.UpdateCustomer(customerInfo.customer.id, customerInfo.contactInfo)
                    )
                } else {
                    cmds.add(BookingFlow.Command.Book(newState.info))
                }
                Upd(newState, cmds)
            }
            is BookingConfirmFlow.Output.PaymentCardResult -> {
                // Maps the card result into a Loadable of BookingInfo, keeping the error and
                // loading flags. Only a present value goes through CardToBookingInfo.
                val card = output.card
                val toBookingInfo = CardToBookingInfo(state, output)
                val cardValue = card.value
                val mapped = if (cardValue == null) {
                    Loadable(card.error, null, card.isLoading)
                } else {
                    Loadable(card.error, toBookingInfo.invoke(cardValue), card.isLoading)
                }
                // The three outcomes are checked in order. While loading, the processing screen is
                // pushed and state stays. An error shows a card-creation error. Otherwise the
                // mapped info replaces the current one and the same update-customer-or-book choice
                // as ConfirmBooking follows.
                if (mapped.isLoading) {
                    val screen = FragmentScreen(factory = ProcessingScreenFactory(1))
                    withCmd(state, Forward(screen, false, OnCardProcessingScreen.INSTANCE))
                } else {
                    val error = mapped.error
                    if (error != null) {
                        withCmd(
                            state,
                            BookingFlow.Command.ShowError(error, BookingFlow.ProcessingErrorType.CARD_CREATION)
                        )
                    } else {
                        // Assumes a finished result without an error carries a value. A null here
                        // throws.
                        val newState = state.copy(info = mapped.value!!)
                        val info = newState.info
                        val customerInfo = info.customerInfo
                        val cmd: Cmd<BookingFlow.Deps, BookingFlow.Msg> =
                            if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                                BookingFlow.Command.UpdateCustomer(
                                    customerInfo.customer.id,
                                    customerInfo.contactInfo
                                )
                            } else {
                                BookingFlow.Command.Book(info)
                            }
                        withCmd(newState, cmd)
                    }
                }
            }
            is BookingConfirmFlow.Output.InfoUpdated ->
                Upd(state.copy(info = output.info), emptySet())
            is BookingConfirmFlow.Output.Back -> {
                // Leaving confirm updates the info, requests a fresh cart for it and pops back.
                // The reload is issued explicitly, because the end-of-update check fires only when
                // the selection itself changed.
                val newState = state.updateInfo(LeaveConfirm.INSTANCE)
                Upd(
                    newState,
                    setOf(
                        BookingFlow.Command.LoadCart(newState.info),
                        Back(OnConfirmBack.INSTANCE)
                    )
                )
            }
        }

        is BookingFlow.Msg.CartOutput -> when (val output = msg.output) {
            is BookingCart.Output.TipSelected -> {
                // Tip handling, checked in order. With no tip info, the message is ignored. A
                // custom tip is stored as given. A different, non-null tip is selected only if it
                // is one of the offered options, and is ignored otherwise. A null tip, or the tip
                // that is already selected, clears it. So with options 10, 15 and 20 and 15
                // selected, tapping 20 selects it, while tapping 15 again clears the tip.
                val tip = output.tip
                val tipInfo = state.info.selection.tip
                if (tipInfo == null) {
                    Upd(state, emptySet())
                } else if (tip is Tip.Custom) {
                    Upd(state.updateSelection(SetCustomTip(tipInfo, tip)), emptySet())
                } else if (tip != tipInfo.selected && tip != null) {
                    if (tip in tipInfo.options) {
                        Upd(state.updateSelection(SelectTip(tipInfo, tip)), emptySet())
                    } else {
                        Upd(state, emptySet())
                    }
                } else {
                    Upd(state.updateSelection(ClearTip(tipInfo)), emptySet())
                }
            }
            is BookingCart.Output.Collapsed -> BookingFlow.setCartExpanded(state, false)
            is BookingCart.Output.Expanded -> BookingFlow.setCartExpanded(state, true)
            is BookingCart.Output.ContinueClicked -> BookingFlow.chooseTimeOrContinue(state)
            is BookingCart.Output.NextAvailableClicked -> BookingFlow.chooseTimeOrContinue(state, nextAvailable = true)
            is BookingCart.Output.BookClicked -> if (!state.selection.isComplete) {
                // Book needs a complete selection. While the cart is being edited the press is
                // ignored, so nothing is booked mid-edit.
                failedRequirement(state)
            } else if (state.info.isEditing) {
                Upd(state, emptySet())
            } else {
                BookingFlow.continueBooking(state)
            }
            is BookingCart.Output.EditClicked -> if (!state.selection.isComplete) {
                failedRequirement(state)
            } else if (state.info.isEditing) {
                // Edit toggles editing off when it is on; when editing is off it only tracks the
                // event here.
                withCmd(state.updateInfo(FinishCartEditing.INSTANCE), BookingFlow.Command.Track("Edit Cart"))
            } else {
                withCmd(state, BookingFlow.Command.Track("Edit Cart"))
            }
            is BookingCart.Output.Discard ->
                withCmd(state.copy(info = state.initialInfo), Finish(OnDiscard.INSTANCE))
        }

        is BookingFlow.Msg.CartLoading -> if (state.selection == msg.selection) {
            // Loading is marked only when the message's selection matches the current one; a
            // signal for an older selection is dropped.
            Upd(state.updateInfo(StartCartLoading.INSTANCE), emptySet())
        } else {
            Upd(state, emptySet())
        }

        is BookingFlow.Msg.CartLoaded -> {
            val info = state.info
            // A cart result is applied only while loading and for the same selection it was
            // requested for, so late results for an older selection are ignored.
            if (info.isCartLoading && info.selection == msg.selection) {
                when (val result = msg.result) {
                    is Outcome.Success -> {
                        val cartInfo = result.value
                        // Merges the cart into the selection; the tip before and after the merge
                        // is compared next.
                        val updatedSelection = BookingFlow.applyCartInfo(state.selection, cartInfo)
                        val newTip = updatedSelection.tip?.selected
                        val oldTip = state.selection.tip?.selected
                        // The cart has to be loaded again when it replaced an already chosen tip
                        val tipChanged = oldTip != null && oldTip != newTip && updatedSelection.isComplete
                        val newState = state.updateInfo(ApplyCart(cartInfo, updatedSelection, tipChanged))
                        val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Msg>>()
                        if (tipChanged) {
                            cmds.add(BookingFlow.Command.LoadCart(newState.info))
                        }
                        // If a time is already chosen but the cart lists a different number of
                        // services than were chosen, the time screen is told to reset. For
                        // example, 3 chosen services against 2 in the cart triggers Reset. Two
                        // null sizes count as equal, but a single null does not.
                        val servicesChanged = updatedSelection.hasSelectedTime &&
                            updatedSelection.cartServices?.size != updatedSelection.services?.size
                        if (servicesChanged) {
                            cmds.add(
                                BookingFlow.Command.SendToChooseTime(
                                    BookingChooseTimeSelection.ChooseTimeInput.Reset
                                )
                            )
                        }
                        Upd(newState, cmds)
                    }
                    is Outcome.Failure -> withCmd(
                        state.updateInfo(StopCartLoading.INSTANCE),
                        ErrorDialog(result.error, OnCartError.INSTANCE)
                    )
                }
            } else {
                Upd(state, emptySet())
            }
        }

        is BookingFlow.Msg.ProcessingOutput -> when (msg.output) {
            is BookingProcessing.Output.BackToConfirm -> withCmd(
                state,
                BookingFlow.Command.SendToConfirm(BookingConfirmFlow.Input.ReturnedFromProcessing)
            )
            is BookingProcessing.Output.Finished -> withCmd(
                state,
                BookingFlow.Command.SendToThankYou(BookingThankYou.Input.Shown)
            )
            // The processing screen's own result is shown there; the flow has nothing to do.
            is BookingProcessing.Output.ProcessingFinished -> Upd(state, emptySet())
        }

        is BookingFlow.Msg.BookingResult -> when (val result = msg.result) {
            is Outcome.Success -> {
                val appointment = result.value
                // A successful booking first tells the processing screen it succeeded, then pushes
                // the thank-you screen for this appointment.
                val processingSucceeded = BookingFlow.Command.SendToProcessing(
                    BookingProcessing.Output.ProcessingFinished(BookingProcessing.ProcessingResult.ProcessingSucceeded)
                )
                // Expects a payment method to be set by this point; a null throws.
                val paymentMethod = state.info.paymentMethod!!
                val isNewCustomer = state.info.customerInfo is CustomerInfo.NewCustomer
                val success = BookingThankYouArgs.Success(appointment, paymentMethod, isNewCustomer)
                val screen = ArgsScreen(success, factory = ThankYouScreenFactory(success))
                val cmds = mutableSetOf<Cmd<BookingFlow.Deps, BookingFlow.Msg>>(
                    processingSucceeded,
                    Forward(screen, false, OnThankYouScreen.INSTANCE)
                )
                // The outward result depends on the appointment kind: a booked slot and a waiting
                // list entry are reported differently.
                val outputCmd = when (appointment) {
                    is Appointment.Booked ->
                        BookingFlow.Command.SendOutput(BookingFlow.Output.Booked(appointment))
                    is Appointment.WaitingList ->
                        BookingFlow.Command.SendOutput(BookingFlow.Output.Waitlisted(appointment))
                }
                cmds.add(outputCmd)
                // The appointment is kept in state next to the booking info.
                Upd(state.copy(appointment = appointment), cmds)
            }
            is Outcome.Failure -> {
                val error = result.error
                // This error means the booking went through but the appointment could not be read
                // back. It is treated as a success: processing succeeds, the thank-you error
                // screen opens and BookedWithoutAppointment goes out.
                if (error is BookingFlow.CannotRetrieveApptAfterBookingException) {
                    val args = BookingThankYouArgs.ErrorRetrievingAppt
                    val screen = ArgsScreen(args, factory = ThankYouScreenFactory(args))
                    Upd(
                        state,
                        setOf(
                            BookingFlow.Command.SendToProcessing(
                                BookingProcessing.Output.ProcessingFinished(
                                    BookingProcessing.ProcessingResult.ProcessingSucceeded
                                )
                            ),
                            Forward(screen, false, OnThankYouErrorScreen.INSTANCE),
                            BookingFlow.Command.SendOutput(BookingFlow.Output.BookedWithoutAppointment)
                        )
                    )
                } else {
                    // Any other failure shows a booking error and keeps the user where they are.
                    withCmd(state, BookingFlow.Command.ShowError(error, BookingFlow.ProcessingErrorType.BOOK_APPT))
                }
            }
        }

        is BookingFlow.Msg.ThankYouOutput -> when (msg.output) {
            is BookingThankYou.Output.Close ->
                withCmd(state, BookingFlow.Command.SendOutput(BookingFlow.Output.Closed))
            is BookingThankYou.Output.OpenAppointments ->
                withCmd(state, BookingFlow.Command.SendOutput(BookingFlow.Output.OpenAppointments))
        }

        is BookingFlow.Msg.ConsentConfigLoaded -> when (val result = msg.result) {
            is Outcome.Success -> {
                val consentConfig = result.value
                val agreements = state.info.agreements
                // An unchanged config is skipped so the info stays equal and no cart sync is sent.
                // A failed load is dropped silently.
                if (agreements?.consentConfig == consentConfig) {
                    Upd(state, emptySet())
                } else {
                    Upd(state.updateInfo(SetConsentConfig(consentConfig)), emptySet())
                }
            }
            is Outcome.Failure -> Upd(state, emptySet())
        }

        is BookingFlow.Msg.CustomerUpdated -> when (val result = msg.result) {
            is Outcome.Success -> {
                // Second half of the update-then-book path: the updated customer is stored, then
                // the booking uses the info that includes it.
                val newState = state.updateInfo(SetCustomer(result.value))
                withCmd(newState, BookingFlow.Command.Book(newState.info))
            }
            is Outcome.Failure ->
                withCmd(state, BookingFlow.Command.ShowError(result.error, BookingFlow.ProcessingErrorType.CUSTOMER_UPDATE))
        }

        is BookingFlow.Msg.RebookSelectionLoaded -> {
            val selection = msg.selection
            // The loaded selection is applied and the toolbar is reset for rebook in one step,
            // before the screens are built.
            val newState = state.updateInfo(ApplyRebookSelection(selection))
                .updateToolbar(ResetToolbarForRebook.INSTANCE)
            // Rebuilds the screen stack up to the furthest step the selection already covers
            val screens = ArrayList<Screen>()
            // The location screen is always at the bottom of the rebuilt stack, with its close
            // option off.
            screens.add(
                FragmentScreen(
                    ChooseLocationFlowFragment::class.java.simpleName,
                    ChooseLocationScreenFactory(BookingChooseLocationFlowArgs(false))
                )
            )
            val shop = selection.shop
            if (shop != null) {
                screens.add(
                    FragmentScreen(
                        "BookingChooseBarberFlowFragment",
                        ChooseBarberScreenFactory(BookingChooseBarberFlowArgs(shop), 1)
                    )
                )
                val barber = selection.barber
                // The service screen is added only for a specific barber and is pre-filled with
                // any restored services. The time screen follows only when services exist. For
                // example, a shop, a specific barber and services give four screens; a shop and
                // any barber give two.
                if (barber is SelectedBarberInfo.WithBarber) {
                    val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showPrices, shop.currency, shop.allowMultipleServices)
                    val barberArgs = BookingChooseServiceArgs.Barber(barber.barberId, barber.barber.hasWaitlist)
                    val services = selection.services
                    val args = BookingChooseServiceArgs.SpecificBarber(services ?: emptyList(), shopArgs, barberArgs)
                    screens.add(
                        FragmentScreen(
                            ChooseServiceFragment::class.java.simpleName,
                            ChooseServiceScreenFactory(args)
                        )
                    )
                    if (services != null) {
                        val timeArgs = BookingChooseTimeFlowArgs(shop, barber, services, true)
                        screens.add(FragmentScreen("BookingChooseTimeFlowFragment", ChooseTimeScreenFactory(timeArgs)))
                    }
                }
            }
            val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Msg>>()
            // NewStack swaps the whole back stack for the rebuilt screens in one command.
            cmds.add(NewStack(screens.toTypedArray(), true, OnRebookScreens.INSTANCE))
            val selectedShop = newState.selection.shop
            if (selectedShop != null) {
                // The consent config is loaded for the restored shop, with the customer info from
                // before this update.
                cmds.add(BookingFlow.Command.LoadConsentConfig(selectedShop, state.info.customerInfo, false))
            }
            Upd(newState, cmds)
        }

        is BookingFlow.Msg.MapOutput -> when (val output = msg.output) {
            is BookingMap.Output.OpenLink ->
                Upd(state.copy(linkEvent = Event(output.url)), emptySet())
            is BookingMap.Output.RequestLocationPermission -> {
                val permissions = arrayOf<PermissionType>(AppPermission.LOCATION)
                val screen = FragmentScreen(factory = PermissionsScreenFactory(permissions))
                // Location permission is requested through a separate permissions screen. Its
                // Finish event later reaches the map through PermissionsOutput.
                withCmd(state, Forward(screen, false, OnPermissionsScreen.INSTANCE))
            }
        }

        // The map asks for the flow's map container; the flow screen answers with AttachMap.
        is BookingFlow.Msg.MapCommand -> when (val command = msg.command) {
            is BookingMap.FragmentCommand.ChangeFragmentContainerToExpandMap ->
                Upd(state.copy(expandMap = Event(command.mapUid)), emptySet())
            is BookingMap.FragmentCommand.ChangeFragmentContainerToDefault -> Upd(state, emptySet())
        }

        is BookingFlow.Msg.AboutLocationOutput -> when (val output = msg.output) {
            is BookingAboutLocation.Output.OnLocationSelected -> withCmd(
                state,
                BookingFlow.Command.SendToAboutLocation(LocationDetailsInput.OnLocationSelected(output.shop.id))
            )
        }

        is BookingFlow.Msg.MapContainerReady -> withCmd(
            state,
            BookingFlow.Command.SendToMap(BookingMap.ExpandMapCommand.ExpandMapInNewParent(msg.tag, msg.container))
        )

        is BookingFlow.Msg.PermissionsOutput -> when (msg.output) {
            is Permissions.Event.Finish -> withCmd(
                state,
                BookingFlow.Command.SendToMap(BookingMap.Input.LocationPermissionGranted)
            )
        }
    }

    // Reloads the cart once a complete selection has changed, unless a cart result caused the change
    val newState = upd.state
    // The next check compares the selection before and after the message.
    val selection = newState.selection
    // A reload runs only when a shop, a date-time and services are all present and the selection
    // differs from before the message. CartLoaded is excluded because applying a cart changes the
    // selection, which would otherwise request the same cart again. For example, picking a time
    // with shop and services set triggers a load, while re-selecting the same selection does not.
    val reloadCart = msg !is BookingFlow.Msg.CartLoaded &&
        selection.shop != null &&
        selection.dateTime != null &&
        selection.services != null &&
        selection != state.selection
    val reloaded: Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> = if (reloadCart) {
        // The info is marked as reloading before the request is built, so the request carries that
        // marked info.
        val reloadingState = newState.updateInfo(BeginCartReload.INSTANCE)
        withCmd(reloadingState, BookingFlow.Command.LoadCart(reloadingState.info))
    } else {
        Upd(newState, emptySet())
    }
    // Adds the message's own commands to the reload command, if there is one.
    val merged = plusCmds(reloaded, upd.cmds)

    // Keeps the cart screen in sync with the booking info
    val cartCmds: Set<Cmd<BookingFlow.Deps, BookingFlow.Msg>> = if (merged.state.info == state.info) {
        emptySet()
    } else {
        setOf(BookingFlow.Command.SendToCart(BookingCart.CartInput.BookingInfoUpdated(merged.state.info)))
    }
    return plusCmds(merged, cartCmds)
}
