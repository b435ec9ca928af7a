/*
 * Turns one search hit into a SearchResult. It reads id, shopId, type and formattedResult, then
 * deserializes the shared "source" object as Address, Shop, BarberResult or Brand, chosen by type.
 * Only the matching field is filled and the other three stay null.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.entities.Address
import com.privovik.entities.Brand
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.SearchResult
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class SearchResultDeserializer : JsonDeserializer<SearchResult> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SearchResult {
        val root = json.asJsonObject

        // id is required, so a missing key makes asString fail.
        val id = root["id"].asString

        // Only an explicit JSON null becomes Kotlin null; an absent key returns a null element,
        // and calling asString on it throws.
        val shopId = root["shopId"].let { element ->
            if (element is JsonNull) {
                null
            } else {
                element.asString
            }
        }

        // Gson's enum handling returns null for an unknown type name, so none of the branches
        // below match and all four source fields stay null.
        val resultType = context.deserialize<SearchResult.Type>(root["type"], SearchResult.Type::class.java)

        val formattedResult = root["formattedResult"].let { element ->
            if (element is JsonNull) {
                null
            } else {
                element.asString
            }
        }

        // Each branch reads "source" only for its own type, e.g. SHOP yields a shop while address,
        // barber and brand remain null.
        val address = if (resultType == SearchResult.Type.ADDRESS)
            context.deserialize<Address>(root["source"], Address::class.java) else null

        val shop = if (resultType == SearchResult.Type.SHOP)
            context.deserialize<Shop>(root["source"], Shop::class.java) else null

        val barber = if (resultType == SearchResult.Type.BARBER)
            context.deserialize<SearchResult.BarberResult>(
                root["source"],
                SearchResult.BarberResult::class.java
            ) else null

        val brand = if (resultType == SearchResult.Type.BRAND)
            context.deserialize<Brand>(root["source"], Brand::class.java) else null

        return SearchResult(
            id = id,
            shopId = shopId,
            type = resultType,
            formattedResult = formattedResult,
            address = address,
            shop = shop,
            barber = barber,
            brand = brand
        )
    }
}
