/*
 * Shows recent appointments in a pull-to-refresh list and reports user input through one
 * PublishRelay: a pull sends ViewCreated, Book taps send BookClicked, and the adapter is handed
 * the same relay. Each incoming ViewModel replaces the list, sets the status text, stops the
 * refresh spinner once processing ends, picks the item action label, and either drives the smart
 * reminder animation for the show state or shows a plain state message instead.
 */
package appointments3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding3.RecentAppointmentsBinding
import app.deeplink.ToggleState
import app.pickers.SpaceItemDecoration
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootString
import java.util.concurrent.TimeUnit

class RecentAppointmentsView(
        private val binding: RecentAppointmentsBinding,
        shopNameHelper: ToggleState
) : AppointmentsView, io.reactivex.ObservableSource<AppointmentsView.AppointmentsEvent>, io.reactivex.functions.Consumer<AppointmentsView.ViewModel> {

    @JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<AppointmentsView.AppointmentsEvent>()

    override val parentView: ViewGroup
        get() =  refreshLayout

    private val refreshLayout:SwipeRefreshLayout
            = binding.root

    /**
     * Starts empty; accept refills its item list.
     */
    private val adapter =  AppointmentsAdapter(mutableListOf(), events, shopNameHelper)

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup
        = refreshLayout

    override fun subscribe(observer: io.reactivex.Observer<in AppointmentsView.AppointmentsEvent>) {
        events.subscribe(observer)
    }

    class ViewFactory(
            @JvmField val shopNameHelper: ToggleState) : AppointmentsView.ViewFactory {
        override fun invoke(parent: Void?) = { viewGroup: ViewGroup ->
            RecentAppointmentsView(
                    RecentAppointmentsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                    shopNameHelper)
        }
    }

    init {
        with(binding.swipeRefresh){
            // The spinner started by this pull is cleared only in accept, when a model arrives
            // with processing false.
            setOnRefreshListener {
                events.accept(
                        AppointmentsView.AppointmentsEvent.ViewCreated)
            }
        }
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(binding.root.context)
            // Item spacing is the grid_1 dimension, truncated to whole pixels.
            addItemDecoration(SpaceItemDecoration(binding.root.resources.getDimension(R.dimen.grid_1).toInt()))
            adapter = this@RecentAppointmentsView.adapter
        }
        // Each click becomes BookClicked and throttleFirst passes only the first within each
        // second, so taps at 0, 400 and 1200 ms send two events.
        io.reactivex.internal.operators.observable.ObservableMap(com.jakewharton.rxbinding2.view.RxView.clicks(binding.buttonBook)) { AppointmentsView.AppointmentsEvent.BookClicked }
                .throttleFirst(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS)
                .subscribe({ events.accept(it) }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
    }

    /**
     * The list is replaced wholesale and the adapter is told everything changed.
     */
    override fun accept(value: AppointmentsView.ViewModel) {
        with(adapter){
            with(items){
                clear()
                addAll(value.appointments)
            }
            notifyDataSetChanged()
        }
        with(binding.textStatus){
            text = value.statusMessage.resolve(context)
        }

        // Nothing here turns refreshing on; it only ends it.
        if (!value.processing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Only rebook gets the book again label; show and every other state get view more.
        adapter.actionText = if(value.state == "rebook")
            binding.getRootString(R.string.book_again)
        else
            binding.getRootString(R.string.view_more)
        // In the show state the reminder view replaces the plain message text.
        if(value.state == "show"){
            binding.textStateMessage.visibility = View.GONE
            binding.smartReminderView.visibility = View.VISIBLE
            val reminderView = binding.smartReminderView
            val reminderBinding = reminderView.binding
            reminderBinding.label.text = value.stateMessage
            // While the view is hidden, a running reminder animation is paused.
            if (!value.viewVisible) {
                if (reminderBinding.animation.isAnimating) {
                    reminderBinding.animation.pauseAnimation()
                }
            } else if (reminderBinding.label.visibility == View.VISIBLE
                    && reminderBinding.label.animation == null) {
                // When the label is visible with no Animation attached, it waits 1500, then fades
                // and slides up by slideDistance over 400 before the animation plays.
                reminderBinding.container.visibility = View.VISIBLE
                reminderBinding.label.animation?.cancel()
                reminderBinding.label.animate().apply {
                    startDelay = 1500L
                    alpha(0f)
                    translationY(-reminderView.slideDistance)
                    duration = 400L
                    withEndAction {
                        // From IDLE the lines animation shows and STEP_1's texts come in.
                        if (reminderView.state == SmartReminderView.State.IDLE) {
                            reminderView.resetToIdle()
                            reminderBinding.animation.setAnimation(R.raw.smart_reminder_lines)
                            reminderBinding.animation.alpha = 1f
                            reminderView.showStep(SmartReminderView.Step.STEP_1)
                        }
                        // The label leaves the layout once faded, so until something shows it
                        // again later models take the plain play branch.
                        reminderBinding.label.visibility = View.GONE
                        reminderBinding.animation.playAnimation()
                    }
                }
            } else {
                // When the label is not visible or has an Animation attached, the animation just
                // plays.
                reminderBinding.animation.playAnimation()
            }
        }
        else{
            // Resetting to IDLE here means the next show state runs the IDLE setup in the end
            // action above.
            binding.textStateMessage.visibility = View.VISIBLE
            binding.textStateMessage.text = value.stateMessage
            binding.smartReminderView.visibility = View.GONE
            binding.smartReminderView.resetToIdle()
        }

    }
}
