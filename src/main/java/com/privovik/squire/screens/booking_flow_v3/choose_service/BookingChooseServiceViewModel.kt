/*
 * Holds the state for the booking screen where the user chooses services, and turns each
 * ChooseServiceAction into a new state plus a set of effects. The initial state is built from the
 * navigation args and always starts a LoadServicesEffect. Most actions that change the selection
 * pass the new selection list to ChooseServiceReducer.reduce. Loaded results update the services,
 * categories, warning and loading mode. Confirm, Submit, Clear and Dismiss change no state and
 * only emit effects for the toolbar, the current screen or the parent flow.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import androidx.lifecycle.SavedStateHandle
import app.booking.chooseservice.BlockingMode
import app.booking.chooseservice.ChooseServiceAction
import app.booking.chooseservice.ChooseServiceReducer
import app.booking.chooseservice.LoadServicesEffect
import app.booking.chooseservice.NotifyParentEffect
import app.booking.chooseservice.ResetScreenCallback
import app.booking.chooseservice.ScrollToBarberSelectorCallback
import app.booking.chooseservice.ServicesAction
import app.booking.chooseservice.ShowScreenCallback
import app.booking.chooseservice.UpdateProgressCallback
import app.booking.chooseservice.UpdateTitleCallback
import app.booking.functions.CurrentScreenEffects
import app.booking.functions.ToolbarInputEffects
import app.booking.services.ServiceInfoData
import app.mvu.withEffect
import app.viewmodel.StateViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.common.event.Event
import com.privovik.mvu.v2.Upd
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import javax.inject.Inject

/**
 * The constructor passes StateViewModel an initial update, a lambda that pairs a given state with
 * LoadServicesEffect, the update function, and the dependencies and SavedStateHandle.
 */
class BookingChooseServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dependencies: BookingChooseService.Dependencies
) : StateViewModel<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>(
    with(dependencies.args) {
        /**
         * A SpecificBarber arg offers only that barber's services; every other arg uses the
         * services of its service point.
         */
        val services = when (this) {
            is BookingChooseServiceArgs.SpecificBarber -> barber.services
            else -> servicePoint().services
        }
        /**
         * The first services shown come straight from the args, and LoadServicesEffect is emitted
         * alongside them so fresh data replaces them once loaded.
         */
        withEffect(
            BookingChooseService.State(
                services = services,
                allowMultipleChoice = allowMultipleChoice()
            ),
            LoadServicesEffect
        )
    },
    { withEffect(it, LoadServicesEffect) },
    fun(msg: ChooseServiceAction, state: BookingChooseService.State): Upd<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies> {
        // Each branch returns an Upd; branches that only change state pass an empty effect set.
        return when (msg) {
            is ChooseServiceAction.Load ->
                ChooseServiceReducer.reduce(
                    state,
                    listOfNotNull(
                        state.selectedServices.firstOrNull()
                    )
                )

            is ChooseServiceAction.Continue ->
                Upd(state.copy(isServiceWidgetMeasured = true), emptySet())

            is ChooseServiceAction.Refresh ->
                Upd(state.copy(isServiceWidgetMeasured = false), emptySet())

            is ChooseServiceAction.Back ->
                ChooseServiceReducer.reduce(state, emptyList())

            // Dismisses the current warning; an error also retries loading
            is ChooseServiceAction.Close ->
                when (state.warning) {
                    is BookingChooseService.Warning.Empty ->
                        Upd(state.copy(warning = null), emptySet())

                    is BookingChooseService.Warning.Error ->
                        withEffect(state.copy(warning = null), LoadServicesEffect)

                    else -> Upd(state, emptySet())
                }

            is ChooseServiceAction.OnCategorySelected -> {
                // If categories is null or no category has this name, the result is null, so the
                // category filter is cleared.
                val category = state.categories?.find { category ->
                    category.name == msg.categoryName
                }
                Upd(state.copy(categoryFilter = category), emptySet())
            }

            is ChooseServiceAction.ServicePointSelected -> {
                // The service info data records whether anything is already selected, taken here
                // as whether the cart is showing.
                val isCartShowing = state.selectedServices.isNotEmpty()
                Upd(
                    state.copy(
                        showServiceInfo = Event(ServiceInfoData(msg.servicePoint, isCartShowing))
                    ),
                    emptySet()
                )
            }

            is ChooseServiceAction.ServiceSelected -> {
                val newList =
                    when {
                        // Selecting a service that is already selected removes it, so a repeated
                        // ServiceSelected works as a toggle.
                        state.selectedServices.any { it.id == msg.id } ->
                            state.selectedServices.filterNot { service ->
                                service.id == msg.id
                            }

                        else -> {
                            // The id must belong to a service in state.services; otherwise the
                            // non-null assertion throws.
                            val service = state.services.find { service ->
                                service.id == msg.id
                            }!!
                            // In single-choice mode the new service replaces the whole selection,
                            // so at most one stays selected.
                            when (state.allowMultipleChoice) {
                                true -> state.selectedServices + service
                                else -> listOf(service)
                            }
                        }
                    }
                // The reducer is given the full new selection, not the single service that
                // changed.
                ChooseServiceReducer.reduce(state, newList)
            }

            is ChooseServiceAction.ServicesLoaded -> {
                // The previous services are kept so that a result with null content still leaves
                // the last list on screen.
                val services = state.services
                val lce = msg.lce

                // Categories are rebuilt from the same list as services: services with no category
                // are skipped, and duplicates are dropped.
                val impData =
                    state.copy(
                        services = lce.content ?: services,
                        categories = (lce.content ?: services).mapNotNull { it.category }.distinct(),
                        warning = when {
                            // An error takes priority over the empty check, so a failed load with
                            // no content shows Error, not Empty.
                            lce.error != null -> BookingChooseService.Warning.Error
                            // Empty is shown once loading ends with null or empty content, even
                            // when older services are still kept from before.
                            !lce.isLoading && lce.content.isNullOrEmpty() -> BookingChooseService.Warning.Empty
                            else -> null
                        },
                        loading = when {
                            // Blocking mode is used only when nothing at all can be shown. For
                            // example, a reload while 3 earlier services are listed gives
                            // NON_BLOCKING instead.
                            lce.isLoading &&
                                lce.content.isNullOrEmpty() &&
                                services.isEmpty() ->
                                BlockingMode.BLOCKING

                            // A load that is still running while something is already shown gives
                            // NON_BLOCKING.
                            lce.isLoading -> BlockingMode.NON_BLOCKING
                            else -> BlockingMode.NONE
                        }
                    )

                // The toolbar progress indicator is on only in NON_BLOCKING mode, so a BLOCKING
                // load does not turn it on.
                withEffect(
                    impData,
                    ToolbarInputEffects(
                        toolbarInput =
                        BookingFlow.ToolbarInput.UpdateProgress(
                            progress = impData.loading ==
                                BlockingMode.NON_BLOCKING
                        ),
                        UpdateProgressCallback
                    )
                )
            }

            is ChooseServiceAction.Confirm ->
                Upd(
                    state,
                    setOf(
                        ToolbarInputEffects(
                            toolbarInput =
                            BookingFlow.ToolbarInput.UpdateTitle(
                                title = Text.ResText(R.string.choose_service),
                                titleColorMode =
                                when {
                                    // The title is gray while at least one service is selected and
                                    // normal when none is.
                                    state.selectedServices.isEmpty() ->
                                        BookingFlow.Toolbar.TitleColorMode.Normal

                                    else -> BookingFlow.Toolbar.TitleColorMode.Gray
                                }
                            ),
                            UpdateTitleCallback
                        ),
                        CurrentScreenEffects(
                            currentScreen = CurrentScreen.ChooseService(scrollToBarberSelector = false),
                            ShowScreenCallback
                        )
                    )
                )

            is ChooseServiceAction.Submit ->
                withEffect(
                    state,
                    CurrentScreenEffects(
                        currentScreen = CurrentScreen.ChooseService(scrollToBarberSelector = true),
                        ScrollToBarberSelectorCallback
                    )
                )

            is ChooseServiceAction.Clear ->
                withEffect(
                    state,
                    CurrentScreenEffects(
                        currentScreen = CurrentScreen.ChooseService(scrollToBarberSelector = false),
                        ResetScreenCallback
                    )
                )

            is ChooseServiceAction.Dismiss ->
                withEffect(state, NotifyParentEffect(output = ServicesAction.ClearSelection))
        }
    },
    dependencies,
    savedStateHandle
) {
    // Cancelling pending work is followed by a Confirm, which sets the toolbar title again and
    // shows this screen without scrolling to the barber selector.
    override fun cancelPending() {
        super.cancelPending()
        dispatch(ChooseServiceAction.Confirm)
    }
}
