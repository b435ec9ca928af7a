/*
 * A shop is identified by alias, brand name plus alias, or a possibly null name.
 */
package app.search

sealed class ShopIdentity {
    data class ShopAlias(val shopAlias: String) : ShopIdentity()
    data class BrandNameAndAlias(val brandName: String, val alias: String) : ShopIdentity()

    data class ShopName(val shopName: String?) : ShopIdentity()
}
