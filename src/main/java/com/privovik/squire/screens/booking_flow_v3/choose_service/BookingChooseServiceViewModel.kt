package com.privovik.squire.screens.booking_flow_v3.choose_service

import androidx.lifecycle.SavedStateHandle
import app.booking.chooseservice.BlockingMode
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

class BookingChooseServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dependencies: BookingChooseService.Dependencies
) : StateViewModel<BookingChooseService.State, BookingChooseService.Msg, BookingChooseService.Dependencies>(
    initialState = with(dependencies.args) {
        /**
         * For a specific barber, only that barber's services are offered. Otherwise the service
         * point's full list is used.
         */
        val services = when (this) {
            is BookingChooseServiceArgs.SpecificBarber -> barber.services
            else -> servicePoint().services
        }
        /**
         * Loading starts as soon as the initial state is built. initialUpdate adds
         * LoadServicesEffect to whatever state it is given.
         */
        withEffect(
            BookingChooseService.State(
                services,
                allowMultipleChoice = allowMultipleChoice()
            ),
            LoadServicesEffect
        )
    },
    initialUpdate = { withEffect(it, LoadServicesEffect) },
    reducer = { msg, state ->
        when (msg) {
            is BookingChooseService.Msg.Load ->
                ChooseServiceReducer.reduce(
                    state,
                    listOf(
                        state.selectedServices[0]
                    )
                )

            is BookingChooseService.Msg.Continue ->
                Upd(state.copy(loading = true), emptySet())

            is BookingChooseService.Msg.Refresh ->
                Upd(state.copy(loading = false), emptySet())

            is BookingChooseService.Msg.Back ->
                ChooseServiceReducer.reduce(state, emptyList())

            // Dismisses the current warning; an error also retries loading
            is BookingChooseService.Msg.Close ->
                when (state.warning) {
                    is BookingChooseService.Warning.Empty ->
                        Upd(state.copy(warning = null), emptySet())

                    is BookingChooseService.Warning.Error ->
                        withEffect(state.copy(warning = null), LoadServicesEffect)

                    else -> Upd(state, emptySet())
                }

            is BookingChooseService.Msg.OnCategorySelected -> {
                // An unknown name, or categories still null, sets selectedCategory to null.
                val category = state.categories?.find { category ->
                    category.name == msg.categoryName
                }
                Upd(state.copy(selectedCategory = category), emptySet())
            }

            is BookingChooseService.Msg.ServicePointSelected -> {
                // The cart counts as showing whenever at least one service is selected. A new
                // Event is created on every tap, so repeated taps on the same service point each
                // produce one.
                val isCartShowing = state.selectedServices.isNotEmpty()
                Upd(
                    state.copy(
                        serviceInfoEvent = Event(ServiceInfoData(msg.servicePoint, isCartShowing))
                    ),
                    emptySet()
                )
            }

            is BookingChooseService.Msg.ServiceSelected -> {
                val newList =
                    when {
                        // Selecting an already selected service toggles it off, whatever the
                        // multiple-choice setting.
                        state.selectedServices.any { it.id == msg.id } ->
                            state.selectedServices.filterNot { service ->
                                service.id == msg.id
                            }

                        else -> {
                            // Assumes msg.id names a service in state.services. An unknown id
                            // throws NullPointerException here rather than being ignored.
                            val service = state.services.find { service ->
                                service.id == msg.id
                            }!!
                            // In single-choice mode a new pick replaces the whole selection
                            // instead of adding to it.
                            when (state.allowMultipleChoice) {
                                true -> state.selectedServices + service
                                else -> listOf(service)
                            }
                        }
                    }
                ChooseServiceReducer.reduce(state, newList)
            }

            is BookingChooseService.Msg.ServicesLoaded -> {
                val services = state.services
                val lce = msg.lce

                // Missing content falls back to the current services, so a loading or failed
                // result keeps the list on screen. Categories come from that same list, with nulls
                // dropped and duplicates removed.
                val impData =
                    state.copy(
                        services = lce.content ?: services,
                        categories = (lce.content ?: services).mapNotNull { it.category }.distinct(),
                        warning = when {
                            // An error takes precedence over Empty, even when content is also
                            // empty.
                            lce.error != null -> BookingChooseService.Warning.Error
                            // Empty applies only once loading has finished and content is null or
                            // an empty list.
                            !lce.isLoading && lce.content.isNullOrEmpty() -> BookingChooseService.Warning.Empty
                            else -> null
                        },
                        blockingMode = when {
                            // The full-screen blocking loader shows only when there is nothing to
                            // display yet: no new content and no services already in state. Any
                            // later reload is non-blocking.
                            lce.isLoading &&
                                lce.content.isNullOrEmpty() &&
                                services.isEmpty() ->
                                BlockingMode.BLOCKING

                            lce.isLoading -> BlockingMode.NON_BLOCKING
                            else -> BlockingMode.NONE
                        }
                    )

                // The toolbar spinner is on only for NON_BLOCKING, so it never shows at the same
                // time as the blocking loader.
                withEffect(
                    impData,
                    ToolbarInputEffects(
                        toolbarInput =
                        BookingFlow.ToolbarInput.UpdateProgress(
                            inProgress = impData.blockingMode ==
                                BlockingMode.NON_BLOCKING
                        ),
                        UpdateProgressCallback
                    )
                )
            }

            is BookingChooseService.Msg.Confirm ->
                Upd(
                    state,
                    setOf(
                        ToolbarInputEffects(
                            toolbarInput =
                            BookingFlow.ToolbarInput.UpdateTitle(
                                title = Text.ResText(R.string.choose_service),
                                titleColorMode =
                                when {
                                    // The title turns gray once any service is selected.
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

            is BookingChooseService.Msg.Submit ->
                withEffect(
                    state,
                    CurrentScreenEffects(
                        currentScreen = CurrentScreen.ChooseService(scrollToBarberSelector = true),
                        ScrollToBarberSelectorCallback
                    )
                )

            is BookingChooseService.Msg.Clear ->
                withEffect(
                    state,
                    CurrentScreenEffects(
                        currentScreen = CurrentScreen.ChooseService(scrollToBarberSelector = false),
                        ResetScreenCallback
                    )
                )

            is BookingChooseService.Msg.Dismiss ->
                withEffect(state, NotifyParentEffect(msg = ServicesAction.ClearSelection))
        }
    },
    dependencies = dependencies,
    savedStateHandle = savedStateHandle
) {
    // After the parent's pending work is cancelled, Confirm re-sends the toolbar title and the
    // current-screen effect for this screen.
    override fun cancelPending() {
        super.cancelPending()
        dispatch(BookingChooseService.Msg.Confirm)
    }
}
