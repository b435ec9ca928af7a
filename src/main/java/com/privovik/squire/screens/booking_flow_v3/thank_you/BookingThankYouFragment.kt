/*
 * Shows the result of a booking as a bottom sheet that cannot be dragged and has a transparent
 * background. onViewCreated registers the list delegates and routes their taps, the close button
 * and phone verification to dispatch. render turns each BookingThankYou.State into a title, an
 * error overlay and a list built from scratch on every call: an optional verify-phone row, a
 * waiting-list header, a price section and a footer. The BookingThankYouArgs held by
 * FragmentArgumentDelegate are bound into the toothpick scope through scopeModules, and the view
 * model is created by ViewModelInitializer.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.n_2
import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.layout.measure.ExpandedBottomSheetAppearance
import background.SheetBackground
import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.TimeTexts
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.databinding.FragmentBookingThankYouBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import decoration.Decoration
import delegates.errorMessageDelegate
import divider.DividerLine
import extensions.dimension
import extensions.dimensionPixelSize
import extensions.textPlain
import ui.insets.applyDefaultInsets
import ui.insets.applyLegacyInsets
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import listitems.cardPaymentItem
import listitems.colored
import listitems.discountItem
import listitems.discountText
import listitems.googlePayItem
import listitems.moneyText
import listitems.paymentHeaderItem
import listitems.paymentInfoItem
import listitems.spacerDecoration
import ly.e0_2
import money.Money
import money.amount
import recycler.adapter.AdapterItem
import app.delegates.DecoratedListItem
import app.delegates.RecyclerViewListItem
import section.SectionItem
import section.dividerDelegate
import section.infoDelegate
import section.sectionItemDelegate
import section.sectionListDelegate
import spacing.Grid
import spacing.Margin
import app.booking.thankyou2.AddToCalendarListItem
import app.booking.thankyou2.BarberAndMainServiceListItem
import app.booking.thankyou2.ConfirmationCodeListItem
import thankyou.IncludingTaxItem
import thankyou.PaymentMethodListItem
import thankyou.ShopLocationItem
import app.booking.thankyou2.VerifyPhoneListItem
import app.booking.thankyou2.WaitingListInfoListItem
import thankyou.addToCalendarDelegate
import thankyou.barberAndMainServiceDelegate
import thankyou.confirmationCodeDelegate
import thankyou.includingTaxDelegate
import thankyou.paymentMethodDelegate
import thankyou.shopLocationDelegate
import thankyou.verifyPhoneDelegate
import thankyou.waitingListInfoDelegate
import toothpick.config.Module
import toothpick.ktp.binding.module
import app.viewbinding.viewBinding
import views.setTextOrNull
import views.spacerDelegate

/**
 * The State, Msg and Deps type arguments tie this sheet to the BookingThankYou contract: render
 * receives State, and every user action goes out as a Msg through dispatch.
 */
class BookingThankYouFragment : BottomSheetFragment<BookingThankYou.State, BookingThankYou.Msg, BookingThankYou.Deps>(
    layoutRes = R.layout.fragment_booking_thank_you,
) {
    /**
     * Read both by scopeModules, which binds it into the scope, and by onViewCreated, which picks
     * the lottie file, so it must be set before either of them runs.
     */
    var bookingThankYouArgs: BookingThankYouArgs by FragmentArgumentDelegate()

    var isDraggable: Boolean = false

    /**
     * The view model is created on first access by ViewModelInitializer, which gets this fragment
     * both as Fragment and as EffektFragment; LazyThreadSafetyMode.NONE adds no locking, so the
     * first access is expected on a single thread.
     */
    override val presenter by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, this))

    /**
     * Binds to contentView with a non-null assertion, so touching binding before the content view
     * exists throws; every use here is in view callbacks or in lambdas that run later.
     */
    private val binding by viewBinding { FragmentBookingThankYouBinding.bind(contentView!!) }

    /**
     * Kept as a field so the same appearance instance is handed to the sheet behavior in
     * setupBehavior.
     */
    private val dismissDelegate = ExpandedBottomSheetAppearance()

    override fun getBackgroundColor(): Color = Color.ResColor(R.color.transparent)

    /**
     * The same lambda also serves as scopeInitializer below, so invoking that initializer
     * dispatches Close just like the close button does.
     */
    val onCloseAction: () -> Unit = { dispatch(BookingThankYou.Msg.Close) }
    override val scopeInitializer: (() -> Unit)? get() = onCloseAction

    /**
     * rootView is passed as a lambda, so binding is only read when the delegate needs the view;
     * render toggles it with setVisible.
     */
    private val errorDelegate by errorMessageDelegate(
        rootView = { binding.rootThankYou },
        icon = Image.TintedImage(Color.ThemeColor(R.attr.squireColorSystemGray1), Image.ResImage(R.drawable.ic_alert)),
        message = Text.ResText(R.string.thank_you_appt_error),
    )

    /**
     * Appends one module to an empty array; it binds the current bookingThankYouArgs instance to
     * its class so scoped objects can receive it, which reads the argument at the moment
     * scopeModules is read.
     */
    override val scopeModules: Array<Module> get() = arrayOf<Module>() + module {
        bind(BookingThankYouArgs::class.java).toInstance(bookingThankYouArgs)
    }

    /**
     * super runs first so the base setup is applied before it is overridden here by the expanded
     * appearance, a transparent sheet background and dragging turned off.
     */
    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.setAppearance(dismissDelegate)
        behavior.setBackground(SheetBackground(Color.ResColor(R.color.transparent), 0f))
        behavior.setDraggable(false)
    }

    /**
     * The root gets the legacy insets and the list the default ones, so the list content is inset
     * separately from the container.
     */
    override fun applyViewStyles() {
        binding.rootThankYou.applyLegacyInsets()
        binding.list.applyDefaultInsets()
    }

    /**
     * Only wiring happens here: the list receives its delegates, but rows are supplied later by
     * render through submitItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The root starts fully transparent; render fades it to alpha 1 when the
            // enter-animation event arrives, so the sheet stays invisible until then.
            root.alpha = 0f

            // False both for ErrorRetrievingAppt and for a Success whose appointment is not
            // WaitingList, so only a wait-listed booking gets the waitlist animation.
            val isWaitingList = (bookingThankYouArgs as? BookingThankYouArgs.Success)?.appointment is Appointment.WaitingList
            lottieView.setAnimation(
                if (isWaitingList) R.raw.lottie_processing_success_waitlist else R.raw.lottie_processing_success
            )

            // Lottie stops playback at frame 60 instead of running to the last frame of the file.
            lottieView.setMaxFrame(60)

            // Closing is not handled here; the Close message is sent and the response is left to
            // whatever handles it.
            close.setOnClickListener {
                dispatch(BookingThankYou.Msg.Close)
            }

            // Outer list: phone verification and the nested section lists
            list.addDelegates(
                verifyPhoneDelegate { dispatch(BookingThankYou.Msg.VerifyPhone) },
                sectionListDelegate(
                    includingTaxDelegate { anchor ->
                        // Tooltip explaining taxes and fees
                        val context = anchor.context
                        // A new Balloon is built on every tap of the tax info row, sized and
                        // styled here, then shown above the tapped view.
                        val builder = Balloon.Builder(context)
                        builder.setDismissWhenClicked(true)
                        // Dip values go through TypedValue with the system display metrics, not
                        // the context's: at a density of 2.0, 12 dp becomes 24 px, then roundToInt
                        // rounds any fractional result.
                        builder.setArrowSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).roundToInt())
                        builder.setArrowTopPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).roundToInt())
                        // Padding and corner sizes come from the grid dimension resources of the
                        // anchor's context; the right side uses grid_2 while the other three sides
                        // use grid_1_5.
                        builder.setPaddingBottom(dimensionPixelSize(R.dimen.grid_1_5, context))
                        builder.setPaddingTop(dimensionPixelSize(R.dimen.grid_1_5, context))
                        builder.setPaddingLeft(dimensionPixelSize(R.dimen.grid_1_5, context))
                        builder.setPaddingRight(dimensionPixelSize(R.dimen.grid_2, context))
                        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        builder.setCornerRadius(dimension(R.dimen.grid_1, context))
                        // 0.9 leaves the tooltip slightly see-through.
                        builder.setAlpha(0.9f)
                        builder.setMarginTop(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt())
                        builder.setMarginLeft(dimensionPixelSize(R.dimen.grid_4, context))
                        builder.setMarginRight(dimensionPixelSize(R.dimen.grid_4, context))
                        // Text is aligned to the start edge and centred vertically inside the
                        // balloon.
                        builder.setTextGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                        // The tax and fee explanation is given the footnote text appearance and
                        // the cart primary label colour, then resolved to a CharSequence with the
                        // anchor's context.
                        builder.setText(Text.ColoredText(
                            Color.ThemeColor(R.attr.squireColorCartPrimaryLabel),
                            Text.AppearanceText(
                                R.style.TextAppearance_Squire_Footnote,
                                Text.ResText(R.string.taxes_and_fees_fee_info)
                            )
                        ).toCharSequence(context))
                        builder.setBalloonAnimation(BalloonAnimation.FADE)
                        // Binding to viewLifecycleOwner ties the balloon to the fragment's view
                        // lifecycle rather than the fragment's own.
                        builder.setLifecycleOwner(viewLifecycleOwner)
                        val balloon = builder.build()
                        // showAlignTop places the tooltip above the anchor, which is where the
                        // arrow rules and the top margin apply.
                        balloon.showAlignTop(anchor)
                    },
                    barberAndMainServiceDelegate(),
                    spacerDelegate(),
                    dividerDelegate(),
                    infoDelegate(),
                    sectionItemDelegate { id -> dispatch(BookingThankYou.Msg.ItemClicked(id)) },
                    shopLocationDelegate { id -> dispatch(BookingThankYou.Msg.ItemClicked(id)) },
                    paymentMethodDelegate(),
                    addToCalendarDelegate { id -> dispatch(BookingThankYou.Msg.ItemClicked(id)) },
                    waitingListInfoDelegate(),
                    confirmationCodeDelegate { dispatch(BookingThankYou.Msg.ConfirmationCodeClicked) }
                )
            )
        }
    }

    /**
     * Called for each new State; apart from the one-shot animation it rebuilds the title, every
     * list row and the error overlay, so nothing from an earlier render is kept.
     */
    override fun render(state: BookingThankYou.State) {
        // The fade-in and animation start only when getContentIfNotHandled returns non-null;
        // otherwise this block is skipped.
        if (state.startEnterAnimation?.getContentIfNotHandled() != null) {
            // Launched in the view lifecycle scope, so the work is tied to the current view; it
            // fades the root from the 0 set in onViewCreated and starts the lottie animation,
            // capped at frame 60.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.root.animate().alpha(1f).start()
                binding.lottieView.playAnimation()
            }
        }
        binding.apply {
            // Wait-listed text is chosen only for a Success holding a WaitingList appointment; the
            // error case, a booked appointment and any other args all get the confirmed text.
            title.setTextOrNull(
                when {
                    state.bookingThankYouArgs is BookingThankYouArgs.ErrorRetrievingAppt -> Text.ResText(R.string.appointment_confirmed)
                    (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.appointment is Appointment.Booked -> Text.ResText(R.string.appointment_confirmed)
                    (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.appointment is Appointment.WaitingList -> Text.ResText(R.string.appointment_wait_listed)
                    else -> Text.ResText(R.string.appointment_confirmed)
                }
            )

            // The full row list for the outer RecyclerView, in display order: verify phone,
            // waiting-list header, main section, footer.
            val items = ArrayList<AdapterItem>()

            // Needs a Success whose isNewCustomer is exactly true; a null result from the safe
            // cast counts as false.
            val showVerifyPhone = (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.isNewCustomer == true
            val phone = (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.appointment?.customer?.phone
            // The row is added only when both hold, and it shows the last four characters of what
            // n_2.F returns for the phone, or the whole string if it is shorter.
            if (showVerifyPhone && phone != null) {
                items.add(
                    VerifyPhoneListItem(
                        "VerifyPhone",
                        Text.PlainText(n_2.F(phone).takeLast(4)),
                        listOf(Grid.Large)
                    )
                )
            }

            (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.appointment?.let { appointment ->
                (state.bookingThankYouArgs as? BookingThankYouArgs.Success)?.paymentMethod?.let { paymentMethod ->

                    if (appointment is Appointment.WaitingList) {
                        // Only wait-listed appointments get this header, wrapped in its own
                        // bordered RecyclerViewListItem with the id "<appointment id>_header"; the
                        // barber's first name falls back to the any-barber text, and the queue
                        // position is used both inside the info text and as a separate plain text.
                        items.add(
                            RecyclerViewListItem(
                                "${appointment.id}_header",
                                listOf(
                                    WaitingListInfoListItem(
                                        "WaitingListInfo",
                                        Text.ResText(
                                            R.string.thank_you_waiting_list_for_barber,
                                            listOf(appointment.barber?.name?.firstName ?: Text.ResText(R.string.booking_cart_any_barber))
                                        ),
                                        Text.ResText(R.string.thank_you_waiting_list_position_info, listOf(appointment.waitingListPosition)),
                                        appointment.waitingListPosition.toString().textPlain(),
                                        listOf(Margin.Top, Grid.Bottom)
                                    )
                                ),
                                listOf(
                                    Decoration.BorderWithBackgroundAndPadding(Color.ThemeColor(R.attr.squireColorSecondary), R.dimen.grid_1, Decoration.FillType.FILL),
                                    Grid.Large,
                                    Margin.Section
                                )
                            )
                        )
                    }

                    // This code and everything down to the footer run only for Success args where
                    // both appointment and paymentMethod are non-null; otherwise the list holds at
                    // most the verify-phone row. The same background is shared by the main section
                    // and the footer.
                    val sectionBackground = Decoration.BorderWithBackgroundAndPadding(
                        Color.ThemeColor(R.attr.squireColorSystemGray5),
                        R.dimen.grid_1,
                        Decoration.FillType.FILL
                    )
                    // Rows collected here are shown as one nested list inside a single
                    // RecyclerViewListItem with the id "<appointment id>_main".
                    val mainItems = ArrayList<AdapterItem>()

                    val taxesAmount = appointment.costs.taxes.amount
                    val taxBreakdown = appointment.costs.taxes.breakdown
                    // True only when a breakdown exists and e0_2.I returns a non-null result whose
                    // includedInPrice is true; a null at any step counts as not included.
                    val taxIncludedInPrice = taxBreakdown != null && e0_2.I(taxBreakdown)?.includedInPrice == true
                    val tips = appointment.costs.tips.amount
                    // Taxes already included in the price are taken out of it, never going below zero
                    val priceWithTips = if (taxIncludedInPrice) {
                        // With included taxes, the tax amount is taken off the subtotal and
                        // clamped at zero before tips are added: a subtotal of 5000, taxes of 800
                        // and tips of 1000 give 4200 + 1000 = 5200, while taxes of 6000 give 0 +
                        // 1000 = 1000.
                        val price = appointment.subtotal
                        // The subtraction works on raw amounts, so a subtotal and a tax amount in
                        // different currencies stop rendering here with IllegalArgumentException.
                        if (price.currency != taxesAmount.currency) {
                            throw IllegalArgumentException("Currency of Money you operation on should be same")
                        }
                        // The result keeps the subtotal's currency; without included taxes the
                        // else branch simply adds tips to the subtotal.
                        Money(price.currency, max(0L, price.amount - taxesAmount.amount)).plus(tips)
                    } else {
                        appointment.subtotal.plus(tips)
                    }
                    // For the service picked by e0_2.G, costWithoutTaxes is shown when
                    // taxAddToPrice is set, otherwise cost; the addon rows below use the same
                    // rule.
                    val mainService = e0_2.G(appointment.services)
                    val mainServiceCost = if (mainService.taxAddToPrice) mainService.costWithoutTaxes else mainService.cost

                    // Info Header
                    mainItems.add(
                        BarberAndMainServiceListItem(
                            "BarberAndMainService",
                            appointment.barber?.photo?.url,
                            appointment.barber?.name?.firstName?.textPlain() ?: Text.ResText(R.string.booking_cart_any_barber),
                            appointment.barber?.name?.initials,
                            moneyText(priceWithTips),
                            e0_2.G(appointment.services).name.textPlain(),
                            moneyText(mainServiceCost),
                            listOf(Margin.Top, Grid.MatchParent)
                        )
                    )
                    // Addons
                    mainItems.addAll(
                        e0_2.B(appointment.services).map { service ->
                            val servicePrice = if (service.taxAddToPrice) service.costWithoutTaxes else service.cost
                            // Each service returned by e0_2.B becomes a row keyed by its own
                            // service id, titled with "+ " before its name and showing its
                            // formatted price, both in the secondary label colour.
                            SectionItem(
                                id = service.id,
                                decorations = listOf(Margin.Row),
                                title = Text.ColoredText(Color.ThemeColor(R.attr.squireColorSecondaryLabel), Text.PlainText("+ ${service.name}")),
                                description = Text.ColoredText(Color.ThemeColor(R.attr.squireColorSecondaryLabel), Text.PlainText(servicePrice.format()))
                            )
                        }
                    )
                    // Date and duration
                    mainItems.add(
                        when (appointment) {
                            is Appointment.Booked -> SectionItem(
                                id = "Date",
                                decorations = listOf(Margin.Row),
                                title = colored(
                                    Text.TemporalText(
                                        appointment.date,
                                        R.string.date_time_at,
                                        listOf(
                                            Text.PlainText(n_2.s(appointment.date.dateTime)),
                                            TimeTexts.timeText(appointment.date, 4)
                                        )
                                    )
                                ),
                                description = colored(s_2.o0(appointment.duration))
                            )
                            is Appointment.WaitingList -> {
                                // Whole minutes from the duration are converted to Int and used
                                // twice, to pick the plural form and as its format argument.
                                val minutes = appointment.duration.toMinutes().toInt()
                                SectionItem(
                                    id = "Date",
                                    decorations = listOf(Margin.Row),
                                    title = colored(Text.TemporalText(appointment.day, R.string.appt_item_waiting_list_day)),
                                    description = colored(Text.ResPluralText(R.plurals.minutes, minutes, listOf(minutes)))
                                )
                            }
                        }
                    )
                    // Tips
                    mainItems.add(
                        SectionItem(
                            id = "Tip",
                            decorations = listOf(Margin.Row),
                            title = colored(Text.ResText(R.string.tip)),
                            description = colored(moneyText(appointment.costs.tips.amount))
                        )
                    )
                    // Discounts
                    appointment.costs.discounts.amounts.primary.takeIf { it.amount != 0L }?.let {
                        // Zero amounts are skipped; the primary discount is passed with true and
                        // the secondary with false.
                        mainItems.add(discountItem(it, true))
                    }
                    appointment.costs.discounts.amounts.secondary.takeIf { it.amount != 0L }?.let {
                        mainItems.add(discountItem(it, false))
                    }
                    // Promos
                    appointment.costs.promo.amount.takeIf { it.amount != 0L }?.let {
                        // Added only for a non-zero promo amount and shown with discountText,
                        // indented like the discounts.
                        mainItems.add(
                            SectionItem(
                                id = "Promo",
                                decorations = listOf(Margin.Indented),
                                title = colored(Text.ResText(R.string.promo)),
                                description = discountText(it)
                            )
                        )
                    }
                    // Gift card
                    appointment.costs.giftCard?.amount?.takeIf { it.amount != 0L }?.let {
                        // A missing gift card, or one whose amount is zero, adds no row.
                        mainItems.add(
                            SectionItem(
                                id = "GiftCardItem",
                                decorations = listOf(Margin.Indented),
                                title = colored(Text.ResText(R.string.gift_card)),
                                description = discountText(it)
                            )
                        )
                    }
                    // Confirmation code
                    if (appointment is Appointment.Booked) {
                        // Only booked appointments get the confirmation code row and, after it,
                        // the add-to-calendar row; tapping the code dispatches
                        // ConfirmationCodeClicked through the delegate registered in
                        // onViewCreated.
                        mainItems.add(
                            ConfirmationCodeListItem(
                                "ConfirmationCode",
                                listOf(Margin.Row),
                                colored(Text.ResText(R.string.confirmation_code)),
                                Text.ColoredText(Color.ThemeColor(R.attr.squireColorSecondary), Text.PlainText(appointment.confirmationCode)),
                                Image.ResImage(R.drawable.background_confirmation_code)
                            )
                        )
                        // Taps reach the addToCalendarDelegate callback from onViewCreated, which
                        // dispatches ItemClicked with the id it receives.
                        mainItems.add(AddToCalendarListItem("AddToCalendar", listOf(Margin.Top)))
                    }
                    // Separator
                    mainItems.add(DecoratedListItem(listOf(Margin.Top, DividerLine.Default, Grid.Bottom)))
                    // Price
                    val payInPerson = paymentMethod is PaymentMethod.PayInPerson
                    // Pay in person switches the label to the total-due text; the amount shown is
                    // costs.total, not the priceWithTips figure used in the header row.
                    mainItems.add(
                        SectionItem(
                            id = "TotalPrice",
                            title = Text.ColoredText(
                                Color.ThemeColor(R.attr.squireColorSecondary),
                                Text.AppearanceText(
                                    R.style.TextAppearance_Squire_Body1_Bold,
                                    Text.ResText(if (payInPerson) R.string.thank_you_total_due else R.string.thank_you_total)
                                )
                            ),
                            description = Text.ColoredText(
                                Color.ThemeColor(R.attr.squireColorSecondary),
                                Text.AppearanceText(R.style.TextAppearance_Squire_Body1_Bold, moneyText(appointment.costs.total.amount))
                            )
                        )
                    )
                    // Including taxes
                    mainItems.add(
                        IncludingTaxItem(
                            "IncludingTax",
                            colored(moneyText(appointment.costs.taxes.amount)),
                            colored(moneyText(appointment.costs.fees.amount)),
                            listOf(Margin.Compact)
                        )
                    )
                    // Bottom spacing
                    mainItems.add(spacerDecoration())
                    // Wraps every row gathered above, from the barber header to the bottom spacer,
                    // into the main section with the shared background.
                    items.add(
                        RecyclerViewListItem(
                            "${appointment.id}_main",
                            mainItems,
                            listOf(sectionBackground, Grid.Bottom, Margin.Section)
                        )
                    )

                    // Both branches build a footer with the id "<appointment id>_footer" and the
                    // shared background; only the booked one shows the shop location.
                    val footer = when (appointment) {
                        is Appointment.Booked -> {
                            val footerItems = ArrayList<AdapterItem>()
                            // The shop location row is always added for a booked appointment,
                            // whatever the payment.
                            val shop = appointment.shop
                            // Shop Location
                            footerItems.add(
                                ShopLocationItem(
                                    "ShopLocation",
                                    shop.staticMapUrl,
                                    Text.PlainText(shop.name),
                                    Text.PlainText(shop.address.toString()),
                                    listOf(Margin.Wide)
                                )
                            )
                            // Null unless the method is PayInPerson with a card on file, so for
                            // every other method the rows below act as if no card were on file.
                            val cardOnFile = (paymentMethod as? PaymentMethod.PayInPerson)?.cardOnFile
                            val payInPersonWithoutCard = payInPerson && cardOnFile == null
                            // True only when payment exists and its types list equals exactly a
                            // single GiftCard; a null payment compares unequal and yields false.
                            val paidWithGiftCardOnly = appointment.payment?.types == listOf(Appointment.PaymentType.GiftCard)
                            // && binds before ||, so the payment block appears when a payment
                            // exists that is not gift-card-only, or whenever paying in person: a
                            // payment of only GiftCard without pay in person shows no payment
                            // rows.
                            if (appointment.payment != null && !paidWithGiftCardOnly || payInPerson) {
                                // Separator
                                footerItems.add(DecoratedListItem(listOf(Margin.Wide, DividerLine.Default, Grid.Small)))
                                // The header is told whether a card is on file, which the
                                // pay-in-person case with a saved card turns true.
                                footerItems.add(paymentHeaderItem(cardOnFile != null))
                                // Brand priority is Google Pay from the method first, then the
                                // brand of the recorded payment, then the brand of a Squire or
                                // Stripe card on file, else null.
                                val brand = if (paymentMethod is PaymentMethod.GooglePay) {
                                    PaymentCard.PaymentBrand.GOOGLE_PAY
                                } else {
                                    val payment = appointment.payment
                                    if (payment != null) {
                                        payment.brand
                                    } else if (cardOnFile is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile) {
                                        cardOnFile.savedCard.card.brand
                                    } else if (cardOnFile is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile) {
                                        cardOnFile.savedCard.card.brand
                                    } else {
                                        null
                                    }
                                }
                                // Payment method
                                footerItems.add(
                                    if (payInPersonWithoutCard) {
                                        // Pay in person with no saved card gets a fixed
                                        // pay-in-person row instead of a card row, and no info row
                                        // is added below it.
                                        PaymentMethodListItem(
                                            "PaymentMethodItem",
                                            Image.ResImage(R.drawable.ic_pay_in_person),
                                            Text.ResText(R.string.payment_pay_in_person),
                                            listOf(Grid.Large),
                                            null
                                        )
                                    } else if (brand == PaymentCard.PaymentBrand.GOOGLE_PAY) {
                                        // Chosen whenever the resolved brand is GOOGLE_PAY, which
                                        // includes a recorded payment whose brand is GOOGLE_PAY.
                                        googlePayItem()
                                    } else {
                                        val payment = appointment.payment
                                        // The last four digits follow the same order as the brand:
                                        // the recorded payment, then a Squire card's
                                        // lastFourDigits, then the last four characters of a
                                        // Stripe card number, else null.
                                        cardPaymentItem(
                                            if (payment != null) {
                                                payment.lastFourDigits
                                            } else if (cardOnFile is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile) {
                                                cardOnFile.savedCard.card.lastFourDigits
                                            } else if (cardOnFile is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile) {
                                                cardOnFile.savedCard.card.number.takeLast(4)
                                            } else {
                                                null
                                            },
                                            brand,
                                            cardOnFile != null
                                        )
                                    }
                                )
                                // Info
                                if (!payInPersonWithoutCard) {
                                    // The charge notice depends on whether a card is on file,
                                    // choosing the reserve-with-card text when one is.
                                    footerItems.add(
                                        paymentInfoItem(
                                            Text.ResText(
                                                if (cardOnFile == null) R.string.thank_you_payment_info_you_will_be_charged
                                                else R.string.thank_you_payment_info_reserve_with_card_you_will_be_charged
                                            )
                                        )
                                    )
                                }
                                // Bottom spacing
                                footerItems.add(spacerDecoration())
                            }
                            // A booked appointment with no qualifying payment still produces this
                            // footer, holding just the shop location.
                            RecyclerViewListItem(
                                "${appointment.id}_footer",
                                footerItems,
                                listOf(sectionBackground, Grid.Bottom)
                            )
                        }
                        is Appointment.WaitingList -> {
                            // Every wait-listed appointment gets the header with true, one payment
                            // row, the waiting-list notice and a spacer, with no shop location or
                            // conditions on payment.
                            val footerItems = ArrayList<AdapterItem>()
                            footerItems.add(paymentHeaderItem(true))
                            // This when has no else, so every PaymentMethod case listed is
                            // handled: Google Pay, pay in person with or without a card, and the
                            // two card types.
                            val brand = when (paymentMethod) {
                                is PaymentMethod.GooglePay -> PaymentCard.PaymentBrand.GOOGLE_PAY
                                is PaymentMethod.PayInPerson -> when (val cardOnFile = paymentMethod.cardOnFile) {
                                    is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> cardOnFile.savedCard.card.brand
                                    is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> cardOnFile.savedCard.card.brand
                                    null -> null
                                }
                                is PaymentMethod.PaymentCard -> paymentMethod.card.brand
                                is PaymentMethod.StripeCard -> paymentMethod.card.brand
                            }
                            // Payment method
                            footerItems.add(
                                if (brand == PaymentCard.PaymentBrand.GOOGLE_PAY) {
                                    googlePayItem()
                                } else {
                                    // Digits come from the same case split as the brand; the else
                                    // arm only covers GooglePay, whose GOOGLE_PAY brand already
                                    // sends it to googlePayItem.
                                    cardPaymentItem(
                                        when (paymentMethod) {
                                            is PaymentMethod.PayInPerson -> when (val cardOnFile = paymentMethod.cardOnFile) {
                                                is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> cardOnFile.savedCard.card.lastFourDigits
                                                is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> cardOnFile.savedCard.card.number.takeLast(4)
                                                null -> null
                                            }
                                            is PaymentMethod.PaymentCard -> paymentMethod.card.lastFourDigits
                                            is PaymentMethod.StripeCard -> paymentMethod.card.number.takeLast(4)
                                            else -> null
                                        },
                                        brand,
                                        true
                                    )
                                }
                            )
                            // Info
                            footerItems.add(paymentInfoItem(Text.ResText(R.string.thank_you_payment_info_waiting_list)))
                            // Bottom spacing
                            footerItems.add(spacerDecoration())
                            // Unlike the booked footer, no shop location row is added here.
                            RecyclerViewListItem(
                                "${appointment.id}_footer",
                                footerItems,
                                listOf(sectionBackground, Grid.Bottom)
                            )
                        }
                    }
                    // The footer always follows the main section, so for a Success with
                    // appointment and payment method the list has at least these two nested
                    // sections.
                    items.add(footer)
                }
            }

            // The freshly built list is handed over whole on every render, so rows absent from
            // this state disappear.
            list.submitItems(items, null)

            // Shown only for ErrorRetrievingAppt, which still gets the confirmed title and, having
            // no appointment, an empty list.
            errorDelegate.setVisible(state.bookingThankYouArgs is BookingThankYouArgs.ErrorRetrievingAppt)
        }
    }

    companion object
}
