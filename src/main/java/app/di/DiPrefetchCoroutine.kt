/*
 * Waits 100 ms, then resolves a fixed list of bindings from the given Toothpick scope and runs one
 * phone number parse, throwing every result away. The only effect is whatever creation or loading
 * those calls trigger, so later lookups of the same types can find that work done.
 */
package app.di

import app.model.MonthDayBlock
import com.privovik.squire.data.network.di.providers.HttpClientProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import com.google.gson.Gson
import kotlinx.coroutines.delay
import toothpick.Scope

/**
 * Warms up dependency-injection bindings after a short delay.
 */
internal suspend fun prefetch(scope: Scope) {
    delay(100)
    scope.getInstance(Gson::class.java)
    scope.getInstance(HttpClientProvider::class.java)
    scope.getInstance(MonthDayBlock::class.java)
    // The number carries a leading plus, so no default region is passed.
    com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse("+123456789", null)
    scope.getInstance(MoshiProvider::class.java)
    scope.getInstance(MonthDayBlock::class.java, FlagshipV3::class.java.canonicalName)
}
