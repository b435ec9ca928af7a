/*
 * Converts a payment entry of a cart to and from CartResponse.Payment with Moshi, requiring type
 * and amount and allowing an optional gift card. fromJson gathers the three keys in any order,
 * skips all others, and builds the Payment after endObject. toJson writes the keys back in the
 * order type, amount, giftCard.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Payment>() {

	private val options = JsonReader.Options.of("type", "amount", "giftCard")

	/**
	 * Reading and writing the type value is left to Moshi's adapter for PaymentType.
	 */
	private val typeAdapter: JsonAdapter<CartResponse.Payment.PaymentType> = moshi.adapter(
		CartResponse.Payment.PaymentType::class.java, emptySet(), "type",
	)
	private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")
	private val giftCardAdapter: JsonAdapter<CartResponse.GiftCard?> = moshi.adapter(CartResponse.GiftCard::class.java, emptySet(), "giftCard")

	override fun fromJson(reader: JsonReader): CartResponse.Payment {
		reader.beginObject()

		var type: CartResponse.Payment.PaymentType? = null
		var amount: Long? = null
		var giftCard: CartResponse.GiftCard? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				// The required type and amount reject a JSON null at once; an absent key surfaces
				// as missingProperty when the Payment is built.
				0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
				// giftCard has no check, so it stays null when absent; when present, its object is
				// read by Moshi's adapter for GiftCard.
				2 -> giftCard = giftCardAdapter.fromJson(reader)
			}
		}
		reader.endObject()

		return CartResponse.Payment(
			type ?: throw Util.missingProperty("type", "type", reader),
			amount ?: throw Util.missingProperty("amount", "amount", reader),
			giftCard,
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.Payment?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("type")
		typeAdapter.toJson(writer, value_.type)
		writer.name("amount")
		amountAdapter.toJson(writer, value_.amount)
		writer.name("giftCard")
		giftCardAdapter.toJson(writer, value_.giftCard)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Payment)"
}
