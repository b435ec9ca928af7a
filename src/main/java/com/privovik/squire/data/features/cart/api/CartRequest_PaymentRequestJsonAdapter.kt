/*
 * Converts CartRequest.PaymentRequest to and from a JSON object keyed type, amount, paymentToken,
 * paymentCardId and isGooglePay, using Moshi adapters fetched once when this adapter is built.
 * fromJson reads the keys in any order and records in a bit mask which of the defaulted parameters
 * appeared. If any of them was absent, it calls the Kotlin defaults constructor through reflection
 * so the class's own defaults fill the gaps. toJson writes all five keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartRequest_PaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartRequest.PaymentRequest>() {
  /**
   * The position of each name is the index selectName returns, so type is 0 and isGooglePay is 4,
   * matching the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "paymentToken",
      "paymentCardId", "isGooglePay")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * Also used for paymentCardId, since both are nullable strings.
   */
  private val paymentTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentToken")

  private val isGooglePayAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isGooglePay")

  @Volatile
  private var constructorRef: Constructor<CartRequest.PaymentRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CartRequest.PaymentRequest)"

  override fun fromJson(reader: JsonReader): CartRequest.PaymentRequest {
    var type: String? = null
    var amount: Long? = null
    var paymentToken: String? = null
    var paymentCardId: String? = null
    // Placeholder only: when isGooglePay is absent, bit 4 stays set and the constructor's own
    // default replaces this false.
    var isGooglePay: Boolean = false
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // amount has no mask bit because it has no default, so an absent amount throws
        // missingProperty during construction.
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> {
          paymentToken = paymentTokenAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          paymentCardId = paymentTokenAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isGooglePay = isGooglePayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGooglePay",
              "isGooglePay", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 is -1 with bits 0, 2, 3 and 4 cleared, meaning all four defaulted keys appeared.
    // Example: JSON with only type and amount leaves 0xfffffffe, so the reflective branch runs
    // with bits 2 to 4 set, and the defaults supply paymentToken, paymentCardId and isGooglePay.
    if (mask0 == 0xffffffe2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartRequest.PaymentRequest(
          type = type as String,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          paymentToken = paymentToken,
          paymentCardId = paymentCardId,
          isGooglePay = isGooglePay
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CartRequest.PaymentRequest> = this.constructorRef
          ?: CartRequest.PaymentRequest::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the five values. A null type can arrive here only with bit 0 still set,
      // which tells the constructor to use the default for type.
      return localConstructor.newInstance(
          type,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          paymentToken,
          paymentCardId,
          isGooglePay,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CartRequest.PaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("paymentToken")
    paymentTokenAdapter.toJson(writer, value.paymentToken)
    writer.name("paymentCardId")
    paymentTokenAdapter.toJson(writer, value.paymentCardId)
    writer.name("isGooglePay")
    isGooglePayAdapter.toJson(writer, value.isGooglePay)
    writer.endObject()
  }
}
