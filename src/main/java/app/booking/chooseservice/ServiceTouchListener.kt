/*
 * Handles taps on the service list's info icons. On ACTION_UP it shifts the event by the root's
 * window position. It then scans the adapter for a bound ServiceWidget whose info icon contains
 * the point, and launches either the hide coroutine or the hide-and-show coroutine on the view
 * lifecycle scope.
 */
package app.booking.chooseservice

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.booking.adapters.BookingChooseServiceAvailableServiceItem
import app.booking.services.ServicePoint
import recycler.adapter.ChooseBarberCellItemBase as SquireUniqueListItem
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.google.gson.internal.j_2
import kotlinx.coroutines.launch

internal class ServiceTouchListener(private val fragment: BookingChooseServiceFragment) :
    View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean = with(fragment) {
        // Init
        var targetWidget: ServiceWidget? = null
        var targetIndex = 0

        // Offset touch event too
        val coordinates = IntArray(2)
        // With the root at (0, 240), a touch at (50, 30) becomes (50, 270) before it is compared
        // with infoIconRect.
        binding.root.getLocationInWindow(coordinates)
        event.offsetLocation(coordinates[0].toFloat(), coordinates[1].toFloat())

        // Check on ACTION_UP
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val adapter = binding.list.adapter
                // Lookup for the target info_icon view
                for (i in 0 until adapter.itemCount) {
                    //find the item
                    val adapterItem = adapter.items[i] as SquireUniqueListItem
                    val itemUnderElementId = adapterItem.uniqueId
                    // The item whose info is held in pendingAnimations for the info container is
                    // skipped, so tapping its icon again never counts as a new target.
                    val selectedItemId = pendingAnimations[binding.serviceInfoContainer.id]?.value?.listItem?.id
                    //and only if it's not already selected
                    if (itemUnderElementId != selectedItemId) {
                        // This is null for positions with no bound view holder, such as rows
                        // scrolled off screen, so only laid-out rows are hit-tested.
                        val holder = binding.list.findViewHolderForAdapterPosition(i)
                        val widget = holder?.itemView as? ServiceWidget
                        //not every list item is a service widget
                        if (widget != null) {
                            //has the tap been on the info image or not
                            val rect = widget.infoIconRect
                            // The bounds are inclusive on every edge, the coordinates are
                            // truncated to Int first, and the first match in adapter order wins.
                            val isXInside = rect.left <= event.x.toInt() && event.x.toInt() <= rect.right
                            val isYInside = rect.top <= event.y.toInt() && event.y.toInt() <= rect.bottom
                            if (isXInside && isYInside) {
                                targetWidget = widget
                                targetIndex = i
                                break
                            }
                        }
                    }
                }

                // When no icon was hit, hideServiceInfoCoroutine starts only if the j_2.L call
                // with a null point returns true.
                if (targetWidget == null) {
                    if (j_2.L(binding.serviceInfoContainer.id, null, pendingAnimations)) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            hideServiceInfoCoroutine()
                        }
                    }
                } else {
                    // targetIndex is read only after a match has set it. The item at that position
                    // must be a BookingChooseServiceAvailableServiceItem, or the cast throws.
                    val targetAdapterItem =
                        adapter.items[targetIndex] as BookingChooseServiceAvailableServiceItem
                    val servicePoint = ServicePoint(targetAdapterItem, targetWidget.topLeftPoint)
                    if (j_2.L(binding.serviceInfoContainer.id, servicePoint, pendingAnimations)) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            hideOldAndShowNewServiceInfoCoroutine(servicePoint)
                        }
                    }
                }
                // Every event is consumed. Returning true for ACTION_DOWN keeps the rest of the
                // gesture, including ACTION_UP, coming to this listener.
                return@onTouch true
            }
        }
        // don't filter the rest of the events
        return@onTouch true
    }
}
