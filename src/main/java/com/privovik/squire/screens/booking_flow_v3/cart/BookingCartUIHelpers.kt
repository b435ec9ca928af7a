package com.privovik.squire.screens.booking_flow_v3.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding3.CartBindingContent
import app.binding3.CartBindingHeader
import app.binding3.RowTitleValueBinding
import app.booking.cart.TipSelector
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior
import com.privovik.common.utils.setEnabledRecursive
import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import pricing.toPriceText

/** The cart's tip views: the tip selector of its header. */
typealias BookingCartUIHelperTips = TipSelector

/**
 * The tip selector of the cart's header: a picked tip goes to [onTipSelected], its rows are bound
 * by [renderRow]; the list stops scrolling while a custom tip is typed. [renderTips] is what
 * renders the tips for a selection through this selector.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BookingCartUIHelperTips(
    bindingHeader: CartBindingHeader,
    renderTips: (BookingOrderSelection?) -> Unit,
    onTipSelected: (Tip) -> Unit,
    renderRow: (RowTitleValueBinding, Text, Text) -> Unit,
): TipSelector = TipSelector(bindingHeader, onTipSelected, renderRow) { focused ->
    bindingHeader.nestedScrollView.scrollEnabled = !focused
}

/** Renders the tips for a selection (none hides them) through the fragment's tip selector. */
class BookingCartBinderTipsHook(private val fragment: BookingCartBottomSheetFragment) : (BookingOrderSelection?) -> Unit {
    override fun invoke(selection: BookingOrderSelection?) {
        UpdateTipSection(fragment).invoke(selection)
    }
}

/** Binds a title and value row of the cart (the fragment's info rows). */
class BottomSheetCoordinator(private val fragment: BookingCartBottomSheetFragment) :
    (RowTitleValueBinding, CharSequence?, CharSequence?) -> Unit {
    override fun invoke(row: RowTitleValueBinding, title: CharSequence?, value: CharSequence?) {
        fragment.bindInfoRow(row, title, value)
    }
}

/** Turns the cart's controls on and off together. */
class BookingCartUIHelperEnable(
    private val bindingHeader: CartBindingHeader,
    private val bindingContent: CartBindingContent,
) {
    var isEnabled: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            bindingHeader.deleteCartContainer.isEnabled = value
            bindingHeader.tipChangeContainer.setEnabledRecursive(value)
            bindingContent.root.setEnabledRecursive(value)
        }
}

/**
 * Draws the cart from a [RenderModel]: its buttons, the shop, barber, services, time, tips and
 * total. A model is applied at once or through [pendingAction], which runs after the current
 * frame unless it is replaced first.
 */
class BookingCartUIHelperRenderer(
    private val context: Context,
    private val behavior: NestedScrollingBottomSheetBehavior<FrameLayout>,
    val bindingHeader: CartBindingHeader,
    private val bindingContent: CartBindingContent,
    private val renderRow: (RowTitleValueBinding, CharSequence?, CharSequence?) -> Unit,
    private val renderTips: (BookingOrderSelection?) -> Unit,
) {
    var lastModel: RenderModel? = null

    var pendingAction: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) bindingHeader.root.post { if (pendingAction === value) value() }
        }

    data class RenderModel(
        val bookingInfo: BookingInfo,
        val buttonState: BookingCart.State.PrimaryAction,
        val progressState: BookingCart.State.ProgressState,
        val isMinimized: Boolean,
        val isShown: Boolean,
        val services: Services,
    ) {
        /** The first service with its price, the others, and the time. */
        data class Services(
            val mainService: Service?,
            val otherServices: List<Service>,
            val timeText: CharSequence?,
            val mainServicePriceText: CharSequence?,
        )
    }

    fun apply(model: RenderModel) {
        with(bindingContent) {
            buttonChooseTime.isVisible = model.buttonState == BookingCart.State.PrimaryAction.TimeAdjustment
            buttonNextAvailableTime.isVisible = model.buttonState == BookingCart.State.PrimaryAction.TimeAdjustment
            buttonImDone.isVisible = model.buttonState == BookingCart.State.PrimaryAction.Confirmation
            buttonToPayment.isVisible = model.buttonState == BookingCart.State.PrimaryAction.Payment
        }
        val selection = model.bookingInfo.orderSelection
        with(bindingHeader) {
            shopName.text = selection.shop?.name
            val barberInfo = selection.finalBarberInfo ?: selection.resolvedBarberInfo
            barberName.text = when (barberInfo) {
                is SelectedBarberInfo.AnyBarber -> context.getString(R.string.booking_cart_any_barber)
                is SelectedBarberInfo.WithBarber -> barberInfo.barber.name.fullName
                null -> null
            }
            avatarForAnyBarber.isVisible = barberInfo is SelectedBarberInfo.AnyBarber
            avatarForBarber.isVisible = barberInfo is SelectedBarberInfo.WithBarber
            val services = model.services
            renderRow(mainServiceContainer, services.mainService?.name, services.mainServicePriceText)
            otherServicesCollapsedContainer.renderRows(services.otherServices)
            otherServicesExpandedContainer.renderRows(services.otherServices)
            renderRow(timeContainer, services.timeText, null)
            servicesCost.text = model.bookingInfo.priceInformation?.breakdownPrice?.format()
            if (selection.canReserve) {
                renderTips(selection)
                totalPrice.text = model.bookingInfo.priceInformation?.amountLeftForPayment?.format()
            } else {
                renderTips(null)
                totalPrice.text = null
            }
        }
    }

    /** One row a service, reusing the rows already there. */
    private fun LinearLayout.renderRows(services: List<Service>) {
        while (childCount > services.size) removeViewAt(childCount - 1)
        while (childCount < services.size) {
            addView(LayoutInflater.from(context).inflate(R.layout.view_cart_info_row, this, false))
        }
        services.forEachIndexed { index, service ->
            renderRow(RowTitleValueBinding.bind(getChildAt(index)), service.name, service.toPriceText())
        }
    }

    companion object {
        /** Hidden and minimized carts show no summary worth animating: they are drawn at once. */
        fun shouldRenderImmediately(model: RenderModel): Boolean = model.isMinimized || !model.isShown
    }
}

/** Applies a model to the renderer. */
class RenderModelAction(private val renderer: BookingCartUIHelperRenderer) : (BookingCartUIHelperRenderer.RenderModel) -> Unit {
    override fun invoke(model: BookingCartUIHelperRenderer.RenderModel) {
        renderer.apply(model)
    }
}

/**
 * Draws the renderer's latest model again, after the frame: the render that asks for it stores its
 * new model as the latest only once it has asked (a tip's new total would else wait for the next).
 */
class RenderResetAction(private val renderer: BookingCartUIHelperRenderer) : () -> Unit {
    override fun invoke() {
        renderer.bindingHeader.root.post { renderer.lastModel?.let(renderer::apply) }
    }
}

/** A reset left for after the frame; it runs only while it is still the pending action. */
class PendingRenderReset(
    private val renderer: BookingCartUIHelperRenderer,
    private val reset: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (renderer.pendingAction === this) {
            renderer.pendingAction = null
            reset()
        }
    }
}
