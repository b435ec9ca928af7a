/*
 * Converts a cart line item to and from CartResponse.Item. Nested values such as the barber, the
 * tips and the sub-items go to adapters Moshi supplies for those types. fromJson requires id,
 * name, priceWithoutTaxes and subItems, and lets the other five properties be null or absent.
 * toJson writes all nine keys in the order of the options list. The adapters are resolved once in
 * the constructor and reused across calls.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartResponse_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Item>() {

	/**
	 * selectName returns a name's position in this list, which is what the when branches in
	 * fromJson match on.
	 */
	private val options = JsonReader.Options.of(
		"id", "referenceId", "name", "barber", "availableTips",
		"priceWithoutTaxes", "defaultTip", "tipAmount", "subItems",
	)

	/**
	 * Shared by the required id and name; referenceId has its own adapter because it is declared
	 * nullable.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	private val referenceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referenceId")
	private val barberAdapter: JsonAdapter<CartResponse.Barber?> = moshi.adapter(CartResponse.Barber::class.java, emptySet(), "barber")
	private val availableTipsAdapter: JsonAdapter<List<CartResponse.Tip>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, CartResponse.Tip::class.java),
		emptySet(), "availableTips",
	)
	/**
	 * Uses primitive Long for the required price, while tipAmount below uses the boxed type so it
	 * may be null.
	 */
	private val priceAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "priceWithoutTaxes")
	private val defaultTipAdapter: JsonAdapter<CartResponse.Tip?> = moshi.adapter(CartResponse.Tip::class.java, emptySet(), "defaultTip")
	private val tipAmountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "tipAmount")
	/**
	 * subItems is required but may be an empty list; only an absent or null value fails.
	 */
	private val subItemsAdapter: JsonAdapter<List<CartResponse.Item.SubItem>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, CartResponse.Item.SubItem::class.java),
		emptySet(), "subItems",
	)

	/**
	 * Example: {"id":"a","name":"Cut","priceWithoutTaxes":500,"subItems":[]} yields an Item whose
	 * referenceId, barber, availableTips, defaultTip and tipAmount are all null.
	 */
	override fun fromJson(reader: JsonReader): CartResponse.Item {
		reader.beginObject()

		var id: String? = null
		var referenceId: String? = null
		var name: String? = null
		var barber: CartResponse.Barber? = null
		var availableTips: List<CartResponse.Tip>? = null
		var priceWithoutTaxes: Long? = null
		var defaultTip: CartResponse.Tip? = null
		var tipAmount: Long? = null
		var subItems: List<CartResponse.Item.SubItem>? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unknown name: skip it and its value
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				// Nullable properties take whatever their adapter returns, with no check, so an
				// absent key leaves them null.
				1 -> referenceId = referenceIdAdapter.fromJson(reader)
				2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				// The delegated adapter reads the whole nested barber object before this loop
				// moves on to the next key.
				3 -> barber = barberAdapter.fromJson(reader)
				4 -> availableTips = availableTipsAdapter.fromJson(reader)
				5 -> priceWithoutTaxes = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceWithoutTaxes", "priceWithoutTaxes", reader)
				6 -> defaultTip = defaultTipAdapter.fromJson(reader)
				7 -> tipAmount = tipAmountAdapter.fromJson(reader)
				8 -> subItems = subItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subItems", "subItems", reader)
			}
		}
		reader.endObject()

		// Arguments are positional and must follow the Item constructor's order; required values
		// throw missingProperty left to right, so a missing id is reported before a missing name.
		return CartResponse.Item(
			id ?: throw Util.missingProperty("id", "id", reader),
			referenceId,
			name ?: throw Util.missingProperty("name", "name", reader),
			barber,
			availableTips,
			priceWithoutTaxes ?: throw Util.missingProperty("priceWithoutTaxes", "priceWithoutTaxes", reader),
			defaultTip,
			tipAmount,
			subItems ?: throw Util.missingProperty("subItems", "subItems", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: CartResponse.Item?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// All nine names are written; for null values Moshi's writer drops the name unless
		// serializeNulls is enabled.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("referenceId")
		referenceIdAdapter.toJson(writer, value_.referenceId)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("barber")
		barberAdapter.toJson(writer, value_.barber)
		writer.name("availableTips")
		availableTipsAdapter.toJson(writer, value_.availableTips)
		writer.name("priceWithoutTaxes")
		priceAdapter.toJson(writer, value_.priceWithoutTaxes)
		writer.name("defaultTip")
		defaultTipAdapter.toJson(writer, value_.defaultTip)
		writer.name("tipAmount")
		tipAmountAdapter.toJson(writer, value_.tipAmount)
		writer.name("subItems")
		subItemsAdapter.toJson(writer, value_.subItems)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Item)"
}
