/*
 * Reads and writes CartRequest.TipRequest as a JSON object with barberId, amount and
 * tipPercentage, all nullable. amount and tipPercentage are tracked in a bit mask. When either key
 * is absent, the class's defaults fill it in through the reflective defaults constructor, while an
 * explicit null is passed through as null.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartRequest_TipRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartRequest.TipRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("barberId", "amount",
      "tipPercentage")

  private val barberIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "barberId")

  /**
   * Boxed Long and Integer types are used because these properties accept null.
   */
  private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  private val tipPercentageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tipPercentage")

  @Volatile
  private var constructorRef: Constructor<CartRequest.TipRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CartRequest.TipRequest)"

  override fun fromJson(reader: JsonReader): CartRequest.TipRequest {
    var barberId: String? = null
    var amount: Long? = null
    var tipPercentage: Int? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // barberId sets no mask bit, so when it is absent it is simply passed as null.
        0 -> barberId = barberIdAdapter.fromJson(reader)
        1 -> {
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tipPercentage = tipPercentageAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both the amount and tipPercentage keys
    // appeared, even with null values. Example: {"barberId":"b"} leaves the mask at -1, so the
    // reflective branch runs and the defaults supply amount and tipPercentage.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartRequest.TipRequest(
          barberId = barberId,
          amount = amount,
          tipPercentage = tipPercentage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CartRequest.TipRequest> = this.constructorRef
          ?: CartRequest.TipRequest::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up once and cached in constructorRef. It takes the three values,
      // then the int mask, then a null marker, and each set bit selects that parameter's default.
      return localConstructor.newInstance(
          barberId,
          amount,
          tipPercentage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CartRequest.TipRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barberId")
    barberIdAdapter.toJson(writer, value.barberId)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("tipPercentage")
    tipPercentageAdapter.toJson(writer, value.tipPercentage)
    writer.endObject()
  }
}
