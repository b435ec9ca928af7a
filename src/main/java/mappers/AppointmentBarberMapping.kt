package mappers

import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo

/** An appointment's barber as the server names it: the name and the first photo. */
fun AppointmentResponse.Barber.toBarber(): Appointment.Barber =
    Appointment.Barber(id, Name(firstName, lastName), photos?.firstOrNull()?.let { Photo(it.url, it.thumbnail) })
