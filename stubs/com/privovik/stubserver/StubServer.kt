// Stand-in for the app's backend (no server can be had): a small HTTP server on loopback with in-memory state.
package com.privovik.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.roundToLong

/**
 * Start with [start] (port 0 takes a free port) and point the app at [baseUrl] (LocalEnvironment does).
 * Seed data: stubs/com/privovik/stubserver/seed.json, or the file named by the system property stubserver.seed.
 * One-time codes are printed to standard output ("[stub-server] code for ...").
 */
object StubServer {
    private var server: HttpServer? = null
    private var port = 0
    private val lock = Any()
    private lateinit var st: State

    @JvmStatic
    fun start(port: Int): Int = synchronized(lock) {
        server?.let { return this.port }
        val path = System.getProperty("stubserver.seed") ?: "stubs/com/privovik/stubserver/seed.json"
        st = State(JSONObject(File(path).readText()))
        maintenance = null
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.start()
        server = s
        this.port = s.address.port
        log("listening on ${baseUrl()}")
        this.port
    }

    @JvmStatic
    fun stop() = synchronized(lock) {
        server?.stop(0)
        server = null
    }

    /** Ends every session the server issued (as a sign-out elsewhere does): the app's next call gets a 401 no refresh mends. */
    @JvmStatic
    fun endSessions() = synchronized(lock) { st.tokens.values.forEach { it.revoked = true } }

    /** While set, the server is down for maintenance: every request is answered 503 with this message. */
    @Volatile
    @JvmStatic
    var maintenance: String? = null

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:$port/v1/"

    /** Ends the lifetime of every issued token; a refresh within the grace period still renews them. */
    @JvmStatic
    fun expireTokens() = synchronized(lock) { st.tokens.values.forEach { it.expiresAt = Instant.now().minusSeconds(1) } }

    /** Books a walk-in over the barber's whole working day on [date], so that the day is full (for tests of full days). */
    @JvmStatic
    fun bookWalkIn(barberId: String, date: LocalDate) = synchronized(lock) { st.walkIn(barberId, date) }

    /** Moves a customer's appointments [weeks] weeks back, as if they had taken place (a returning customer's last visits). */
    @JvmStatic
    fun moveIntoPast(customerId: String, weeks: Long) = synchronized(lock) { st.appts.values.filter { it.customerId == customerId }.forEach { it.start = it.start.minusWeeks(weeks) } }

    /** A guest's booking made outside the app (at the desk), tomorrow at ten; gives its confirmation code. */
    @JvmStatic
    fun bookGuest(email: String?, phone: String?, lastName: String?): String = synchronized(lock) { st.guestBooking(email, phone, lastName) }

    /** The id of the customer with that email or phone. */
    @JvmStatic
    fun customerId(emailOrPhone: String): String? = synchronized(lock) { (st.byEmail(emailOrPhone) ?: st.byPhone(emailOrPhone))?.id }

    /** The one-time code last sent to a customer, as its log line shows it (for tests that sign in). */
    @JvmStatic
    fun issuedCode(customerId: String): String? = synchronized(lock) { st.codes[customerId] }

    /** The code last sent to confirm a customer's new email or phone (field "email" or "phone"). */
    @JvmStatic
    fun changeCode(customerId: String, field: String): String? = synchronized(lock) { st.changes.find { it.customerId == customerId && it.field == field }?.code }

    /** The promotional consents (email, phone) a customer gave a shop, as stored. */
    @JvmStatic
    fun consent(customerId: String, shopId: String): String? = synchronized(lock) { st.consents["$customerId/$shopId"]?.toString() }

    /** The device tokens registered for a customer's pushes. */
    @JvmStatic
    fun deviceTokens(customerId: String): Set<String> = synchronized(lock) { st.customers[customerId]?.deviceTokens?.toSet().orEmpty() }

    /** Makes a customer a returning one: the name and phone given before, and cards saved before (their last four digits). */
    @JvmStatic
    fun returning(customerId: String, firstName: String, lastName: String, phone: String, vararg last4: String) = synchronized(lock) {
        st.customers.getValue(customerId).let { c -> c.firstName = firstName; c.lastName = lastName; c.phone = phone; last4.forEach { st.saveCard(c, it) } }
    }

    /** The customer's password as the server holds it (null until one is set). */
    fun password(customerId: String): String? = synchronized(lock) { st.customers[customerId]?.password }

    /** The confirmation codes of the customer's appointments, in booking order. */
    fun confirmations(customerId: String): List<String> = synchronized(lock) { st.appts.values.filter { it.customerId == customerId }.map { it.code } }

    /** Opens more shops of the brand, named [names], copies of the first shop a mile apart northward (for a brand with many shops). */
    @JvmStatic
    fun openShops(vararg names: String) = synchronized(lock) {
        names.forEachIndexed { i, name ->
            val first = st.shops.values.first()
            st.shops["shop-$name"] = JSONObject(first.toString()).put("id", "shop-$name").put("name", name).put("alias", name)
                .put("lat", first.getDouble("lat") + 0.0145 * (i + 1))
        }
    }

    internal fun log(text: String) = println("[stub-server] $text")

    private fun handle(ex: HttpExchange) {
        var status: Int
        var body: String
        try {
            maintenance?.let { throw ApiError(503, "MAINTENANCE", it) }
            val req = Req(ex)
            val out = synchronized(lock) { st.route(req) }
            if (out is ByteArray) return send(ex, 200, "application/octet-stream", out)
            status = 200
            body = out?.toString() ?: "{}"
        } catch (e: ApiError) {
            status = e.status
            body = JSONObject().put("code", e.code).put("message", e.message).toString()
        } catch (e: Exception) {
            log("error: $e")
            status = 500
            body = JSONObject().put("code", "SERVER_ERROR").put("message", e.toString()).toString()
        }
        log("${ex.requestMethod} ${ex.requestURI} -> $status")
        send(ex, status, "application/json; charset=utf-8", body.toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

internal class Req(ex: HttpExchange) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.rawPath.removePrefix("/v1/").removePrefix("/")
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    val raw: ByteArray = ex.requestBody.readBytes()
    val contentType: String = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val body: JSONObject = String(raw).trim().let { if (it.startsWith("{")) JSONObject(it) else JSONObject() }
    val token: String? = ex.requestHeaders.getFirst("Authorization")?.substringAfter(" ")?.trim()
    var groups: List<String> = emptyList()
}

internal fun JSONObject.s(key: String): String? = if (isNull(key)) null else optString(key)
internal fun obj(vararg pairs: Pair<String, Any?>) = JSONObject().apply { pairs.forEach { put(it.first, it.second ?: JSONObject.NULL) } }
internal fun arr(items: Iterable<Any?>) = JSONArray().apply { items.forEach { put(it ?: JSONObject.NULL) } }
internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
/** Times go out in UTC with milliseconds (2026-03-01T15:00:00.000Z), which both the app's Gson and Moshi readers take. */
internal fun iso(t: ZonedDateTime): String = utc.format(t.withZoneSameInstant(java.time.ZoneOffset.UTC))
private val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
internal fun iso(t: Instant): String = iso(t.atZone(java.time.ZoneOffset.UTC))

internal class Token(val value: String, val customerId: String, val issuedAt: Instant, var expiresAt: Instant, var revoked: Boolean = false)
internal class Customer(val id: String, var email: String?, var phone: String?) {
    val userId = "user-$id"
    var firstName: String? = null
    var lastName: String? = null
    var emailVerified = false
    var phoneVerified = false
    var disabledAt: String? = null
    var password: String? = null
    val photos = mutableListOf<JSONObject>()
    var notifications: JSONObject = JSONObject().apply {
        listOf("cancel", "confirm", "reschedule").forEach { put(it, obj("push" to true, "email" to true, "phone" to true)) }
    }
    val cards = mutableListOf<JSONObject>()
    val deviceTokens = mutableSetOf<String>()
}
internal class Change(val customerId: String, val field: String, val value: String, val code: String)
internal class Appt(
    val id: String, val shopId: String, var barberId: String, val customerId: String, var start: ZonedDateTime,
    val services: List<JSONObject>, var tip: Long, var promo: String?, var discount: Long, val gift: Long, val fee: Long,
    val paymentTypes: List<String>, val card: JSONObject?, val code: String
) {
    var status = 0
    var paymentStatus = "Unpaid"
    var refunded = 0L
    var recurring = false
    var every: Int? = null
    val duration: Long get() = services.sumOf { it.getLong("duration") }
    val end: ZonedDateTime get() = start.plusMinutes(duration)
}

internal class State(seed: JSONObject) {
    val brand: JSONObject = seed.getJSONObject("brand")
    val version: JSONObject = seed.getJSONObject("version")
    val shops = seed.getJSONArray("shops").objects().associateByTo(LinkedHashMap()) { it.getString("id") }
    val barbers = seed.getJSONArray("barbers").objects().associateBy { it.getString("id") }
    val services = seed.getJSONArray("services").objects().associateBy { it.getString("id") }
    val promos = seed.getJSONArray("promos").objects().associateBy { it.getString("code").uppercase() }
    val giftCards = seed.getJSONArray("giftCards").objects().associateBy { it.getString("code").uppercase() }
    val consentText: JSONObject = seed.getJSONObject("consent")
    val customers = (seed.optJSONArray("customers") ?: JSONArray()).objects().associateTo(linkedMapOf()) { o ->
        o.getString("id") to Customer(o.getString("id"), o.s("email"), o.s("phone")).apply {
            firstName = o.s("firstName"); lastName = o.s("lastName"); disabledAt = o.s("disabledAt"); emailVerified = true
        }
    }
    val tokens = hashMapOf<String, Token>()
    val codes = hashMapOf<String, String>()
    val changes = mutableListOf<Change>()
    val carts = hashMapOf<String, JSONObject>()
    val appts = linkedMapOf<String, Appt>()
    private val lookedUp = mutableSetOf<String>() // appointments looked up by their confirmation code
    val cardTokens = hashMapOf<String, JSONObject>()
    val waiting = mutableListOf<JSONObject>()
    val consents = hashMapOf<String, JSONObject>()
    private val uploads = hashMapOf<String, ByteArray>()
    private var seq = 0

    fun id(prefix: String) = "$prefix-${++seq}"
    private fun code() = (100000 + (Math.random() * 900000).toInt()).toString()

    init { // a returning customer's last cut, as many weeks ago as the seed says, under its code (the home's smart reminder, or Book again)
        (seed.optJSONArray("customers") ?: JSONArray()).objects().mapNotNull { o -> o.optJSONObject("lastCut")?.let { o.getString("id") to it } }.forEach { (id, cut) ->
            haircut(id, LocalDate.now(zone("shop-1")).minusWeeks(cut.getLong("weeksAgo")).minusDays(1), cut.getString("code"), "appt-$id")
        }
    }

    private val routes = mutableListOf<Triple<String, Regex, (Req) -> Any?>>()
    private fun on(methods: String, pattern: String, handler: (Req) -> Any?) {
        routes += Triple(methods, Regex(pattern.replace(Regex("\\{\\w+\\}"), "([^/]+)") + "/?"), handler)
    }

    fun route(req: Req): Any? {
        for ((methods, regex, handler) in routes) {
            val m = regex.matchEntire(req.path) ?: continue
            if (req.method !in methods.split(",")) continue
            req.groups = m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            return handler(req)
        }
        throw ApiError(404, "NOT_FOUND", "No route for ${req.method} ${req.path}")
    }

    // region auth and tokens
    private fun issueToken(c: Customer): Token {
        val now = Instant.now()
        return Token("stub." + UUID.randomUUID(), c.id, now, now.plus(Duration.ofHours(12))).also { tokens[it.value] = it }
    }

    fun tokenJson(t: Token) = obj(
        "token" to t.value, "issuedAt" to iso(t.issuedAt), "expiresAt" to iso(t.expiresAt)
    )

    fun auth(req: Req): Customer {
        val t = tokens[req.token ?: ""] ?: throw ApiError(401, "UNAUTHORIZED", "Please sign in")
        if (t.revoked || t.expiresAt.isBefore(Instant.now())) throw ApiError(401, "TOKEN_EXPIRED", "Your session has expired")
        return customers[t.customerId] ?: throw ApiError(401, "UNAUTHORIZED", "Please sign in")
    }

    private fun self(req: Req, customerId: String): Customer {
        val c = auth(req)
        if (c.id != customerId && c.userId != customerId) throw ApiError(403, "FORBIDDEN", "Not your account")
        return c
    }

    /** The customer of an appointment looked up by its code: the booking made from it (Book again) is served, as the look-up is, without a session. */
    private fun lookedUpCustomer(req: Req, customerId: String?) = customers[customerId ?: ""]?.takeIf { c -> req.token == null && appts.values.any { it.customerId == c.id && it.id in lookedUp } }

    private fun digits(phone: String?) = phone?.filter { it.isDigit() }?.takeLast(10)
    fun byEmail(email: String?) = customers.values.find { email != null && it.email.equals(email.trim(), true) }
    fun byPhone(phone: String?) = customers.values.find { phone != null && digits(it.phone) == digits(phone) }

    private fun sendCode(c: Customer, to: String?): String {
        val code = code()
        codes[c.id] = code
        StubServer.log("code for ${to ?: c.id} (customer ${c.id}): $code")
        return code
    }

    fun customerJson(c: Customer) = obj(
        "id" to c.id, "userId" to c.userId, "firstName" to c.firstName, "lastName" to c.lastName, "email" to c.email,
        "phone" to c.phone, "gender" to null, "emailVerified" to c.emailVerified, "phoneVerified" to c.phoneVerified,
        "photos" to arr(c.photos), "notificationSettings" to c.notifications, "disabledAt" to c.disabledAt
    )

    fun userJson(c: Customer) = obj(
        "id" to c.userId, "email" to c.email, "disabledAt" to c.disabledAt, "customer" to customerJson(c),
        "notificationSettings" to c.notifications
    )

    private fun profileState(c: Customer): JSONObject {
        val missing = listOfNotNull("EMAIL".takeIf { c.email.isNullOrBlank() }, "LAST_NAME".takeIf { c.lastName.isNullOrBlank() },
            "PHONE".takeIf { c.phone.isNullOrBlank() })
        return obj("code" to if (missing.isEmpty()) "COMPLETE" else "INSUFFICIENT", "missingFields" to arr(missing))
    }
    // endregion

    // region shops, barbers, services
    fun shopJson(s: JSONObject, lat: Double? = null, lng: Double? = null): JSONObject {
        val tiers = s.getJSONArray("tipTiers")
        val dist = if (lat != null && lng != null) miles(lat, lng, s.getDouble("lat"), s.getDouble("lng")) else null
        return obj(
            "id" to s.getString("id"), "name" to s.getString("name"), "alias" to s.s("alias"), "phone" to s.s("phone"),
            "timezone" to s.getString("timezone"), "address" to s.getJSONObject("address"),
            "location" to obj("type" to "Point", "coordinates" to arr(listOf(s.getDouble("lng"), s.getDouble("lat")))),
            "distance_miles" to dist, "staticMap" to null, "photos" to arr((s.optJSONArray("photos") ?: JSONArray()).objects()
                .map { p -> (StubServer.baseUrl() + p.getString("displayUrl")).let { url -> obj("id" to p.getString("displayUrl").substringAfterLast("/"),
                    "url" to url, "thumbnail" to url, "displayUrl" to url, "thumbnailUrl" to url, "createdAt" to "2026-01-01T00:00:00.000Z") } }), "currency" to brand.getString("currency"),
            "allowMultipleServices" to s.getBoolean("allowMultipleServices"), "allowBookWithAnyBarber" to s.getBoolean("allowBookWithAnyBarber"),
            "tipEnabled" to s.getBoolean("tipEnabled"), "tipTier1" to tiers.getInt(0), "tipTier2" to tiers.getInt(1),
            "tipTier3" to tiers.getInt(2), "tipTier4" to tiers.getInt(3), "noDefaultTip" to s.getBoolean("noDefaultTip"),
            "adultsOnly" to s.getBoolean("adultsOnly"), "canCustomerCancel" to s.getBoolean("canCustomerCancel"),
            "waitingListEnabled" to s.getBoolean("waitingListEnabled"),
            "waiting_lists" to arr(listOf(obj("id" to "wl-" + s.getString("id"), "enabled" to s.getBoolean("waitingListEnabled")))),
            "waitingListFee" to s.getLong("waitingListFee"), "customerBookingFee" to s.getLong("customerBookingFee"),
            "brand_shops" to obj("overrideBookingLink" to s.s("overrideBookingLink")), "brand" to brandJson(false),
            "advanceCancelMins" to s.getLong("advanceCancelMins"), "advanceBookDays" to s.getInt("advanceBookDays"),
            "allowBookAndReserve" to false, "bookingInterval" to s.getInt("bookingInterval"), "enabled" to true,
            "bookNoPay" to false, "kind" to 0, "createdAt" to "2020-01-01T00:00:00.000Z"
        )
    }

    fun brandJson(withShops: Boolean): JSONObject = JSONObject(brand.toString()).apply {
        if (withShops) put("shops", arr(shops.values.map { shopJson(it) }))
    }

    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math::toRadians
        val a = Math.pow(Math.sin(r(lat2 - lat1) / 2), 2.0) + Math.cos(r(lat1)) * Math.cos(r(lat2)) * Math.pow(Math.sin(r(lng2 - lng1) / 2), 2.0)
        return 3958.8 * 2 * Math.asin(Math.sqrt(a))
    }

    private fun shop(id: String) = shops[id] ?: throw ApiError(404, "SHOP_NOT_FOUND", "Shop not found")
    private fun barber(id: String) = barbers[id] ?: throw ApiError(404, "BARBER_NOT_FOUND", "Barber not found")
    private fun zone(shopId: String): ZoneId = ZoneId.of(shop(shopId).getString("timezone"))

    fun barberJson(b: JSONObject, withShop: Boolean = false): JSONObject {
        val s = shop(b.getString("shopId"))
        val offered = services.values.filter { it.getJSONObject("barbers").has(b.getString("id")) }
        return obj(
            "id" to b.getString("id"), "shopId" to s.getString("id"), "firstName" to b.getString("firstName"),
            "lastName" to b.getString("lastName"), "instagram" to b.s("instagram"),
            "instagramImages" to (b.optJSONArray("instagramImages") ?: JSONArray()), "timezone" to s.getString("timezone"),
            "order" to b.getInt("order"), "allowMultipleServices" to s.getBoolean("allowMultipleServices"),
            "canCustomerCancel" to s.getBoolean("canCustomerCancel"), "tipEnabled" to s.getBoolean("tipEnabled"),
            "requirePasscode" to b.has("accessCode"), "isPrivate" to b.has("accessCode"), "photos" to JSONArray(),
            "bookNoPay" to false, "advanceCancelMins" to s.getLong("advanceCancelMins"), "advanceBookDays" to s.getInt("advanceBookDays"),
            "defaultServiceId" to offered.firstOrNull()?.getString("id"),
            "days_on" to arr(hours(b).keys().asSequence().toList()), "schedules" to arr(listOf(scheduleJson(b))),
            "reward" to null, "shop" to if (withShop) shopJson(s) else null
        )
    }

    private fun hours(o: JSONObject): JSONObject = o.getJSONObject("hours")

    private fun scheduleJson(o: JSONObject): JSONObject {
        val h = hours(o)
        val days = DayOfWeek.values().map { d ->
            val span = h.optJSONArray(d.name)
            val from = LocalTime.parse(span?.getString(0) ?: "00:00")
            val to = LocalTime.parse(span?.getString(1) ?: "00:00")
            obj("weekDay" to d.value % 7, "startHour" to from.hour, "startMinute" to from.minute, "finishHour" to to.hour,
                "finishMinute" to to.minute, "enabled" to (span != null))
        }
        return obj("id" to "schedule-" + o.getString("id"), "startDate" to "2020-01-01T00:00:00.000Z", "endDate" to null, "workdays" to arr(days))
    }

    /** A service as the barber (or the shop when barberId is null) offers it: cost and duration may be the barber's own. */
    fun serviceJson(svc: JSONObject, barberId: String?): JSONObject {
        val s = shop(svc.getString("shopId"))
        val rate = s.getDouble("taxRate")
        val own = barberId?.let { svc.getJSONObject("barbers").optJSONObject(it) }
        val cost = own?.optLong("cost", svc.getLong("cost")) ?: svc.getLong("cost")
        val duration = own?.optLong("duration", svc.getLong("duration")) ?: svc.getLong("duration")
        val tax = (cost * rate).roundToLong()
        val variants = svc.getJSONObject("barbers").let { bs -> bs.keys().asSequence().map { bs.getJSONObject(it) }.toList() }
        val costs = variants.map { it.optLong("cost", svc.getLong("cost")) }
        val durations = variants.map { it.optLong("duration", svc.getLong("duration")) }
        val taxes = arr(listOf(obj("id" to "tax-" + s.getString("id"), "name" to "Sales tax", "rate" to rate,
            "percentage" to rate * 100, "amount" to tax, "addToPrice" to true)))
        val category = obj("id" to "cat-" + svc.getString("category").lowercase(), "name" to svc.getString("category"))
        return obj(
            "id" to svc.getString("id"), "serviceId" to svc.getString("id"), "referenceId" to svc.getString("id"),
            "name" to svc.getString("name"), "desc" to svc.s("desc"), "description" to svc.s("desc"),
            "cost" to cost, "costWithTaxes" to cost + tax, "costWithoutTaxes" to cost, "taxAmount" to tax, "duration" to duration,
            "costRange" to obj("min" to (costs.minOrNull() ?: cost), "max" to (costs.maxOrNull() ?: cost)),
            "durationRange" to obj("min" to (durations.minOrNull() ?: duration), "max" to (durations.maxOrNull() ?: duration)),
            "prepaidOnly" to svc.optBoolean("prepaidOnly"), "requiresPrepaid" to svc.optBoolean("prepaidOnly"),
            "taxes" to taxes, "category" to arr(listOf(category)), "categories" to arr(listOf(category)),
            "sortedIndex" to svc.getString("id").substringAfter("-").toInt(), "index" to svc.getString("id").substringAfter("-").toInt(),
            "order" to svc.getString("id").substringAfter("-").toInt(), "enabled" to true, "kioskEnabled" to false,
            "isShopService" to (barberId == null), "staffMembers" to arr(svc.getJSONObject("barbers").keys().asSequence().toList()),
            "assignments" to arr(svc.getJSONObject("barbers").keys().asSequence().map { bid ->
                val v = svc.getJSONObject("barbers").getJSONObject(bid)
                obj("staffMember" to bid, "cost" to v.optLong("cost", svc.getLong("cost")),
                    "durationMinutes" to v.optLong("duration", svc.getLong("duration")), "longDescription" to svc.s("desc"))
            }.toList())
        )
    }

    private fun offers(barberId: String, serviceIds: List<String>) =
        serviceIds.all { services[it]?.getJSONObject("barbers")?.has(barberId) == true }

    private fun duration(barberId: String, serviceIds: List<String>): Long =
        serviceIds.sumOf { serviceJson(services[it] ?: throw ApiError(404, "SERVICE_NOT_FOUND", "Service not found"), barberId).getLong("duration") }

    private fun serviceIds(path: String) = path.split(";", ",").filter { it.isNotBlank() }
    // endregion

    // region time slots
    /** Start times on [date] when the barber works (within the shop's hours), is free for [minutes] and that lie ahead; with [free] false, those that bookings take. */
    fun slots(barberId: String, date: LocalDate, minutes: Long, exclude: String? = null, free: Boolean = true): List<ZonedDateTime> {
        val b = barber(barberId)
        val s = shop(b.getString("shopId"))
        val zone = ZoneId.of(s.getString("timezone"))
        val now = ZonedDateTime.now(zone)
        if (date.isBefore(now.toLocalDate()) || date.isAfter(now.toLocalDate().plusDays(s.getLong("advanceBookDays")))) return emptyList()
        val shopSpan = hours(s).optJSONArray(date.dayOfWeek.name) ?: return emptyList()
        val barberSpan = hours(b).optJSONArray(date.dayOfWeek.name) ?: return emptyList()
        val open = maxOf(LocalTime.parse(shopSpan.getString(0)), LocalTime.parse(barberSpan.getString(0)))
        val close = minOf(LocalTime.parse(shopSpan.getString(1)), LocalTime.parse(barberSpan.getString(1)))
        val out = mutableListOf<ZonedDateTime>()
        var t = date.atTime(open).atZone(zone)
        val last = date.atTime(close).atZone(zone)
        while (!t.plusMinutes(minutes).isAfter(last)) {
            if (t.isAfter(now) && isFree(barberId, t, minutes, exclude) == free) out += t
            t = t.plusMinutes(s.getLong("bookingInterval"))
        }
        return out
    }

    fun guestBooking(email: String?, phone: String?, lastName: String?): String {
        val c = Customer(id("customer"), email, phone).also { it.firstName = "Guest"; it.lastName = lastName; customers[it.id] = it }
        return haircut(c.id, LocalDate.now().plusDays(1), "G" + code().take(5)).code
    }

    /** A haircut (svc-1) with barber-1 at shop-1, at 10:00 on [date], under the confirmation [code]: a guest's booking, a seeded last cut. */
    private fun haircut(customerId: String, date: LocalDate, code: String, id: String = id("appt")) =
        Appt(id, "shop-1", "barber-1", customerId, date.atTime(10, 0).atZone(zone("shop-1")), priced(listOf("svc-1"), "barber-1"), 0, null, 0, 0, 0, emptyList(), null, code)
            .also { appts[it.id] = it }

    fun walkIn(barberId: String, date: LocalDate) {
        val b = barber(barberId)
        val span = hours(b).getJSONArray(date.dayOfWeek.name).let { LocalTime.parse(it.getString(0)) to LocalTime.parse(it.getString(1)) }
        val start = date.atTime(span.first).atZone(zone(b.getString("shopId")))
        val id = id("appt")
        appts[id] = Appt(id, b.getString("shopId"), barberId, "walk-in", start, listOf(obj("duration" to Duration.between(span.first, span.second).toMinutes())),
            0, null, 0, 0, 0, emptyList(), null, "WALKIN")
    }

    private fun isFree(barberId: String, start: ZonedDateTime, minutes: Long, exclude: String?): Boolean {
        val end = start.plusMinutes(minutes)
        return appts.values.none { it.barberId == barberId && it.status != 1 && it.id != exclude && it.start.isBefore(end) && start.isBefore(it.end) }
    }

    fun canBook(barberId: String, start: ZonedDateTime, minutes: Long, exclude: String? = null): Boolean {
        val local = start.withZoneSameInstant(zone(barber(barberId).getString("shopId")))
        return slots(barberId, local.toLocalDate(), minutes, exclude).any { it.toInstant() == local.toInstant() }
    }

    private fun publicBarbers(shopId: String, serviceIds: List<String>) =
        barbers.values.filter { it.getString("shopId") == shopId && !it.has("accessCode") && offers(it.getString("id"), serviceIds) }
            .sortedBy { it.getInt("order") }.map { it.getString("id") }

    /** Shop slots on a day: each start time with the barbers free then. */
    private fun shopSlots(shopId: String, date: LocalDate, serviceIds: List<String>): Map<ZonedDateTime, List<String>> {
        val map = sortedMapOf<ZonedDateTime, MutableList<String>>()
        for (b in publicBarbers(shopId, serviceIds)) slots(b, date, duration(b, serviceIds)).forEach { map.getOrPut(it) { mutableListOf() } += b }
        return map
    }

    /** A day's times: the free ones with the barbers free then, and those that bookings took ([taken]) as unavailable. */
    private fun dayJson(date: LocalDate, times: Map<ZonedDateTime, List<String>>, taken: Set<ZonedDateTime> = emptySet()): JSONObject {
        val all = (times.keys + taken).toSortedSet()
        fun items(f: (Int) -> Boolean) = arr(all.filter { f(it.hour) }.map { t -> obj("time" to iso(t), "barberIds" to arr(times[t].orEmpty()), "available" to (t in times), "hasAlternatives" to (t !in times)) })
        return obj(
            "date" to date.toString(), "times" to items { true },
            "periods" to obj("morning" to items { it < 12 }, "afternoon" to items { it in 12..16 }, "evening" to items { it >= 17 }),
            "availableSpots" to times.size, "flags" to obj("bookable" to times.isNotEmpty())
        )
    }

    private fun range(from: String, to: String, legacy: Boolean = false, taken: (LocalDate) -> Set<ZonedDateTime> = { emptySet() }, day: (LocalDate) -> Map<ZonedDateTime, List<String>>): JSONArray {
        val out = JSONArray()
        var d = LocalDate.parse(from)
        while (!d.isAfter(LocalDate.parse(to))) {
            val v3 = dayJson(d, day(d), if (legacy) emptySet() else taken(d))
            // The legacy lookups give the parts of the day under "times" and the first few as suggestions.
            out.put(if (!legacy) v3 else obj("date" to v3.getString("date"), "times" to v3.getJSONObject("periods"),
                "suggestedTimes" to arr(v3.getJSONArray("times").objects().take(3))))
            d = d.plusDays(1)
        }
        return out
    }

    private fun parseDate(text: String, zone: ZoneId): LocalDate =
        if (text.length == 10) LocalDate.parse(text) else parseTime(text, zone).toLocalDate()

    private fun parseTime(text: String, zone: ZoneId): ZonedDateTime = when {
        text.length == 10 -> LocalDate.parse(text).atStartOfDay(zone)
        text.endsWith("Z") || text.contains('+') || text.lastIndexOf('-') > 9 -> OffsetDateTime.parse(text).atZoneSameInstant(zone)
        else -> java.time.LocalDateTime.parse(text).atZone(zone)
    }

    private fun nextFor(shopId: String, from: ZonedDateTime, candidates: List<String>, minutes: (String) -> Long): Pair<ZonedDateTime, String>? {
        val days = shop(shopId).getLong("advanceBookDays")
        for (i in 0..days) {
            val date = from.toLocalDate().plusDays(i)
            candidates.flatMap { b -> slots(b, date, minutes(b)).filter { !it.isBefore(from) }.map { it to b } }
                .minByOrNull { it.first }?.let { return it }
        }
        return null
    }

    /** A barber's first free time from now, for their shortest service (the shop's professionals list shows it). */
    private fun nextAvailable(b: JSONObject): String? {
        val shopId = b.getString("shopId")
        val minutes = services.values.filter { it.getJSONObject("barbers").has(b.getString("id")) }.minOfOrNull { duration(b.getString("id"), listOf(it.getString("id"))) } ?: return null
        return nextFor(shopId, ZonedDateTime.now(zone(shopId)), listOf(b.getString("id"))) { minutes }?.first?.let { java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
    }

    private fun nextJson(found: Pair<ZonedDateTime, String>?) =
        obj("time" to found?.first?.let { iso(it) }, "date" to found?.first?.toLocalDate()?.toString(), "barberId" to found?.second)

    /** Alternatives for a day: the next days (from it) that have free times, and the barbers free on the day itself. */
    private fun alternativesForDate(shopId: String, date: LocalDate, candidates: List<String>, serviceIds: List<String>): JSONObject {
        val days = mutableListOf<String>()
        var d = date
        while (days.size < 5 && !d.isAfter(date.plusDays(shop(shopId).getLong("advanceBookDays")))) {
            if (candidates.any { slots(it, d, duration(it, serviceIds)).isNotEmpty() }) days += d.toString()
            d = d.plusDays(1)
        }
        val free = candidates.filter { slots(it, date, duration(it, serviceIds)).isNotEmpty() }
        return obj("dates" to arr(days), "barbers" to arr(free.map { obj("id" to it) }))
    }

    /** Alternatives for a time: the days (from its own) when the same time is free, and the barbers free at that very time. */
    private fun alternativesForTime(shopId: String, time: ZonedDateTime, candidates: List<String>, serviceIds: List<String>): JSONObject {
        val dates = mutableListOf<String>()
        var i = 0L
        while (dates.size < 5 && i <= shop(shopId).getLong("advanceBookDays")) {
            val t = time.plusDays(i++)
            if (candidates.any { canBook(it, t, duration(it, serviceIds)) }) dates += t.toLocalDate().toString()
        }
        val free = candidates.filter { canBook(it, time, duration(it, serviceIds)) }
        return obj("dates" to arr(dates), "barbers" to arr(free.map { obj("id" to it) }))
    }
    // endregion

    // region carts and appointments
    private fun promo(code: String, shopId: String): JSONObject? =
        promos[code.uppercase()]?.takeIf { !it.has("shopId") || it.getString("shopId") == shopId }

    private fun discount(p: JSONObject, subtotal: Long) =
        if (p.has("percent")) subtotal * p.getLong("percent") / 100 else minOf(p.getLong("amount"), subtotal)

    private fun priced(serviceIds: List<String>, barberId: String?) = serviceIds.map {
        serviceJson(services[it] ?: throw ApiError(404, "SERVICE_NOT_FOUND", "Service not found"), barberId)
    }

    fun cartJson(cart: JSONObject): JSONObject {
        val req = cart.getJSONObject("request")
        val s = shop(cart.getString("shopId"))
        val barberId = req.s("barberId")
        val items = priced(req.optJSONArray("services")?.objects()?.map { it.getString("id") } ?: emptyList(), barberId)
        val subtotal = items.sumOf { it.getLong("cost") }
        val tax = items.sumOf { it.getLong("taxAmount") }
        val tiers = s.getJSONArray("tipTiers")
        val tips = if (s.getBoolean("tipEnabled")) (0 until tiers.length()).map { tiers.getLong(it) }
            .map { obj("percentage" to it, "amount" to subtotal * it / 100) } else emptyList()
        val defaultTip = if (s.getBoolean("noDefaultTip")) null else tips.getOrNull(1)
        val tipReq = req.optJSONArray("tips")?.objects()?.firstOrNull()
        val tip = when {
            tipReq == null -> defaultTip?.getLong("amount") ?: 0
            !tipReq.isNull("tipPercentage") -> subtotal * tipReq.getLong("tipPercentage") / 100
            else -> tipReq.optLong("amount")
        }
        val promoCode = req.s("promo")
        val p = promoCode?.let { promo(it, s.getString("id")) ?: throw ApiError(400, "INVALID_PROMO_CODE", "This promo code is not valid") }
        val off = p?.let { discount(it, subtotal) } ?: 0
        val fee = s.getLong("customerBookingFee")
        val total = subtotal + tax + tip + fee - off
        val giftCode = req.s("giftCard")
        val gift = giftCode?.let {
            val g = giftCards[it.uppercase()] ?: throw ApiError(400, "INVALID_GIFT_CARD", "This gift card is not valid")
            minOf(g.getLong("balance"), total)
        } ?: 0
        val barber = barberId?.let { barberJson(barber(it)) }
        return obj(
            "id" to cart.getString("id"), "currency" to brand.getString("currency"), "shopId" to s.getString("id"),
            "items" to arr(listOf(obj(
                "id" to "item-" + cart.getString("id"), "referenceId" to barberId, "name" to items.joinToString(", ") { it.getString("name") },
                "barber" to barber, "availableTips" to arr(tips), "priceWithoutTaxes" to subtotal, "defaultTip" to defaultTip, "tipAmount" to tip,
                "subItems" to arr(items.map {
                    obj("id" to it.getString("id"), "referenceId" to it.getString("id"), "name" to it.getString("name"), "type" to "service",
                        "rangeDisplayPrice" to obj("min" to it.getLong("cost"), "max" to it.getLong("cost")))
                })
            ))),
            "adjustments" to arr(listOfNotNull(p?.let { obj("type" to "promo", "amount" to off, "isFee" to false, "name" to promoCode!!.uppercase()) })),
            "payments" to arr(listOfNotNull(giftCode?.let { obj("type" to "gift_card", "amount" to gift, "giftCard" to obj("code" to it)) })),
            "taxAmount" to tax, "totalBeforeDiscount" to subtotal + tax + tip + fee,
            "breakdown" to obj("totalFee" to fee, "waitingListFee" to 0, "customerBookingFee" to fee, "amountLeftForPayment" to total - gift,
                "outstandingChargeAmount" to total - gift, "breakdownPrice" to subtotal, "rangeDisplayPrice" to obj("min" to subtotal, "max" to subtotal))
        )
    }

    private fun saveCart(cartId: String, shopId: String, body: JSONObject): JSONObject {
        shop(shopId)
        val cart = obj("id" to cartId, "shopId" to shopId, "request" to body)
        val out = cartJson(cart)
        carts[cartId] = cart
        return out
    }

    private fun checkout(req: Req): JSONObject {
        val cart = carts[req.groups[1]]?.takeIf { it.getString("shopId") == req.groups[0] } ?: throw ApiError(404, "CART_NOT_FOUND", "Cart not found")
        val c = lookedUpCustomer(req, req.body.s("customerId")) ?: auth(req)
        listOf("payments", "paymentCardId", "paymentToken").forEach { k -> if (req.body.has(k)) cart.getJSONObject("request").put(k, req.body.get(k)) }
        val r = cart.getJSONObject("request")
        val priced = cartJson(cart)
        val serviceIds = r.optJSONArray("services")?.objects()?.map { it.getString("id") } ?: emptyList()
        if (serviceIds.isEmpty()) throw ApiError(400, "NO_SERVICES", "Choose at least one service")
        val zone = zone(cart.getString("shopId"))
        val start = parseTime(r.s("dateTime") ?: throw ApiError(400, "NO_TIME", "Choose a time"), zone)
        val barberId = r.s("barberId")?.takeIf { offers(it, serviceIds) && canBook(it, start, duration(it, serviceIds)) }
            ?: (if (r.s("barberId") == null) publicBarbers(cart.getString("shopId"), serviceIds).find { canBook(it, start, duration(it, serviceIds)) } else null)
            ?: throw ApiError(409, "TIME_UNAVAILABLE", "This time is no longer available")
        val item = priced.getJSONArray("items").getJSONObject(0)
        val payments = r.optJSONArray("payments")?.objects() ?: emptyList()
        val cardId = payments.firstNotNullOfOrNull { it.s("paymentCardId") } ?: r.s("paymentCardId")
        val card = c.cards.find { it.getString("id") == cardId }
        val gift = priced.getJSONArray("payments").objects().sumOf { it.getLong("amount") }
        val a = Appt(
            id("appt"), cart.getString("shopId"), barberId, c.id, start, priced(serviceIds, barberId), item.getLong("tipAmount"),
            r.s("promo")?.uppercase(), priced.getJSONArray("adjustments").objects().sumOf { it.getLong("amount") }, gift,
            priced.getJSONObject("breakdown").getLong("totalFee"),
            (payments.map { it.optString("type", "card") } + listOfNotNull("gift_card".takeIf { gift > 0 })).distinct(), card,
            UUID.randomUUID().toString().filter { it.isLetterOrDigit() }.take(6).uppercase()
        )
        val left = priced.getJSONObject("breakdown").getLong("amountLeftForPayment")
        a.paymentStatus = if (left == 0L || card != null || payments.any { !it.isNull("paymentToken") }) "Paid" else "Unpaid"
        r.s("giftCard")?.let { code -> giftCards[code.uppercase()]?.let { it.put("balance", it.getLong("balance") - gift) } }
        appts[a.id] = a
        if (req.token == null) lookedUp += a.id // read back as the looked-up one it was booked from
        carts.remove(cart.getString("id"))
        StubServer.log("booked ${a.id} ($barberId at $start) for ${c.id}, confirmation ${a.code}")
        return obj("items" to arr(listOf(obj("appointmentId" to a.id, "id" to a.id))))
    }

    fun apptJson(a: Appt): JSONObject {
        val s = shop(a.shopId)
        val b = barber(a.barberId)
        val net = a.services.sumOf { it.getLong("cost") }
        val tax = a.services.sumOf { it.getLong("taxAmount") }
        val total = net + tax + a.tip + a.fee - a.discount
        return obj(
            "id" to a.id, "shop" to shopJson(s), "shopId" to a.shopId, "dateTime" to iso(a.start), "endTime" to iso(a.end),
            "isRecurring" to a.recurring, "status" to a.status, "recurrEveryNumDays" to a.every,
            "barber" to obj("id" to a.barberId, "firstName" to b.getString("firstName"), "lastName" to b.getString("lastName"), "photos" to JSONArray(),
                "tipEnabled" to s.getBoolean("tipEnabled"), "canCustomerCancel" to s.getBoolean("canCustomerCancel"),
                "advanceCancelMins" to s.getLong("advanceCancelMins")),
            "customer" to customers[a.customerId]?.let { customerJson(it) },
            "appointment_service" to arr(a.services.map {
                obj("id" to it.getString("id"), "referenceId" to it.getString("id"), "name" to it.getString("name"),
                    "cost" to it.getLong("costWithTaxes"), "taxAmount" to it.getLong("taxAmount"), "costWithoutTaxes" to it.getLong("cost"),
                    "duration" to it.getLong("duration"), "desc" to it.s("desc"),
                    "taxes" to arr(listOf(obj("id" to "tax-" + a.shopId, "addToPrice" to true))))
            }),
            "duration" to a.duration, "confirmationCode" to a.code, "paymentStatus" to a.paymentStatus,
            // No payment record while nothing was paid; absent card details are left out, not null.
            "payment" to if (a.card == null && a.paymentTypes.isEmpty()) null else obj("paymentTypes" to arr(a.paymentTypes))
                .put("paymentType", a.paymentTypes.firstOrNull()).put("last4", a.card?.getJSONObject("details")?.getString("last4"))
                .put("brand", a.card?.getJSONObject("details")?.getString("brand"))
                .put("successful", a.paymentStatus == "Paid" || a.paymentStatus == "Refunded"), // the charge went through
            "totalCostNoDiscount" to total + a.discount, "refundedAmount" to a.refunded,
            "maxRefundAmount" to if (a.paymentStatus == "Paid") total - a.gift else 0L,
            "costs" to obj(
                "total" to total - a.gift, // what is left to pay, as the cart's total: the gift card is taken off
                "services" to obj("totalWithTaxes" to net + tax, "totalWithoutTaxes" to net, "totalTaxes" to tax),
                "tips" to obj("amount" to a.tip, "availableTips" to arr(if (!s.getBoolean("tipEnabled")) emptyList() else
                    s.getJSONArray("tipTiers").let { t -> (0 until t.length()).map { obj("percentage" to t.getLong(it).toString(), "amount" to net * t.getLong(it) / 100) } })), "promos" to obj("total" to a.discount),
                "discounts" to obj("total" to 0, "breakdown" to JSONArray()),
                "giftCard" to if (a.gift > 0) obj("amount" to a.gift) else null,
                "taxes" to obj("total" to tax, "breakdown" to arr(listOf(obj("addToPrice" to true)))),
                "fees" to obj("breakdown" to obj("customerBookingFee" to a.fee, "waitingListFee" to 0), "total" to a.fee)
            ),
            "promoCode" to a.promo, "platform" to "android", "currency" to brand.getString("currency"),
            "customerId" to a.customerId, "barberId" to a.barberId, "day" to a.start.toLocalDate().toString(), "tipAmount" to a.tip,
            "totalCost" to total
        )
    }

    private fun appt(req: Req, id: String): Appt {
        val c = auth(req)
        return appts[id]?.takeIf { it.customerId == c.id } ?: throw ApiError(404, "APPOINTMENT_NOT_FOUND", "Appointment not found")
    }

    private fun stateJson(c: Customer, brandId: String?): JSONObject {
        val now = ZonedDateTime.now()
        val mine = appts.values.filter { it.customerId == c.id && (brandId == null || brandId == brand.getString("id")) }
        val upcoming = mine.filter { it.status != 1 && it.end.isAfter(now) }.sortedBy { it.start }
        val past = (mine - upcoming.toSet()).sortedByDescending { it.start }
        val lastCut = past.firstOrNull { it.status != 1 } // a cancelled appointment is no cut
        val state = homeState(upcoming.firstOrNull(), lastCut, now)
        return obj(
            "state" to state, "message" to homeMessage(state, upcoming.firstOrNull() ?: lastCut, now),
            "appointment" to upcoming.firstOrNull()?.let { apptJson(it) }, "upcomingAppointments" to arr(upcoming.map { apptJson(it) }),
            "pastAppointments" to arr(past.map { apptJson(it) }), "allAppointments" to arr((upcoming + past).map { apptJson(it) }),
            "customer" to customerJson(c), "profileState" to profileState(c)
        )
    }

    /**
     * The home's state for the customer's appointments: an upcoming one within a day is "remind" (its reminder), one further
     * ahead "confirm" (booked); with none ahead, a last cut of four weeks ago or more is "show" (the smart reminder that the
     * next cut is due), a more recent one "rebook" (Book again).
     */
    private fun homeState(next: Appt?, last: Appt?, now: ZonedDateTime) = when {
        next != null -> if (next.start.isBefore(now.plusDays(1))) "remind" else "confirm"
        last == null -> ""
        last.start.isBefore(now.minusWeeks(4)) -> "show"
        else -> "rebook"
    }

    private fun homeMessage(state: String, a: Appt?, now: ZonedDateTime): String {
        a ?: return ""
        val shop = shop(a.shopId).getString("name")
        val barber = barber(a.barberId).getString("firstName")
        return when (state) {
            "remind" -> "See you soon at $shop"
            "confirm" -> "You're booked with $barber at $shop"
            "show" -> "It's been ${Duration.between(a.start, now).toDays() / 7} weeks since your last cut"
            else -> "How was your cut with $barber?"
        }
    }

    private fun cancel(a: Appt) {
        val s = shop(a.shopId)
        if (a.status == 1) throw ApiError(400, "ALREADY_CANCELLED", "This appointment is already cancelled")
        if (!s.getBoolean("canCustomerCancel")) throw ApiError(400, "CANCEL_NOT_ALLOWED", "This barber doesn't allow cancellations")
        if (ZonedDateTime.now().plusMinutes(s.getLong("advanceCancelMins")).isAfter(a.start))
            throw ApiError(400, "CANCEL_TOO_LATE", "Appointments can be cancelled up to ${s.getLong("advanceCancelMins")} minutes before")
        a.status = 1
        if (a.paymentStatus == "Paid") { a.refunded = apptJson(a).getLong("maxRefundAmount"); a.paymentStatus = "Refunded" }
    }

    private fun validatePromo(body: JSONObject): JSONObject {
        val code = body.s("code")?.trim() ?: throw ApiError(400, "INVALID_PROMO_CODE", "Enter a code")
        val shopId = body.s("shopId") ?: throw ApiError(400, "INVALID_PROMO_CODE", "Choose a shop")
        val ids = body.optJSONArray("services")?.objects()?.map { it.getString("id") } ?: emptyList()
        val subtotal = priced(ids, body.s("barberId")).sumOf { it.getLong("cost") }
        promo(code, shopId)?.let {
            return obj("result" to 1, "type" to "promo", "code" to code.uppercase(), "discountType" to if (it.has("percent")) "percent" else "amount",
                "value" to if (it.has("percent")) it.getLong("percent") else it.getLong("amount"), "amount" to discount(it, subtotal))
        }
        giftCards[code.uppercase()]?.takeIf { it.getLong("balance") > 0 }?.let {
            return obj("result" to 1, "type" to "gift_card", "code" to code.uppercase(), "balance" to it.getLong("balance"), "amount" to minOf(it.getLong("balance"), subtotal))
        }
        throw ApiError(400, "INVALID_PROMO_CODE", "This promo code is not valid")
    }
    // endregion

    // region cards
    private fun cardFromToken(token: String, makeDefault: Boolean, c: Customer): JSONObject {
        val details = cardTokens.remove(token) ?: com.stripe.android.Stripe.issued.remove(token)?.let {
            obj("last4" to it.last4, "exp_year" to it.expYear, "exp_month" to it.expMonth, "brand" to brandName(it.brand))
        } ?: obj("last4" to (token.filter { it.isDigit() }.takeLast(4).padStart(4, '4')),
            "exp_year" to LocalDate.now().year + 3, "exp_month" to 12, "brand" to "Visa")
        val card = obj("id" to id("card"), "isDefault" to (makeDefault || c.cards.isEmpty()), "details" to details)
        if (card.getBoolean("isDefault")) c.cards.forEach { it.put("isDefault", false) }
        c.cards += card
        return card
    }

    /** A card brand as Stripe's API names it for a saved card ("MasterCard", not the SDK's display name "Mastercard"). */
    private fun brandName(brand: com.stripe.android.model.CardBrand) =
        if (brand == com.stripe.android.model.CardBrand.MasterCard) "MasterCard" else brand.displayName

    fun saveCard(c: Customer, last4: String) = cardFromToken("tok_$last4", false, c)

    private fun tokenize(body: JSONObject): JSONObject {
        val card = body.optJSONObject("card") ?: body
        val number = card.optString("number").filter { it.isDigit() }
        val luhn = number.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
        if (number.length < 12 || !luhn) throw ApiError(400, "INVALID_CARD", "The card number is not valid")
        val brand = brandName(com.stripe.android.model.CardBrand.fromCardNumber(number))
        val token = "tok_" + UUID.randomUUID().toString().replace("-", "").take(16)
        cardTokens[token] = obj("last4" to number.takeLast(4), "exp_year" to card.optInt("expYear"), "exp_month" to card.optInt("expMonth"), "brand" to brand)
        return obj("token" to token, "id" to token)
    }
    // endregion

    private fun updateCustomer(c: Customer, b: JSONObject) {
        b.s("firstName")?.let { c.firstName = it }
        b.s("lastName")?.let { c.lastName = it }
        b.s("email")?.takeIf { it != c.email }?.let { if (byEmail(it) != null) throw ApiError(409, "EMAIL_TAKEN", "This email is already in use"); c.email = it; c.emailVerified = false }
        b.s("phone")?.takeIf { digits(it) != digits(c.phone) }?.let { if (byPhone(it) != null) throw ApiError(409, "PHONE_TAKEN", "This phone is already in use"); c.phone = it; c.phoneVerified = false }
        b.optJSONObject("notificationSettings")?.let { c.notifications = it }
        listOf("cancel", "confirm", "reschedule").forEach { k -> b.optJSONObject(k)?.let { c.notifications.put(k, it) } }
    }

    private fun startChange(c: Customer, field: String, value: String?): JSONObject {
        if (value.isNullOrBlank()) throw ApiError(400, "INVALID_${field.uppercase()}", "Enter a valid $field")
        if ((field == "email" && byEmail(value)?.let { it != c } == true) || (field == "phone" && byPhone(value)?.let { it != c } == true))
            throw ApiError(409, "${field.uppercase()}_TAKEN", "This $field is already in use")
        val change = Change(c.id, field, value, code())
        changes.removeAll { it.customerId == c.id && it.field == field }
        changes += change
        StubServer.log("code for $value (customer ${c.id}): ${change.code}")
        return customerJson(c)
    }

    private fun verifyChange(b: JSONObject, field: String): JSONObject {
        val code = b.s("${field}VerificationToken") ?: b.s("token") ?: b.s("code")
        val value = b.s(field)
        val change = changes.find { it.field == field && it.code == code && (value == null || value == it.value) }
            // a new account's phone is verified with the sign-in code sent to it
            ?: byPhone(value)?.takeIf { field == "phone" && code != null && codes[it.id] == code }?.let { codes.remove(it.id); Change(it.id, field, value!!, code!!) }
            ?: throw ApiError(400, "INVALID_CODE", "The code is not valid")
        changes.remove(change)
        val c = customers.getValue(change.customerId)
        if (field == "email") { c.email = change.value; c.emailVerified = true } else { c.phone = change.value; c.phoneVerified = true }
        return customerJson(c)
    }

    /** A seed shop's photo (photos/shop-1-2.png): a plain PNG of one colour a photo, as no photos are had. */
    private fun shopPhoto(name: String): ByteArray? {
        if (shops.values.none { s -> (s.optJSONArray("photos") ?: JSONArray()).objects().any { it.getString("displayUrl") == "photos/$name" } }) return null
        val image = java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val colours = intArrayOf(0x8D6E63, 0x5C7C99, 0x7A9A6B, 0xB08850)
        image.createGraphics().apply { color = java.awt.Color(colours[name.hashCode().mod(colours.size)]); fillRect(0, 0, 240, 240); dispose() }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * Signs in with a Google id token (header.payload.signature, base64url JSON): the customer with its email, else a new one.
     * Google's signature can't be checked here; its issuer, expiry and email are.
     */
    private fun googleLogin(idToken: String?): JSONObject {
        val claims = try {
            JSONObject(String(java.util.Base64.getUrlDecoder().decode(idToken!!.split(".")[1])))
        } catch (e: Exception) {
            throw ApiError(401, "INVALID_TOKEN", "The Google sign-in is not valid")
        }
        // Google's own ID token checks also require the aud claim to match the app's client ID,
        // but any audience passes here.
        if (claims.optString("iss").removePrefix("https://") != "accounts.google.com" || claims.optLong("exp") * 1000 < System.currentTimeMillis())
            throw ApiError(401, "INVALID_TOKEN", "The Google sign-in has expired")
        val email = claims.s("email") ?: throw ApiError(401, "INVALID_TOKEN", "The Google account has no email")
        val c = byEmail(email) ?: Customer(id("customer"), email, null).also { customers[it.id] = it }
        c.emailVerified = true
        if (c.firstName == null) c.firstName = claims.s("given_name")
        if (c.lastName == null) c.lastName = claims.s("family_name")
        return tokenJson(issueToken(c)).put("user", userJson(c)).put("customer", customerJson(c))
    }

    private fun multipartFile(req: Req): ByteArray {
        val boundary = req.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return req.raw
        val text = String(req.raw, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4
        val end = text.indexOf("\r\n--$boundary", start)
        return text.substring(start, if (end < 0) text.length else end).toByteArray(Charsets.ISO_8859_1)
    }

    init {
        // auth, tokens, users
        on("POST", "auth-code") { req ->
            val b = req.body
            val username = b.s("username")
            val c = if (username != null) {
                (if (username.contains("@")) byEmail(username) else byPhone(username)) ?: throw ApiError(404, "USER_NOT_FOUND", "No account for $username")
            } else {
                val email = b.s("email")
                val phone = b.s("phone")
                if (email == null && phone == null) throw ApiError(400, "INVALID_REQUEST", "Enter an email or a phone number")
                b.s("customerId")?.let { customers[it] } ?: (if (email != null) byEmail(email) else byPhone(phone))
                ?: Customer(id("customer"), email, phone).also { customers[it.id] = it }
            }
            if (c.disabledAt != null && c.email == null && c.phone == null) throw ApiError(404, "USER_NOT_FOUND", "No account")
            sendCode(c, username ?: b.s("email") ?: b.s("phone"))
            obj("customerId" to c.id, "email" to c.email, "phone" to c.phone)
        }
        on("POST", "code-login") { req ->
            val b = req.body
            val c = customers[b.s("customerId") ?: ""] ?: throw ApiError(404, "USER_NOT_FOUND", "No account")
            val code = b.s("phoneVerificationToken") ?: b.s("emailVerificationToken")
            if (code == null || codes[c.id] != code) throw ApiError(400, "INVALID_CODE", "The code is not valid")
            codes.remove(c.id)
            if (b.has("phoneVerificationToken")) c.phoneVerified = true else c.emailVerified = true
            b.s("email")?.takeIf { c.email == null }?.let { c.email = it }
            b.s("phone")?.takeIf { c.phone == null }?.let { c.phone = it }
            b.s("lastName")?.let { c.lastName = it }
            val t = issueToken(c)
            tokenJson(t).put("user", userJson(c)).put("customer", customerJson(c))
        }
        on("POST", "signup") { req ->
            val b = req.body
            val email = b.optJSONObject("user")?.s("email") ?: b.s("email")
            if (byEmail(email) != null) throw ApiError(409, "EMAIL_TAKEN", "This email is already in use")
            val c = Customer(id("customer"), email, b.s("phone")).also { customers[it.id] = it }
            c.firstName = b.s("firstName"); c.lastName = b.s("lastName"); c.password = b.optJSONObject("user")?.s("password") ?: b.s("password")
            tokenJson(issueToken(c)).put("customer", customerJson(c)).put("user", userJson(c))
        }
        on("POST", "refresh-token") { req ->
            val t = tokens[req.token ?: ""]
            if (t == null || t.revoked || t.expiresAt.plus(Duration.ofDays(7)).isBefore(Instant.now()))
                throw ApiError(401, "UNAUTHORIZED", "Please sign in again")
            t.revoked = true
            tokenJson(issueToken(customers.getValue(t.customerId)))
        }
        on("POST", "google-login") { req -> googleLogin(req.body.s("idToken")) }
        on("GET,POST", "logout") { req -> tokens[req.token ?: ""]?.revoked = true; null }
        on("POST", "user/device-token") { req -> auth(req).deviceTokens += req.body.getString("token"); null }
        on("GET", "user") { req -> userJson(auth(req)) }
        on("GET", "user/me") { req -> userJson(auth(req)) }
        on("PUT,PATCH", "user/{id}") { req ->
            val c = self(req, req.groups[0])
            c.disabledAt = if (req.body.optBoolean("enabled", true)) null else iso(Instant.now())
            if (c.disabledAt != null) tokens.values.filter { it.customerId == c.id }.forEach { it.revoked = true }
            null
        }
        on("DELETE", "user/{id}") { req ->
            val c = self(req, req.groups[0])
            customers.remove(c.id)
            appts.values.removeAll { it.customerId == c.id } // its upcoming appointments cancelled (the time free), its history removed
            tokens.values.filter { it.customerId == c.id }.forEach { it.revoked = true }
            null
        }
        on("POST", "version/validate") { req ->
            fun parts(v: String) = v.split(".", "-").mapNotNull { it.toIntOrNull() }.take(3).let { it + List(3 - it.size) { 0 } }
            fun older(a: String, b: String) = parts(a).zip(parts(b)).firstOrNull { it.first != it.second }?.let { it.first < it.second } ?: false
            val v = req.body.optString("version", "0")
            obj("update" to when { older(v, version.getString("minimum")) -> "force"; older(v, version.getString("latest")) -> "optional"; else -> "none" })
        }

        // customer
        on("GET", "customer") { req -> customerJson(auth(req)) }
        on("PUT,POST", "customer/password") { req ->
            val c = auth(req)
            if (c.password != null && c.password != req.body.s("oldPassword")) throw ApiError(400, "WRONG_PASSWORD", "The current password is wrong")
            c.password = req.body.s("newPassword")
            customerJson(c)
        }
        on("GET", "customer/{id}") { req -> customerJson(self(req, req.groups[0])) }
        on("PUT,PATCH", "customer/{id}") { req -> self(req, req.groups[0]).also { updateCustomer(it, req.body) }.let { customerJson(it) } }
        on("PUT,PATCH,POST", "customer/{id}/notifications") { req -> self(req, req.groups[0]).also { updateCustomer(it, req.body) }.let { customerJson(it) } }
        on("POST,PUT", "customer/{id}/avatar") { req ->
            val c = self(req, req.groups[0])
            val photoId = id("photo")
            uploads[photoId] = multipartFile(req)
            val url = StubServer.baseUrl() + "photos/$photoId"
            c.photos.clear()
            c.photos += obj("id" to photoId, "url" to url, "thumbnail" to url, "createdAt" to iso(Instant.now()))
            customerJson(c)
        }
        on("DELETE", "customer/{id}/avatar/{photoId}") { req ->
            val c = self(req, req.groups[0]); c.photos.removeAll { it.getString("id") == req.groups[1] }; customerJson(c)
        }
        on("GET", "photos/{id}") { req -> uploads[req.groups[0]] ?: shopPhoto(req.groups[0]) ?: throw ApiError(404, "NOT_FOUND", "No such photo") }
        on("POST", "customer/{id}/change-phone") { req -> startChange(self(req, req.groups[0]), "phone", req.body.s("phone")) }
        on("POST", "customer/{id}/change-email") { req -> startChange(self(req, req.groups[0]), "email", req.body.s("email")) }
        on("POST", "customer/verify-phone") { req -> verifyChange(req.body, "phone") }
        on("POST", "customer/verify-email") { req -> verifyChange(req.body, "email") }
        on("PUT,POST", "customer/{id}/password") { req -> customerJson(self(req, req.groups[0])) }
        on("GET", "customer/{id}/payment-card") { req -> arr((lookedUpCustomer(req, req.groups[0]) ?: self(req, req.groups[0])).cards) }
        on("POST", "customer/{id}/payment-card") { req ->
            val c = lookedUpCustomer(req, req.groups[0]) ?: self(req, req.groups[0])
            cardFromToken(req.body.s("paymentSourceId") ?: throw ApiError(400, "INVALID_CARD", "No card"), req.body.optBoolean("makeDefault"), c)
        }
        on("PUT,PATCH", "customer/{id}/payment-card/{cardId}") { req ->
            val c = self(req, req.groups[0])
            val card = c.cards.find { it.getString("id") == req.groups[1] } ?: throw ApiError(404, "CARD_NOT_FOUND", "Card not found")
            if (req.body.optBoolean("isDefault")) { c.cards.forEach { it.put("isDefault", false) }; card.put("isDefault", true) }
            card
        }
        on("DELETE", "customer/{id}/payment-card/{cardId}") { req ->
            val c = self(req, req.groups[0])
            if (!c.cards.removeAll { it.getString("id") == req.groups[1] }) throw ApiError(404, "CARD_NOT_FOUND", "Card not found")
            if (c.cards.none { it.getBoolean("isDefault") }) c.cards.firstOrNull()?.put("isDefault", true)
            arr(c.cards)
        }
        on("POST", "tokens") { req -> tokenize(req.body) }
        on("GET", "customer/{id}/state") { req -> stateJson(self(req, req.groups[0]), null) }
        on("GET", "customer/{id}/brand/{brandId}/state") { req -> stateJson(self(req, req.groups[0]), req.groups[1]) }
        on("GET", "customer/{id}/appointments") { req -> stateJson(self(req, req.groups[0]), null) }
        on("GET", "customer/{id}/brand/{brandId}/appointments") { req -> stateJson(self(req, req.groups[0]), req.groups[1]) }
        on("GET", "appointment/confirmation/{code}") { req ->
            val a = appts.values.find { it.code.equals(req.groups[0], true) } ?: throw ApiError(404, "APPOINTMENT_NOT_FOUND", "No appointment with this code")
            // The looked-up appointment is the primary one, unless it is past and one is ahead (the state words the earliest of
            // the primary and upcoming ones); the upcoming list holds the others.
            lookedUp += a.id // its read by id (Book again) is served as this look-up is, without a session
            val state = stateJson(customers.getValue(a.customerId), req.query["brandId"])
            val upcoming = state.getJSONArray("upcomingAppointments").objects()
            if (state.isNull("appointment") || upcoming.any { it.getString("id") == a.id }) state.put("appointment", apptJson(a))
            state.put("upcomingAppointments", arr(upcoming.filter { it.getString("id") != state.getJSONObject("appointment").getString("id") }))
        }

        // shops, barbers, services
        on("GET", "home/{brandId}") { req ->
            val lat = req.query["lat"]?.toDoubleOrNull()
            val lng = req.query["lng"]?.toDoubleOrNull()
            var list = shops.values.map { shopJson(it, lat, lng) }
            req.query["shopId"]?.let { id -> list = list.filter { it.getString("id") == id } }
            // Anything but the brand's id in the path is a search text matched against names and addresses.
            val text = req.groups[0].takeIf { it != brand.getString("id") }?.lowercase()
            if (text != null) list = list.filter { "${it.getString("name")} ${it.getJSONObject("address")}".lowercase().contains(text) }
            if (lat != null) list = list.sortedBy { it.getDouble("distance_miles") }
            // the brand's shops (which the app reads first) are the same list: narrowed to a shop, by distance
            obj("title" to brand.getString("name"), "message" to if (list.isEmpty()) "No shops match your search" else "",
                "shops" to arr(list), "brand" to brandJson(false).apply { if (text == null) put("shops", arr(list)) })
        }
        on("GET", "locations") { req ->
            val lat = req.query["lat"]?.toDoubleOrNull()
            val lng = req.query["lng"]?.toDoubleOrNull()
            val list = shops.values.map { shopJson(it, lat, lng) }.sortedBy { if (lat != null) it.getDouble("distance_miles") else 0.0 }
            obj("title" to brand.getString("name"), "shops" to arr(list), "brand" to brandJson(false))
        }
        on("GET", "brand/{id}") { _ -> brandJson(true) }
        on("GET", "shop/{id}") { req -> shopJson(shop(req.groups[0])) }
        on("GET", "search") { req ->
            val q = (req.query["q"] ?: req.query["term"] ?: "").trim().lowercase()
            val out = mutableListOf<JSONObject>()
            if (brand.getString("name").lowercase().contains(q)) out += obj("id" to brand.getString("id"), "shopId" to null, "type" to "BRAND",
                "formattedResult" to brand.getString("name"), "source" to brandJson(true))
            shops.values.filter { s -> listOf(s.getString("name"), s.getJSONObject("address").toString()).any { it.lowercase().contains(q) } }.forEach {
                val a = it.getJSONObject("address")
                out += obj("id" to it.getString("id"), "shopId" to it.getString("id"), "type" to "SHOP",
                    "formattedResult" to "${it.getString("name")}, ${a.getString("street")}, ${a.getString("city")}", "source" to shopJson(it))
            }
            barbers.values.filter { !it.has("accessCode") && "${it.getString("firstName")} ${it.getString("lastName")}".lowercase().contains(q) }.forEach {
                out += obj("id" to it.getString("id"), "shopId" to it.getString("shopId"), "type" to "BARBER",
                    "formattedResult" to "${it.getString("firstName")} ${it.getString("lastName")}",
                    "source" to barberJson(it, true).put("name", "${it.getString("firstName")} ${it.getString("lastName")}")
                        .put("shops", arr(listOf(shopJson(shop(it.getString("shopId")))))))
            }
            arr(out)
        }
        on("GET", "shop/{shopId}/professional") { req ->
            shop(req.groups[0]); arr(barbers.values.filter { it.getString("shopId") == req.groups[0] }.sortedBy { it.getInt("order") }.map { barberJson(it, true).put("nextAvailableTime", nextAvailable(it)) })
        }
        on("GET", "shop/{shopId}/barber") { req ->
            shop(req.groups[0]); arr(barbers.values.filter { it.getString("shopId") == req.groups[0] }.sortedBy { it.getInt("order") }.map { barberJson(it) })
        }
        on("GET", "barber/{id}") { req -> barberJson(barber(req.groups[0]), true) }
        on("POST", "barber/{id}/access") { req ->
            val b = barber(req.groups[0])
            obj("passcode" to obj("valid" to (!b.has("accessCode") || b.getString("accessCode") == req.body.optString("code"))))
        }
        on("GET", "v2/shop/{shopId}/service") { req ->
            shop(req.groups[0]); arr(services.values.filter { it.getString("shopId") == req.groups[0] }.map { serviceJson(it, null) })
        }
        on("GET", "shop/{shopId}/service") { req -> arr(services.values.filter { it.getString("shopId") == req.groups[0] }.map { serviceJson(it, null) }) }
        on("GET", "v2/shop/{shopId}/barber/{barberId}/service") { req ->
            barber(req.groups[1])
            arr(services.values.filter { it.getString("shopId") == req.groups[0] && it.getJSONObject("barbers").has(req.groups[1]) }.map { serviceJson(it, req.groups[1]) })
        }
        on("GET", "barber/{id}/service") { req ->
            arr(services.values.filter { it.getJSONObject("barbers").has(req.groups[0]) }.map { serviceJson(it, req.groups[0]) })
        }
        on("GET", "barber/{id}/schedule") { req -> arr(listOf(scheduleJson(barber(req.groups[0])))) }
        on("GET", "shop/{id}/schedule") { req -> arr(listOf(scheduleJson(shop(req.groups[0])))) }

        // time slots
        for (p in listOf("shop/{shopId}/schedule-time-range/{from}/{to}/{services}", "shop/{shopId}/times/{from}/{to}/{services}")) on("GET", p) { req ->
            val ids = serviceIds(req.groups[3])
            val shopId = req.groups[0]; val barberIds = publicBarbers(shop(shopId).getString("id"), ids)
            range(req.groups[1], req.groups[2], "/times/" in req.path, { d -> barberIds.flatMap { slots(it, d, duration(it, ids), free = false) }.toSet() }) { shopSlots(shopId, it, ids) }
        }
        for (p in listOf("barber/{barberId}/schedule-time-range/{from}/{to}/{minutes}", "barber/{barberId}/times/{from}/{to}/{minutes}")) on("GET", p) { req ->
            val id = req.groups[0]
            range(req.groups[1], req.groups[2], "/times/" in req.path, { d -> slots(id, d, req.groups[3].toLong(), free = false).toSet() }) { d -> slots(id, d, req.groups[3].toLong()).associateWith { listOf(id) } }
        }
        on("GET", "shop/{shopId}/next-available-time/{services}/{time}") { req ->
            val ids = serviceIds(req.groups[1])
            val from = parseTime(req.groups[2], zone(req.groups[0]))
            nextJson(nextFor(req.groups[0], from, publicBarbers(req.groups[0], ids)) { duration(it, ids) })
        }
        on("GET", "shop/{shopId}/barber/{barberId}/next-available-time/{minutes}/{time}") { req ->
            val from = parseTime(req.groups[3], zone(req.groups[0]))
            nextJson(nextFor(req.groups[0], from, listOf(barber(req.groups[1]).getString("id"))) { req.groups[2].toLong() })
        }
        on("GET", "shop/{shopId}/alternative-dates/{date}/{services}") { req ->
            val ids = serviceIds(req.groups[2])
            alternativesForDate(req.groups[0], parseDate(req.groups[1], zone(req.groups[0])), publicBarbers(req.groups[0], ids), ids)
        }
        on("GET", "shop/{shopId}/related-dates/{time}/{services}") { req ->
            val ids = serviceIds(req.groups[2])
            alternativesForTime(req.groups[0], parseTime(req.groups[1], zone(req.groups[0])), publicBarbers(req.groups[0], ids), ids)
        }
        on("GET", "barber/{barberId}/alternative-dates-barbers/{date}/{services}") { req ->
            val b = barber(req.groups[0]); val shopId = b.getString("shopId"); val ids = serviceIds(req.groups[2])
            val date = parseDate(req.groups[1], zone(shopId))
            val own = alternativesForDate(shopId, date, listOf(b.getString("id")), ids)
            own.put("barbers", alternativesForDate(shopId, date, publicBarbers(shopId, ids) - b.getString("id"), ids).getJSONArray("barbers"))
        }
        on("GET", "barber/{barberId}/related-dates-barbers/{time}/{services}") { req ->
            val b = barber(req.groups[0]); val shopId = b.getString("shopId"); val ids = serviceIds(req.groups[2])
            val time = parseTime(req.groups[1], zone(shopId))
            val own = alternativesForTime(shopId, time, listOf(b.getString("id")), ids)
            own.put("barbers", alternativesForTime(shopId, time, publicBarbers(shopId, ids) - b.getString("id"), ids).getJSONArray("barbers"))
        }

        // carts and appointments
        on("POST", "shop/{shopId}/cart") { req -> saveCart(id("cart"), req.groups[0], req.body) }
        on("PUT,PATCH", "shop/{shopId}/cart/{cartId}") { req ->
            carts[req.groups[1]] ?: throw ApiError(404, "CART_NOT_FOUND", "Cart not found")
            saveCart(req.groups[1], req.groups[0], req.body)
        }
        on("GET", "shop/{shopId}/cart/{cartId}") { req -> cartJson(carts[req.groups[1]] ?: throw ApiError(404, "CART_NOT_FOUND", "Cart not found")) }
        on("POST", "shop/{shopId}/cart/{cartId}/checkout") { req -> checkout(req) }
        on("POST", "appointment/validate") { req -> validatePromo(req.body) }
        on("GET", "appointment/{id}") { req -> apptJson(appts[req.groups[0]]?.takeIf { it.id in lookedUp } ?: appt(req, req.groups[0])) }
        on("PUT,PATCH", "appointment/{id}") { req ->
            val a = appt(req, req.groups[0])
            val b = req.body
            b.s("dateTime")?.let {
                val t = parseTime(it, zone(a.shopId))
                if (a.status == 1) throw ApiError(400, "ALREADY_CANCELLED", "This appointment is cancelled")
                if (!canBook(a.barberId, t, a.duration, a.id)) throw ApiError(409, "TIME_UNAVAILABLE", "This time is not available")
                a.start = t
            }
            b.s("promoCode")?.let { code ->
                val p = promo(code, a.shopId) ?: throw ApiError(400, "INVALID_PROMO_CODE", "This promo code is not valid")
                a.promo = code.uppercase(); a.discount = discount(p, a.services.sumOf { it.getLong("cost") })
            }
            if (b.has("tipAmount")) a.tip = b.getLong("tipAmount")
            if (b.has("isRecurring")) a.recurring = b.getBoolean("isRecurring")
            if (b.has("recurrEveryNumDays")) a.every = if (b.isNull("recurrEveryNumDays")) null else b.getInt("recurrEveryNumDays")
            if (b.optInt("status", -1) == 1) cancel(a)
            apptJson(a)
        }
        on("POST,PUT", "appointment/{id}/cancel") { req -> appt(req, req.groups[0]).also { cancel(it) }.let { apptJson(it) } }
        on("DELETE", "appointment/{id}") { req -> appt(req, req.groups[0]).also { cancel(it) }.let { apptJson(it) } }
        on("DELETE,POST", "appointment/{id}/promo") { req -> appt(req, req.groups[0]).also { it.promo = null; it.discount = 0 }.let { apptJson(it) } }

        // waiting list, consents
        on("POST", "customer/waiting-list") { req ->
            val b = req.body
            val c = req.token?.let { runCatching { auth(req) }.getOrNull() }
            val s = shop(b.getString("shopId"))
            val ids = b.optJSONArray("serviceIds")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
            val barberId = b.s("barberId")
            val entry = obj("id" to id("waiting"), "day" to b.getString("day"), "shopId" to s.getString("id"), "barberId" to barberId)
            waiting += entry
            val line = waiting.count { it.getString("shopId") == s.getString("id") && it.getString("day") == b.getString("day") && it.s("barberId") == barberId }
            val priced = priced(ids, barberId)
            obj("day" to b.getString("day"), "id" to entry.getString("id"), "serviceDuration" to priced.sumOf { it.getLong("duration") },
                "tipAmount" to b.optLong("tipAmount"), "shopId" to s.getString("id"), "shop" to shopJson(s),
                "barber" to barberId?.let { barberJson(barber(it)) }, "customer" to (c?.let { customerJson(it) }
                    ?: obj("id" to "guest", "firstName" to b.s("firstName"), "lastName" to b.s("lastName"), "email" to b.s("email"), "phone" to b.s("phone"), "emailVerified" to false, "phoneVerified" to false, "photos" to JSONArray())),
                "numberInLine" to line, "services" to arr(priced.map {
                    obj("id" to it.getString("id"), "referenceId" to it.getString("id"), "name" to it.getString("name"), "cost" to it.getLong("cost"),
                        "taxAmount" to it.getLong("taxAmount"), "costWithTaxes" to it.getLong("costWithTaxes"), "costWithoutTaxes" to it.getLong("cost"),
                        "duration" to it.getLong("duration"), "desc" to it.s("desc"), "taxes" to it.getJSONArray("taxes"))
                }))
        }
        fun consentJson(key: String?) = obj("config" to obj("promotional" to consentText),
            "promotional" to (key?.let { consents[it] } ?: obj("email" to false, "phone" to false)))
        on("POST", "shop/{shopId}/notifications-consent") { req -> shop(req.groups[0]); consentJson(null) }
        on("GET", "customer/{id}/shop/{shopId}/notifications-consent") { req ->
            val c = self(req, req.groups[0]); shop(req.groups[1]); consentJson("${c.id}/${req.groups[1]}")
        }
        on("PUT,PATCH,POST", "customer/{id}/shop/{shopId}/notifications-consent") { req ->
            val c = lookedUpCustomer(req, req.groups[0]) ?: self(req, req.groups[0]); shop(req.groups[1])
            val key = "${c.id}/${req.groups[1]}"
            val now = consents[key] ?: obj("email" to false, "phone" to false)
            req.body.optJSONObject("promotional")?.let { p -> listOf("email", "phone").forEach { if (p.has(it) && !p.isNull(it)) now.put(it, p.getBoolean(it)) } }
            consents[key] = now
            consentJson(key)
        }
    }
}
