/*
 * Renders the reschedule bottom sheet from ViewModel snapshots and turns taps and sheet state
 * changes into ViewEvent values on one relay that subscribers share. The lazy behavior is resolved
 * from the binding in init, when the hide callback is attached. Rendering may expand the sheet,
 * emit SuccessEvent and schedule a delayed dismissal.
 */
package app.reschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.RibRescheduleBinding as RescheduleBinding
import app.booking.calendar.ChooseTimeNode as ChooseTime
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootString
import com.privovik.squireui.indicators.setLoading
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RescheduleViewImpl(
    @JvmField val binding: RescheduleBinding
) : RescheduleView {

    @JvmField val eventRelay = com.jakewharton.rxrelay2.PublishRelay.create<RescheduleView.ViewEvent>()

    private val root = binding.root as ViewGroup

    private val behavior by lazy { binding.getBehavior(root) }

    init {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully hidden counts as a dismissal, the same as the close
                // button.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    eventRelay.accept(RescheduleView.ViewEvent.DismissEvent)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        binding.confirmButton.setOnClickListener { eventRelay.accept(RescheduleView.ViewEvent.ExpandEvent) }
        binding.closeButton.setOnClickListener { eventRelay.accept(RescheduleView.ViewEvent.DismissEvent) }
    }

    override fun accept(vm: RescheduleView.ViewModel) = binding.run {
        loadingButton.setLoading(vm.processing)
        // Confirm is enabled only when idle with a chosen date; for example, processing false with
        // a null dateTime keeps it disabled.
        confirmButton.isEnabled = !vm.processing && vm.dateTime != null
        val textVisible = vm.failMessage != null || vm.success
        statusReschedule.visibility = if (textVisible && !vm.processing) View.VISIBLE else View.INVISIBLE
        // A failure message wins over the success text; with neither, the text is empty and the
        // view is already invisible.
        statusReschedule.text = vm.failMessage ?: when {
            vm.success -> getRootString(R.string.appointment_rescheduled)
            else -> ""
        }
        // expandHandled stops a model that still flags shouldExpand from expanding the sheet and
        // emitting SuccessEvent again on every render.
        if (vm.shouldExpand && !vm.expandHandled) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            eventRelay.accept(RescheduleView.ViewEvent.SuccessEvent)
        }
        if (vm.success) {
            // Each render with success true posts another DismissRunnable on the root view, to run
            // 500 ms later.
            root.postDelayed(DismissRunnable(this@RescheduleViewImpl), 500)
        }
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        // ChooseTime children go into the inner container; any other child attaches to the root.
        return if (node is ChooseTime) binding.container
        else root
    }

    override val androidView: ViewGroup get() = root

    override fun subscribe(observer: io.reactivex.Observer<in RescheduleView.ViewEvent>) {
        eventRelay.subscribe(observer)
    }

    class Factory : RescheduleView.ViewFactory {
        override fun invoke(deps: Nothing?): (ViewGroup) -> RescheduleView = { parent ->
            RescheduleViewFactory.INSTANCE.invoke(parent) as RescheduleView
        }
    }
}
