/*
 * Rebinds a photo cell to its item's aspect ratio and then runs the done callback. Any pending
 * done callback is removed first, so a callback posted by an earlier bind does not also run. If
 * the ratio changed, the image is cleared and the callback is posted to run after the relayout;
 * otherwise it runs at once.
 */
package app.selrerex

import androidx.constraintlayout.widget.ConstraintLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.binding3.PhotoCellBinding
import com.bumptech.glide.Glide

class ShimmerLoadAction(
    private val binder: AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding>,
    private val onDone: Runnable
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        binder.binding.run {
            image.removeCallbacks(onDone)
            val size = binder.item.size
            val layoutParams = imageShimmerLayout.layoutParams as ConstraintLayout.LayoutParams
            // The layout params are written back only on a real change; for example, a cell last
            // bound to "1:1" and now given "16:9" is relaid out, while a second "16:9" bind skips
            // the layout request.
            val ratioChanged = if (layoutParams.dimensionRatio != size.ratio()) {
                layoutParams.dimensionRatio = size.ratio()
                imageShimmerLayout.layoutParams = layoutParams
                true
            } else {
                false
            }
            if (ratioChanged) {
                // The old picture would show at the wrong shape, so it is cleared, and posting
                // delays the callback until the new ratio has been laid out.
                Glide.with(image).clear(image)
                image.post(onDone)
            } else {
                onDone.run()
            }
        }
    }
}
