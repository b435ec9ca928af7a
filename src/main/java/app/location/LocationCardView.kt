package app.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.auth.flow.ClickRouterListener
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.buttons.PrimaryButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * View representing an individual Barbershop location.
 */
class LocationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * These lazy lookups depend on the inflate in init running before any of them is first read. A
     * missing child would throw on assignment to the non-null type.
     */
    val imageView: ImageView by lazy { findViewById<ImageView>(R.id.location_photo) }

    val placeholderAddressView: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.placeholder_address) }

    val logo: ImageView by lazy { findViewById<ImageView>(R.id.logo) }

    val distanceText: TextView by lazy { findViewById<TextView>(R.id.location_distance) }

    private val locationName: TextView by lazy { findViewById<TextView>(R.id.location_name) }

    private val locationAddress: TextView by lazy { findViewById<TextView>(R.id.location_address) }

    private val locationAlias: TextView by lazy { findViewById<TextView>(R.id.location_alias) }

    val actionButton: PrimaryButton by lazy { findViewById<PrimaryButton>(R.id.button_action) }

    init {
        // Children are inflated directly into this card.
        View.inflate(context, R.layout.cell_barbershop_location, this)

        // Content is not inset for the rounded corners.
        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.card_corner_radius)
        elevation = resources.getDimension(R.dimen.card_elevation)

        // Update the ripple for the card
        val tv = TypedValue()
        // resourceId comes from the resolved value. It is 0 if the attribute holds a literal color
        // rather than a resource.
        context.theme.resolveAttribute(R.attr.colorControlHighlight, tv, true)
        rippleColor = androidx.core.content.ContextCompat.getColorStateList(context, tv.resourceId)

        // Clips the logo to its outline shape.
        logo.clipToOutline = true

        // Apply the attributes set in XML
        context.theme.obtainStyledAttributes(attrs, R.styleable.LocationCardView, 0, 0).let {
            // Indices are positions in the e0_2.d styleable array. Absent attributes give 0 or
            // null.
            imageView.setImageResource(it.getResourceId(2, 0))
            logo.setImageResource(it.getResourceId(4, 0))
            locationName.text = it.getString(3)
            locationAddress.text = it.getString(1)
            actionButton.setText(it.getString(0))

            // The TypedArray must not be read after recycle.
            it.recycle()
        }

        // Replaces any existing params: full width, with height wrapping the inflated content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Set the [Drawable] being used and the image for the shop
     * @param drawable the [Drawable] used as the shop image
     */
    fun setImage(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Set the address of the current Barbershop.
     * @param address the address text
     */
    fun setLocationAddress(address: String?) {
        locationAddress.text = address
    }

    fun setLocationAddressVisible(visible: Boolean) {
        locationAddress.visibility = if(visible) VISIBLE else GONE
    }

    /**
     * Set the alias of the shop
     * @param alias the [String] alias for the shop
     */
    fun setLocationAlias(alias: String) {
        locationAlias.text = alias
    }

    fun setLocationAliasVisible(visible: Boolean) {
        locationAlias.visibility = if(visible) VISIBLE else GONE
    }

    /**
     * Optional placeholder text for the Shop's address. If the text is null or empty, the
     * placeholder view is hidden.
     *
     * @param addressPlaceholder the placeholder text
     */
    fun setLocationPlaceholder(addressPlaceholder: String?) {
        placeholderAddressView.visibility = when {
            addressPlaceholder.isNullOrEmpty() -> GONE
            else -> VISIBLE
        }

        placeholderAddressView.text = addressPlaceholder
    }

    /**
     * Set the name of the current Barbershop location.
     * @param name [String] the name of the Barbershop
     */
    fun setLocationName(name: String?) {
        locationName.text = name
    }

    /**
     * Set the [Drawable] being used as the logo for the current barbershop
     * @param drawable the [Drawable] used as the shop logo
     */
    fun setLogo(drawable: Drawable) {
        logo.setImageDrawable(drawable)
    }

    fun setActionButtonText(text: String) {
        actionButton.setText(text)
    }

    fun setActionClickListener(action: () -> Unit) {
        actionButton.setOnClickListener(ClickRouterListener(action, 4))
    }
}
