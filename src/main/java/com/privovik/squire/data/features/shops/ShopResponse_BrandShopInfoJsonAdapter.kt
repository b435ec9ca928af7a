/*
 * Converts a BrandShopInfo to and from a JSON object whose only field is "overrideBookingLink",
 * skipping unknown names when reading. Reading records in a bit mask whether that field appeared.
 * It then builds the object through its normal constructor, or, when the field was absent, through
 * a reflective constructor that applies the class's own default. That constructor is looked up
 * once and kept in constructorRef.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopResponse_BrandShopInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopResponse.BrandShopInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overrideBookingLink")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "overrideBookingLink")

  @Volatile
  private var constructorRef: Constructor<ShopResponse.BrandShopInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.BrandShopInfo)"

  override fun fromJson(reader: JsonReader): ShopResponse.BrandShopInfo {
    var overrideBookingLink: String? = null
    // Every bit starts set, and bit 0 is cleared once the field is read, even when its JSON value
    // is null, so an explicit null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          overrideBookingLink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the field is present, -1 and 0x1.inv() gives 0xfffffffe, so the direct call runs; if it
    // is absent, the mask stays -1 and is passed to the reflective constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShopResponse.BrandShopInfo(
          overrideBookingLink = overrideBookingLink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShopResponse.BrandShopInfo> =
          this.constructorRef ?: ShopResponse.BrandShopInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          overrideBookingLink,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.BrandShopInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overrideBookingLink")
    stringAdapter.toJson(writer, value.overrideBookingLink)
    writer.endObject()
  }
}
