package imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** A Glide listener told when the image is ready; a failed load keeps what shows. */
interface LoadListener : RequestListener<Drawable> {
    fun onImageReady(): Boolean

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
}
