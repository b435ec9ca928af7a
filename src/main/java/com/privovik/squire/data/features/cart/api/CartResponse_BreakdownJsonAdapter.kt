/*
 * Reads and writes CartResponse.Breakdown, six Long amounts plus a price range, with Moshi.
 * fromJson collects each known key into a nullable local, skips unknown keys, and builds the
 * object after the closing brace. Every property is required, so either a null value or an absent
 * key throws. toJson emits all seven keys in the same order as the options list. The range value
 * goes through whatever adapter Moshi supplies for ShopServiceResponse.Range.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.services.api.ShopServiceResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_BreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Breakdown>() {

	/**
	 * A name's position in this list is the index selectName returns, and the when branches below
	 * rely on it.
	 */
	private val options = JsonReader.Options.of(
		"totalFee", "waitingListFee", "customerBookingFee",
		"amountLeftForPayment", "outstandingChargeAmount", "breakdownPrice", "rangeDisplayPrice",
	)

	/**
	 * One adapter serves all six amounts; it requests the primitive Long type, matching that none
	 * of them is nullable.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "totalFee")
	/**
	 * The range's own structure is left to this delegated adapter; a null range is rejected at
	 * index 6.
	 */
	private val rangeAdapter: JsonAdapter<ShopServiceResponse.Range> = moshi.adapter(
		ShopServiceResponse.Range::class.java, emptySet(), "rangeDisplayPrice",
	)

	/**
	 * Example: {"totalFee":1000,"extra":1} skips extra, then fails at waitingListFee with
	 * missingProperty, because constructor arguments are checked left to right.
	 */
	override fun fromJson(reader: JsonReader): CartResponse.Breakdown {
		reader.beginObject()

		var totalFee: Long? = null
		var waitingListFee: Long? = null
		var customerBookingFee: Long? = null
		var amountLeftForPayment: Long? = null
		var outstandingChargeAmount: Long? = null
		var breakdownPrice: Long? = null
		var rangeDisplayPrice: ShopServiceResponse.Range? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				// A key that is present with a JSON null fails here with unexpectedNull, which
				// names the key and the reader's path, instead of being reported later as missing.
				0 -> totalFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFee", "totalFee", reader)
				1 -> waitingListFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingListFee", "waitingListFee", reader)
				2 -> customerBookingFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerBookingFee", "customerBookingFee", reader)
				3 -> amountLeftForPayment = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountLeftForPayment", "amountLeftForPayment", reader)
				4 -> outstandingChargeAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outstandingChargeAmount", "outstandingChargeAmount", reader)
				5 -> breakdownPrice = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdownPrice", "breakdownPrice", reader)
				6 -> rangeDisplayPrice = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangeDisplayPrice", "rangeDisplayPrice", reader)
			}
		}
		// endObject runs before the object is built, so the reader is left positioned after this
		// object for the caller.
		reader.endObject()

		// Positional arguments must follow the Breakdown constructor's order; swapping two Long
		// amounts would still compile but would put the values in the wrong properties.
		return CartResponse.Breakdown(
			totalFee ?: throw Util.missingProperty("totalFee", "totalFee", reader),
			waitingListFee ?: throw Util.missingProperty("waitingListFee", "waitingListFee", reader),
			customerBookingFee ?: throw Util.missingProperty("customerBookingFee", "customerBookingFee", reader),
			amountLeftForPayment ?: throw Util.missingProperty("amountLeftForPayment", "amountLeftForPayment", reader),
			outstandingChargeAmount ?: throw Util.missingProperty("outstandingChargeAmount", "outstandingChargeAmount", reader),
			breakdownPrice ?: throw Util.missingProperty("breakdownPrice", "breakdownPrice", reader),
			rangeDisplayPrice ?: throw Util.missingProperty("rangeDisplayPrice", "rangeDisplayPrice", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.Breakdown?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// All seven values are non-null, so every key appears in the output, in the same order
		// they are read.
		writer.beginObject()
		writer.name("totalFee")
		longAdapter.toJson(writer, value_.totalFee)
		writer.name("waitingListFee")
		longAdapter.toJson(writer, value_.waitingListFee)
		writer.name("customerBookingFee")
		longAdapter.toJson(writer, value_.customerBookingFee)
		writer.name("amountLeftForPayment")
		longAdapter.toJson(writer, value_.amountLeftForPayment)
		writer.name("outstandingChargeAmount")
		longAdapter.toJson(writer, value_.outstandingChargeAmount)
		writer.name("breakdownPrice")
		longAdapter.toJson(writer, value_.breakdownPrice)
		writer.name("rangeDisplayPrice")
		rangeAdapter.toJson(writer, value_.rangeDisplayPrice)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Breakdown)"
}
