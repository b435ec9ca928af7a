/*
 * Converts a barber object found in cart JSON to and from CartResponse.Barber using Moshi's
 * streaming reader and writer. fromJson walks the object's keys and stores each one in its own
 * nullable local. It builds the Barber only after the closing brace, so required properties are
 * checked once every key has been seen. toJson writes the same eleven keys back in a fixed order.
 * The field adapters are looked up once from the Moshi instance in the constructor and reused on
 * every call.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.common.PhotoResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartResponse_BarberJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Barber>() {

	/**
	 * selectName returns a name's position in this list, and the when branches in fromJson depend
	 * on those indices, so reordering or inserting a name here must be matched there. The JSON key
	 * advanceCancelMins feeds the advanceCancelMinutes property.
	 */
	private val options = JsonReader.Options.of(
		"id", "firstName", "lastName", "photos",
		"order", "allowMultipleServices", "advanceCancelMins", "advanceBookDays",
		"tipEnabled", "canCustomerCancel", "bookNoPay",
	)

	/**
	 * One String adapter serves id, firstName and lastName; the name argument only labels Moshi's
	 * error if the lookup fails.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	private val photosAdapter: JsonAdapter<List<PhotoResponse>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, PhotoResponse::class.java), emptySet(), "photos",
	)
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "order")
	/**
	 * Requests the boxed Boolean type, so a JSON null reads as null; all four flag properties
	 * share this adapter.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowMultipleServices")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "advanceBookDays")

	override fun fromJson(reader: JsonReader): CartResponse.Barber {
		reader.beginObject()

		var id: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var photos: List<PhotoResponse>? = null
		var order: Long? = null
		var allowMultipleServices: Boolean? = null
		var advanceCancelMinutes: Long? = null
		var advanceBookDays: Int? = null
		var tipEnabled: Boolean? = null
		var canCustomerCancel: Boolean? = null
		var bookNoPay: Boolean? = null

		// A repeated key overwrites the earlier value, because each branch simply reassigns its
		// local.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				// Required strings reject an explicit JSON null right away with unexpectedNull; an
				// absent key is reported later by missingProperty.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
				2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
				3 -> photos = photosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
				4 -> order = longAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("order", "order", reader)
				// No null check here, so an absent or null value leaves allowMultipleServices
				// null; the same holds for the three flags at indices 8 to 10.
				5 -> allowMultipleServices = booleanAdapter.fromJson(reader)
				// Error messages carry both the property name and the JSON key advanceCancelMins,
				// since the two differ.
				6 -> advanceCancelMinutes = longAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("advanceCancelMinutes", "advanceCancelMins", reader)
				7 -> advanceBookDays = intAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("advanceBookDays", "advanceBookDays", reader)
				8 -> tipEnabled = booleanAdapter.fromJson(reader)
				9 -> canCustomerCancel = booleanAdapter.fromJson(reader)
				10 -> bookNoPay = booleanAdapter.fromJson(reader)
			}
		}
		reader.endObject()

		// Arguments are positional and must follow the Barber constructor's order; they are
		// checked left to right. Example: an object with only id, firstName, lastName, photos and
		// order passes the null allowMultipleServices, then throws missingProperty for
		// advanceCancelMinutes.
		return CartResponse.Barber(
			id ?: throw Util.missingProperty("id", "id", reader),
			firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
			lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
			photos ?: throw Util.missingProperty("photos", "photos", reader),
			order ?: throw Util.missingProperty("order", "order", reader),
			allowMultipleServices,
			advanceCancelMinutes ?: throw Util.missingProperty(
				"advanceCancelMinutes",
				"advanceCancelMins",
				reader,
			),
			advanceBookDays ?: throw Util.missingProperty(
				"advanceBookDays",
				"advanceBookDays",
				reader,
			),
			tipEnabled,
			canCustomerCancel,
			bookNoPay,
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.Barber?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Every key is written, including the nullable flags; Moshi's writer drops a name whose
		// value is null unless serializeNulls is on.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("firstName")
		stringAdapter.toJson(writer, value_.firstName)
		writer.name("lastName")
		stringAdapter.toJson(writer, value_.lastName)
		writer.name("photos")
		photosAdapter.toJson(writer, value_.photos)
		writer.name("order")
		longAdapter.toJson(writer, value_.order)
		writer.name("allowMultipleServices")
		booleanAdapter.toJson(writer, value_.allowMultipleServices)
		// Writes the short key advanceCancelMins, which is the one the options list reads back.
		writer.name("advanceCancelMins")
		longAdapter.toJson(writer, value_.advanceCancelMinutes)
		writer.name("advanceBookDays")
		intAdapter.toJson(writer, value_.advanceBookDays)
		writer.name("tipEnabled")
		booleanAdapter.toJson(writer, value_.tipEnabled)
		writer.name("canCustomerCancel")
		booleanAdapter.toJson(writer, value_.canCustomerCancel)
		writer.name("bookNoPay")
		booleanAdapter.toJson(writer, value_.bookNoPay)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Barber)"
}
