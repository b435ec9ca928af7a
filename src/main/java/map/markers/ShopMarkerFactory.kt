/*
 * Builds map marker bitmaps for shops by drawing a normal or focused background drawable and
 * laying a content bitmap over it at an offset of sizePx. The content is, in order of preference,
 * a fixed local resource image, a cached shop logo, or a generated first-letter text icon. Logo,
 * text and local bitmaps are kept in maps keyed by shop id or resource id, so each is built once
 * per factory. Logos arrive asynchronously through Glide in loadShopLogo, resized to the
 * background size minus a sizePx border.
 */
package map.markers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.data.features.shops.Shop
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.internal.h_2

import java.security.MessageDigest

import kotlin.math.abs

import com.bumptech.glide.load.Key
import kotlin.text.firstOrNull
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class ShopMarkerFactory(
    context: Context,
    private val sizePx: Int,
    private val background: Drawable,
    private val selectedBackground: Drawable,
    private val localDrawableRes: Int? = null
) {
    /**
     * Holds decoded and resized local resource images keyed by drawable resource id.
     */
    private val localDrawableBitmaps: MutableMap<Int, Bitmap> = mutableMapOf()
    /**
     * Keyed by shop id; createMarkerIcon and loadShopLogo read it to skip the Glide load.
     */
    @JvmField val shopLogoCache: MutableMap<String, Bitmap> = mutableMapOf()
    /**
     * Keyed by shop id; the letter bitmap is reused for later focused and unfocused draws.
     */
    private val textIconCache: MutableMap<String, Bitmap> = mutableMapOf()

    /**
     * The colour matrix replaces R, G and B each with a third of their sum and keeps alpha,
     * turning the drawn bitmap grey.
     */
    @JvmField val grayscalePaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix(
                floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
    }
    /**
     * SRC_IN keeps the bitmap's alpha and fills it with the theme colour, so the white text icon
     * takes that colour.
     */
    private val onPrimaryPaint = Paint().apply {
        colorFilter = PorterDuffColorFilter(
            h_2.o(R.attr.squireColorOnPrimary, context),
            PorterDuff.Mode.SRC_IN
        )
    }
    private val onSecondaryPaint = Paint().apply {
        colorFilter = PorterDuffColorFilter(
            h_2.o(R.attr.squireColorOnSecondary, context),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun loadShopLogo(
        context: Context,
        shop: Shop,
        focus: Boolean,
        onLogoReady: (MarkerIcon.HighlightedMarkerIcon) -> Unit,
    ) {
        // The same callback serves both the cached and the loaded path.
        val callback = LogoBitmapCallback(onLogoReady, this, focus, 0f, null)

        val cachedBitmap = shopLogoCache[shop.id]
        if (cachedBitmap != null) {
            // On a cache hit the callback runs at once on the calling thread.
            callback(cachedBitmap)

        } else {
            // Loads the brand logo URL, which may be null, and scales it with sizePx as inset,
            // matching the sizePx draw offset in drawMarker.
            Glide.with(context)
                .asBitmap()
                .load(shop.brand?.logoUrl)
                .transform(
                    ShopLogoTransformation(
                        background.intrinsicWidth,
                        background.intrinsicHeight,
                        sizePx
                    )
                )
                .into(
                    ShopLogoTarget(
                        this,
                        shop,
                        callback,
                        background.intrinsicWidth,
                        background.intrinsicHeight
                    )
                )
        }
    }

    fun createMarkerIcon(
        context: Context,
        shop: Shop,
        focus: Boolean,
    ): MarkerIcon {
        val resources = context.resources
        val padding = h_2.h(12, resources)

        // Chooses the icon source. A local resource gives PlainMarkerIcon; otherwise a cached logo
        // gives HighlightedMarkerIcon, and failing that a text icon gives SelectableMarkerIcon.
        return if (localDrawableRes != null) {
            var localDrawableBitmap = localDrawableBitmaps[localDrawableRes]
            if (localDrawableBitmap == null) {
                val bitmap = BitmapFactory.decodeResource(context.resources, localDrawableRes)
                // Passing true recycles the freshly decoded original once a distinct scaled copy
                // exists.
                localDrawableBitmap = resizeBitmap(
                    bitmap,
                    background.intrinsicWidth,
                    background.intrinsicHeight,
                    padding,
                    true
                )
                localDrawableBitmaps[localDrawableRes] = localDrawableBitmap
            }

            val descriptor = drawMarker(focus, paint = grayscalePaint, bitmap = localDrawableBitmap)
            MarkerIcon.PlainMarkerIcon(descriptor)

        } else {
            val shopLogoBitmap = shopLogoCache[shop.id]
            if (shopLogoBitmap != null) {
                val descriptor = drawMarker(focus, paint = grayscalePaint, bitmap = shopLogoBitmap)
                MarkerIcon.HighlightedMarkerIcon(descriptor)

            } else {
                var textIcon = textIconCache[shop.id]
                if (textIcon == null) {
                    // First letter of the shop name, or a blank when there is none
                    val text = (shop.name?.firstOrNull() ?: " ").toString()
                    // The square side is the background width less padding on both sides.
                    textIcon = createSquareTextIcon(
                        context.resources,
                        text,
                        background.intrinsicWidth - 2 * padding
                    )
                    textIconCache[shop.id] = textIcon
                }

                val descriptor = drawMarker(
                    focus,
                    paint = if (focus) onPrimaryPaint else onSecondaryPaint,
                    bitmap = textIcon
                )
                // A focused text-icon marker is highlighted, so the renderer loads the shop's logo.
                MarkerIcon.SelectableMarkerIcon(descriptor, focus)
            }
        }
    }

    /**
     * Draws the text white and centred; callers tint it afterwards through the paint passed to
     * drawMarker.
     */
    private fun createSquareTextIcon(resources: Resources, text: String, size: Int): Bitmap {
        val textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.textSize =
            resources.getDimension(R.dimen.text_title_2_fs3)
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Because ascent is negative, the baseline lands below centre. For example, ascent −30 and
        // descent 8 sum to −22, so the baseline is at height/2 + 11, centring the glyphs
        // vertically.
        canvas.drawText(
            text, 0, text.length, canvas.width / 2f,
            canvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint
        )
        return bitmap
    }

    /**
     * Creates a new background-sized bitmap on every call, draws the background and then the
     * content bitmap at (sizePx, sizePx), and wraps the result for the map.
     */
    fun drawMarker(
        focus: Boolean,
        rotation: Float = 0f,
        backgroundColor: Int? = null,
        bitmap: Bitmap,
        paint: Paint
    ): BitmapDescriptor {
        val drawBitmap = Bitmap.createBitmap(
            background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(drawBitmap)
        if (rotation != 0f) {
            // Folds the angle around 90°, so both 30 and 150 give 30 and 180 gives 0.
            val myRotation = 90f - abs((90 - rotation).toDouble()).toFloat()
            val camera = Camera()
            camera.save()
            camera.rotateY(myRotation)
            val matrix = Matrix()
            camera.getMatrix(matrix)
            // Shifting left before the camera matrix and right after it makes the Y rotation pivot
            // on the canvas's vertical centre line.
            matrix.preTranslate(-canvas.width / 2f, 0f)
            matrix.postTranslate(canvas.width / 2f, 0f)
            camera.restore()
            canvas.save()
            canvas.concat(matrix)
        }
        // A given colour tints selectedBackground with SRC_IN whatever focus is; otherwise focus
        // picks between the two drawables.
        val backgroundDrawable = if (backgroundColor != null) {
            val drawable = selectedBackground

            drawable.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
            drawable

        } else when (focus) {
            true -> selectedBackground
            false -> background
        }

        backgroundDrawable.draw(canvas)
        canvas.drawBitmap(bitmap, sizePx.toFloat(), sizePx.toFloat(), paint)

        if (rotation != 0f) {
            // Pairs with the canvas.save() in the rotation branch.
            canvas.restore()
        }

        return BitmapDescriptorFactory.fromBitmap(drawBitmap)
    }

    companion object BitmapResizer {
        /**
         * Scales non-uniformly to (width−2·inset)×(height−2·inset), so the aspect ratio is not
         * kept. For example, 100 by 120 with inset 12 becomes 76 by 96.
         */
        fun resizeBitmap(
            bitmap: Bitmap,
            width: Int,
            height: Int,
            inset: Int,
            recycle: Boolean
        ): Bitmap {
            val scaledWidth = (width - 2 * inset).toFloat()

            val scaledHeight = (height - 2 * inset).toFloat()
            val scaleX = scaledWidth / bitmap.width
            val scaleY = scaledHeight / bitmap.height
            val matrix = android.graphics.Matrix()
            matrix.postScale(scaleX, scaleY)
            val resizedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap may hand back the source itself when no scaling is needed
            if (recycle && resizedBitmap !== bitmap) {
                bitmap.recycle()
            }
            return resizedBitmap
        }
    }

    /**
     * Ignores Glide's requested output size and the pool, always producing the fixed width and
     * height less the inset.
     */
    private class ShopLogoTransformation(
        val width: Int,
        val height: Int,
        val inset: Int
    ) : BitmapTransformation() {

        private val idBytes = "ResizingShopLogoForMapIcon".toByteArray(Key.CHARSET)

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Passes false, so the source bitmap given by Glide is left alone.
            return resizeBitmap(toTransform, width, height, inset, false)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The disk cache key comes only from the constant id bytes.
            messageDigest.update(idBytes)
        }
    }
}
