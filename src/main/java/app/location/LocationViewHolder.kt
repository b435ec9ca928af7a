package app.location

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privovik.entities.Shop
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * ViewHolder for the [LocationCardView]. This View displays the details of an individual
 * Barbershop's details.
 *
 * @param locationCell the [LocationCardView] being bound
 * @param bookActionListener called with the shop when the card or its action button is clicked
 * @param actionButtonVisible true if the action button should be visible
 * @param elevation optional elevation for the item view
 */
open class LocationViewHolder(
    val locationCell: LocationCardView,
    val bookActionListener: (Shop) -> Unit,
    actionButtonVisible: Boolean = true,
    elevation: Float? = null
) : RecyclerView.ViewHolder(locationCell) {

    /**
     * Must be assigned before any click or image callback fires. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopUiModel: ShopUiModel.ShopContent

    val imageListener = object : RequestListener<Drawable> {
        // Shows the placeholder text of the model bound at the time of the call and returns true.
        // onResourceReady always returns false.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            locationCell.setLocationPlaceholder(shopUiModel.photoPlaceholderText)
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }

    init {
        // Fixed at construction; binding does not change it.
        locationCell.actionButton.visibility = if (actionButtonVisible) View.VISIBLE else View.GONE

        // Forward clicks on the action button and on the card to the listener
        com.jakewharton.rxbinding2.view.RxView.clicks(locationCell.actionButton).throttleFirst(300L, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe({
                // The shop is read at click time, so a recycled holder reports the model bound
                // last, not the one bound when this was set up.
                bookActionListener(shopUiModel.shop)
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)

        com.jakewharton.rxbinding2.view.RxView.clicks(locationCell).throttleFirst(300L, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe({
                bookActionListener(shopUiModel.shop)
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)

        // With null, the card keeps the elevation LocationCardView set from its dimension
        // resource.
        elevation?.let { itemView.elevation = it }
    }
}
