/*
 * For each Appointment in items, fills an AppointmentCardView with the shop name, barber, local
 * time and action label, sets the click handlers, then starts a Glide load of the shop's first
 * photo. Every holder gets the same events relay and toggle.
 */
package appointments3

import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.appointments.AppointmentCardView
import app.deeplink.ToggleState
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Appointment
import com.privovik.resources.Text
import java.time.ZoneId

/**
 * The home screen's appointment cards: a tap opens the appointment, the card's button (labelled
 * [actionText]) acts on it; the shop's photo loads behind the card, its street showing until then.
 */
class AppointmentsAdapter(
    val items: MutableList<Appointment>,
    private val events: PublishRelay<AppointmentsView.AppointmentsEvent>,
    private val shopNameHelper: ToggleState
) : RecyclerView.Adapter<AppointmentViewHolder>() {

    /**
     * Read at bind time, so a new value reaches only rows bound after the change.
     */
    var actionText: String = ""

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder =
        AppointmentViewHolder(AppointmentCardView(parent.context), events, shopNameHelper)

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        val appointment = items[position]
        val cell = holder.cell
        val shop = appointment.shop
        // When the toggle is enabled, the branded short name is used instead of the plain name; a
        // missing shop or name shows an empty string.
        cell.setShopName((if (shopNameHelper.enabled) shop?.brandedShortName else shop?.name) ?: "")
        cell.setBarberName(Text.PlainText(appointment.barber?.firstName ?: ""))
        cell.setBarberAvatar(appointment.barber)
        // A missing or empty shop timezone falls back to UTC, so the time is shown in the shop's
        // zone, not the device's.
        val zone = ZoneId.of(shop?.timezone?.takeIf { it.isNotEmpty() } ?: "UTC")
        cell.appointmentTime.text = Text.TemporalText(s_2.n0(appointment.dateTime, zone), R.string.appointment_card_time_format).resolve(cell.context)
        cell.actionButton.setText(actionText)
        // Listeners are set on every bind, so a recycled card reports the appointment it now
        // shows.
        cell.setOnClickListener { events.accept(AppointmentsView.AppointmentsEvent.AppointmentClicked(appointment)) }
        cell.setActionClickListener { AppointmentClickConsumer(holder, appointment).accept(it) }
        // Set on every bind, so a recycled card never keeps the previous shop's street.
        cell.setLocationPlaceholder(shop?.address?.street)
        Glide.with(cell).load(shop?.photos?.firstOrNull()?.displayUrl)
            .listener(AppointmentLocationListener(holder, appointment) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
            .into(cell.locationPhoto)
    }
}
