package app.booking.chooseservice

import android.os.Parcel
import com.privovik.squire.data.features.services.Service
import kotlinx.parcelize.Parceler

/**
 * Leaves the service list out of the parcel: a restored state gets ServicesListSource's empty list
 * and the screen loads the services again.
 */
object ServicesListParceler : Parceler<List<Service>> {
    override fun create(parcel: Parcel): List<Service> = ServicesListSource.INSTANCE.value

    override fun List<Service>.write(parcel: Parcel, flags: Int) = Unit
}
