/*
 * Models what a location card shows: full shop content, or a hidden state with no data.
 * LocationViewHolder keeps a ShopContent, passing its shop on clicks and showing its
 * photoPlaceholderText when an image load fails.
 */
package app.location

import androidx.annotation.DrawableRes
import com.privovik.entities.Shop
import com.privovik.resources.Text

/**
 * UI state for a [LocationCardView].
 */
sealed class ShopUiModel {
    data class ShopContent(
        val shop: Shop,
        val infoDisplayMode: InfoDisplayMode,
        val actionButtonText: Text,
        val photoUrl: String?,
        val photoPlaceholderText: String?,
        @DrawableRes val photoPlaceholderBackground: Int,
        val distanceText: Text?,
        val showDistanceView: Boolean,
        val logoInfo: LogoInfo
    ) : ShopUiModel() {
        sealed class LogoInfo {
            data class LocalLogo(@DrawableRes val resLogo: Int,
                                 @DrawableRes val resBackgroundDrawable: Int): LogoInfo()
        }

        /**
         * Chooses which pair of texts the card shows. Only ShopNameAndAddress allows a null name,
         * and both alias variants need a non-null alias.
         */
        sealed class InfoDisplayMode {
            data class BrandNameAndAlias(val brandName: String, val alias: String): InfoDisplayMode()
            data class ShopNameAndAddress(val shopName: String?, val address: String?): InfoDisplayMode()
            data class ShopAliasAndAddress(val shopAlias: String, val address: String?): InfoDisplayMode()
        }
    }

    object HiddenState: ShopUiModel()
}
