/*
 * Shows bookable services in a two-column grid, driven by state from the view model. render turns
 * each state into a UiModel: category options, an optional selected main service and the list
 * items. It then submits those items directly or hands them to the selection or deselection
 * animation coroutines. Taps on list entries become dispatched actions. The overlay service widget
 * is placed with window coordinates captured before the first draw. pendingAnimations, the
 * selection job and the blocking flag are shared between render and the animation helpers.
 */
package app.booking.chooseservice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.binding3.BookingChooseServiceBinding
import app.booking.adapters.ActionDelegateInit
import app.booking.adapters.AddonBindingInit
import app.booking.adapters.AddonParentBinder
import app.booking.adapters.AddonTitleDelegateInit
import app.booking.adapters.AddonTitlePredicate
import app.booking.adapters.AddonTitleViewInflater
import app.booking.adapters.AddonsTitleItem
import app.booking.adapters.AvailableServiceDelegateInit
import app.booking.adapters.AvailableServiceParentBinder
import app.booking.adapters.AvailableServicePredicate
import app.booking.adapters.AvailableServiceViewInflater
import app.booking.adapters.BookingChooseServiceAvailableServiceItem
import app.booking.adapters.BookingChooseServiceCategoryFilterItem
import app.booking.adapters.BookingChooseServiceLoadingItem
import app.booking.adapters.BookingChooseServiceMainServiceItem
import app.booking.adapters.CategoryParentBinder
import app.booking.adapters.CategoryPredicate
import app.booking.adapters.CategoryViewInflater
import app.booking.adapters.InflaterFromParent
import app.booking.adapters.ServiceItemDelegate
import app.booking.adapters.ServiceItemMatcher
import app.booking.adapters.ServiceItemPredicate
import app.booking.adapters.ServiceLoadingBindingFactory
import app.booking.adapters.ServiceMainViewInflater
import app.booking.adapters.ServiceParentBinder
import app.booking.services.ServiceListBuilder.ALL_CATEGORIES
import app.booking.services.ServiceCategoryFilter
import app.booking.services.ServiceNotExcludedFilter
import app.booking.services.ServicePoint
import app.booking.services.UiModel
import app.booking.services.ValueHolder
import app.booking.services.ServiceListBuilder.toListItem
import app.booking.services.ServiceListBuilder.withGaps
import app.deeplink.ServiceFormatKt.costText
import app.deeplink.ServiceFormatKt.durationText
import app.fragment.delegates.RetryOnErrorDelegate
import app.fragment.emptystate.emptyStateDelegate
import recycler.adapter.AdapterItem
import logging.AppLogger
import app.pickers.SimpleTextItem
import app.text.toPlainText
import app.ui.effects.awaitViewPropertyAnimator
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseServiceViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.squireui.list.SquireRecyclerView
import com.privovik.squireui.widgets.SelectItemWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recycler.spacing.BottomGap
import recycler.spacing.DimenGap
import recycler.spacing.LeftGap
import recycler.spacing.TopGap
import geometry.Point2
import toothpick.config.Module
import ui.insets.doOnApplyWindowInsets

/**
 * The superclass inflates the given layout as the fragment's view; the binding below requires its
 * root to be a FrameLayout.
 */
class BookingChooseServiceFragment : EffektFragment<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>(R.layout.fragment_booking_choose_service) {
    /**
     * Read when scopeModules is built, so the arguments must be set before the scope is created.
     */
    var chooseServiceArgs: BookingChooseServiceArgs by FragmentArgumentDelegate()

    /**
     * Each read builds a new module from the arguments as they are at that moment.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf(ChooseServiceModule(chooseServiceArgs))

    /**
     * Looks up four required children in a fixed order, and id always holds the last id tried. If
     * a child is missing, the exception names that child. For example, if list is absent, id is
     * R.id.list when the throw is reached. The root cast throws ClassCastException for any
     * non-FrameLayout root, and requireView limits use to while the view exists.
     */
    val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        var id = R.id.animatableCategoriesFilterView
        val categoriesFilterView = ViewBindings.findChildViewById<SelectItemWidget>(view, id)
        if (categoriesFilterView != null) {
            id = R.id.animatableServiceView
            val serviceView = ViewBindings.findChildViewById<ServiceWidget>(view, id)
            if (serviceView != null) {
                id = R.id.list
                val list = ViewBindings.findChildViewById<SquireRecyclerView>(view, id)
                if (list != null) {
                    id = R.id.touchableView
                    val touchableView = ViewBindings.findChildViewById<View>(view, id)
                    if (touchableView != null) {
                        return@viewBinding BookingChooseServiceBinding(
                            view as FrameLayout,
                            categoriesFilterView,
                            serviceView,
                            list,
                            touchableView,
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Overlay on the root, shown only when the warning is Error; its button dispatches Close.
     */
    private val errorDelegate by RetryOnErrorDelegate(
        this,
        { binding.root },
        Image.ResImage(R.drawable.ic_alert),
        Text.ResText(R.string.network_error_title),
        RetryOnErrorDelegate.ButtonState.Visible(
            Text.ResText(R.string.retry),
            Image.ResImage(R.drawable.ic_retry),
        ) { dispatch(ChooseServiceAction.Close) })

    /**
     * Overlay with a tinted alert icon, shown only when the warning is Empty.
     */
    private val emptyDelegate by emptyStateDelegate(
        this,
        { binding.root },
        Image.TintedImage(
            Color.ThemeColor(R.attr.squireColorSystemGray2),
            Image.ResImage(R.drawable.ic_alert)
        ),
        Text.ResText(R.string.no_available_services)
    )

    /**
     * Unlike bottomPadding, this holds the Lazy itself, so callers read .value; the first read
     * needs the fragment attached to reach resources.
     */
    internal val gridSpacing = lazy { resources.getDimensionPixelSize(R.dimen.grid_3) }
    internal val bottomPadding by lazy { resources.getDimensionPixelSize(R.dimen.booking_choose_service_padding_bot) }

    /**
     * Set on touchableView in onViewCreated and set again each time a showServiceInfo event is
     * handled in render.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = ServiceTouchListener(this)

    @SuppressLint("ClickableViewAccessibility")
    internal val onTouchListener = TouchListener(this, 0)

    /**
     * Keyed by view id. onViewCreated seeds an empty holder for the animatable service view, and
     * onDestroyView clears the map, so that entry exists only while a view is alive.
     */
    internal val pendingAnimations = mutableMapOf<Int, ValueHolder<ServicePoint?>>()

    // The running job is cancelled when the view lifecycle ends
    private var selectingServiceAnimJob: Job? by androidx.activity.s_2.r0(this, { job: Job -> job.cancel(null) }, null, 5)

    /**
     * render reads this. While the selection job is active and this is true, new list items are
     * logged and dropped instead of submitted.
     */
    internal var animBlockingListItemsUpdate: Boolean? by androidx.activity.s_2.r0(this, null, { false }, 3)

    /**
     * Top left of the root view relative to the window, used to position the
     * animated service view with absolute values inside the root
     */
    internal lateinit var rootTopLeftPointRelativeToWindow: Point2
    /**
     * Written by the insets listener on the list; stays 0 until insets are first applied.
     */
    internal var bottomInset: Int = 0

    internal fun setAnimBlocking(blocking: Boolean) {
        animBlockingListItemsUpdate = blocking
    }

    fun getBottomPadding(): Int = bottomPadding

    /**
     * Obtained through ViewModelProvider with this fragment as owner, so it outlives configuration
     * changes. It is built with the scoped factory, and the unsynchronised lazy means the first
     * access must come from the main thread.
     */
    override val presenter: BookingChooseServiceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(scope, this)
        )[BookingChooseServiceViewModel::class.java]
    }

    override val scopeInitializer: () -> Unit = {
        dispatch(ChooseServiceAction.Dismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers five delegates, each pairing an inflater, a predicate that picks the items it
        // handles, an init that wires callbacks, and a binder. Category taps call
        // expandCategories. The main-service delegate dispatches Back. Available services dispatch
        // ServicePointSelected or ServiceSelected.
        binding.list.addDelegates(
            ListItemDelegateImpl(
                CategoryViewInflater.INSTANCE, CategoryPredicate(),
                ServiceItemDelegate(::expandCategories),
                CategoryParentBinder.INSTANCE
            ),
            ListItemDelegateImpl(
                ServiceMainViewInflater.INSTANCE, ServiceItemPredicate(),
                AddonTitleDelegateInit { dispatch(ChooseServiceAction.Back) },
                ServiceParentBinder.INSTANCE
            ),
            ListItemDelegateImpl(
                AvailableServiceViewInflater.INSTANCE, AvailableServicePredicate(),
                AvailableServiceDelegateInit(
                    { servicePoint -> dispatch(ChooseServiceAction.ServicePointSelected(servicePoint)) }
                ) { service -> dispatch(ChooseServiceAction.ServiceSelected(service)) },
                AvailableServiceParentBinder.INSTANCE
            ),
            ListItemDelegateImpl(
                ServiceLoadingBindingFactory.INSTANCE, ServiceItemMatcher(),
                ActionDelegateInit.INSTANCE, InflaterFromParent.INSTANCE
            ),
            ListItemDelegateImpl(
                AddonTitleViewInflater.INSTANCE, AddonTitlePredicate(),
                AddonBindingInit.INSTANCE, AddonParentBinder.INSTANCE
            )
        )
        // Main service, available service and loading items take one of two spans, so they sit two
        // per row; every other item fills a whole row. Example: [filter, a, b, c] lays out as
        // [filter], [a, b], [c].
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the differ's current list, so positions always refer to the last
                    // committed list.
                    val item = binding.list.adapter.differ.currentList[position]
                    return if (item is BookingChooseServiceMainServiceItem
                        || item is BookingChooseServiceAvailableServiceItem
                        || item is BookingChooseServiceLoadingItem) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
        // With no item animator, list changes appear at once; animation is left to the custom
        // coroutines.
        binding.list.itemAnimator = null
        // The overlay service widget animates in 100 units, passed as-is to its animationDuration.
        binding.animatableServiceView.animationDuration = 100
        binding.touchableView.setOnTouchListener(touchListener)
        // Seeds the holder that the showServiceInfo check in render uses for this view id.
        pendingAnimations[binding.animatableServiceView.id] = ValueHolder(null)
        // Runs once before the first draw. positionServiceWidget subtracts this point to turn
        // window coordinates into coordinates inside the root.
        binding.root.doOnPreDraw {
            val rootTopLeftRelativeToWindow = IntArray(2)
            binding.root.getLocationInWindow(rootTopLeftRelativeToWindow)
            rootTopLeftPointRelativeToWindow =
                Point2(rootTopLeftRelativeToWindow[0], rootTopLeftRelativeToWindow[1])
        }
        // Configure widgets
        binding.animatableCategoriesFilterView.selectedListener = (object :
            SelectItemWidget.OnItemSelectedListener {
            override fun onItemSelected(item: SimpleTextItem) {
                // Selections reported while the widget is not expanded do not dispatch anything.
                if (binding.animatableCategoriesFilterView.state == SelectItemWidget.State.EXPANDED) {
                    // The item text is resolved to a plain string before being sent as the chosen
                    // category.
                    dispatch(ChooseServiceAction.OnCategorySelected(item.text.resolveString(requireContext())))

                    // hide the view after collapse animation ends
                    binding.animatableCategoriesFilterView.collapse {
                        binding.animatableCategoriesFilterView.isVisible = false
                        binding.touchableView.isVisible = false
                    }
                }
            }
        })

        // Remember the bottom system bar inset
        binding.list.doOnApplyWindowInsets { _, insets, _ ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Returns the insets unchanged so other handlers still receive them.
            insets
        }
    }

    /**
     * Runs in the view lifecycle scope, so the coroutine is cancelled when the view is destroyed.
     */
    private fun expandCategories(point: Point2) {
        viewLifecycleOwner.lifecycleScope.launch { expandCategoriesCoroutine(point) }
    }

    /**
     * Starts an alpha animation on the view and then suspends in awaitViewPropertyAnimator, so
     * callers can sequence steps after it.
     */
    internal suspend fun animateAlpha(view: ViewGroup, alpha: Float, duration: Long) {
        val animator = view.animate()
        animator.alpha(alpha)
        animator.setDuration(duration)
        animator.start()
        animator.awaitViewPropertyAnimator()
    }

    /**
     * Copies the item's fields into the overlay widget; the duration text is resolved with the
     * context into a string.
     */
    internal fun bindServiceWidget(item: BookingChooseServiceAvailableServiceItem) {
        binding.animatableServiceView.bind(
            item.name,
            item.description,
            item.cost,
            item.duration.resolve(requireContext()).toString(),
            item.isChecked
        )
    }

    /**
     * Converts a window point into a position inside the root. Example: point (300, 500) with the
     * root at (0, 80) gives x 300, y 420. It needs rootTopLeftPointRelativeToWindow set first,
     * otherwise the lateinit access throws. It also makes the widget visible and fully opaque.
     */
    internal fun positionServiceWidget(point: Point2) {
        val serviceView: View = binding.animatableServiceView
        serviceView.x = (point.x - rootTopLeftPointRelativeToWindow.x).toFloat()
        serviceView.y = (point.y - rootTopLeftPointRelativeToWindow.y).toFloat()
        serviceView.isVisible = true
        serviceView.alpha = 1.0f
    }

    override fun render(state: BookingChooseService.State) {
        // True only for more than one category; with null or a single category no filter item is
        // added.
        val categoriesAvailable = state.categories != null && (state.categories?.size ?: 0) > 1

        // The ALL_CATEGORIES entry comes first and is selected when there is no filter; each
        // category follows, selected when it equals the filter. Example: categories [A, B] with
        // filter B give [ALL(false), A(false), B(true)]. Null categories give an empty list.
        val selectableCategories = state.categories?.run {
            mutableListOf(
                // All categories item
                SimpleTextItem(
                    ALL_CATEGORIES,
                    selected = state.categoryFilter == null
                )
            ).apply {
                // map available categories into select options
                addAll(this@run.map { category ->
                    SimpleTextItem(
                        category.name.toPlainText(),
                        selected = state.categoryFilter == category
                    )
                })
            }
        } ?: emptyList()

        // The selector label is the filter's name, or ALL_CATEGORIES when there is no filter.
        val categorySelectedText = state.categoryFilter?.name?.toPlainText() ?: ALL_CATEGORIES
        val selectedCategory = SimpleTextItem(categorySelectedText, selected = true)

        // The selected service is pinned at the top only with multiple choice, at least one
        // selection, and more than one service.
        val showServiceInfo = (state.allowMultipleChoice
                && state.selectedServices.isNotEmpty()
                && state.services.size > 1)

        // Only the first selected service is converted, with both toListItem flags false.
        val selectedServiceItem = if (showServiceInfo) {
            val service = state.selectedServices.getOrNull(0)
            service?.let {
                toListItem(service, false, false)
            }
        } else {
            null
        }

        val (serviceItem, list) = when (state.loading) {
            BlockingMode.BLOCKING -> {
                // A blocking load shows eight placeholders (0..7 inclusive) with gaps; the main
                // service item still goes into the UiModel.
                val loadingItems = (0..7).map { BookingChooseServiceLoadingItem() }
                selectedServiceItem to withGaps(loadingItems)
            }

            else -> {
                val adapterItems = mutableListOf<AdapterItem>()

                // Show the selected service at the top of the list
                adapterItems.apply {
                    if (selectedServiceItem != null) {
                        // The !! holds because selectedServiceItem is non-null only when
                        // selectedServices is non-empty.
                        val service = state.selectedServices.getOrNull(0)!!
                        add(
                            BookingChooseServiceMainServiceItem(
                                id = service.id,
                                name = service.name,
                                description = service.description,
                                duration = durationText(service) ?: Text.PlainText(""),
                                cost = costText(service) ?: Text.PlainText(""),
                                isChecked = false,
                                decorations = listOf(
                                    TopGap.MainService, LeftGap.MainService,
                                    DimenGap(R.dimen.grid_0_25)
                                )
                            )
                        )
                    }
                }
                // Add the title and categories filter
                if (showServiceInfo) {
                    // The addons title appears only together with the pinned main service.
                    adapterItems.add(AddonsTitleItem("ADDONS_TITLE", emptyList()))
                }
                // The filter item reuses the same label as the selector, marked selected.
                if (categoriesAvailable) {
                    val categoryFilterTitle =
                        state.categoryFilter?.name?.toPlainText() ?: ALL_CATEGORIES
                    val select = SimpleTextItem(categoryFilterTitle, true)
                    adapterItems.add(
                        BookingChooseServiceCategoryFilterItem(
                            id = "CATEGORY_FILTER",
                            selectedCategory = select,
                            decorations = listOf(
                                TopGap.CategoryFilter, BottomGap.CategoryFilter
                            ),
                        )
                    )
                }
                // Add the rest of the services, excluding the selected one
                val singleChoice = !state.allowMultipleChoice || state.services.size == 1
                // Services pass through ServiceNotExcludedFilter, built from the pinned item and
                // the state. They are then mapped by ServiceCategoryFilter with the single-choice
                // flag, and gaps are added last.
                adapterItems.addAll(
                    withGaps(
                        state.services
                            .asSequence()
                            .filter(ServiceNotExcludedFilter(selectedServiceItem, state))
                            .map(ServiceCategoryFilter(state, singleChoice))
                            .toList()
                    )
                )
                selectedServiceItem to adapterItems
            }
        }

        val uiModel = UiModel(
            selectableCategories,
            categoriesAvailable,
            selectedCategory,
            serviceItem,
            list
        )

        // The selection event is checked first, and deselection only when selection yields
        // nothing. Either branch replaces the direct submit for this render.
        if (state.animateSelection?.getContentIfNotHandled() != null) {
            // Requires a main service item whenever a selection animation is requested; a null
            // here throws.
            val selectedItem = uiModel.mainService!!
            val items = uiModel.listItems
            // The binding is captured before launching so the coroutine works on the view that
            // existed at this render.
            val currentBinding = binding
            selectingServiceAnimJob = viewLifecycleOwner.lifecycleScope.launch {
                animateSelectingServiceCoroutine(this@BookingChooseServiceFragment, currentBinding, selectedItem, items)
            }
        } else if (state.animateDeselection?.getContentIfNotHandled() != null) {
            val itemsUpdate = uiModel.listItems
            // An active selection animation is cancelled before the deselection animation starts.
            if (selectingServiceAnimJob?.isActive == true) {
                selectingServiceAnimJob?.cancel(null)
            }
            val currentBinding = binding
            viewLifecycleOwner.lifecycleScope.launch {
                animateDeselectingService(this@BookingChooseServiceFragment, currentBinding, itemsUpdate)
            }
        } else {
            // Items are dropped only when both the selection job is active and the blocking flag
            // is true; otherwise they are submitted with a callback that receives this state and
            // fragment.
            if (selectingServiceAnimJob?.isActive == true && animBlockingListItemsUpdate == true) {
                AppLogger.log("got new items, but we were already animating a selection, so ignoring new items...")
            } else {
                binding.list.submitItems(uiModel.listItems, ItemsCommittedCallback(state, this))
            }
        }
        // On a showServiceInfo event the touch listener is re-attached. The coroutine starts only
        // when the check over the service view id, the point and pendingAnimations returns true.
        state.showServiceInfo?.getContentIfNotHandled()?.run {
            binding.touchableView.setOnTouchListener(touchListener)
            if (com.google.gson.internal.j_2.L(binding.animatableServiceView.id, servicePoint, pendingAnimations)) {
                viewLifecycleOwner.lifecycleScope.launch {
                    showServiceInfoCoroutine(servicePoint, isCartShowing)
                }
            }
        }
        // Build the categories view
        binding.animatableCategoriesFilterView.setItems(uiModel.allCategories)
        // Handle setting the visibility of the service list
        binding.list.visibility = if (state.warning == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        errorDelegate.setVisible(state.warning == BookingChooseService.Warning.Error)
        emptyDelegate.setVisible(state.warning == BookingChooseService.Warning.Empty)
    }

    /**
     * Clearing the map means the next view seeds a fresh holder in onViewCreated; Refresh is
     * dispatched after the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingAnimations.clear()
        dispatch(ChooseServiceAction.Refresh)
    }

    companion object
}
