/*
 * Supplies Glide's list preloader with logo URLs taken from the locations adapter's current list,
 * one position at a time, and builds a plain Glide load request for each URL.
 */
package locations

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import app.location.ShopUiModel
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class LogoPreloadProvider(
    private val locations: LocationsView2,
    private val context: Context
) : ListPreloader.PreloadModelProvider<String> {
    /**
     * Returns at most one URL; non-content items and content items with a null photoUrl yield an
     * empty list, so nothing is preloaded for them.
     */
    override fun getPreloadItems(position: Int): MutableList<String> {
        val res = mutableListOf<String>()
        val item: ShopUiModel = locations.adapter.currentList[position]
        if (item is ShopUiModel.ShopContent) {
            item.photoUrl?.let { res.add(it) }
        }
        return res
    }

    /**
     * Requires the context to be an Activity; the cast throws a ClassCastException otherwise.
     */
    override fun getPreloadRequestBuilder(item: String): RequestBuilder<Drawable> {
        return Glide.with(context as Activity).load(item)
    }
}
