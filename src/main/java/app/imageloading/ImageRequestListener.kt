package app.imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** A Glide listener: [onFailed] when the image can't load, [onReady] once it is ready; Glide then shows it as usual. */
class ImageRequestListener(
    private val onFailed: (() -> Unit)? = null,
    private val onReady: () -> Unit,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onFailed?.invoke()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onReady()
        return false
    }
}
