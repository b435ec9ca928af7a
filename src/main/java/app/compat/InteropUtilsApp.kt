package app.compat

import android.content.Context
import androidx.core.content.ContextCompat
import app.config.FeatureFlags
import app.errors.Result2
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.utils.centsToDollar
import com.privovik.resources.Text
import com.privovik.squire.data.features.shops.Shop
import money.TipAmount
import payment.storage.PaymentCardEntity
import remoteconfig.ConfigProvider
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * The app's own helpers of InteropUtils.kt, built in its place. That file is R8's merge of these with library code
 * (kotlin-reflect's type utilities, Compose, protobuf, kotlinx internals, Play services internals) that stands in
 * those libraries themselves, so it stays pending as the other copy.
 */
class InteropUtils {

    companion object {

        @JvmStatic
        fun getResourceColor(resourceId: Int, context: Context): Int {
            return ContextCompat.getColor(context, resourceId)
        }

        /** The feature flag numbered [flag] (see FeatureFlags), as the config provider has it now. */
        @JvmStatic
        fun isConfigEnabled(flag: Int, configProvider: ConfigProvider): Boolean {
            return FeatureFlags.isEnabled(flag, configProvider)
        }

        /** The success's value; a failure's error is thrown. */
        @JvmStatic
        fun <T> getOrThrow(result: Result2<T>): T {
            return when (result) {
                is Result2.Success -> result.value
                is Result2.Failure -> throw result.error
            }
        }

        /** A shop is listed under its alias, or under its name when the alias is blank. */
        @JvmStatic
        fun getShopAmount(shop: Shop): app.search.ShopIdentity {
            val candidate = shop.alias
            return if (candidate != null && candidate.isNotBlank()) {
                app.search.ShopIdentity.ShopAlias(candidate)
            } else app.search.ShopIdentity.ShopName(shop.name)
        }

        /**
         * Amounts are scaled to hundredths: "12.34" gives 1234. "12.345" gives 1234.5, so
         * longValueExact throws, as do text that is not a number and values beyond the Long range.
         * Those failures are logged and return null. An empty string returns null without logging.
         */
        @JvmStatic
        fun parseMoney(amountStr: String, currency: Currency): TipAmount? {
            return try {
                if (amountStr.isNotEmpty()) {
                    var amount = BigDecimal(amountStr)
                    amount = amount.multiply(BigDecimal.valueOf(100L))
                    TipAmount(currency, amount.longValueExact())
                } else {
                    null
                }
            } catch (e: Exception) {
                timber.log.Timber.Forest.d(e)
                null
            }
        }

        /** The card as the cards cache stores it, under its customer. */
        @JvmStatic
        fun toCardEntity(card: PaymentCard, customerId: String): PaymentCardEntity {
            return PaymentCardEntity(card.id, customerId,
                card.brand, card.isDefault, card.last4, card.expirationMonth, card.expirationYear)
        }

        /**
         * The reverse of the scaling in parseMoney: 1234 gives 12.34. Dividing by 100 always
         * terminates, so divide without a rounding mode cannot throw here.
         */
        @JvmStatic
        fun centsToDecimal(cents: Long): BigDecimal {
            return BigDecimal(cents).divide(BigDecimal(100))
        }

        /** An amount in cents as dollars, as `Long.centsToDollar()` gives it: 1250 gives 12.5. */
        @JvmStatic
        fun centsToDollar(cents: Long): BigDecimal = cents.centsToDollar()

        /** The sign in Locale.US; where that isn't "$", "£" for GBP and the default locale's sign for the rest. */
        @JvmStatic
        fun getCurrencySymbol(currency: Currency): String {
            val symbol = currency.getSymbol(Locale.US)
            val sSymbol = "$"
            return if (symbol != sSymbol) {
                if (currency.currencyCode == "GBP") "\u00A3" else currency.symbol
            } else sSymbol
        }
    }
}
