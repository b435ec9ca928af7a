/*
 * Converts AddToWaitingListRequest to and from JSON with Moshi, following the annotations on that
 * class. Reading gathers each known field into a nullable local and only then builds the object,
 * so the order of fields in the JSON does not matter. Writing emits all sixteen names in
 * declaration order. The property adapters are looked up once when this adapter is built and
 * reused on every call.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class AddToWaitingListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddToWaitingListRequest>() {

  /**
   * The position of each name here is the branch number used in fromJson. Reordering this list
   * without changing the when branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "firstName", "lastName", "phone", "email", "shopId", "barberId",
    "day", "tipAmount", "serviceIds", "promoCode", "isGooglePay",
    "paymentToken", "paymentCardId", "bookNoPay", "isReservation",
    "platform"
  )

  /**
   * The last argument only names the field in Moshi error messages. This one adapter serves every
   * nullable String field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(), "firstName")

  /**
   * Used for shopId and platform. If it returns null, the caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, setOf(), "shopId")

  /**
   * Moshi has no built-in java.time adapter, so building this needs the given Moshi to supply one
   * for LocalDate.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> =
    moshi.adapter(LocalDate::class.java, setOf(), "day")

  /**
   * javaObjectType requests the boxed java.lang.Long type, which matches the nullable Kotlin
   * property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, setOf(), "tipAmount")

  /**
   * Builds the List<String> type at runtime, since a plain class literal loses its generic
   * argument.
   */
  private val serviceIdsAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      setOf(), "serviceIds"
    )

  /**
   * Shared by the three Boolean fields; the field name only labels errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, setOf(), "isGooglePay")

  /**
   * Reads one JSON object and skips any unknown name together with its value. A required field set
   * to null fails at once with unexpectedNull. A required field that never appears fails with
   * missingProperty after the object ends. Nullable fields that are absent stay null.
   */
  override fun fromJson(reader: JsonReader): AddToWaitingListRequest {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var shopId: String? = null
    var barberId: String? = null
    var day: LocalDate? = null
    var tipAmount: Long? = null
    var serviceIds: List<String>? = null
    var promoCode: String? = null
    var isGooglePay: Boolean? = null
    var paymentToken: String? = null
    var paymentCardId: String? = null
    var isBookNoPay: Boolean? = null
    var isReservation: Boolean? = null
    var platform: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against the pre-encoded options and returns its index, or
      // -1 when no name matches.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply assigns.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "shopId", "shopId", reader
        )
        5 -> barberId = nullableStringAdapter.fromJson(reader)
        6 -> day = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "day", "day", reader
        )
        7 -> tipAmount = nullableLongAdapter.fromJson(reader)
        8 -> serviceIds = serviceIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "serviceIds", "serviceIds", reader
        )
        9 -> promoCode = nullableStringAdapter.fromJson(reader)
        10 -> isGooglePay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isGooglePay", "isGooglePay", reader
        )
        11 -> paymentToken = nullableStringAdapter.fromJson(reader)
        12 -> paymentCardId = nullableStringAdapter.fromJson(reader)
        // The JSON key is bookNoPay, while the error message also cites the property name
        // isBookNoPay.
        13 -> isBookNoPay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isBookNoPay", "bookNoPay", reader
        )
        14 -> isReservation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isReservation", "isReservation", reader
        )
        15 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "platform", "platform", reader
        )
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    // Consumes the closing brace first, so the required checks below run only after the whole
    // object has been read.
    reader.endObject()

    // For example, an object with only shopId, day and serviceIds fails on isGooglePay, the first
    // missing required field in argument order.
    return AddToWaitingListRequest(
      firstName = firstName,
      lastName = lastName,
      phone = phone,
      email = email,
      shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
      barberId = barberId,
      day = day ?: throw Util.missingProperty("day", "day", reader),
      tipAmount = tipAmount,
      serviceIds = serviceIds ?: throw Util.missingProperty("serviceIds", "serviceIds", reader),
      promoCode = promoCode,
      isGooglePay = isGooglePay ?: throw Util.missingProperty("isGooglePay", "isGooglePay", reader),
      paymentToken = paymentToken,
      paymentCardId = paymentCardId,
      isBookNoPay = isBookNoPay ?: throw Util.missingProperty("isBookNoPay", "bookNoPay", reader),
      isReservation = isReservation ?: throw Util.missingProperty("isReservation", "isReservation", reader),
      platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
    )
  }

  /**
   * Refuses a null value; callers that need null output must wrap the adapter with nullSafe. Every
   * field is written, and a null in a nullable field is emitted or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddToWaitingListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("shopId")
    stringAdapter.toJson(writer, value_.shopId)
    writer.name("barberId")
    nullableStringAdapter.toJson(writer, value_.barberId)
    writer.name("day")
    localDateAdapter.toJson(writer, value_.day)
    writer.name("tipAmount")
    nullableLongAdapter.toJson(writer, value_.tipAmount)
    writer.name("serviceIds")
    serviceIdsAdapter.toJson(writer, value_.serviceIds)
    writer.name("promoCode")
    nullableStringAdapter.toJson(writer, value_.promoCode)
    writer.name("isGooglePay")
    booleanAdapter.toJson(writer, value_.isGooglePay)
    writer.name("paymentToken")
    nullableStringAdapter.toJson(writer, value_.paymentToken)
    writer.name("paymentCardId")
    nullableStringAdapter.toJson(writer, value_.paymentCardId)
    writer.name("bookNoPay")
    booleanAdapter.toJson(writer, value_.isBookNoPay)
    writer.name("isReservation")
    booleanAdapter.toJson(writer, value_.isReservation)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddToWaitingListRequest)"
}
