/*
 * Loads a photo cell's image later, when run is called. Run treats target as a bound
 * about-location photo holder, turns on the cell's shimmer and has Glide load the item's photo
 * URL, centre-cropped, into the image view. A listener hides the shimmer whether the load fails or
 * succeeds.
 */
package androidx.appcompat.widget

import android.graphics.drawable.Drawable
import app.binding3.PhotoCellBinding
import app.selrerex.BookingAboutLocationPhotoItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * A deferred step over [target], chosen by [kind]. Kind 6: loads the bound about-location photo
 * into its cell, the shimmer showing until the load ends either way.
 */
class l1_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val holder = target as AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding>
        val binding = holder.binding
        // The shimmer goes on before the request starts, so it covers the cell until one of the
        // listener callbacks hides it.
        binding.imageShimmerLayout.showShimmer(true)
        Glide.with(binding.image)
            .load(holder.item.photo.url)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.imageShimmerLayout.hideShimmer()
                    // Returning false lets Glide carry on with its own failure handling for the
                    // target; the listener only hides the shimmer.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.imageShimmerLayout.hideShimmer()
                    // Returning false lets Glide put the drawable into the image view as usual.
                    return false
                }
            })
            .into(binding.image)
    }
}
