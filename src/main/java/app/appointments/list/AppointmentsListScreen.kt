/*
 * Renders the appointments list and collects user actions from it, wiring a RecyclerView, a
 * primary action button and a swipe-to-refresh control. The adapter's click bridge, the scroll
 * listener, the button dispatcher and the refresh callback are each constructed with this screen.
 * State flows in only through accept, which replaces the whole item list on each call. Subscribers
 * to the events relay receive Event values.
 */
package app.appointments.list

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.addtip.ClickDispatcher
import app.appointments.list.AppointmentsListView.Event
import app.appointments.list.AppointmentsListView.ViewModel
import com.badoo.ribs.core.Node
import io.reactivex.Observer
import app.debug.actions.ForwardingCallback
import app.binding3.AppointmentsListBinding
import app.pickers.SpacingDecoration
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.setVisibilityInvisible

class AppointmentsListScreen(
    @JvmField val binding: AppointmentsListBinding
) : AppointmentsListView {

    /**
     * PublishRelay keeps no past values, so a subscriber sees only events emitted after it
     * subscribes.
     */
    @JvmField val events = PublishRelay.create<Event>()
    override val androidView: ViewGroup
        get() = binding.root

    private val adapter = AppointmentsAdapter(AppointmentsListItemClickBridge(this))

    init {
        binding.appointmentsListRecycler.setAdapter(adapter)
        binding.appointmentsListRecycler.layoutManager = LinearLayoutManager(androidView.context)
        binding.appointmentsListRecycler.recyclerView.addItemDecoration(
            SpacingDecoration(binding.getRootContext(), setOf(0), 1, false, false, true)
        )
        binding.appointmentsListRecycler.setHasFixedSize(true)
        binding.appointmentsListRecycler.recyclerView.addOnScrollListener(
            AppointmentsListScrollListener(this)
        )
        binding.appointmentsListRecycler.setEmptyViewLayout(R.layout.empty_appointments_list)

        binding.primaryActionButton.setOnClickListener(ClickDispatcher(this, 4))
        binding.swipeRefresh.setOnRefreshListener(ForwardingCallback(this, 1))
    }


    override fun subscribe(observer: Observer<in Event>) {
        events.subscribe(observer)
    }

    override fun accept(vm: ViewModel) {
        // The same flag drives the indicator's visibility and its loading state. It is true only
        // before any data has arrived, e.g. loaded=false and loading=true gives true, while
        // loaded=true and loading=true gives false.
        binding.progressIndicator.setVisibilityInvisible(!vm.loaded && vm.loading)
        binding.progressIndicator.loading = !vm.loaded && vm.loading
        // The refresh spinner is only cleared here; the swipe gesture is what turns it on.
        if (!vm.loading) {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.appointmentsListRecycler.setVisibilityInvisible(vm.loaded)
        adapter.items = vm.items
        // A full refresh is needed because items is a plain var with no diffing, so every accept
        // rebinds all rows.
        adapter.notifyDataSetChanged()
    }

    class DefaultViewFactory: AppointmentsListView.ViewFactory {
        override fun invoke(v: Void?): (ViewGroup) -> AppointmentsListView = AppointmentsListViewFactory.INSTANCE as (ViewGroup) -> AppointmentsListView
    }

    /**
     * Child Ribs are attached directly to the binding's root view.
     */
    override fun getParentViewForChild(child: Node<*>): ViewGroup {
        return binding.root
    }
}
