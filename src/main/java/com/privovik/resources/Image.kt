/*
 * Describes an image as a drawable resource id or as a tint applied over another image, and
 * produces a Drawable only when resolve receives a context. TintedImage resolves its inner image
 * and its Color separately, then tints a mutated drawable. Each subclass is Parcelable and reads
 * its fields back in the order it wrote them. TintedImage nests both its tint and its image as
 * parcelables, so the nesting can go several levels deep.
 */
package com.privovik.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Represents some image data that can be resolved into a [Drawable] using a themed context.
 */
sealed class Image : Parcelable {
  abstract fun resolve(context: Context): Drawable

  /** A [DrawableRes] resource id. */
  data class ResImage(@DrawableRes val resId: Int) : Image() {
    /**
     * Turns a null from ContextCompat into an exception, so callers always get a non-null
     * drawable.
     */
    override fun resolve(context: Context): Drawable =
      ContextCompat.getDrawable(context, resId) ?: throw IllegalArgumentException("DrawableRes $resId not found")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(resId)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<ResImage> = ResImageCreator()
    }

    internal class ResImageCreator : Parcelable.Creator<ResImage> {
      override fun createFromParcel(parcel: Parcel): ResImage {
        return ResImage(parcel.readInt())
      }

      override fun newArray(size: Int): Array<ResImage?> {
        return arrayOfNulls(size)
      }
    }
  }

  /** An [image] tinted with [tint]. */
  internal data class TintedImage(val tint: Color, val image: Image) : Image() {
    override fun resolve(context: Context): Drawable {
      val drawable = image.resolve(context)
      val tintColor = tint.resolve(context)
      // mutate() keeps the tint from spreading to other drawables loaded from the same resource,
      // which otherwise share state. It is documented to return this same instance, which is why
      // the original reference is returned.
      drawable.mutate().setTint(tintColor)
      return drawable
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // The tint is written before the image. The creator relies on this order.
      out.writeParcelable(tint, flags)
      out.writeParcelable(image, flags)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<TintedImage> = TintedImageCreator()
    }

    internal class TintedImageCreator : Parcelable.Creator<TintedImage> {
      override fun createFromParcel(parcel: Parcel): TintedImage {
        // The first read yields the tint Color and the second the Image. Swapping them would hand
        // the constructor the wrong types.
        return TintedImage(
            parcel.readParcelable(TintedImage::class.java.classLoader)!!,
            parcel.readParcelable(TintedImage::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<TintedImage?> {
        return arrayOfNulls(size)
      }
    }
  }
}
