/*
 * Shows the booking confirmation screen as an expanded bottom sheet built around one RecyclerView.
 * onViewCreated wires that list once: app bar lift listeners, tap handling that drops the
 * keyboard, a layout manager that limits auto-scrolling, one delegate per row type, and
 * swipe-to-delete. render then rebuilds the whole row list from BookingConfirm.State on every call
 * and submits it, so rows are never patched in place. Every user action (row taps, swipes, back,
 * close and dismiss) becomes a BookingConfirm.Msg passed to dispatch, which reaches the view model
 * exposed as presenter. The fullscreenAnimJob field is the only state carried between renders:
 * each render cancels the previous job before launching a new one.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.p_2
import androidx.activity.s_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appbarlift.LiftOnLayoutChangeListener
import appbarlift.LiftOnScrollListener
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.AssertionException
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.rootContext
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingConfirmBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import app.booking.confirm.BookingConfirmRenderJob
import confirmlist.AddCodeBinder
import confirmlist.AddCodeBindingFactory
import booking.confirm.AddCodeItem
import confirmlist.AddCodeItemFilter
import confirmlist.AddCodeLayoutInflater
import booking.confirm.BookingConfirmPaymentMethodListItem as BookingPaymentMethodListItem
import confirmlist.ContactCardBinder
import confirmlist.ContactCardBindingFactory
import confirmlist.ContactCardItemFilter
import confirmlist.ContactCardLayoutInflater
import confirmlist.ContactInformationBinder
import confirmlist.ContactInformationBindingFactory
import confirmlist.ContactInformationItemFilter
import confirmlist.ContactInformationLayoutInflater
import booking.confirm.ContactInformationListItem
import booking.confirm.LeftRightTextsWithIconListItem
import confirmlist.PaymentMethodBinder
import confirmlist.PaymentMethodBindingFactory
import confirmlist.PaymentMethodItemFilter
import confirmlist.PaymentMethodLayoutInflater
import confirmlist.PaymentMethodLoadingBinder
import confirmlist.PaymentMethodLoadingBindingFactory
import confirmlist.PaymentMethodLoadingItemFilter
import confirmlist.PaymentMethodLoadingLayoutInflater
import confirmlist.PaymentMethodLoadingListItem
import confirmlist.PromoOrGiftCardBinder
import confirmlist.PromoOrGiftCardBindingFactory
import confirmlist.PromoOrGiftCardItemFilter
import confirmlist.PromoOrGiftCardLayoutInflater
import booking.confirm.PromoOrGiftCardListItem
import confirmlist.ShopInfoBinder
import confirmlist.ShopInfoBindingFactory
import confirmlist.ShopInfoItemFilter
import confirmlist.ShopInfoLayoutInflater
import booking.confirm.ShopInfoListItem
import confirmlist.ShopInfoLoadingBinder
import confirmlist.ShopInfoLoadingBindingFactory
import confirmlist.ShopInfoLoadingItemFilter
import confirmlist.ShopInfoLoadingLayoutInflater
import confirmlist.ShopInfoLoadingListItem
import booking.confirm.SwipeToDeleteCallback
import confirmlist.TaxesAndFeesBinder
import confirmlist.TaxesAndFeesBindingFactory
import confirmlist.TaxesAndFeesItemFilter
import confirmlist.TaxesAndFeesLayoutInflater
import confirmlist.TermsOfServiceBinder
import confirmlist.TermsOfServiceBindingFactory
import confirmlist.TermsOfServiceItemFilter
import confirmlist.TermsOfServiceLayoutInflater
import confirmlist.TermsOfServiceListItem
import decoration.BackgroundDecoration
import decoration.SpacingDecoration
import com.privovik.common.presentation.fragments.delegates.buttonOrLoading
import app.viewbinding.viewBinding
import kotlin.NoWhenBranchMatchedException
import kotlin.math.max
import money.amount
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import adapters.ListItemDelegateImpl
import logging.AppLogger as ErrorLogger
import recycler.adapter.AdapterItem as ListItem
import recycler.applyNestedFragmentsFixIfCan
import rowdelegates.leftRightTextsDelegate
import app.delegates.ClickableTitleBinder
import app.delegates.LeftRightTextsListItem
import rows.LeftRightTextsLoadingBinder
import rows.LeftRightTextsLoadingBindingFactory
import rows.LeftRightTextsLoadingItemFilter
import rows.LeftRightTextsLoadingLayoutInflater
import app.delegates.LeftRightTextsLoadingListItem
import rows.PrimaryButtonBinder
import rows.PrimaryButtonBindingFactory
import app.delegates.PrimaryButtonItemFilter
import rows.PrimaryButtonLayoutInflater
import app.delegates.PrimaryButtonListItem
import rows.TextBlockBindingFactory
import rows.TextBlockItemFilter
import rows.TextBlockLayoutInflater
import app.delegates.TextBlockListItem
import app.scrim.ScrimInfo
import app.layout.measure.ExpandedBottomSheetAppearance
import sheet.ExpandedSheetAnimator
import shopinfo.toShopInfoModel
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel

/**
 * The type arguments bind the sheet to BookingConfirm's State, Msg and Deps, and the layout
 * resource id goes to the base constructor.
 */
class BookingConfirmFragment :
    BottomSheetFragment<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps>(
        R.layout.fragment_booking_confirm
    ) {

    companion object

    /**
     * Built on first access without synchronization, so it must be touched from one thread only.
     * The factory is given the fragment's scope and the fragment itself, and presenter returns
     * this instance.
     */
    private val bookingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), BookingConfirmViewModel::class.java)
    }

    /**
     * Binds to sheetView() and asserts it is non-null, so any access before the sheet view exists
     * throws a NullPointerException.
     */
    val binding: FragmentBookingConfirmBinding by viewBinding {
        FragmentBookingConfirmBinding.bind(sheetView()!!)
    }

    /**
     * Passed to the bottom sheet behavior in setupBehavior, so it is created the first time the
     * behavior is set up.
     */
    internal val sheetOptions by lazy {
        ExpandedBottomSheetAppearance()
    }

    /**
     * Created on first access and then kept for the life of this fragment instance.
     */
    internal val sheetAnimator by lazy {
        ExpandedSheetAnimator()
    }

    /**
     * The views are supplied as lambdas, so binding is read only when the delegate needs them, not
     * while the fragment is being constructed; render drives it through setState.
     */
    private val buttonOrLoadingDelegate by buttonOrLoading(
        { binding.headerLoader },
        { binding.close }
    )

    /**
     * Starts as null. The delegate is given a lambda that cancels a Job, and render replaces the
     * value on every pass that renders.
     */
    private var fullscreenAnimJob: Job? by s_2.r0(this, { job: Job -> job.cancel() }, null, 5)

    /**
     * Kept in a field so dismissHandler returns the same lambda every time. When canDismiss() is
     * false, the dismiss request is dropped and no message is sent.
     */
    private val onDismissRequest: () -> Unit = {
        if (canDismiss()) {
            sendAction(BookingConfirm.Msg.OnDismissRequested())
        }
    }

    /**
     * super runs first, then the scrim is added and the appearance is applied, so both act on a
     * behavior the base class has already configured.
     */
    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(behavior, container)
        behavior.addScrimView(ScrimInfo.createDefault(requireContext()))
        behavior.setAppearance(sheetOptions)
    }

    /**
     * When the fragment has no context, hiding the keyboard is skipped, but clearing the list's
     * focus still runs and still needs binding.
     */
    fun hideKeyboard() {
        context?.hideKeyboard(binding.root)
        binding.list.clearFocus()
    }

    /**
     * isExpandedOnStart is set before delegating, so the flag is already true while the base
     * onCreateView runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isExpandedOnStart = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The lint warning is silenced because the tap handler below calls list.performClick() itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is treated exactly like the close button: both send OnCancelClicked.
        onBackPressed = { sendAction(BookingConfirm.Msg.OnCancelClicked) }

        with(binding) {
            // The app bar lifts with the list only outside a CoordinatorLayout and without its own lift logic
            if (appBarLayout.parent is CoordinatorLayout) {
                // The problem is reported instead of thrown, so the screen still opens; in both
                // reported cases no lift listener is attached.
                ErrorLogger.report(AssertionException("parent can not be CoordinatorLayout"))
            } else if (appBarLayout.customLiftEnabled) {
                ErrorLogger.report(AssertionException("custom lift logic should be disabled"))
            } else {
                // Two listeners are attached so the lift state follows both layout changes of the
                // list and user scrolling.
                list.addOnLayoutChangeListener(LiftOnLayoutChangeListener(appBarLayout, list))
                list.addOnScrollListener(LiftOnScrollListener(appBarLayout, list))
            }
            // A tap on the sheet outside the list also closes the keyboard.
            bottomSheetLayout.setOnClickListener { hideKeyboard() }
            // onSingleTapConfirmed fires only once a tap is known not to be a double tap. It
            // reports a click on the list, drops the keyboard, and returns false, so the tap is
            // not claimed as consumed.
            val appGestureListener = object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
                    list.performClick()
                    hideKeyboard()
                    return false
                }
            }
            val gestureDetector = GestureDetectorCompat(rootContext, appGestureListener)
            // Each touch is fed to the detector, and the detector's result is returned. While it
            // returns false, the list's own touch handling, scrolling included, continues.
            list.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
            list.layoutManager = object : LinearLayoutManager(context) {
                override fun requestChildRectangleOnScreen(
                    parent: RecyclerView,
                    child: View,
                    rect: Rect,
                    immediate: Boolean,
                    focusedChildVisible: Boolean
                ): Boolean {
                    // Only children that can take focus may scroll the list
                    return if (child.hasFocusable()) {
                        super.requestChildRectangleOnScreen(
                            parent,
                            child,
                            rect,
                            immediate,
                            focusedChildVisible
                        )
                    } else {
                        // Returning false reports that no scroll happened, so a non-focusable row
                        // asking to be shown never moves the list.
                        false
                    }
                }
            }

            this@BookingConfirmFragment.applyNestedFragmentsFixIfCan(list)
            // With no item animator, the full list that render submits on each state replaces rows
            // without change animations.
            list.itemAnimator = null
            // Each delegate pairs a binding factory, an item filter, a binder and an inflater for
            // one row type. The binder lambdas are where row interactions become messages.
            list.setup(
                ListItemDelegateImpl(
                    PrimaryButtonBindingFactory,
                    PrimaryButtonItemFilter(),
                    PrimaryButtonBinder { _: String ->
                        hideKeyboard()
                        // The keyboard is hidden before booking starts, so focused input fields
                        // let go before the message is sent.
                        sendAction(BookingConfirm.Msg.OnBookClicked())
                    },
                    PrimaryButtonLayoutInflater
                ),
                leftRightTextsDelegate(),
                ListItemDelegateImpl(
                    LeftRightTextsLoadingBindingFactory,
                    LeftRightTextsLoadingItemFilter(),
                    LeftRightTextsLoadingBinder,
                    LeftRightTextsLoadingLayoutInflater
                ),
                ListItemDelegateImpl(
                    TermsOfServiceBindingFactory,
                    TermsOfServiceItemFilter(),
                    TermsOfServiceBinder,
                    TermsOfServiceLayoutInflater
                ),
                ListItemDelegateImpl(
                    TaxesAndFeesBindingFactory,
                    TaxesAndFeesItemFilter(),
                    TaxesAndFeesBinder { _: View ->
                        sendAction(BookingConfirm.Msg.OnTaxesAndFeesClicked())
                    },
                    TaxesAndFeesLayoutInflater
                ),
                ListItemDelegateImpl(
                    AddCodeBindingFactory,
                    AddCodeItemFilter(),
                    AddCodeBinder { sendAction(BookingConfirm.Msg.OnAddCodeClicked()) },
                    AddCodeLayoutInflater
                ),
                ListItemDelegateImpl(
                    ShopInfoLoadingBindingFactory,
                    ShopInfoLoadingItemFilter(),
                    ShopInfoLoadingBinder,
                    ShopInfoLoadingLayoutInflater
                ),
                ListItemDelegateImpl(
                    ShopInfoBindingFactory,
                    ShopInfoItemFilter(),
                    ShopInfoBinder,
                    ShopInfoLayoutInflater
                ),
                ListItemDelegateImpl(
                    TextBlockBindingFactory,
                    TextBlockItemFilter(),
                    ClickableTitleBinder(null),
                    TextBlockLayoutInflater
                ),
                ListItemDelegateImpl(
                    ContactCardBindingFactory,
                    ContactCardItemFilter(),
                    ContactCardBinder { sendAction(BookingConfirm.Msg.OnContactCardClicked()) },
                    ContactCardLayoutInflater
                ),
                ListItemDelegateImpl(
                    PaymentMethodLoadingBindingFactory,
                    PaymentMethodLoadingItemFilter(),
                    PaymentMethodLoadingBinder,
                    PaymentMethodLoadingLayoutInflater
                ),
                ListItemDelegateImpl(
                    PaymentMethodBindingFactory,
                    PaymentMethodItemFilter(),
                    PaymentMethodBinder(null) { id: String ->
                        hideKeyboard()
                        // The keyboard is dropped, then the id of the tapped payment row is
                        // forwarded so the view model can tell which method was chosen.
                        sendAction(BookingConfirm.Msg.OnPaymentMethodClicked(id))
                    },
                    PaymentMethodLayoutInflater
                ),
                ListItemDelegateImpl(
                    ContactInformationBindingFactory,
                    ContactInformationItemFilter(),
                    ContactInformationBinder { msg: ContactInformation.Msg ->
                        sendAction(BookingConfirm.Msg.OnContactInformationPropertyChanged(msg))
                    },
                    ContactInformationLayoutInflater
                ),
                ListItemDelegateImpl(
                    PromoOrGiftCardBindingFactory,
                    PromoOrGiftCardItemFilter(),
                    PromoOrGiftCardBinder,
                    PromoOrGiftCardLayoutInflater
                )
            )

            // Swipes reach the callback for any row, but only a PromoOrGiftCardListItem produces a
            // message. Its id is "PROMO_CODE" or "GIFT_CARD" as render assigns them, and a swipe
            // on any other row sends nothing.
            ItemTouchHelper(SwipeToDeleteCallback(list) { listItem ->
                if (listItem is PromoOrGiftCardListItem) {
                    sendAction(BookingConfirm.Msg.OnPromoOrGiftCardDeleted(listItem.id))
                }
            }).attachToRecyclerView(list)

            // The close button sends the same message as the back handler set above.
            close.setOnClickListener {
                sendAction(BookingConfirm.Msg.OnCancelClicked)
            }
        }
    }

    /**
     * Nothing happens while yourInformation is Idle. That includes list updates, the loader state,
     * the animation job and the dismiss event. Otherwise the rows go in this order: shop, payment
     * method title, payment rows, your information, contact card, summary, book button, terms.
     */
    override fun render(state: BookingConfirm.State) {
        if (state.yourInformation !is BookingConfirm.YourInformation.Idle) {
            val list = binding.list
            val items = ArrayList<ListItem>()
            // Every interactive row receives this flag, so all of them are disabled together while
            // a booking is in progress.
            val isEnabled = !state.isBookingInProgress

            // Shop
            if (state.isLoading) {
                // While loading, a placeholder row stands in for the shop.
                items.add(ShopInfoLoadingListItem(emptyList()))
            } else {
                // Once loading is over, a shop must be selected; a null shop throws here.
                val shop = state.bookingInfo.orderSelection.shop!!
                val shopInfo = toShopInfoModel(shop)
                // Takes the URL of the first photo only. If there are no photos it is null, and
                // the placeholder drawable is passed next to it.
                val photoUrl = shop.photos.firstOrNull()?.url
                val address = shop.address.formatted()
                items.add(
                    ShopInfoListItem(
                        "SHOP_INFO",
                        shopInfo,
                        photoUrl,
                        R.drawable.barbershop_placeholder,
                        address,
                        listOf(SpacingDecoration.SECTION_START, BackgroundDecoration.SHOP)
                    )
                )
            }

            // Payment method
            items.add(
                TextBlockListItem(
                    id = "payment_method_title",
                    decorations = listOf(BackgroundDecoration.SECTION),
                    title = Text.ColoredText(
                        Color.ThemeColor(com.stripe.android.R.attr.colorSecondary),
                        Text.AppearanceText(
                            R.style.TextAppearance_Squire_Body1_Bold_FS3,
                            Text.ResText(R.string.confirm_booking_payment_method)
                        )
                    )
                )
            )

            // The first matching case decides the payment rows: a card being created, then the
            // selected method, then a loading placeholder, and finally the list of available
            // methods plus the card option.
            if (state.isLoading) {
                items.add(PaymentMethodLoadingListItem())
            } else {
                val paymentMethodsInfo = state.paymentMethodsInfo
                val cardInCreation = paymentMethodsInfo.cardInCreation
                if (cardInCreation != null) {
                    // The card being created is wrapped as a StripeCard with the fixed id
                    // "CARD_IN_CREATION". Its last argument is false, where the other branches
                    // pass isEnabled.
                    items.add(
                        p_2.D(PaymentMethod.StripeCard("CARD_IN_CREATION", cardInCreation), true, false)
                    )
                } else {
                    val selectedMethod = paymentMethodsInfo.selectedMethod
                    if (selectedMethod != null) {
                        // A selected method is shown on its own and replaces the whole list of
                        // options.
                        items.add(p_2.D(selectedMethod, true, isEnabled))
                    } else if (paymentMethodsInfo.isLoading) {
                        items.add(PaymentMethodLoadingListItem())
                    } else {
                        val availableMethods = paymentMethodsInfo.availableMethods()
                        items.addAll(availableMethods.map { p_2.D(it, false, isEnabled) })
                        // The card option goes right before the last item when paying in person is offered
                        val hasPayInPerson = availableMethods.any { it is PaymentMethod.PayInPerson }
                        // Example: shop row and title already in items plus two available methods
                        // gives size 4. If one of them is PayInPerson, cardIndex is 3 and the card
                        // row lands before the last row; otherwise it goes at 4, the end.
                        val cardIndex = if (hasPayInPerson) items.size - 1 else items.size
                        items.add(
                            cardIndex,
                            BookingPaymentMethodListItem(
                                "CREDIT_DEBIT_CARD",
                                BackgroundDecoration.CARD,
                                Image.ResImage(R.drawable.ic_payment_card_v2),
                                Text.ResText(R.string.credit_debit_card),
                                false,
                                isEnabled
                            )
                        )
                    }
                }
            }

            // Your information
            val showYourInformation = if (!state.isLoading) {
                // && binds tighter than ||, so this reads as ExistedMissingInfo needing contact
                // info, or New needing contact info without Google Pay selected. The result is
                // always false while loading.
                state.yourInformation is BookingConfirm.YourInformation.ExistedMissingInfo
                    && state.paymentMethodsInfo.requiresContactInfo()
                    || state.yourInformation is BookingConfirm.YourInformation.New
                    && state.paymentMethodsInfo.selectedMethod !is PaymentMethod.GooglePay
                    && state.paymentMethodsInfo.requiresContactInfo()
            } else {
                false
            }
            if (showYourInformation) {
                items.add(
                    TextBlockListItem(
                        id = "your_info_title",
                        decorations = listOf(SpacingDecoration.SECTION_START, BackgroundDecoration.SECTION),
                        title = Text.ColoredText(
                            Color.ThemeColor(com.stripe.android.R.attr.colorSecondary),
                            Text.AppearanceText(
                                R.style.TextAppearance_Squire_Body1_Bold_FS3,
                                Text.ResText(R.string.confirm_booking_your_information)
                            )
                        )
                    )
                )
                // The when must list every state, but only New and ExistedMissingInfo can reach
                // this point, because showYourInformation is true only for those two.
                val yourInformation = state.yourInformation
                val contactInformation = when (yourInformation) {
                    is BookingConfirm.YourInformation.Existed,
                    is BookingConfirm.YourInformation.ExistedUpdatingInModal,
                    is BookingConfirm.YourInformation.Idle -> null
                    is BookingConfirm.YourInformation.New -> yourInformation.contactInformation
                    is BookingConfirm.YourInformation.ExistedMissingInfo -> yourInformation.contactInformation
                }
                // Throws IllegalArgumentException if a state outside those two ever reaches this
                // block or carries no contact information.
                require(contactInformation != null)
                // True only for ExistedMissingInfo whose client has a non-empty email. A New
                // customer always gets false.
                val hasEmail = yourInformation is BookingConfirm.YourInformation.ExistedMissingInfo
                    && !yourInformation.client.email.isNullOrEmpty()
                items.add(ContactInformationListItem(contactInformation, isEnabled, hasEmail, emptyList()))
            }
            // A customer whose information is complete sees it on a card; a tap on it opens edit your info.
            val existed = state.yourInformation as? BookingConfirm.YourInformation.Existed
            if (!state.isLoading && existed != null) {
                // A missing phone or email becomes an empty string, so the card always gets three
                // strings.
                val customer = existed.customer
                items.add(
                    booking.confirm.BookingConfirmContactInfoListItem(
                        customer.name.fullName, customer.phone?.let { androidx.activity.n_2.F(it) }.orEmpty(), customer.email.orEmpty(), isEnabled
                    )
                )
            }

            // Summary
            val bookingInfo = state.bookingInfo
            val selectedMethod = state.paymentMethodsInfo.selectedMethod
            val isLoading = state.isLoading
            val isBookingInProgress = state.isBookingInProgress
            val withoutYourInformation = !showYourInformation
            // Price information is required even while loading, because the summary rows below
            // read it in every case; null throws here.
            val price = bookingInfo.priceInformation!!
            val summaryItems = ArrayList<ListItem>()
            val hasPaymentMethod = selectedMethod != null
            // The code row is always added, but it is offered only when the slot is not on the
            // waiting list, pay in person is not selected, and neither loading nor booking is
            // under way.
            val canAddCode =
                bookingInfo.orderSelection.selectedTimeInfo !is BookingOrderSelection.SelectedTimeInfo.WaitingList
                    && selectedMethod !is PaymentMethod.PayInPerson
                    && !isLoading
                    && !isBookingInProgress
            // Without the your-information block above it, the add-code row opens a new section
            // with SECTION_START spacing; otherwise it gets only the card background.
            val addCodeDecorations = if (withoutYourInformation) {
                listOf(SpacingDecoration.SECTION_START, BackgroundDecoration.CARD)
            } else {
                listOf(BackgroundDecoration.CARD)
            }
            summaryItems.add(AddCodeItem("SUMMARY_ADD_CODE", addCodeDecorations, canAddCode))

            val servicesTitle = p_2.s(Text.ResText(R.string.services))
            // While loading, a run of spaces fills the value so the placeholder row keeps a width.
            val servicesValue: Text = if (isLoading) {
                Text.PlainText("              ")
            } else {
                Text.ColoredText(
                    Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                    Text.AppearanceText(
                        R.style.TextAppearance_Squire_SubHeadline1,
                        p_2.t(if (hasPaymentMethod) price.servicesCost else price.basePrice.servicesCost)
                    )
                )
            }
            // The loading and loaded variants share the id "services_cost", so the list sees the
            // same row change type.
            summaryItems.add(
                if (isLoading) {
                    LeftRightTextsLoadingListItem(
                        id = "services_cost",
                        left = servicesTitle,
                        right = servicesValue
                    )
                } else {
                    LeftRightTextsListItem(
                        id = "services_cost",
                        left = servicesTitle,
                        right = servicesValue
                    )
                }
            )

            // The tips row appears only for a positive amount; zero or negative tips add no row.
            if (price.tips.amount > 0L) {
                val tipsTitle = p_2.s(Text.ResText(R.string.tips))
                val tipsValue: Text = if (isLoading) {
                    Text.PlainText("              ")
                } else {
                    Text.ColoredText(
                        Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                        Text.AppearanceText(
                            R.style.TextAppearance_Squire_SubHeadline1,
                            p_2.t(price.tips)
                        )
                    )
                }
                summaryItems.add(
                    if (isLoading) {
                        LeftRightTextsLoadingListItem("tips_row", listOf(SpacingDecoration.ROW), tipsTitle, tipsValue)
                    } else {
                        LeftRightTextsListItem("tips_row", listOf(SpacingDecoration.ROW), tipsTitle, tipsValue)
                    }
                )
            }

            // Taxes and fees, like the total below, are shown only once a payment method is
            // selected.
            if (hasPaymentMethod) {
                val taxesTitle = p_2.s(Text.ResText(R.string.taxes_n_fees))
                // Taxes and fees are summed into one value for a single row.
                val taxesAndFees = price.taxes.plus(price.fees)
                val taxesValue: Text = if (isLoading) {
                    Text.PlainText("              ")
                } else {
                    Text.ColoredText(
                        Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                        Text.AppearanceText(
                            R.style.TextAppearance_Squire_SubHeadline1,
                            p_2.t(taxesAndFees)
                        )
                    )
                }
                summaryItems.add(
                    if (isLoading) {
                        LeftRightTextsLoadingListItem(
                            "TAXES_AND_FEES",
                            listOf(SpacingDecoration.ROW),
                            taxesTitle,
                            taxesValue
                        )
                    } else {
                        // The info icon shows only when the booking fee is non-zero; otherwise the
                        // icon slot is null.
                        LeftRightTextsWithIconListItem(
                            "TAXES_AND_FEES",
                            listOf(SpacingDecoration.ROW),
                            taxesTitle,
                            taxesValue,
                            if (price.bookingFee.amount != 0L) Image.ResImage(R.drawable.ic_info_filled) else null
                        )
                    }
                )
            }

            // While a code is being applied, a processing line shows that code. A null or empty
            // code adds nothing.
            val applyingCode = price.applyingCode
            if (!applyingCode.isNullOrEmpty()) {
                summaryItems.add(
                    TextBlockListItem(
                        id = "applying_code",
                        decorations = listOf(SpacingDecoration.ROW),
                        title = p_2.s(
                            Text.ResText(
                                R.string.booking_cart_promo_or_gift_card_processing,
                                listOf(applyingCode)
                            )
                        )
                    )
                )
            }

            // A promo row needs three things: loading finished, a discount in the price, and a
            // non-empty promo code in the order selection. Its id "PROMO_CODE" is what the swipe
            // handler sends back.
            if (!isLoading && price.promoDiscount != null) {
                val promoCode = bookingInfo.orderSelection.promoCode
                if (!promoCode.isNullOrEmpty()) {
                    val promoDiscount = price.promoDiscount
                    summaryItems.add(
                        PromoOrGiftCardListItem(
                            "PROMO_CODE",
                            listOf(SpacingDecoration.ROW),
                            p_2.s(Text.ResText(R.string.booking_cart_promo_code, listOf(promoCode))),
                            p_2.p(promoDiscount)
                        )
                    )
                }
            }

            // Same rule as the promo row, with the gift card code and discount. The label also
            // carries the formatted discount amount.
            if (!isLoading && price.giftCardDiscount != null) {
                val giftCardCode = bookingInfo.orderSelection.giftCardCode
                if (!giftCardCode.isNullOrEmpty()) {
                    val giftCardDiscount = price.giftCardDiscount
                    summaryItems.add(
                        PromoOrGiftCardListItem(
                            "GIFT_CARD",
                            listOf(SpacingDecoration.ROW),
                            p_2.s(
                                Text.ResText(
                                    R.string.booking_cart_gift_card,
                                    listOf(giftCardCode, p_2.t(giftCardDiscount))
                                )
                            ),
                            p_2.p(giftCardDiscount)
                        )
                    )
                }
            }

            // A membership discount shows as a plain row that cannot be swiped away.
            if (!isLoading) {
                val membershipDiscount = price.membershipDiscount
                if (membershipDiscount != null) {
                    summaryItems.add(
                        LeftRightTextsListItem(
                            "membership_discount",
                            listOf(SpacingDecoration.ROW),
                            p_2.s(Text.ResText(R.string.membership_discount_label)),
                            p_2.p(membershipDiscount)
                        )
                    )
                }
            }

            if (hasPaymentMethod) {
                val totalTitle = Text.ColoredText(
                    Color.ThemeColor(R.attr.squireColorPrimaryLabel),
                    Text.AppearanceText(
                        R.style.TextAppearance_Squire_SubHeadline1Medium,
                        Text.ResText(R.string.total)
                    )
                )
                // While loading, the total placeholder is a longer run of spaces than the other
                // values.
                val totalValue: Text = if (isLoading) {
                    Text.PlainText("                    ")
                } else {
                    // A negative total is shown as zero; for example an amount of -500 displays as
                    // 0, and an amount of 1200 stays 1200.
                    val total = price.total
                    Text.ColoredText(
                        Color.ThemeColor(R.attr.squireColorPrimaryLabel),
                        Text.AppearanceText(
                            R.style.TextAppearance_Squire_SubHeadline1Medium,
                            p_2.t(total.copy(value = max(0L, total.amount)))
                        )
                    )
                }
                summaryItems.add(
                    if (isLoading) {
                        LeftRightTextsLoadingListItem("total", listOf(SpacingDecoration.TOTAL), totalTitle, totalValue)
                    } else {
                        LeftRightTextsListItem("total", listOf(SpacingDecoration.TOTAL), totalTitle, totalValue)
                    }
                )
            }
            // Summary rows are collected separately and appended after the payment and information
            // rows.
            items.addAll(summaryItems)

            // Book button and terms of service
            val isWaitingList =
                state.bookingInfo.orderSelection.selectedTimeInfo is BookingOrderSelection.SelectedTimeInfo.WaitingList
            val isBookButtonLoading = state.isBookButtonLoading
            val bookTextRes = if (isWaitingList) {
                R.string.put_me_on_the_waiting_list
            } else {
                R.string.confirm_booking_button_book
            }
            // The button gets the inverse of isBookButtonLoading as its fourth argument.
            items.add(
                PrimaryButtonListItem(
                    "BOOK",
                    Text.ResText(bookTextRes),
                    SpacingDecoration.BUTTON,
                    !isBookButtonLoading
                )
            )
            // The terms row gets the inverse of isBookingInProgress.
            items.add(
                TermsOfServiceListItem(
                    "terms_of_service",
                    !state.isBookingInProgress,
                    listOf(SpacingDecoration.SECTION_START)
                )
            )
            // The complete list is submitted on every render, so a row that was left out of items
            // disappears from the screen.
            list.submitItems(items, null)

            setLoading(!state.isBookingInProgress)
            // Each of the first three bookingStatus ordinals is mapped case by case; any other
            // ordinal throws NoWhenBranchMatchedException.
            buttonOrLoadingDelegate.setState(
                when (state.bookingStatus.ordinal) {
                    0 -> 3
                    1 -> 1
                    2 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // A still-running job from the previous render is cancelled before the new one starts,
            // so at most one job launched by render runs at a time.
            if (fullscreenAnimJob?.isActive == true) {
                fullscreenAnimJob?.cancel()
            }
            // Launched on the view lifecycle scope, so the job is also cancelled when the view is
            // destroyed.
            fullscreenAnimJob = viewLifecycleOwner.lifecycleScope.launch(
                block = BookingConfirmRenderJob(state, this)
            )

            // dismiss runs only when consume() returns a non-null value; a null dismissEvent skips
            // it.
            if (state.dismissEvent?.consume() != null) {
                dismiss()
            }
        }
    }

    /**
     * Hands the base class the stored lambda, so every dismiss request goes through the canDismiss
     * check.
     */
    override fun dismissHandler(): () -> Unit = onDismissRequest

    /**
     * Reading presenter creates the view model on first access.
     */
    override val presenter: StateViewModel<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps> get() = bookingViewModel

    /** Sends a message to the screen's view model. */
    private fun sendAction(msg: BookingConfirm.Msg) = dispatch(msg)
}
