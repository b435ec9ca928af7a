/*
 * Shows the booking cart as a bottom sheet that cannot be dismissed and whose header is inflated
 * asynchronously. When the header is ready, the async delegate wires the buttons to the view model
 * and starts the postponed enter transition; before that, render holds states back. Each state
 * then goes through three steps in render. A derived RenderModel decides whether the renderer
 * applies, defers or resets content; a Snapshot decides whether the sheet's states, offset and
 * motion transitions are rebuilt; last, the controls are enabled or disabled. The helpers share
 * both view bindings and the nested-scrolling behavior created here.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.s_2
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetCoordinatorFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.resources.Color
import app.binding3.CartBindingContent as FragmentBookingCartContentBinding
import app.binding3.CartBindingHeader as FragmentBookingCartHeaderBinding
import app.binding3.RowTitleValueBinding as ViewCartInfoRowBinding
import com.privovik.squireui.widgets.async.AsyncViewInflater
import com.privovik.squireui.widgets.async.AsyncViewInflaterProvider
import com.privovik.squireui.widgets.async.AsyncViewInflaterReleaser
import com.privovik.squireui.widgets.async.AsyncViewStub
import extensions.setTextOrHide
import extensions.toTimeText
import insets.applyInsetsTop
import insets.fitStatusBar
import kotlinx.coroutines.launch
import lifecyclevars.LifecycleVarReleaser
import pricing.toPriceText
import sheetoffsets.SheetOffset
import sheetstates.InitialSheetState
import sheetstates.SheetState
import toothpick.config.Module
import app.viewbinding.viewBinding
import app.booking.cart.CartBottomSheetModule as BookingCartModule
import app.viewmodel.ScopedViewModelFactory

class BookingCartBottomSheetFragment :
    BottomSheetCoordinatorFragment<BookingCart.State, BookingCart.CartEvent, BookingCart.Deps>(
        headerRes = R.layout.view_async_container,
        mainRes = R.layout.fragment_booking_cart_content
    ) {

    /**
     * NONE skips synchronization, so the first access must not race with another thread.
     */
    override val presenter: BookingCartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        android.support.v4.media.b_2.f(this, ScopedViewModelFactory(scope, this), BookingCartViewModel::class.java)
    }

    /**
     * Binds against headerView with a non-null assertion, so touching it before the header view
     * exists throws.
     */
    private val bindingHeader: FragmentBookingCartHeaderBinding by viewBinding {
        FragmentBookingCartHeaderBinding.bind(headerView!!)
    }

    private val bindingContent: FragmentBookingCartContentBinding by viewBinding {
        FragmentBookingCartContentBinding.bind(contentView!!)
    }

    override fun getBackgroundColor(): Color = Color.ThemeColor(R.attr.squireColorCartBackground)

    /**
     * Takes requireBehavior() and both bindings, so it can only be built after the behavior and
     * both views exist. The three ViewGroups handed over are the header's scroll view and footer
     * plus the content root.
     */
    private val behaviourHelper: BookingCartUIHelperBehaviour? by s_2.q0(this, true, LifecycleVarReleaser) {
        BookingCartUIHelperBehaviour(
            requireBehavior(),
            bindingHeader,
            listOf<ViewGroup>(bindingHeader.nestedScrollView, bindingHeader.motionLayoutFooter, bindingContent.root),
            CartStateChangedCallback(this),
            CartSlideCallback(this),
            CartDismissCallback(this),
            CartSettleCallback(this)
        )
    }

    val tipViewsController: BookingCartUIHelperTips? by s_2.q0(this, true, LifecycleVarReleaser) {
        BookingCartUIHelperTips(
            bindingHeader,
            UpdateTipSection(this),
            DispatchTipSelected(this),
            ResolveAndBindCartTexts(this)
        )
    }

    /**
     * Holds lastModel and pendingAction between render calls; render reads and writes both to
     * decide when content changes.
     */
    private val renderer: BookingCartUIHelperRenderer? by s_2.q0(this, true, LifecycleVarReleaser) {
        BookingCartUIHelperRenderer(
            requireContext(),
            requireBehavior(),
            bindingHeader,
            bindingContent,
            BottomSheetCoordinator(this),
            BookingCartBinderTipsHook(this)
        )
    }

    private val enableHelper: BookingCartUIHelperEnable? by s_2.q0(this, true, LifecycleVarReleaser) {
        BookingCartUIHelperEnable(bindingHeader, bindingContent)
    }

    /**
     * The last callback passes held-back states back into render, so states that arrive during
     * inflation are still drawn.
     */
    private val asyncViewDelegate: AsyncViewInflater? by s_2.q0(
        this,
        false,
        AsyncViewInflaterReleaser,
        AsyncViewInflaterProvider(
            this,
            { headerView as AsyncViewStub },
            {
                // Click listeners go on only after inflation, because the header bindings need the
                // inflated views.
                bindingHeader.apply {
                    deleteCartContainer.setOnClickListener { presenter.onDeleteCartClicked() }
                    topInsets.fitStatusBar()
                }
                bindingContent.apply {
                    buttonChooseTime.setOnClickListener { presenter.onChooseTimeClicked() }
                    buttonNextAvailableTime.setOnClickListener { presenter.onNextAvailableTimeClicked() }
                    buttonImDone.setOnClickListener { presenter.onImDoneClicked() }
                    buttonToPayment.setOnClickListener { presenter.onToPaymentClicked() }
                }
                // Pairs with postponed = true in onCreateView, so the enter transition waits until
                // the header is wired.
                startPostponedEnterTransition()
            },
            { state: BookingCart.State -> render(state) }
        )
    )

    override fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> {
        return NestedScrollingBottomSheetBehavior(requireContext())
    }

    /**
     * The cast holds only because createBehavior builds a NestedScrollingBottomSheetBehavior;
     * calling this before the behavior exists throws.
     */
    override fun requireBehavior() = bottomSheetBehavior!! as NestedScrollingBottomSheetBehavior<FrameLayout>

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // Pins the sheet to one state until the first render replaces its allowed states.
        behavior.setFixedState(InitialSheetState)
    }

    /**
     * An empty array plus one module, so the scope gets exactly BookingCartModule.
     */
    override val scopeModules: Array<Module> get() = arrayOf<Module>() + BookingCartModule(this)

    override fun render(state: BookingCart.State) {
        // Returns with nothing drawn while the delegate holds this state back.
        if (asyncViewDelegate!!.postponeRender(state)) return

        val cartRenderer = renderer!!
        val cartVisibility = state.cartVisibility
        val bookingInfo = state.bookingInfo
        val services = bookingInfo.order.services
        // The two flags follow cartVisibility: Minimized gives (true, false), Hidden gives (false,
        // false), and any other value gives (false, true). Services split into the first entry and
        // the rest; null services give a null first entry, an empty rest and a null price.
        val model = BookingCartUIHelperRenderer.RenderModel(
            bookingInfo,
            state.buttonState,
            state.progressState,
            cartVisibility == BookingCart.State.CartVisibility.Minimized,
            cartVisibility != BookingCart.State.CartVisibility.Hidden &&
                cartVisibility != BookingCart.State.CartVisibility.Minimized,
            BookingCartUIHelperRenderer.RenderModel.Services(
                services?.firstOrNull(),
                services?.drop(1) ?: emptyList(),
                bookingInfo.toTimeText(),
                services?.firstOrNull()?.toPriceText()
            )
        )
        // Re-render only when the derived model changes.
        if (cartRenderer.lastModel != model) {
            // Progress visibility is updated here only, which is enough because progressState is
            // part of the model.
            cartRenderer.bindingHeader.progress.isVisible =
                model.progressState == BookingCart.State.ProgressState.Progress
            val applyModel = RenderModelAction(cartRenderer)
            val resetRender = RenderResetAction(cartRenderer)
            val lastModel = cartRenderer.lastModel
            // Branches go in order. An immediate model is drawn at once and clears any pending
            // action. A change away from an immediate model queues a deferred reset. A move from
            // minimized to minimized is drawn at once. Otherwise content resets now, but only if
            // nothing is pending.
            when {
                BookingCartUIHelperRenderer.shouldRenderImmediately(model) -> {
                    cartRenderer.pendingAction = null
                    applyModel(model)
                }
                lastModel != null && BookingCartUIHelperRenderer.shouldRenderImmediately(lastModel) ->
                    cartRenderer.pendingAction = PendingRenderReset(cartRenderer, resetRender)
                model.isMinimized && lastModel?.isMinimized == true -> {
                    cartRenderer.pendingAction = null
                    applyModel(model)
                }
                cartRenderer.pendingAction == null -> resetRender()
            }
            // Saved even when no branch acted, so the next call compares against this model.
            cartRenderer.lastModel = model
        }

        val behaviour = behaviourHelper!!
        val scope = viewLifecycleOwner.lifecycleScope
        val hasButton = state.buttonState != BookingCart.State.PrimaryAction.Nothing
        val selection = state.bookingOrderSelection
        // A complete selection still counts as incomplete while the booking is being edited, so
        // branch 2 collapses the content.
        val isSelectionComplete = selection.isComplete && !state.bookingInfo.isEditing
        // Null services hash to 0 and an empty list hashes to 1 under the List contract, so a
        // change between them still alters the snapshot.
        val snapshot = BookingCartUIHelperBehaviour.Snapshot(
            cartVisibility,
            hasButton,
            isSelectionComplete,
            selection.services?.hashCode() ?: 0
        )
        // Reconfigure the sheet states only when cart visibility or its inputs change.
        if (behaviour.lastSnapshot != snapshot) {
            behaviour.lastSnapshot = snapshot
            val behavior = behaviour.behavior
            // The branch is picked by enum declaration position, so reordering
            // BookingCart.State.CartVisibility changes which setup runs.
            when (cartVisibility.ordinal) {
                0 -> {
                    behavior.setTopOffset(null)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.scrollableMotionLayout, R.id.short_to_full_presentation)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.headerMotionLayout, R.id.short_to_full_presentation)
                    behavior.nestedScrollCallbacks = null
                    behavior.setFixedState(behaviour.hiddenState)
                    behaviour.collapseContent()
                    behaviour.updateContentPadding()
                }
                // Same three states as branch 2, but the sheet starts minimized and the content
                // always collapses.
                1 -> {
                    behavior.setTopOffset(null)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.scrollableMotionLayout, R.id.short_to_full_presentation)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.headerMotionLayout, R.id.short_to_full_presentation)
                    behavior.setAvailableStates(
                        listOf<SheetState>(behaviour.minimizedState, behaviour.shortState, behaviour.fullState)
                    )
                    behavior.setInitialState(behaviour.minimizedState)
                    // ScrollReleaseHandler captures hasButton at this moment; hasButton is part of
                    // the snapshot, so a change in the button rebuilds these callbacks.
                    behavior.nestedScrollCallbacks = NestedScrollCallbacks(
                        ScrollStartHandler(behaviour),
                        ScrollReleaseHandler(hasButton, behaviour)
                    )
                    behaviour.collapseContent()
                    behaviour.updateContentPadding()
                }
                2 -> {
                    behavior.setTopOffset(null)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.scrollableMotionLayout, R.id.short_to_full_presentation)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.headerMotionLayout, R.id.short_to_full_presentation)
                    behavior.setAvailableStates(
                        listOf<SheetState>(behaviour.minimizedState, behaviour.shortState, behaviour.fullState)
                    )
                    behavior.setInitialState(behaviour.shortState)
                    behavior.nestedScrollCallbacks = NestedScrollCallbacks(
                        ScrollStartHandler(behaviour),
                        ScrollReleaseHandler(hasButton, behaviour)
                    )
                    if (isSelectionComplete) {
                        behaviour.expandContent()
                    } else {
                        behaviour.collapseContent()
                    }
                    behaviour.updateContentPadding()
                }
                // Unlike the other branches, this one leaves both motion transitions as they are
                // and only offers the full and short states.
                3 -> {
                    behavior.setTopOffset(SheetOffset.from(behaviour.context))
                    behavior.nestedScrollCallbacks = null
                    behavior.setAvailableStates(listOf<SheetState>(behaviour.fullState, behaviour.shortState))
                    behavior.setInitialState(behaviour.fullState)
                    behaviour.expandContent()
                    behaviour.updateContentPadding()
                    // The job runs in the view lifecycle scope, so it is cancelled when the view
                    // is destroyed; it is stored on the helper.
                    behaviour.transitionJob = scope.launch { behaviour.animateToFullState() }
                }
                // The scrollable layout uses the full-to-expanded transition here while the header
                // keeps short-to-full.
                4 -> {
                    behavior.setTopOffset(SheetOffset.from(behaviour.context))
                    BookingCartUIHelperBehaviour.setTransition(behaviour.scrollableMotionLayout, R.id.full_to_expanded_presentation)
                    BookingCartUIHelperBehaviour.setTransition(behaviour.headerMotionLayout, R.id.short_to_full_presentation)
                    behavior.nestedScrollCallbacks = null
                    behavior.setFixedState(behaviour.expandedState)
                    behaviour.expandContent()
                    behaviour.updateContentPadding()
                }
            }
        }

        // Any one of a locked booking, a visible progress or an ongoing update disables the
        // controls; for example, unlocked, no progress and not updating leaves them enabled.
        enableHelper!!.isEnabled = !state.bookingInfo.isLocked &&
            state.progressState != BookingCart.State.ProgressState.Progress &&
            !state.isUpdating
    }

    override fun applyViewStyles() {
        super.applyViewStyles() // the sheet's bottom clear of the keyboard, as every sheet's
        // Lets the content start below the top inset.
        bindingContent.root.applyInsetsTop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, sIS: Bundle?): View? {
        // Holds the enter transition until the async header callback calls
        // startPostponedEnterTransition.
        postponed = true
        return super.onCreateView(inflater, container, sIS)
    }

    override fun onViewCreated(view: View, sIS: Bundle?) {
        super.onViewCreated(view, sIS)
        // Hidden is a normal cart visibility in render, so reaching it must not close the
        // fragment.
        setDismissible(false)
        dismissOnHidden = false
    }

    fun bindInfoRow(binding: ViewCartInfoRowBinding, start: CharSequence?, end: CharSequence?) {
        binding.run {
            // Row visibility depends only on start, so an end value on its own never shows the
            // row.
            root.isVisible = start != null
            title.setTextOrHide(start)
            value.setTextOrHide(end)
        }
    }

    companion object
}
