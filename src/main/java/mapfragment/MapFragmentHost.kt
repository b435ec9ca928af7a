package mapfragment

import androidx.fragment.app.FragmentManager
import app.binding3.FragmentHostBinding2
import app.bookingmap.BookingMapFragment
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs

/** The map of every shop in the choose-location list's map row. */
object MapFragmentHost {
    /**
     * Puts the map into the row's container, unless the container holds it already; under the tag by which the
     * screen's onDestroyView removes it, so that a return to the screen doesn't restore it into a row not yet made.
     */
    @JvmStatic
    fun update(binding: FragmentHostBinding2, fragmentManager: FragmentManager) {
        val containerId = binding.fragmentContainer.id
        if (fragmentManager.findFragmentById(containerId) != null) return
        val fragment = BookingMapFragment()
        fragment.args = BookingMapArgs.AllShops
        fragmentManager.beginTransaction().replace(containerId, fragment, "choose_location_map").commit()
    }
}
