package app.maps

import app.binding3.FragmentHostBinding
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.privovik.squire.data.features.common.LatLon

/** The small map of a shop's about-location list, held in the map cell's fragment container. */
object MapHost {
    const val TAG = "about_location_map"

    /** Puts a map centred on [location], with its marker, into the cell; once only, and not without a location. */
    @JvmStatic
    fun showMap(binding: FragmentHostBinding, fragmentManager: FragmentManager, location: LatLon?) {
        if (location == null || fragmentManager.findFragmentByTag(TAG) != null) return
        val position = LatLng(location.lat, location.lon)
        val fragment = SupportMapFragment.newInstance(
            GoogleMapOptions().liteMode(true).camera(CameraPosition.fromLatLngZoom(position, 15f))
        )
        fragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment, TAG).commit()
        fragment.getMapAsync { map -> map.addMarker(MarkerOptions().position(position)) }
    }
}
