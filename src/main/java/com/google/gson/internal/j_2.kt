/*
 * Gathers small utilities behind one stateless class and its companion. Instances meet several
 * interfaces with no-op or fixed answers, hand Gson a new empty ArrayDeque per call, pass messages
 * to Timber along with the string "OkHttp", and format time since boot as text. The companion maps
 * barbers, shops, addresses and consent settings between network models and stored entities;
 * barber photo order is saved as a position and restored by sorting on it. It also wraps telemetry
 * logging, replaces values held in a map, walks array-like values for filter and reduce callbacks,
 * and offers coroutine and Compose helpers.
 */
package com.google.gson.internal

import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import barberdb.BarberEntity
import barberdb.BarberRecord
import barberdb.PhotoRecord
import app.selrerex.BookingAboutLocationMapItem
import selrerex.BookingAboutLocationPhotoItem
import c10.a1_2
import coil.memory.MemoryCache
import com.privovik.entities.BrandShopInfo
import com.privovik.entities.Location
import com.privovik.entities.Shop
import com.privovik.entities.StaticMap
import com.privovik.entities.WaitingList
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.BrandResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.SquireHobokenHair.R
import d9.g2_2
import app.embedded.NameEmbeddedEntity
import app.embedded.PhotoEmbeddedEntity
import io.realm.RealmList
import java.lang.reflect.InvocationTargetException
import java.time.ZoneId
import java.util.ArrayDeque
import java.util.Currency
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import nr.b4_2
import nr.ja_2
import nr.x4_2
import spacing.BottomSpacing
import spacing.EndSpacing
import spacing.Spacing
import spacing.StartSpacing
import spacing.TopSpacing
import logging2.TelemetryLogger
import ur.u1_2
import wrappers.HolderItem
import app.booking.services.ValueHolder

/**
 * The class declares no fields. Apart from construct, c, getValue and zza, every override either
 * does nothing or returns a constant, so any instance can be handed to code that needs one of
 * these interfaces but wants nothing done.
 */
class j_2 : ObjectConstructor<Any>, b6.b_2, h8.s_2, i8.a_2, kf.a_2.a_3, u1_2 {

    override fun a(i1: Int) {}

    override fun d(key: MemoryCache.Key): h8.l_2.a_2? = null

    override fun e(key: MemoryCache.Key, bitmap: Bitmap, z1: Boolean, i1: Int) {}

    /**
     * Each call builds a new empty deque, so objects that get one never share a collection.
     */
    override fun construct(): Any = ArrayDeque<Any>()

    override fun g(bitmap: Bitmap): Boolean = false

    override fun h(): Boolean = true

    override fun shutdown() {}

    override fun zza(): Any = ja_2.d.zza().y()

    /**
     * The same forest object gets the fixed string "OkHttp" first and the message second; both
     * calls are made every time.
     */
    override fun c(message: String) {
        val forest = timber.log.Timber.Forest
        forest.s("OkHttp")

        forest.m(message)
    }

    /**
     * Splits time since boot into whole days, hours, minutes and seconds by subtracting each
     * larger unit before taking the next. For example, 90061000 ms gives 1 day, then 3661000 ms
     * remain, giving 1 hour, then 61000 ms, giving 1 minute and 1 second, so the text is "1 Days 1
     * Hours 1 Min 1 Sec". Zero days, hours or minutes are left out, but seconds always appear, so
     * 5000 ms gives "5 Sec".
     */
    override fun getValue(): Any {
        val elapsedMillis = SystemClock.elapsedRealtime()

        require(elapsedMillis >= 0) { "Duration must be greater than zero!" }

        val days = TimeUnit.MILLISECONDS.toDays(elapsedMillis)
        val remainingMillis = elapsedMillis - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
        val remainingMillis2 = remainingMillis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis2)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis2 - TimeUnit.MINUTES.toMillis(minutes))

        return buildString(64) {
            if (days > 0) append(days).append(" Days ")
            if (hours > 0) append(hours).append(" Hours ")
            if (minutes > 0) append(minutes).append(" Min ")
            append(seconds).append(" Sec")
        }
    }

    companion object {

        /**
         * Mutable and nullable, so it starts empty and can be assigned later by any caller.
         */
        @JvmField
        var _checkIcon: ImageVector? = null

        /**
         * INSTANCE, SHARED and NO_OP are three separate objects. Because the class has no state,
         * they behave identically and differ only by identity.
         */
        @JvmField
        val INSTANCE = j_2()

        @JvmField
        val SHARED = j_2()

        /**
         * The order here sets the index each attribute has in the array, so readers that look
         * values up by position depend on it.
         */
        @JvmField
        val SIGN_IN_BUTTON_ATTRS = intArrayOf(R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris)

        @JvmField
        val NO_OP = j_2()

        /**
         * Splits a network barber into a row record plus one photo record per Instagram photo.
         * Each photo's place in the list is stored as its position, so toBarber can rebuild the
         * same order. A missing profile photo stays null.
         */
        @JvmStatic
        fun barberToEntity(barber: Barber, shopId: String): BarberEntity {
            val record = BarberRecord(
                barber.id,
                shopId,
                barber.numericId,
                NameEmbeddedEntity(barber.name.firstName, barber.name.lastName),
                barber.photo?.let { PhotoEmbeddedEntity(it.displayUrl, it.thumbnailUrl) },
                barber.bio,
                barber.createdAt,
                barber.isActive,
                barber.isBookable,
                barber.lastModified,
                barber.displayOrder,
                barber.acceptsWalkIns,
                barber.acceptsTips,
                barber.isDeleted
            )

            val photos = barber.instagramPhotos.mapIndexed { i, it ->
                PhotoRecord(
                    barber.id,
                    PhotoEmbeddedEntity(it.photo.displayUrl, it.photo.thumbnailUrl),
                    it.date,
                    i,
                )
            }

            return BarberEntity(record, photos)
        }

        /**
         * Converts a network shop into the stored form, filling gaps with defaults: a null name or
         * alias becomes "", a missing coordinate becomes 0.0, and a missing address becomes empty
         * strings with a null street2. A brand's shops go through this same conversion, each
         * including its own brand, and a null shop list gives an empty one.
         */
        @JvmStatic
        fun toEntityShop(shop: com.privovik.squire.data.features.shops.Shop): Shop {
            val address = shop.address
            val latLon = shop.latLon
            return Shop(
                id = shop.id,
                allowMultipleServices = shop.allowMultipleServices,
                tipEnabled = shop.tipEnabled,
                phone = shop.phone?.let { androidx.activity.n_2.F(it) },
                name = shop.name ?: "",
                alias = shop.alias ?: "",
                adultsOnly = shop.adultsOnly,
                timezone = shop.timezone.id,
                noDefaultTip = shop.noDefaultTip,
                currency = shop.currency.currencyCode,
                allowBookAndReserve = shop.allowBookAndReserve,
                allowBookWithAnyBarber = shop.allowBookWithAnyBarber,
                advanceBookDays = shop.advanceBookDays,
                location = Location(latitude = latLon?.latitude ?: 0.0, longitude = latLon?.longitude ?: 0.0),
                address = com.privovik.entities.Address(
                    address?.street1 ?: "",
                    address?.street2,
                    address?.city ?: "",
                    address?.state ?: "",
                    address?.zip ?: ""
                ),
                distance = shop.distance,
                photos = RealmList<com.privovik.entities.Photo>().apply {
                    // Entries of the photo list may be null; each still yields a stored photo,
                    // with "" for both URLs.
                    addAll(shop.photos.map {
                        com.privovik.entities.Photo().apply {
                            displayUrl = it?.displayUrl ?: ""
                            thumbnailUrl = it?.thumbnailUrl ?: ""
                        }
                    })
                },
                staticMap = shop.staticMapUrl?.let { StaticMap(it) },
                waitingListEnabled = shop.waitingListEnabled,
                waitingLists = RealmList<WaitingList>().apply {
                    addAll(shop.waitingLists.map { c ->
                        WaitingList(id = c.id, enabled = c.enabled)
                    })
                },
                brandShopInfo = BrandShopInfo(shop.overrideBookingLink),
                brand = shop.brand?.let {
                    com.privovik.entities.Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = it.currency.currencyCode,
                        shops = RealmList<Shop>().apply {
                            addAll(it.shops?.map { shop -> toEntityShop(shop) } ?: emptyList())
                        }
                    )
                },
            )
        }

        /**
         * Reverses barberToEntity. Photos are sorted by their stored position before mapping,
         * because the stored list order is not relied on.
         */
        @JvmStatic
        fun toBarber(entity: BarberEntity): Barber {
            val record = entity.barber
            return Barber(
                record.id,
                record.numericId,
                record.name.let { Name(it.firstName, it.lastName) },
                record.photo?.let { Photo(it.displayUrl, it.thumbnailUrl) },
                entity.photos.sortedBy { it.position }.map {
                    InstagramPhoto(
                        Photo(it.photo.displayUrl, it.photo.thumbnailUrl),
                        it.date
                    )
                },
                record.bio,
                record.createdAt,
                record.isActive,
                record.isBookable,
                record.lastModified,
                record.displayOrder,
                record.acceptsWalkIns,
                record.acceptsTips,
                record.isDeleted,
            )
        }

        /**
         * Only the promotional part of the response's config is kept; any other section is ignored
         * here.
         */
        @JvmStatic
        fun toConsentConfig(response: ConsentV3Response): ConsentConfig {
            val config = response.config.promotional

            return ConsentConfig(
                text = config.text,
                hyperlink = config.hyperlink
            )
        }

        @JvmStatic
        fun toAddress(address: com.privovik.entities.Address?): Address {
            return Address(
                street1 = address?.street ?: "",
                street2 = address?.street2,
                city = address?.city ?: "",
                state = address?.state ?: "",
                zip = address?.zip ?: "",
            )
        }

        @JvmStatic
        fun toShopModel(shop: Shop): com.privovik.squire.data.features.shops.Shop {
            return com.privovik.squire.data.features.shops.Shop(
                id = shop.id,
                name = shop.name ?: "",
                alias = shop.alias ?: "",
                phone = shop.phone?.let { androidx.activity.n_2.L(it) },
                timezone = ZoneId.of(shop.timezone ?: "UTC"),
                address = toAddress(shop.address),
                latLon = shop.location.toLatLon(),
                distance = shop.distance,
                photos = shop.photos.map { photo ->
                    Photo(photo.displayUrl, photo.thumbnailUrl)
                },
                currency = Currency.getInstance(shop.currency.uppercase()),
                tipEnabled = shop.tipEnabled,
                noDefaultTip = shop.noDefaultTip,
                adultsOnly = shop.adultsOnly,
                canCancel = shop.canCustomerCancel ?: false,
                waitingListEnabled = shop.waitingListEnabled,
                waitingLists = shop.waitingLists?.map {
                    com.privovik.squire.data.features.shops.Shop.WaitingList(it.id, it.enabled)
                } ?: emptyList(),
                waitingListFee = shop.waitingListFee,
                brand = shop.brand?.let {
                    Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = Currency.getInstance(it.currency.uppercase()),
                        shops = ArrayList<com.privovik.squire.data.features.shops.Shop>().apply {
                            it.shops.forEach { brandShop ->
                                add(toShopModel(brandShop))
                            }
                        }
                    )
                },
                allowBookWithAnyBarber = shop.allowBookWithAnyBarber,
                allowMultipleServices = shop.allowMultipleServices,
                overrideBookingLink = shop.brandShopInfo?.overrideBookingLink,
                staticMapUrl = shop.staticMap?.url,
                advanceBookDays = shop.advanceBookDays?.toInt() ?: 0,
                advanceCancelMins = shop.advanceCancelMins,
                allowBookAndReserve = shop.allowBookAndReserve ?: false,
            )
        }

        @JvmStatic
        fun Location?.toLatLon(): LatLon {
            return LatLon(this?.latitude ?: 0.0, this?.longitude ?: 0.0)
        }



        /** Suspends for the given milliseconds (the coroutines' delay). */
        suspend fun o(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        @JvmStatic
        fun setWrapperValueChanged(i: Int, value: HolderItem?, map: LinkedHashMap<Int, Any?>): Boolean {
            val wrapper = map[i] as? ValueHolder
                ?: throw IllegalStateException("wrapper can't be null")

            val oldValue = wrapper.value

            wrapper.value = value

            return oldValue != value
        }

        /**
         * logInfo, logWarning and logError all route through logger.error and differ only in the
         * fixed first number they pass. logInfo always sends a null exception and no attributes.
         */
        @JvmStatic
        fun logInfo(logger: TelemetryLogger, message: String) = logger.error(35, message, null, emptyMap())

        @JvmStatic
        fun logWarning(
            logger: TelemetryLogger,
            message: String,
            exception: Exception? = null,
            attributes: Map<String, Any?> = emptyMap()
        ) = logger.error(
            37,
            message,
            exception,
            attributes
        )

        @JvmStatic
        fun logError(
            logger: TelemetryLogger,
            message: String,
            exception: Throwable? = null,
            attributes: Map<String, Any?> = emptyMap()
        ) = logger.error(
            38,
            message,
            exception,
            attributes
        )

        /**
         * Walks the indices from t.p() and skips any index where t.u(index) is false. Each
         * remaining index calls fn with the element, the index as a Double wrapped in nr.i_2, and
         * t itself.
         */
        @JvmStatic
        fun filterArray(
            t: nr.f_2,
            instance: b4_2,
            fn: nr.o_2,
            value: Boolean?,
            value2: Boolean?
        ): nr.f_2 {
            val res = nr.f_2()

            val iterator = t.p()
            while (iterator.hasNext()) {
                val index = iterator.next() as Int
                if (t.u(index)) {
                    val rresult: nr.p_2 = fn.a(
                        instance, listOf<nr.p_2>(
                            t.n(index),
                            nr.i_2(index.toDouble()),
                            t
                        )
                    )

                    // A result whose zzg() equals value ends the walk at once and returns only
                    // what was gathered before it. When value2 is non-null, results whose zzg()
                    // differ from it are dropped. Kept results are stored under their original
                    // index, so gaps remain.
                    if (rresult.zzg() == value) return res
                    if (value2 != null && rresult.zzg() != value2) continue
                    res.s(index, rresult)
                }
            }

            return res
        }

        @JvmStatic
        fun reduceArray(t: nr.f_2, instance: b4_2, args: ArrayList<nr.p_2>, isRight: Boolean): nr.p_2 {

            x4_2.i("reduce", 1, args)
            x4_2.j("reduce", 2, args)

            val callback = instance.b(args[0])

            if (callback !is nr.j_2) {
                throw IllegalArgumentException("Callback should be a method")
            }

            val length = t.l()
            // When isRight is true the walk starts at the last index and moves down. Otherwise it
            // starts at index 0 and moves up.
            var k = if (isRight) length - 1 else 0
            val last = if (isRight) 0 else length - 1
            val direction = if (isRight) -1 else 1

            // With a second argument, that value starts the accumulator and must not be an nr.h_2.
            // Without one, the element at the starting index is used and k moves one step. For
            // length 1 with no initial value, the element is returned without calling the
            // callback. For length 0 with an initial value, the loop test fails at once and the
            // initial value is returned.
            var accumulator = if (args.size == 2) {
                instance.b(args[1])
                    .takeUnless { it is nr.h_2 }
                    ?: throw IllegalArgumentException("Failed to parse initial value")
            } else {
                if (length == 0) throw IllegalStateException("Empty array with no initial value error")

                t.n(k).also {
                    k += direction
                }
            }

            // The loop runs while k has not passed last in the walking direction. With length 3
            // and isRight false, k takes 0, 1 and 2, and at k = 3 the test gives (2 - 3) * 1 = -1
            // and stops. With isRight true, k takes 2, 1 and 0, and at k = -1 it gives (0 + 1) *
            // -1 = -1.
            while (((last - k) * direction) >= 0) {
                // Indices where t.u(k) is false are stepped over. Any callback result that is an
                // nr.h_2 aborts the whole reduce with IllegalStateException.
                if (t.u(k)) {
                    accumulator = callback.a(
                        instance,
                        listOf<nr.p_2>(
                            accumulator,
                            t.n(k), nr.i_2(k.toDouble()), t
                        )
                    ).takeUnless { it is nr.h_2 } ?: throw IllegalStateException("Reduce operation failed")
                }
                k += direction
            }

            return accumulator
        }

        @JvmStatic
        suspend fun suspendForever(): Nothing = suspendCancellableCoroutine<Nothing> { }

        @Composable
        @JvmStatic
        fun InteractionSource.rememberMutableBoolean(): MutableState<Boolean> {
            // remember has no key, so the same state object survives recomposition even if the
            // receiver changes. It starts false.
            val mutableState = remember {
                mutableStateOf(false)
            }

            // Keyed on the receiver, so a different InteractionSource restarts collection. Any
            // emitted interaction sets the flag to true, and nothing here sets it back to false.
            LaunchedEffect(this) {
                interactions.collect { mutableState.value = true }
            }

            return mutableState
        }

        @JvmStatic
        fun describeClassHierarchy(type: a1_2): String = buildString {
            "type: $type".appendLine(this)
            "hashCode: ${type.hashCode()}".appendLine(this)
            "javaClass: ${type.javaClass.canonicalName}".appendLine(this)

            // The chain begins at type.l() and follows c_6() until it returns null, because
            // generateSequence stops at the first null. Each step adds two lines.
            generateSequence(type.l()) { descriptor -> descriptor.c_6() }.forEach {
                "fqName: ${n00.c_2.b_5.D(it)}".appendLine(this)
                "javaClass: ${it.javaClass.canonicalName}".appendLine(this)
            }
        }

        @JvmStatic
        fun delayMillis(timeMillis: Long) = Unit.let { }

        @JvmStatic
        fun String.appendLine(builder: StringBuilder) {
            builder.append(this)
            builder.append('\n')
        }
    }
}
