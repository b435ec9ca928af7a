/*
 * Converts `WaitingListAppointmentResponse` to and from JSON, handing each field to a Moshi
 * adapter obtained once in the constructor. `fromJson` collects fields into nullable locals in any
 * key order. It then checks required ones and builds the object, tracking in a bitmask whether the
 * defaulted `services` was seen. When `services` is absent it goes through the Kotlin defaults
 * constructor found by reflection and cached in `constructorRef`. `toJson` writes the same wire
 * keys back in a fixed order.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Duration
import java.time.LocalDate
import kotlin.jvm.Volatile

/**
 * Nested `Service` values are decoded by whatever adapter `moshi` supplies for that type, such as
 * `WaitingListAppointmentResponse_ServiceJsonAdapter`.
 */
class WaitingListAppointmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingListAppointmentResponse>() {
  /**
   * `selectName` returns the index of a key in this list, so the order here must match the branch
   * numbers in `fromJson`. Swapping two names would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "id", "serviceDuration",
      "tipAmount", "shopId", "shop", "barber", "customer", "numberInLine", "services")

  private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "day")

  /**
   * Also used for `shopId` in both directions, since both are non-null strings. The "id" label
   * only appears in error messages.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Labelled with the property name "duration", while the wire key is "serviceDuration".
   */
  private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(),
      "duration")

  private val tipAmountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "tipAmount")

  private val shopAdapter: JsonAdapter<ShopResponse> = moshi.adapter(ShopResponse::class.java,
      emptySet(), "shop")

  /**
   * Typed as nullable so a JSON null for `barber` decodes to null instead of raising an error. The
   * same applies to `customerAdapter`.
   */
  private val barberAdapter: JsonAdapter<AppointmentResponse.Barber?> =
      moshi.adapter(AppointmentResponse.Barber::class.java, emptySet(), "barber")

  private val customerAdapter: JsonAdapter<CustomerResponse?> =
      moshi.adapter(CustomerResponse::class.java, emptySet(), "customer")

  private val waitingListPositionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "waitingListPosition")

  private val servicesAdapter: JsonAdapter<List<WaitingListAppointmentResponse.Service>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WaitingListAppointmentResponse.Service::class.java), emptySet(), "services")

  @Volatile
  private var constructorRef: Constructor<WaitingListAppointmentResponse>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WaitingListAppointmentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): WaitingListAppointmentResponse {
    // Starts with all bits set. Bit 9 (0x200) stands for `services`, the tenth constructor
    // parameter. A set bit tells the defaults constructor to use the declared default for that
    // parameter.
    var mask = -1
    var day: LocalDate? = null
    var id: String? = null
    var duration: Duration? = null
    var tipAmount: Long? = null
    var shopId: String? = null
    var shop: ShopResponse? = null
    var barber: AppointmentResponse.Barber? = null
    var customer: CustomerResponse? = null
    var waitingListPosition: Int? = null
    var services: List<WaitingListAppointmentResponse.Service>? = null
    reader.beginObject()
    // When a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, so extra server fields never fail
          // decoding.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null on a required key throws `unexpectedNull` here. An absent key is
        // only caught later by `missingProperty`.
        0 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "serviceDuration", reader)
        3 -> tipAmount = tipAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipAmount",
            "tipAmount", reader)
        4 -> shopId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId",
            reader)
        5 -> shop = shopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop", "shop",
            reader)
        // No null check for `barber` and `customer`: both null and absent leave the property null.
        6 -> barber = barberAdapter.fromJson(reader)
        7 -> customer = customerAdapter.fromJson(reader)
        8 -> waitingListPosition = waitingListPositionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waitingListPosition", "numberInLine", reader)
        9 -> {
          services = servicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
              "services", reader)
          // Clears bit 9 to record that `services` was given. Example: -1 and 0xfffffdff gives
          // 0xfffffdff (-513), which is the value tested after the loop.
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only if `services` was read. The direct constructor then gets a non-null
    // list, which makes the cast safe.
    if (mask == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WaitingListAppointmentResponse(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        duration = duration ?: throw Util.missingProperty("duration", "serviceDuration", reader),
        tipAmount = tipAmount ?: throw Util.missingProperty("tipAmount", "tipAmount", reader),
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
        shop = shop ?: throw Util.missingProperty("shop", "shop", reader),
        waitingListPosition = waitingListPosition ?: throw Util.missingProperty("waitingListPosition",
            "numberInLine", reader),
        barber = barber,
        customer = customer,
        services = services as List<WaitingListAppointmentResponse.Service>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<WaitingListAppointmentResponse> =
          this.constructorRef ?: WaitingListAppointmentResponse::class.java.getDeclaredConstructor(
          LocalDate::class.java, String::class.java, Duration::class.java, Long::class.java,
          String::class.java, ShopResponse::class.java, AppointmentResponse.Barber::class.java,
          CustomerResponse::class.java, Int::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Takes the ten properties in declaration order, then the mask, then null for the marker
      // parameter. `services` is null here, and mask bit 9 makes the constructor substitute
      // `emptyList()`.
      return localConstructor.newInstance(
          day ?: throw Util.missingProperty("day", "day", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          duration ?: throw Util.missingProperty("duration", "serviceDuration", reader),
          tipAmount ?: throw Util.missingProperty("tipAmount", "tipAmount", reader),
          shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
          shop ?: throw Util.missingProperty("shop", "shop", reader),
          barber,
          customer,
          waitingListPosition ?: throw Util.missingProperty("waitingListPosition", "numberInLine",
              reader),
          services,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written, including null `barber` or `customer`. Whether a null pair appears
   * in the output depends on the writer's null serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: WaitingListAppointmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    // Uses the wire key rather than the property name, so output can be read back by `fromJson`.
    writer.name("serviceDuration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("tipAmount")
    tipAmountAdapter.toJson(writer, value_.tipAmount)
    writer.name("shopId")
    idAdapter.toJson(writer, value_.shopId)
    writer.name("shop")
    shopAdapter.toJson(writer, value_.shop)
    writer.name("barber")
    barberAdapter.toJson(writer, value_.barber)
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.name("numberInLine")
    waitingListPositionAdapter.toJson(writer, value_.waitingListPosition)
    writer.name("services")
    servicesAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
