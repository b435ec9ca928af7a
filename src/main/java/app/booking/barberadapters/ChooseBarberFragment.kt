/*
 * Shows the barbers of a booking flow as a two-column grid and sends the user's taps to the
 * presenter as events. onCreateView holds back the enter transition, and onViewCreated sets up the
 * list with a snap helper, the grid layout manager, four item delegates and horizontal spacing.
 * scopeInitializer sends Event.Start. Each render call then rebuilds the whole item list from the
 * state, submits it, releases the held transition and turns grid scrolling on or off. The
 * delegates' callbacks feed Dismiss, barber-click and info-click events back through dispatch, so
 * the flow runs in a loop from state to cells to events.
 */
package app.booking.barberadapters

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privovik.common.viewLifecycleVar as r0
import app.viewbinding.viewBinding
import app.decorations.HorizontalItemDecoration
import adapters.ListItemDelegateImpl as ListItemDelegate
import recycler.adapter.AdapterItem
import app.ui.attachSnapHelper
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.rootContext
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingChooseBarberBinding
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Event
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.LoadingState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.SelectionState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squireui.list.layoutmanager.SquireGridLayoutManager
import com.google.gson.internal.h_2
import java.time.LocalDate
import toothpick.config.Module

/**
 * The type arguments tie the base fragment to this screen's State, its Event family and its Deps,
 * and the layout resource is passed to the base constructor.
 */
class ChooseBarberFragment :
    EffektFragment<BookingChooseBarberSelection.State, Event, BookingChooseBarberSelection.Deps>(R.layout.fragment_booking_choose_barber) {

    companion object {}

    /**
     * LazyThreadSafetyMode.NONE means the lazy has no locking, so the first access must not race
     * between threads. The factory is given the fragment's scope and the fragment itself.
     */
    override val presenter: BookingChooseBarberSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), BookingChooseBarberSelectionViewModel::class.java)
    }

    /**
     * Stored through FragmentArgumentDelegate, and scopeModules passes the whole fragment to
     * ChooseBarberArgsModule.
     */
    var chooseBarberSelectionArg: BookingChooseBarberSelectionArgs by FragmentArgumentDelegate()

    /**
     * Binds from requireView(), so reading it before the view exists or after it is destroyed
     * throws instead of returning null.
     */
    private val contentBinding: FragmentBookingChooseBarberBinding by viewBinding { fragment ->
        FragmentBookingChooseBarberBinding.bind(fragment.requireView())
    }

    /**
     * The base class runs this lambda, which sends Event.Start through dispatch.
     */
    override val scopeInitializer: () -> Unit = {
        dispatch(Event.Start)
    }

    /**
     * Declared nullable with a span count of 2, so render reaches it through a safe call and skips
     * the scrolling switch when it yields null.
     */
    private val gridLayoutManager: SquireGridLayoutManager? by r0 {
        SquireGridLayoutManager(contentBinding.rootContext, 2)
    }

    /**
     * Only the barber list is reported as a decoration view.
     */
    override val decorationViews: List<View> get() = listOf(contentBinding.listBarbers)

    /**
     * Adding one module to an empty array gives an array with exactly that ChooseBarberArgsModule.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + ChooseBarberArgsModule(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transition stays held until render calls startPostponedEnterTransition after its
        // first submit. If render never ran, the screen would not start its enter transition.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.listBarbers.apply {
            attachSnapHelper(this@ChooseBarberFragment, this)
            layoutManager = gridLayoutManager
            // Four delegates are registered. The third turns its single callback into
            // Event.Dismiss. The fourth turns its two per-barber callbacks into
            // Event.OnBarberItemClicked and Event.OnMelsaVexInfoClicked, each carrying the barber
            // id.
            addDelegates(
                ListItemDelegate(
                    BarberAnyLoadingInflater.INSTANCE,
                    BarberItemPredicate(),
                    AnyLoadingBinder.INSTANCE,
                    ViewInflater.INSTANCE
                ),
                ListItemDelegate(
                    LoadingCellBinder.INSTANCE,
                    LoadingItemPredicate(),
                    ShimmerBindingConfigurer.INSTANCE,
                    ParentInflater.INSTANCE
                ),
                ListItemDelegate(
                    AnyCellBinder.INSTANCE,
                    AnyBarberItemPredicate(),
                    ActionCellBinder(
                        {
                            // The callback here carries no barber id and only dispatches Dismiss.
                            dispatch(Event.Dismiss)
                        }
                    ),
                    GroupInflater.INSTANCE
                ),
                ListItemDelegate(
                    BarberCellInflater.INSTANCE,
                    CellItemPredicate(),
                    ChooseBarberCellBinder(
                        { barberId ->
                            dispatch(Event.OnBarberItemClicked(barberId))
                        },
                        { barberId ->
                            dispatch(Event.OnMelsaVexInfoClicked(barberId = barberId))
                        }
                    ),
                    ParentInflaterProvider.INSTANCE
                )
            )
            val horizontalSpacing = h_2.h(8, resources)
            addItemDecoration(HorizontalItemDecoration(horizontalSpacing))
        }
    }

    /**
     * Every call builds a fresh list instead of patching the old one, so the submitted items
     * always reflect just this state.
     */
    override fun render(state: BookingChooseBarberSelection.State) {
        with(contentBinding) {
            (if (state.barbersLoading == LoadingState.BLOCKING) {
                // Placeholder cells while the barbers are loading
                mutableListOf<AdapterItem>().apply {
                    // Only the first placeholder depends on shopFlag: a BarberAnyLoadingListItem
                    // when it is true, otherwise another empty cell.
                    if (state.shopFlag) {
                        add(BarberAnyLoadingListItem())
                    } else {
                        add(BarberEmptyListItem())
                    }
                    // With seven more empty cells, a blocking load always shows 8 placeholders.
                    // For example, with shopFlag true you get 1 any-loading cell and then 7 empty
                    // ones.
                    addAll(List(7) { BarberEmptyListItem() })
                }
            } else {
                mutableListOf<AdapterItem>().apply {
                    val barbers = state.barbers
                    // When barbers is null the list stays empty, and an empty list is still
                    // submitted and still releases the transition.
                    if (barbers != null) {

                        // The "any barber" option is offered only when some barber is not locked
                        if (state.shopFlag && barbers.any { !it.isLocked }) {
                            add(
                                BarberAnyListItem(
                                    state.selectionState is SelectionState.AnyBarber,
                                )
                            )
                        }

                        // Every barber gets exactly one cell in the order given, locked ones
                        // included. Locking only changes the icon.
                        addAll(barbers.map { barber ->
                            val selectionState = state.selectionState
                            // The info button needs Instagram photos, and a missing
                            // availableAt reads as "never available". The lock icon shows only
                            // while the barber is locked and not yet in unlockedBarberIds. A cell
                            // is selected only when the selection is a BarberItem with the same
                            // id.
                            BarberCellListItem(
                                barber.id,
                                Text.PlainText(barber.name.firstName.orEmpty()),
                                barber.name.initials,
                                barber.photo?.url,
                                barber.availableAt
                                    ?.let { availableAt ->
                                        Text.ResText(
                                            R.string.available_format,
                                            listOf(
                                                availableAt.toLocalDate().let { localDate ->
                                                    LocalDate.now(state.shop.zoneId)
                                                        .let { today ->
                                                            when (localDate) {
                                                                // today is taken in the shop's zone, while the
                                                                // compared date is availableAt's own toLocalDate.
                                                                // The date on availableAt's own calendar is compared
                                                                // with today's date in the shop's zone. If they
                                                                // match, the text reads "today". If availableAt
                                                                // falls on the next day, it reads "tomorrow". Any
                                                                // other date, past or later, is formatted through
                                                                // TemporalText.
                                                                today -> Text.ResText(R.string.today)
                                                                today.plusDays(1) -> Text.ResText(R.string.tomorrow)
                                                                else -> Text.TemporalText(
                                                                    availableAt,
                                                                    R.string.available_other_date_format,
                                                                )
                                                            }
                                                        }
                                                }
                                            )
                                        )
                                    }
                                    ?: Text.ResText(R.string.available_never),
                                barber.instagramPhotos.isNotEmpty(),
                                if (barber.isLocked && barber.id !in state.unlockedBarberIds) {
                                    Image.ResImage(R.drawable.ic_barber_locked)
                                } else {
                                    null
                                },
                                selectionState is SelectionState.BarberItem && selectionState.barberId == barber.id
                            )
                        })
                    }
                }

            }).let { listItems ->
                listBarbers.submitItems(items = listItems)
                startPostponedEnterTransition() // the screen shows once its cells (or their placeholders) are in
            }

            // Scrolling stays off while a blocking load is shown
            gridLayoutManager?.apply {
                // The when covers every LoadingState, so adding a new value would stop it from
                // compiling. NON_BLOCKING and NONE both allow scrolling, and only BLOCKING, the
                // same case that builds placeholders above, turns it off.
                when (state.barbersLoading) {
                    LoadingState.NON_BLOCKING,
                    LoadingState.NONE,
                    -> {
                        scrollingEnabled = true
                    }
                    LoadingState.BLOCKING -> {
                        scrollingEnabled = false
                    }
                }
            }
        }
    }
}
