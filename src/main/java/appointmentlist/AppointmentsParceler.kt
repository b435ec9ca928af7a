package appointmentlist

import android.os.Parcel
import com.privovik.squire.data.features.appointments.Appointment
import kotlinx.parcelize.Parceler

/**
 * Keeps the appointments out of the saved state: nothing is written, and an empty list is read
 * back (the list is loaded again).
 */
object AppointmentsParceler : Parceler<List<Appointment.Booked>> {
    override fun create(parcel: Parcel): List<Appointment.Booked> = emptyList()

    override fun List<Appointment.Booked>.write(parcel: Parcel, flags: Int) = Unit
}
