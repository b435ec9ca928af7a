/*
 * Renders the recurrence-period picker from a layout binding and reports user input as
 * LanmeTecFeature wishes. Back and next clicks, plus selections made through the adapter's
 * listener, are pushed into one relay. Observers receive them through subscribe. Each ViewModel
 * passed to accept rebuilds the period list and the loading state, and attached children share the
 * same root view.
 */
package app.recurring.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import com.privovik.squireui.indicators.setLoading
import app.binding3.LanmeTecBinding as LanmeTecLayoutBinding
import app.recurring.selection.LanmeTecView.ViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.context
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature

class LanmeTecView2 constructor(
    private val binding: LanmeTecLayoutBinding
) : LanmeTecView, io.reactivex.ObservableSource<LanmeTecFeature.Wish>, io.reactivex.functions.Consumer<ViewModel> {

    /**
     * A PublishRelay replays nothing, so wishes sent before an observer subscribes are lost.
     */
    @JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<LanmeTecFeature.Wish>()

    private val rootView: ViewGroup = binding.root

    private val adapter: PeriodListAdapter<Int>

    init {
        binding.btnBack.setOnClickListener { events.accept(LanmeTecFeature.Wish.Dismiss) }
        binding.itemNext.setOnClickListener { events.accept(LanmeTecFeature.Wish.Confirm) }

        // The listener gets this view, so row selections reach observers through the same path as
        // the button clicks.
        adapter = PeriodListAdapter(PeriodSelectionListener(this), PeriodDiffCallback() as DiffUtil.ItemCallback<SimpleTextItem<Int>>)
        binding.periods.adapter = adapter
        binding.periods.layoutManager = LinearLayoutManager(binding.context())
    }

    override fun accept(vm: ViewModel) {
        // Each period number n serves as both the plural quantity and the format argument, and it
        // is kept as the payload. For periods [1, 2] with selectedPeriod 2, only the second item
        // is marked selected.
        val periods = vm.periods.map { n ->
            val period = rootView.resources.getQuantityString(R.plurals.plurals_every_week, n, n)
            SimpleTextItem(period, vm.selectedPeriod == n, n)
        }
        adapter.submitList(periods)

        binding.progressBar.setLoading(vm.isLoading)
        // Back is disabled while loading, so Dismiss cannot be sent during a pending operation.
        binding.btnBack.isEnabled = !vm.isLoading
    }

    override val androidView: ViewGroup get() {
        return rootView
    }

    override fun subscribe(p0: io.reactivex.Observer<in LanmeTecFeature.Wish>) {
        events.subscribe(p0)
    }

    // Children are always attached to the root view.
    override fun getParentViewForChild(parent: com.badoo.ribs.core.Node<*>): ViewGroup {
        return rootView
    }

    class ViewFactory : LanmeTecView.Factory {
        /**
         * The deps argument is unused, and each call creates a new view for the given parent
         * through LanmeTecBindingFactory.INSTANCE.
         */
        override fun invoke(deps: Void?): (ViewGroup) -> LanmeTecView = { parent: ViewGroup ->
            LanmeTecBindingFactory.INSTANCE.invoke(parent)
        }
    }
}
