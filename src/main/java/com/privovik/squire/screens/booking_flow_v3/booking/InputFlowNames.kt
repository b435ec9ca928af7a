/*
 * Each property here only renames. Its getter returns the receiver or an existing member, so
 * reading a flow through it and emitting into it reach the same MutableSharedFlow object. The
 * internal modifier keeps these names within the module.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import kotlinx.coroutines.flow.MutableSharedFlow

// The flow's deps and the steps' input flows under the names the flow's single effects use.

internal val BookingCart.CartStateFlow.sharedFlow: MutableSharedFlow<BookingCart.CartInput> get() = this

/**
 * This compiles only because InputFlow is itself a MutableSharedFlow of Output; the getter returns
 * that same object.
 */
internal val BookingProcessing.InputFlow.events: MutableSharedFlow<BookingProcessing.Output> get() = this

internal val BookingChooseTimeSelection.ChooseTimeInputFlow.events: MutableSharedFlow<BookingChooseTimeSelection.ChooseTimeInput> get() = this

internal val BookingFlow.Deps.currentCustomerRepository: CurrentCustomerV3Repository get() = currentCustomerV3Repository

internal val BookingFlow.Deps.consentRepository: ConsentV3Repository get() = consentV3Repository

internal val BookingFlow.Effects.consentDefault: ConsentConfig get() = defaultConsent
