/*
 * Renders an appointment's details screen from an AppointmentViewModel.ViewState and reports taps
 * as AppointmentViewModel.Action events. Click listeners set once in init push actions into the
 * events relay, which the class also exposes as its own observable source, so subscribers receive
 * every tap. Each accept call re-applies the whole state to the binding's views: loading dimming,
 * texts, recurring and payment rows, expandable tax lines, the scrim and the sliding cancel card.
 * Later steps in accept override earlier ones for cancelled or past appointments, so their order
 * matters. The cancel card's slide-out animator is kept in a field so a later state can stop it.
 */
package app.appointment.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding3.ScreenDetailBinding
import io.reactivex.ObservableSource as EventSource
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.view.RibView as ScreenView
import com.badoo.ribs.core.Node as TreeNode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.context
import com.privovik.common.utils.setAlphaClickable
import com.privovik.common.utils.setTextColorRes
import com.privovik.squireui.indicators.setLoading
import com.privovik.squireui.rows.RowInput
import com.privovik.squireui.rows.RowPayment

// The binding's views go by this screen's names, given in ScreenDetailBindingViews.

class AppointmentSummaryView(
    private val binding: ScreenDetailBinding,
    @JvmField val events: PublishRelay<AppointmentViewModel.Action> = PublishRelay.create()
) : AppointmentViewModel, EventSource<AppointmentViewModel.Action> by events, ScreenView {

    /**
     * The binding root is also the parent that getParentViewForChild hands to child nodes.
     */
    override val androidView: ViewGroup = binding.root

    /**
     * Non-null only while the cancel card is sliding out; accept uses it to stop that slide and to
     * avoid starting a second one.
     */
    private var hideCancelAnimator: ValueAnimator? = null

    /**
     * Each listener emits exactly one Action per tap and changes no views itself; what is shown
     * comes only from accept.
     */
    init {
        binding.apply {
            tip.setOnClickListener { events.accept(AppointmentViewModel.Action.TipClicked) }

            shopDirections.setOnClickListener { events.accept(AppointmentViewModel.Action.DirectionsClicked) }

            back.setOnClickListener { events.accept(AppointmentViewModel.Action.BackClicked) }

            recurring.setOnClickListener { events.accept(AppointmentViewModel.Action.RecurringClicked) }

            setRecurring.setOnClickListener { events.accept(AppointmentViewModel.Action.SetRecurringClicked) }

            reschedule.setOnClickListener { events.accept(AppointmentViewModel.Action.RescheduleClicked) }

            cancel.setOnClickListener { events.accept(AppointmentViewModel.Action.CancelClicked) }

            cancelClose.setOnClickListener { events.accept(AppointmentViewModel.Action.CancelCloseClicked) }

            cancelNo.setOnClickListener { events.accept(AppointmentViewModel.Action.CancelNoClicked) }

            cancelYes.setOnClickListener { events.accept(AppointmentViewModel.Action.CancelYesClicked) }

            addPromoCode.setOnClickListener { events.accept(AppointmentViewModel.Action.AddPromoCodeClicked) }

            promoCode.setOnClickListener { events.accept(AppointmentViewModel.Action.PromoCodeClicked) }

            review.setOnClickListener { events.accept(AppointmentViewModel.Action.ReviewClicked) }

            taxes.setOnClickListener { events.accept(AppointmentViewModel.Action.TaxesClicked) }

            close.setOnClickListener { events.accept(AppointmentViewModel.Action.CloseClicked) }

            rebook.setOnClickListener { events.accept(AppointmentViewModel.Action.RebookClicked) }

            // The promo code row gets the ic_remove icon once here; accept never changes that
            // icon.
            promoCode.addShowMoreIcon(R.drawable.ic_remove)

            // The gift card row's payment info starts hidden, and accept never shows it again,
            // unlike the primary payment row.
            giftCard.paymentInfo.visibility = View.GONE
        }
    }

    /**
     * Called for every new state, so each step sets values outright rather than toggling them, and
     * animations start only when the current visibility differs from the target.
     */
    override fun accept(viewState: AppointmentViewModel.ViewState) = binding.run {
        processing.apply {
            isVisible = viewState.isLoading
            setLoading(viewState.isLoading)
        }

        // While loading, these rows are dimmed and stop taking taps, so no second request starts
        // mid-load.
        subtotal.setAlphaClickable(!viewState.isLoading)
        taxes.setAlphaClickable(!viewState.isLoading)
        fees.setAlphaClickable(!viewState.isLoading)
        tip.setAlphaClickable(!viewState.isLoading)
        promoCode.setAlphaClickable(!viewState.isLoading)
        total.setAlphaClickable(!viewState.isLoading)
        addPromoCode.setAlphaClickable(!viewState.isLoading)
        refunds.setAlphaClickable(!viewState.isLoading)

        shopName.text = viewState.shopName
        shopAddress.text = viewState.shopAddress
        confirmationCode.text = viewState.confirmationCode

        barber.setInput(viewState.barberName)
        service.setInput(viewState.serviceName)
        time.setInput(viewState.serviceTimeText)

        // The two recurring rows never show together: with recurringWeeks 0 only setRecurring
        // shows, and with 3 only recurring shows; a negative count shows neither.
        setRecurring.isVisible = viewState.shouldShowRecurringOption && viewState.recurringWeeks == 0

        recurring.isVisible = viewState.shouldShowRecurringOption && viewState.recurringWeeks > 0

        if (viewState.shouldShowRecurringOption && viewState.recurringWeeks > 0) {
            val resources = context().resources
            // The count picks the plural form and also fills the placeholder, so 3 yields the
            // "every 3 weeks" style text for 3.
            val weeks = resources.getQuantityString(R.plurals.plurals_every_week, viewState.recurringWeeks, viewState.recurringWeeks)
            recurring.setInput(weeks)
        }

        subtotal.setInput(viewState.paymentSubtotal)
        taxes.setInput(viewState.paymentTaxes)
        taxes.isVisible = viewState.showTaxes

        fees.setInput(viewState.paymentFees)
        fees.isVisible = viewState.showFees

        total.setInput(viewState.paymentTotal)

        tip.isVisible = viewState.canTip
        if (viewState.canTip) {
            tip.setFilled(false)
            tip.setInput(viewState.paymentTip)
            tip.isEnabled = viewState.isTipClickable
        }

        // INVISIBLE rather than GONE keeps the add-promo space in the layout.
        if (viewState.showAddPromo) {
            addPromoCode.visibility = View.VISIBLE
        } else {
            addPromoCode.visibility = View.INVISIBLE
            // With no promo value, "$0" is shown; the dollar sign is escaped so it is not read as
            // a template.
            promoCode.setInput(viewState.promoCodeValue ?: "\$0")
        }

        promoCode.isVisible = viewState.showPromoCode
        membershipDiscounts.isVisible = viewState.showMembershipDiscount
        membershipDiscounts.setInput(viewState.membershipDiscountAmount)
        refunds.isVisible = viewState.showRefunds
        refunds.setInput(viewState.refundsValue)

        // The tax lines are rebuilt from scratch on each call, so repeated states never stack
        // duplicate rows.
        taxesContainer.removeAllViews()
        // The show-more icon keeps its space but is hidden when there are no tax lines to expand.
        taxes.showMore.isInvisible = viewState.taxes.isEmpty()
        if (viewState.taxesExpanded) {
            viewState.taxes.forEach {
                // Each pair gives a label (first) and an amount (second), shown in smaller text
                // and indented by the grid_4 margin with no bottom margin.
                taxesContainer.addView(RowInput(binding.root.context).apply {
                    setLabel(it.first)
                    setInput(it.second)
                    setTextSize(R.dimen.text_small)
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        setMargins(
                            resources.getDimension(R.dimen.grid_4).toInt(),
                            resources.getDimension(R.dimen.grid_1_5).toInt(),
                            resources.getDimension(R.dimen.grid_2).toInt(),
                            0
                        )
                    }
                })
            }
        }

        divider2.apply {
            // divider2 shows when at least one payment source exists; dividerGiftCard below shows
            // only when both do.
            isVisible = !(viewState.paymentSource == null && viewState.additionalPaymentSource == null)
        }

        dividerGiftCard.apply {
            isVisible = viewState.paymentSource != null && viewState.additionalPaymentSource != null
        }

        if (viewState.paymentSource == null) {
            payment.isVisible = false
        } else {
            payment.isVisible = true
            payment.setPaymentSource(viewState.paymentSource)
            // The payment info is hidden when the primary source is a gift card.
            payment.paymentInfo.isVisible = viewState.paymentSource.uiPaymentType != RowPayment.PaymentType2.GIFTCARD
        }

        if (viewState.additionalPaymentSource == null) {
            giftCard.isVisible = false
        } else {
            giftCard.isVisible = true
            giftCard.setPaymentSource(viewState.additionalPaymentSource)
        }

        // Compares the wanted state with current visibility so a fade runs only on change; for
        // example, actionable with a hidden scrim fades it to alpha 1, making it visible at the
        // start so the fade can be seen, while the reverse hides it only after reaching 0.
        if (viewState.isActionable != bottomSheetScrim.isVisible) {
            bottomSheetScrim.animate()
                .alpha(if (viewState.isActionable) 1.0f else 0.0f)
                .withStartAction { if (viewState.isActionable) bottomSheetScrim.isVisible = true }
                .withEndAction { if (!viewState.isActionable) bottomSheetScrim.isVisible = false }
                .start()
        }

        if (viewState.cancelIsShown) {
            // Stops a running slide-out; the field is cleared before cancel because cancel also
            // fires onAnimationEnd, and the identity check there then fails, so the card is not
            // hidden. The card, still visible, snaps back to its resting place.
            hideCancelAnimator?.let {
                hideCancelAnimator = null
                it.cancel()
                cancelCard.translationY = 0f
            }
            // Only a hidden card slides in; one already shown stays put.
            if (cancelCard.visibility != View.VISIBLE) {
                cancelCard.isVisible = true
                // Slides the card in once its height is known.
                cancelCard.doOnPreDraw {
                    // doOnPreDraw waits for layout, since a card just made visible has no height
                    // yet; for a 300 px card, translationY runs from 300 to 0 over 150 ms.
                    ValueAnimator.ofInt(cancelCard.height, 0).apply {
                        addUpdateListener(TranslationUpdateListener(cancelCard))
                        interpolator = LinearInterpolator()
                        duration = 150L
                        start()
                    }
                }
            }
        } else if (cancelCard.isVisible && hideCancelAnimator == null) {
            // Slides the card out by its own height, then hides it.
            val animator = ValueAnimator.ofInt(0, cancelCard.height)
            // Stored before start so a later show state can find and stop it.
            hideCancelAnimator = animator
            animator.addUpdateListener { cancelCard.translationY = (it.animatedValue as Int).toFloat() }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the animator still stored may hide the card, so a cancelled one that
                    // ends late leaves it shown.
                    if (hideCancelAnimator === animation) {
                        hideCancelAnimator = null
                        cancelCard.isVisible = false
                    }
                }
            })
            animator.interpolator = LinearInterpolator()
            animator.duration = 150L
            animator.start()
        }

        // Runs after the normal values are set, so it overrides the address text and colour and
        // hides the tip, payment and directions rows for a cancelled appointment.
        if (viewState.isCancelled) {
            shopAddress.setTextColorRes(R.color.errorRed)
            shopAddress.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            shopAddress.text = shopAddress.resources.getString(R.string.appointment_cancelled)
            tip.isVisible = false
            payment.isVisible = false
            shopDirections.isVisible = false
        }

        // Cancelled or past appointments lose their change actions and gain the rebook button.
        if (viewState.isCancelled || viewState.isInThePast) {
            cancel.isVisible = false
            reschedule.isVisible = false
            addPromoCode.isInvisible = true
            divider3.isVisible = false
            divider4.isVisible = false
            rebook.isVisible = true
        }

        // Cancel is shown only when allowed and the appointment is neither cancelled nor past.
        cancel.isVisible = viewState.canCancel && !viewState.isCancelled && !viewState.isInThePast

        cancelYes.setAlphaClickable(!viewState.isLoading)
        cancelNo.setAlphaClickable(!viewState.isLoading)
        cancelClose.setAlphaClickable(!viewState.isLoading)
        // isInvisible keeps the spinner's space so the cancel card's buttons do not shift when
        // loading starts.
        cancelProcessing.apply {
            isInvisible = !viewState.isLoading
            setLoading(viewState.isLoading)
        }

        // The map image is requested on every state; the callback gets both the binding and this
        // state.
        Glide.with(shopMap).load(viewState.staticMap)
            .listener(ShopMapLoadCallback(binding, viewState) as RequestListener<Drawable>)
            .into(shopMap)
        // accept is an expression body over binding.run, so the block must end in Unit to match
        // its return type.
        Unit
    }

    override fun getParentViewForChild(child: TreeNode<*>): ViewGroup = androidView

    class Factory : AppointmentViewModel.Navigator {
        /**
         * deps is ignored; the returned function passes the parent ViewGroup to
         * AppointmentDetailsInflater and casts what it returns.
         */
        override fun invoke(deps: Void?): (ViewGroup) -> AppointmentViewModel = { AppointmentDetailsInflater.INSTANCE.invoke(it) as AppointmentViewModel }
    }
}
