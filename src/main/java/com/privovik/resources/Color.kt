/*
 * Models a color as a literal ARGB int, a theme attribute, a color resource, or an alpha override
 * wrapped around another color, and turns it into a packed ARGB int only when resolve receives a
 * context. ThemeColor hands off to ResColor when its attribute points to a resource, and
 * AlphaColor resolves its inner color before replacing the alpha byte. Each subclass is
 * Parcelable: writeToParcel writes its fields in a fixed order and its creator reads them back in
 * that same order, with AlphaColor nesting its inner color as a parcelable.
 */
package com.privovik.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt
import com.google.android.material.resources.MaterialAttributes

/**
 * Represents a color value that can be resolved into an ARGB integer using a themed context.
 */
public sealed class Color : Parcelable {

  /**
   * Needs a context because theme attributes and resource ids only have values against a theme and
   * configuration; returns a packed ARGB int.
   */
  abstract fun resolve(context: Context): Int

  public companion object {
    // Creates a transparent PlainColor when the class is initialized.
    init {
      PlainColor(0)
    }
  }

  /** An explicit ARGB integer value. */
  internal data class PlainColor(
    val colorInt: Int
  ) : Color() {
    override fun resolve(context: Context): Int = colorInt

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(colorInt)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<PlainColor> = PlainColorCreator()
    }

    internal class PlainColorCreator : Parcelable.Creator<PlainColor> {
      override fun createFromParcel(parcel: Parcel): PlainColor {
        // Reads the single int written by writeToParcel, so the two must stay in step if fields
        // are added.
        return PlainColor(parcel.readInt())
      }

      override fun newArray(size: Int): Array<PlainColor?> {
        return arrayOfNulls(size)
      }
    }
  }

  /** An attribute resource id that refers to a color value in the current theme. */
  internal data class ThemeColor(val colorAttributeResId: Int) : Color() {
    override fun resolve(context: Context): Int {
      // The Material helper throws when the theme has no value for the attribute, and puts
      // "ThemeColor" in the message.
      val themedColor: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(context, colorAttributeResId, "ThemeColor")
      // A nonzero resourceId means the attribute points at a color resource, which is resolved
      // through ResColor. Otherwise data already holds the literal ARGB value.
      return if (themedColor.resourceId != 0) {
        ResColor(themedColor.resourceId).resolve(context)
      } else {
        themedColor.data
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(colorAttributeResId)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<ThemeColor> = ThemeColorCreator()
    }

    internal class ThemeColorCreator : Parcelable.Creator<ThemeColor> {
      override fun createFromParcel(parcel: Parcel): ThemeColor {
        return ThemeColor(parcel.readInt())
      }

      override fun newArray(size: Int): Array<ThemeColor?> {
        return arrayOfNulls(size)
      }
    }
  }

  /** A resource id referring to a color value. */
  internal data class ResColor(val colorResId: Int) : Color() {
    override fun resolve(context: Context): Int {
      // Looks up the resource for this context's configuration and throws if the id does not
      // exist.
      return ContextCompat.getColor(context, colorResId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(colorResId)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<ResColor> = ResColorCreator()
    }

    internal class ResColorCreator : Parcelable.Creator<ResColor> {
      override fun createFromParcel(parcel: Parcel): ResColor {
        return ResColor(parcel.readInt())
      }

      override fun newArray(size: Int): Array<ResColor?> {
        return arrayOfNulls(size)
      }
    }
  }

  /** A [Color] paired with an [alpha] transparency value. */
  internal data class AlphaColor(
    val alpha: Float,
    val color: Color
  ) : Color() {
    override fun resolve(context: Context): Int {
      val c = color.resolve(context)
      // Scales a 0..1 fraction to a byte: 0.5f gives 127.5, which rounds to 128. Values outside
      // 0..1 give a byte out of range, which setAlphaComponent rejects with an exception.
      val a = (alpha * 255).roundToInt()
      // Replaces the resolved alpha instead of multiplying it, so an inner 0x80FF0000 with alpha
      // 1f becomes 0xFFFF0000.
      return ColorUtils.setAlphaComponent(c, a)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // The float comes first and the nested color second. createFromParcel reads them in the same
      // order.
      out.writeFloat(alpha)
      out.writeParcelable(color, flags)
    }

    internal companion object {
      @Suppress("ACCIDENTAL_OVERRIDE", "UNUSED")
      @JvmField
      internal val CREATOR: Parcelable.Creator<AlphaColor> = AlphaColorCreator()
    }

    internal class AlphaColorCreator : Parcelable.Creator<AlphaColor> {
      override fun createFromParcel(parcel: Parcel): AlphaColor {
        // The nested color may itself be an AlphaColor, so reading recurses. The !! throws if a
        // null was read.
        return AlphaColor(parcel.readFloat(), parcel.readParcelable(AlphaColor::class.java.classLoader)!!)
      }

      override fun newArray(size: Int): Array<AlphaColor?> {
        return arrayOfNulls(size)
      }
    }
  }
}
