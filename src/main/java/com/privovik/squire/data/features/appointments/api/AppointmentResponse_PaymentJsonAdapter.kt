/*
 * Reads and writes AppointmentResponse.Payment JSON, which has a required paymentTypes list, a
 * nullable last4 string and a nullable card brand. fromJson collects the three values and tracks
 * in a bit mask whether brand appeared. It then calls the ordinary constructor, or, when brand was
 * absent, a reflectively found default-argument constructor that lets the class fill brand itself.
 * That constructor is cached in a volatile field shared by all calls on this adapter.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppointmentResponse_PaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentResponse.Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentTypes", "last4", "brand")

  private val paymentTypesAdapter: JsonAdapter<List<Appointment.PaymentType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Appointment.PaymentType::class.java),
      emptySet(), "paymentTypes")

  private val last4Adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "last4")

  private val brandAdapter: JsonAdapter<PaymentCardResponse.Details.CardBrand?> =
      moshi.adapter(PaymentCardResponse.Details.CardBrand::class.java, emptySet(), "brand")

  /**
   * Filled lazily on the first object that lacks brand. It is volatile so other threads see the
   * cached constructor, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppointmentResponse.Payment>? = null

  public override fun fromJson(reader: JsonReader): AppointmentResponse.Payment {
    var paymentTypes: List<Appointment.PaymentType>? = null
    var last4: String? = null
    var brand: PaymentCardResponse.Details.CardBrand? = null
    // All bits start set. Bit 2 (value 4) stands for brand and is cleared once the key is read,
    // even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentTypes = paymentTypesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentTypes", "paymentTypes", reader)
        }
        1 -> {
          last4 = last4Adapter.fromJson(reader)
        }
        2 -> {
          brand = brandAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with brand present, -1 and 4.inv() gives -5, so the plain constructor runs. Without
    // brand the mask stays -1, and the branch below passes it on so brand takes its declared
    // default.
    if (mask0 == -5) {
      return AppointmentResponse.Payment(
          paymentTypes = paymentTypes ?:
              throw Util.missingProperty("paymentTypes", "paymentTypes", reader),
          last4 = last4,
          brand = brand
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef = AppointmentResponse.Payment::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, PaymentCardResponse.Details.CardBrand::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // paymentTypes is checked first, so a missing list throws before reflection creates
      // anything. The trailing null fills the marker parameter.
      return constructorRef.newInstance(
          paymentTypes ?: throw Util.missingProperty("paymentTypes", "paymentTypes",
              reader), last4, brand, mask0, null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentResponse.Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentTypes")
    paymentTypesAdapter.toJson(writer, value_.paymentTypes)
    writer.name("last4")
    last4Adapter.toJson(writer, value_.last4)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AppointmentResponse.Payment").append(')')
    }
}
