/*
 * A Runnable that computes the card width from the root's measured width, pushes it into the
 * adapter, and then attaches a Glide RecyclerView preloader sized to those cards. It reads
 * root.width when run, so the result depends on layout having already measured the root.
 */
package locations

import android.app.Activity
import android.content.Context
import android.view.View
import app.binding3.LocationsBinding
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.privovik.SquireHobokenHair.R

class ScrollListenerSetup(
    view: View,
    private val context: Context,
    private val locationsView: LocationsBinding,
    private val locations: LocationsView2
) : Runnable {
    override fun run() {
        val cardGapSize =
            context.resources.getDimension(R.dimen.grid_1_5).toInt()
        val listPadding: Int =
            locationsView.locationsList.paddingLeft + locationsView.locationsList.paddingRight
        // Example: root 1000, padding 32 + 32, gap 24 gives 1000 − 64 − 48 = 888; 80% of 1000 is
        // 800, so cardWidth is 800.
        val maxAvailableWidth = (locationsView.root.width
                - listPadding
                - (2 * cardGapSize))
        val eightyPercentWidth =
            (locationsView.root.width * 0.80).toInt()
        val cardWidth = Math.min(maxAvailableWidth, eightyPercentWidth)
        with(locations.adapter) {
            // Rebinds every item only when the width actually changes, so repeated runs with the
            // same size skip the full refresh.
            if (itemWidth != cardWidth) {
                itemWidth = cardWidth
                notifyDataSetChanged()
            }
        }
        val locationRecyclerView = locationsView.locationsList
        // Keeps a 2.15:1 image ratio; a width of 800 gives 800 / 2.15 = 372 after truncation.
        val imageHeight = (cardWidth / 2.15f).toInt()
        val preloadProvider =
            LogoPreloadProvider(locations, locationRecyclerView.context)
        val preloadScrollListener =
            RecyclerViewPreloader(
                locationRecyclerView.context as Activity,
                preloadProvider,
                FixedPreloadSizeProvider(cardWidth, imageHeight),
                10
            )
        // Each run adds a new listener without removing any earlier one.
        locationRecyclerView.addOnScrollListener(preloadScrollListener)
    }
}
