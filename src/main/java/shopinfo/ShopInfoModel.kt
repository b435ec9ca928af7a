package shopinfo

import app.search.ShopIdentity
import com.privovik.squire.data.features.shops.Shop

/**
 * How a shop's row names it: a branded shop with an alias shows the brand with the alias under it,
 * a shop with only an alias shows the alias, any other shop its name.
 */
fun toShopInfoModel(shop: Shop): ShopIdentity {
    val alias = shop.alias?.takeIf { it.isNotBlank() }
    val brand = shop.brand
    return when {
        brand != null && alias != null -> ShopIdentity.BrandNameAndAlias(brand.name, alias)
        alias != null -> ShopIdentity.ShopAlias(alias)
        else -> ShopIdentity.ShopName(shop.name)
    }
}
