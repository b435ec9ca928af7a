/*
 * Maps a gift card JSON object holding a single required code string to CartResponse.GiftCard and
 * back, using Moshi's String adapter.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_GiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.GiftCard>() {

	private val options = JsonReader.Options.of("code")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

	override fun fromJson(reader: JsonReader): CartResponse.GiftCard {
		reader.beginObject()

		var code: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				// A null code throws unexpectedNull at once; other keys are skipped, so an object
				// with only unknown keys ends in missingProperty below.
				0 -> { code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader) }
			}
		}
		reader.endObject()

		return CartResponse.GiftCard(
			code ?: throw Util.missingProperty("code", "code", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.GiftCard?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Output is always an object with exactly the one key code.
		writer.beginObject()
		writer.name("code")
		stringAdapter.toJson(writer, value_.code)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.GiftCard)"
}
