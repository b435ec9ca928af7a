/*
 * A Material card that inflates the cell_appointment layout into itself, gives itself corner
 * radius and elevation from dimension resources, and fills its child views through setters for the
 * barber, shop, location photo, placeholder address and action click. Children are looked up
 * lazily by id, so each lookup happens on first use, after init has attached the layout. The state
 * property switches between a tall layout (large photo, action button, time hidden) and a compact
 * one (small photo, time shown).
 */
package app.appointments

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Barber
import com.privovik.resources.Text
import com.privovik.squireui.buttons.PrimaryButton
import com.privovik.squireui.images.SquireAvatarView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.h_2

class AppointmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    val locationPhoto: ImageView by lazy { findViewById<ImageView>(R.id.location_photo) }
    val placeholderAddressView: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.placeholder_address) }
    val shopName: TextView by lazy { findViewById<TextView>(R.id.shopName) }
    val barberName: TextView by lazy { findViewById<TextView>(R.id.barberName) }
    val avatar: SquireAvatarView by lazy { findViewById<SquireAvatarView>(R.id.avatar) }
    val appointmentTime: TextView by lazy { findViewById<TextView>(R.id.appointment_time) }
    val recurringIcon: ImageView by lazy { findViewById<ImageView>(R.id.recurringIcon) }
    val actionButton: PrimaryButton by lazy { findViewById<PrimaryButton>(R.id.button_action) }

    init {
        // Passing this as the root attaches the layout's views directly as children of the card,
        // which the lazy id lookups above depend on.
        View.inflate(
            context,
            R.layout.cell_appointment,
            this,
        )
        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.card_corner_radius)
        elevation = resources.getDimension(R.dimen.card_elevation)

        // These params fill the parent's width and wrap height; a parent that adds the card with
        // its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The setter does not run for this initial Primary value, so the heights from the layout XML
     * stay in place until state is assigned at least once.
     */
    var state: CardState = CardState.Primary
        set(value) {
            field = value
            when (value) {
                CardState.Primary -> {
                    // The params are assigned back rather than only changed in place, because
                    // setLayoutParams requests a new layout so the new height takes effect.
                    locationPhoto.layoutParams = locationPhoto.layoutParams.apply {
                        this.height = h_2.h(150, resources)
                    }
                    actionButton.layoutParams = actionButton.layoutParams.apply {
                        this.height = h_2.h(48, resources)
                    }
                    appointmentTime.visibility = View.GONE
                }
                // Secondary uses h_2.h(32, resources) for the photo height and h_2.h(0, resources)
                // for the button height, and shows the appointment time.
                CardState.Secondary -> {
                    locationPhoto.layoutParams = locationPhoto.layoutParams.apply {
                        this.height = h_2.h(32, resources)
                    }

                    actionButton.layoutParams = actionButton.layoutParams.apply {
                        this.height = h_2.h(0, resources)
                    }
                    appointmentTime.visibility = View.VISIBLE
                }
            }
        }

    fun setBarberAvatar(barber: Barber?) {
        if (barber == null) {
            // INVISIBLE still keeps the avatar's space in the layout, so the row does not shift
            // when no barber is set.
            avatar.visibility = View.INVISIBLE
        } else {
            avatar.visibility = View.VISIBLE
            avatar.state = SquireAvatarView.AvatarState.Load(barber.initials, barber.photoUrl)
        }
    }

    fun setLocationPlaceholder(text: String?) {
        // Both null and "" hide the view with GONE and free its space; the text is assigned in
        // every case.
        placeholderAddressView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        placeholderAddressView.text = text
    }

    fun setActionClickListener(listener: OnClickListener) {
        actionButton.setOnClickListener(listener)
    }

    fun setBarberName(name: Text) {
        // The Text is resolved against this view's context on each call.
        this.barberName.text = name.resolve(context)
    }

    fun setLocationPhoto(drawable: Drawable) {
        locationPhoto.setImageDrawable(drawable)
    }

    fun setShopName(name: String) {
        shopName.text = name
    }

    enum class CardState {
        Primary, Secondary
    }
}
