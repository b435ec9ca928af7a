/*
 * Converts a sub-item of a cart item to and from CartResponse.Item.SubItem with Moshi. fromJson
 * reads five keys. It requires id, name, type and rangeDisplayPrice, allows referenceId to be
 * null, and builds the value after the object closes. toJson writes the five keys back in the
 * order of the options list.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.services.api.ShopServiceResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_Item_SubItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Item.SubItem>() {

	/**
	 * The order of names here must match the indices in the when branches; type is read as a plain
	 * string.
	 */
	private val options = JsonReader.Options.of(
		"id", "referenceId", "name", "type", "rangeDisplayPrice",
	)

	/**
	 * Shared by id, name and type; referenceId gets a separate nullable-typed adapter.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	private val referenceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referenceId")
	private val rangeAdapter: JsonAdapter<ShopServiceResponse.Range> = moshi.adapter(
		ShopServiceResponse.Range::class.java, emptySet(), "rangeDisplayPrice",
	)

	override fun fromJson(reader: JsonReader): CartResponse.Item.SubItem {
		reader.beginObject()

		var id: String? = null
		var referenceId: String? = null
		var name: String? = null
		var type: String? = null
		var rangeDisplayPrice: ShopServiceResponse.Range? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				// referenceId is the only field without a check, so an absent key leaves it null.
				1 -> referenceId = referenceIdAdapter.fromJson(reader)
				2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				// Moshi's adapter for ShopServiceResponse.Range parses the range object; a JSON
				// null fails here.
				4 -> rangeDisplayPrice = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangeDisplayPrice", "rangeDisplayPrice", reader)
			}
		}
		reader.endObject()

		// Positional arguments must follow the SubItem constructor's order; name and type are both
		// Strings, so swapping them would still compile.
		return CartResponse.Item.SubItem(
			id ?: throw Util.missingProperty("id", "id", reader),
			referenceId,
			name ?: throw Util.missingProperty("name", "name", reader),
			type ?: throw Util.missingProperty("type", "type", reader),
			rangeDisplayPrice ?: throw Util.missingProperty("rangeDisplayPrice", "rangeDisplayPrice", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.Item.SubItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Each value is written under the same key it is read from.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("referenceId")
		referenceIdAdapter.toJson(writer, value_.referenceId)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.name("rangeDisplayPrice")
		rangeAdapter.toJson(writer, value_.rangeDisplayPrice)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Item.SubItem)"
}
