/*
 * Gathers unrelated static helpers in one companion object so Java callers can reach them as
 * statics: theme and resource colors, color blending, money parsing and formatting, byte-array
 * joining, coroutine Job checks, a view-model lookup inside a composer, and a large group of
 * routines that walk and rebuild type objects through their upper bounds, lower and upper parts
 * and type arguments. The three overrides on the class itself hold no state; two of them always
 * throw and one forwards to ja_2.d. Several type helpers build on each other: getStarProjection
 * feeds getSubstitutedUpperBound, hasTypeParameterRecursiveBounds relies on
 * containsTypeParameterRecursive, and substituteWithMap and toRawFlexibleType handle the lower and
 * upper parts the same way. The only companion state is the nullable bouncyCastleProvider, two
 * shared instances and fixed attribute id arrays; getTransactionDispatcher also writes into the
 * map of the database it is given.
 */
package app.compat

import a1.q
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.n_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.h1_2
import c10.a1_2
import c10.d0_2
import c10.d1_2
import c10.j1_2
import c10.k1_2
import c10.m1_2
import c10.n1_2
import c10.q0_2
import c10.x_2
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter
import com.privovik.SquireHobokenHair.R
import e3.c_2
import h0.n0_2
import h0.w_2
import java.io.Closeable
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Currency
import java.util.Locale
import java.util.concurrent.CancellationException
import m00.g_2
import mz.c0_2
import mz.e
import mz.f0_2
import mz.h_2
import mz.i_2
import mz.k_2
import mz.z0_2
import nr.b4_2
import nr.c6_2
import nr.d6_2
import nr.e6_2
import nr.ja_2
import nr.l_2
import nr.p_2
import nr.t_2
import nr.x4_2
import org.bouncycastle.jce.provider.BouncyCastleProvider
import kotlin.coroutines.Continuation
import p10.e1_2
import kotlinx.coroutines.CancellableContinuationImpl
import p10.o1_2
import p10.r0_2
import app.support.u_2
import se.PriceData
import ur.u1_2
import y00.r_2

/**
 * Implements r_2 and u1_2 with no fields, so every instance behaves the same and the two companion
 * instances differ only by identity.
 */
class InteropUtils() : r_2, u1_2 {

    /**
     * Ignores its Int argument and produces the same stateless object as the no-arg constructor.
     */
    constructor(i: Int) : this()

    /**
     * Never returns normally; the message carries the descriptor's name and the list of unresolved
     * class names.
     */
    override fun b(descriptor: pz.b_2, list: ArrayList<String>) {
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $list")
    }

    /**
     * Returns the zzc result of ja_2.d.zza() and adds nothing of its own.
     */
    override fun zza(): Any? {
        return ja_2.d.zza().zzc()
    }

    /**
     * Like b, this override always throws, with the descriptor's string form in the message.
     */
    override fun a(descriptor: mz.b_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    companion object {
        /**
         * Starts null and nothing in this class assigns it, so any reader has to deal with null or
         * set a provider first.
         */
        @JvmField
        var bouncyCastleProvider: BouncyCastleProvider? = null

        /**
         * Mixes framework and app ids for color, alpha and lStar; when an array like this is
         * passed to a styled-attribute read, each value comes back at the position of its id here,
         * so the order matters.
         */
        @JvmField
        val colorAttrs = intArrayOf(android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, R.attr.alpha, R.attr.lStar)

        /**
         * Seven font-provider attribute ids from the app's own resources.
         */
        @JvmField
        val fontProviderAttrs = intArrayOf(R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily)

        /**
         * Framework ids first, then the app's ids for the same five font properties, so each
         * property appears twice.
         */
        @JvmField
        val fontAttrs = intArrayOf(android.R.attr.font,
            android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex)

        /**
         * Twelve framework gradient ids covering colors, type, center, radius, tile mode and start
         * and end points.
         */
        @JvmField
        val gradientAttrs = intArrayOf(android.R.attr.startColor,
            android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY,
            android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX,
            android.R.attr.startY, android.R.attr.endX, android.R.attr.endY)

        /**
         * Two ids only: color and offset.
         */
        @JvmField
        val colorStopAttrs = intArrayOf(android.R.attr.color,
            android.R.attr.offset)

        /**
         * Both shared instances are built identically, so callers can tell them apart only by
         * reference.
         */
        @JvmField
        val defaultInstance = InteropUtils()

        @JvmField
        val fallbackInstance = InteropUtils()

        /**
         * Resolves attrId through ws.b_2.c, passing the view's canonical class name; a non-zero
         * resourceId means the attribute points at a resource, whose color is loaded, while
         * resourceId 0 means the data field already holds the color value.
         */
        @JvmStatic
        fun resolveThemeColor(attrId: Int, view: View): Int {
            val context = view.context
            val typedValue = ws.b_2
                .c(view.context, attrId, view.javaClass.canonicalName)
            return if (typedValue.resourceId != 0) c3.a_2.d_2.a(context,
                typedValue.resourceId) else typedValue.data
        }

        /**
         * Same resolution as resolveThemeColor, but a null lookup result yields defaultValue
         * instead of failing, so a missing attribute is tolerated.
         */
        @JvmStatic
        fun resolveThemeColorOr(context: Context, attrId: Int,
                                defaultValue: Int): Int {

            val typedValue = ws.b_2.a(attrId, context)
            return if (typedValue != null) if (typedValue.resourceId != 0)
                c3.a_2.d_2.a(context, typedValue.resourceId)
            else typedValue.data else defaultValue
        }

        @JvmStatic
        fun getResourceColor(resourceId: Int, context: Context): Int {
            return c3.a_2.d_2.a(context, resourceId)
        }

        /**
         * Returns the element at index of the extension's repeated field after converting it
         * through extension.a; an index at or past the list size gives null, a missing field
         * counts as size 0 so any index gives null, and a descriptor whose q is false throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getRepeatedFieldValue(message: g_2.c_2, extension: g_2.e,
                                  index: Int): Any? {
            message.k(extension)
            val fieldSet = message.c
            val descriptor = extension.d
            if (descriptor.q) {
                val field = fieldSet.e(descriptor)
                val size = if (field == null) 0 else (field as List<*>).size
                if (index < size) {
                    message.k(extension)
                    val fieldSet2 = message.c
                    val descriptor2 = extension.d
                    if (descriptor2.q) {
                        val repeated = fieldSet2.e(descriptor2)
                            ?: throw IndexOutOfBoundsException()
                        return extension.a((repeated as List<*>)[index])
                    }
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                return null
            }
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }

        /**
         * Uses shop.q wrapped in b_2 when it is non-null and n10.v_2.k returns false for it; in
         * every other case shop.d is wrapped in c_2.
         */
        @JvmStatic
        fun getShopAmount(shop: Shop): mn.a_2 {
            val candidate = shop.q
            return if (candidate != null && !n10.v_2.k(candidate)) {
                mn.a_2.b_2(candidate)
            } else mn.a_2.c_2(shop.d)
        }

        /**
         * The US-locale symbol is only tested against "$" through n10.z_2.s; on a match "$" is
         * returned, otherwise GBP maps to the pound sign and any other currency uses its symbol
         * for the default locale.
         */
        @JvmStatic
        fun getCurrencySymbol(currency: Currency): String {
            val symbol = currency.getSymbol(Locale.US)
            val sSymbol = "$"
            return if (!n10.z_2.s(symbol, sSymbol, false)) {
                if (currency.currencyCode == "GBP") {
                    "\u00A3"
                } else {
                    currency.symbol
                }
            } else sSymbol

        }

        /**
         * A u10.g_2 continuation reuses the object from j() when that is non-null and its y() is
         * true; otherwise a new CancellableContinuationImpl is made with resume mode 2, and any
         * other continuation gets mode 1.
         */
        @JvmStatic
        fun <T> toExpandedType(continuation: Continuation<T>): CancellableContinuationImpl<T> {
            return if (continuation is u10.g_2<*>) {
                val reusable = (continuation as u10.g_2<T>).j()
                if (reusable != null && reusable.y()) reusable else CancellableContinuationImpl(continuation, 2)
            } else {
                CancellableContinuationImpl(continuation, 1)
            }
        }

        /**
         * The b_3 case yields its held value, the a_2 case rethrows the throwable it holds, and
         * any other subclass ends in NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun getOrThrow(result: dg.b_2): Any? {
            return if (result is dg.b_2.b_3) {
                result.a
            } else if (result is dg.b_2.a_2) {
                throw result.a
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns the first upper bound whose classifier is a class that is neither an
         * interface nor an annotation class, or else the first upper bound.
         */
        @JvmStatic
        fun findClassUpperBound(typeParameter: z0_2): d0_2 {
            val upperBounds = typeParameter.upperBounds
            upperBounds.isEmpty()
            var found: d0_2? = null
            for (upperBound in typeParameter.upperBounds) {
                // Bounds whose classifier is not an e are skipped here, as are interface and
                // annotation kinds.
                val classifier = upperBound.J0().l() as? e
                if (classifier != null && classifier.g() != mz.f_2.INTERFACE &&
                    classifier.g() != mz.f_2.ANNOTATION_CLASS) {
                    found = upperBound
                    break
                }
            }
            // With no upper bounds at all, first() throws NoSuchElementException.
            return found ?: typeParameter.upperBounds.first()
        }

        /**
         * Walks up through c_6() containers and returns the container that sits directly under an
         * f0_2, or null when there is no container or the start is itself an f0_2. Example: for C
         * inside B inside A, with A directly under an f0_2, starting at C it recurses to B, whose
         * container A has an f0_2 container, so A is returned.
         */
        @JvmStatic
        fun getContainingClassifier(descriptor: k_2): h_2? {
            val container = descriptor.c_6() ?: return null
            return if (descriptor is f0_2) null
            else if (container.c_6() is f0_2) (container as? h_2)
            else getContainingClassifier(container)
        }

        /**
         * Caches the dispatcher in database.k under "TransactionDispatcher", so later calls get
         * the same object; on first use it takes c from the executor when the executor is an r0_2,
         * and otherwise wraps the executor in e1_2.
         */
        @JvmStatic
        fun getTransactionDispatcher(database: u_2): kotlinx.coroutines.CoroutineDispatcher {
            val map = database.k
            var obj = map["TransactionDispatcher"]
            if (obj == null) {
                val executor = database.c
                val dispatcherExecutor = (executor as Any) as? r0_2

                obj = dispatcherExecutor?.c ?: e1_2(executor)
                map["TransactionDispatcher"] = obj
            }
            return obj as kotlinx.coroutines.CoroutineDispatcher
        }

        /**
         * getLocationOnScreen fills the two-element array with x then y, which become the Point's
         * coordinates.
         */
        @JvmStatic
        fun getScreenLocation(view: View): Point {
            val iArr = intArrayOf(0, 0)
            view.getLocationOnScreen(iArr)
            return Point(iArr[0], iArr[1])
        }

        /**
         * True when some upper bound mentions this parameter's own constructor, as found by
         * containsTypeParameterRecursive, and, if selfConstructor is given, that bound's
         * constructor equals it. An empty bound list gives false; checkedTypeParameters is passed
         * down so arguments of those parameters are not searched.
         */
        @JvmStatic
        fun hasTypeParameterRecursiveBounds(
            typeParameter: z0_2,
            selfConstructor: a1_2? = null,
            checkedTypeParameters: Set<z0_2>? = null
        ): Boolean {
            val upperBounds = typeParameter.upperBounds
            if (!upperBounds.isEmpty()) {
                for (upperBound in upperBounds) {
                    if (containsTypeParameterRecursive(
                            upperBound,
                            typeParameter.m().J0(),
                            checkedTypeParameters
                        ) && (selfConstructor == null || upperBound.J0() == selfConstructor)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Checks if the specified config flag is enabled.
         *
         * @param configProvider The provider that is asked for the flag.
         */
        @JvmStatic
        fun isConfigEnabled(flag: Int, configProvider: zf.a_2): Boolean {
            // The int flag is first mapped through androidx.activity.result.d_2.a, and the
            // provider is asked about the mapped value.
            return configProvider.a(androidx.activity.result.d_2.a(flag))
        }

        /**
         * Computes the exact output size first, then writes prefix, the elements with a separator
         * only between neighbours, and suffix. Example: elements "ab" and "c", separator ",",
         * prefix "[" and suffix "]" give 3 + 1 + 1 + 1 = 6 bytes reading "[ab,c]"; an empty list
         * gives prefix followed by suffix.
         */
        @JvmStatic
        fun joinByteArrays(list: List<ByteArray>, separator: ByteArray, prefix: ByteArray, suffix: ByteArray): ByteArray {
            var sumLengths = 0
            for (byteArray in list) {
                sumLengths += byteArray.size
            }
            val separatorSpace = if (list.isNotEmpty()) {
                separator.size * (list.size - 1)
            } else 0
            val finalArraySize = sumLengths + separatorSpace + prefix.size + suffix.size
            val result = ByteArray(finalArraySize)
            var currentIndex = 0
            // copyBytes always reads from offset 0 of its receiver, so each piece is copied whole,
            // starting at the current write position.
            prefix.copyBytes(0, result, prefix.size)
            currentIndex += prefix.size
            for (indexedItem in list.withIndex()) {
                val byteArray = indexedItem.value
                byteArray.copyBytes(currentIndex, result, byteArray.size)
                currentIndex += indexedItem.value.size
                // No separator after the last element, which keeps the writes inside the size
                // computed above.
                if (indexedItem.index != list.size - 1) {
                    separator.copyBytes(currentIndex, result, separator.size)
                    currentIndex += separator.size
                }
            }
            suffix.copyBytes(currentIndex, result, suffix.size)
            return result
        }

        /**
         * Scales blendColor's alpha by blendAlpha with rounding, then hands that color and
         * originColor to f3.a_2.f. Example: alpha 200 with blendAlpha 0.5 gives alpha 100.
         */
        @JvmStatic
        fun blendColorAlpha(blendAlpha: Float, originColor: Int, blendColor: Int): Int {
            val blendAlphaColor = f3.a_2.h(blendColor, Math.round(Color.alpha(blendColor) * blendAlpha))
            return f3.a_2.f(blendAlphaColor, originColor)
        }

        /**
         * An x_2 yields its d part, a plain l0_2 is returned as is, and anything else throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun getLowerBound(type: d0_2): c10.l0_2 {
            val unwrapped = type.M0()
            return if (unwrapped is x_2) unwrapped.d else if (unwrapped is c10.l0_2) unwrapped else throw NoWhenBranchMatchedException()

        }

        /**
         * Returns null only when there is no shader and c is 0; a shader takes precedence, and
         * otherwise c is converted by et.d_2.b and wrapped in a1.z0_2.
         */
        @JvmStatic
        fun c_2.toBrush(): q? {
            val shader = a
            return if (shader == null && c == 0) null
            else if (shader != null) a1.r_2(shader)
            else a1.z0_2(et.d_2.b(c))

        }

        /**
         * Turns a decimal string into whole minor units by multiplying by 100; longValueExact
         * throws when a fraction remains or the value exceeds a long, and that, like a malformed
         * string, is logged and gives null. Example: "12.34" gives 1234, "12.345" gives null, and
         * an empty string gives null without logging.
         */
        @JvmStatic
        fun parseMoney(amountStr: String, currency: Currency): PriceData? {
            return try {
                if (amountStr.isNotEmpty()) {
                    var amount = BigDecimal(amountStr)
                    amount = amount.multiply(BigDecimal.valueOf(100L))
                    PriceData(currency, amount.longValueExact())
                } else {
                    null
                }
            } catch (e: Exception) {
                timber.log.Timber.Forest.d(e)
                null
            }

        }

        /**
         * Returns the receiver itself when both the current and the new annotations are empty;
         * otherwise rebuilds from M0() through P0 with the result of cs.a_2.v1 on I0() and
         * newAnnotations.
         */
        @JvmStatic
        fun d0_2.replaceAnnotations(
            newAnnotations: nz.h_2
        ): d0_2 {
            return if (annotations.isEmpty() && newAnnotations.isEmpty()) this else M0().P0(
                cs.a_2.v1(I0(), newAnnotations))
        }

        /**
         * Keeps a type argument only when its constructor is a key of substitutionMap and its
         * parameter is not in checkArguments; a missing or rejected argument becomes q0_2 of its
         * parameter. An x_2 has its d and q parts rebuilt separately and joined by c10.e0_2.c, a
         * plain l0_2 is rebuilt once, and arguments always come from type.H0() by parameter index.
         */
        @JvmStatic
        fun substituteWithMap(
            type: d0_2,
            substitutor: j1_2,
            substitutionMap: LinkedHashMap<a1_2, *>,
            checkArguments: Set<z0_2>?
        ): d0_2 {
            val newProjectionKind = n1_2.OUT_VARIANCE
            val unwrapped = type.M0()
            val substituted: m1_2
            if (unwrapped is x_2) {
                var lower = unwrapped.d
                // Only a part whose constructor has parameters and a non-null classifier is
                // rebuilt; any other part is kept unchanged.
                if (!lower.J0().parameters.isEmpty() && lower.J0().l() != null) {
                    val parameters = lower.J0().parameters
                    lower = b10.d_2.f1(
                        lower, parameters.map { typeParameter ->
                            val argument = type.H0().getOrNull(typeParameter.index)
                            if (checkArguments != null && checkArguments.contains(typeParameter) ||
                                argument == null || !substitutionMap.containsKey(argument.a().J0())) {
                                q0_2(typeParameter)
                            } else {
                                argument
                            }
                        }, null, 2)
                }
                var upper = unwrapped.q
                if (!upper.J0().parameters.isEmpty() && upper.J0().l() != null) {
                    val parameters = upper.J0().parameters
                    upper = b10.d_2.f1(
                        upper, parameters.map { typeParameter ->
                            val argument = type.H0().getOrNull(typeParameter.index)
                            if (checkArguments != null && checkArguments.contains(typeParameter) ||
                                argument == null || !substitutionMap.containsKey(argument.a().J0())) {
                                q0_2(typeParameter)
                            } else {
                                argument
                            }
                        }, null, 2)
                }
                substituted = c10.e0_2.c(lower, upper)
            } else if (unwrapped is c10.l0_2) {
                if (!unwrapped.J0().parameters.isEmpty() && unwrapped.J0().l() != null) {
                    val parameters = unwrapped.J0().parameters
                    substituted = b10.d_2.f1(
                        unwrapped, parameters.map { typeParameter ->
                            val argument = type.H0().getOrNull(typeParameter.index)
                            if (checkArguments != null && checkArguments.contains(typeParameter) ||
                                argument == null || !substitutionMap.containsKey(argument.a().J0())) {
                                q0_2(typeParameter)
                            } else {
                                argument
                            }
                        }, null, 2)
                } else {
                    substituted = unwrapped
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            // The rebuilt type is paired with the unwrapped original through n_2.E and passed to
            // the substitutor's i with OUT_VARIANCE.
            return substitutor.i(
                newProjectionKind,
                n_2.E(
                    substituted,
                    unwrapped
                )
            )
        }

        /** Only the first of [types] is checked. */
        @JvmStatic
        fun Field.isFieldAssignableTo(
            vararg types: dz.d_2<out Any>
        ): Boolean {
            if (types.isNotEmpty()) {
                val kClass = types[0]
                val fieldType: Any = type
                // For a generic field type only its raw class is compared, so type arguments play
                // no part; an empty vararg gives false.
                return if (fieldType is ParameterizedType) {
                    cs.a_2.V0(kClass).isAssignableFrom(fieldType.rawType as Class<*>)
                } else {
                    cs.a_2.V0(kClass).isAssignableFrom(type)
                }
            }
            return false
        }

        /**
         * Replaces every argument of each parameterised part with q0_2 of its parameter, for both
         * parts of an x_2 or for a single l0_2, then combines the result with the original through
         * n_2.E; unlike substituteWithMap, no argument is kept.
         */
        @JvmStatic
        fun d0_2.toRawFlexibleType(): m1_2 {
            val unwrapped = M0()
            val result: m1_2
            if (unwrapped is x_2) {
                var lower = unwrapped.d
                if (!lower.J0().parameters.isEmpty() && lower.J0().l() != null) {
                    val parameters = lower.J0().parameters
                    val arrayList = ArrayList<d1_2>(parameters.size)
                    for (typeParameter in parameters) {
                        arrayList.add(q0_2(typeParameter))
                    }
                    lower = b10.d_2.f1(lower, arrayList, null, 2)
                }
                var upper = unwrapped.q
                if (!upper.J0().parameters.isEmpty() && upper.J0().l() != null) {
                    val parameters = upper.J0().parameters
                    val arrayList = ArrayList<d1_2>(parameters.size)
                    for (typeParameter in parameters) {
                        arrayList.add(q0_2(typeParameter))
                    }
                    upper = b10.d_2.f1(upper, arrayList, null, 2)
                }
                result = c10.e0_2.c(lower, upper)
            } else {
                if (unwrapped !is c10.l0_2) {
                    throw NoWhenBranchMatchedException()
                }
                var simple: c10.l0_2 = unwrapped
                if (!simple.J0().parameters.isEmpty() && simple.J0().l() != null) {
                    val parameters = simple.J0().parameters
                    val arrayList = ArrayList<d1_2>(parameters.size)
                    for (typeParameter in parameters) {
                        arrayList.add(q0_2(typeParameter))
                    }
                    simple = b10.d_2.f1(unwrapped, arrayList, null, 2)
                }
                result = simple
            }
            return n_2.E(result, unwrapped)
        }

        /**
         * Builds a substitutor from the given type constructors and applies it to the first upper
         * bound with OUT_VARIANCE; a null result falls back to builtIns.p(), and an empty bound
         * list throws from first().
         */
        @JvmStatic
        fun getSubstitutedUpperBound(classTypeConstructors: ArrayList<a1_2>,
                                     upperBounds: List<d0_2>, builtIns: jz.f_2): d0_2 {
            val substitutor = j1_2.e(c10.r0_2(classTypeConstructors))
            val upperBound = upperBounds.first()
            return substitutor.k(n1_2.OUT_VARIANCE, upperBound)
                ?: builtIns.p()
        }

        /**
         * Returns null when fqName.d() is true; otherwise looks up the last segment f() in the
         * scope for the parent e(), and if no e is found there, resolves the parent itself as a
         * class and searches its S() scope. Example: for a.B.C, when the scope for a.B has no
         * class C, it resolves class a.B and looks for C among its members.
         */
        @JvmStatic
        fun findClassByFqName(module: c0_2, fqName: k00.c_2): e? {
            val location = tz.c_2.FROM_BUILTINS
            if (fqName.d()) {
                return null
            }
            val scope = module.p0(fqName.e()).l()
            val classifier = scope.e(fqName.f(), location)
            if (classifier is e) {
                return classifier
            }
            val outerClass = findClassByFqName(module, fqName.e())
            val innerScope = outerClass?.S()
            val innerClassifier = if (innerScope != null) {
                innerScope.e(fqName.f(), location)
            } else {
                null
            }
            return innerClassifier as? e
        }

        /**
         * With ignoreList, finds whether enumValue or else defaultEnumValue is in values, then
         * returns enumMask when it is non-null, except null when the value found is enumValue and
         * the mask equals defaultEnumValue; with no mask the found value or null is returned.
         * Without ignoreList, the mask and the set are combined through ly.e0_2.q0 and passed to
         * ly.e0_2.d0.
         */
        @JvmStatic
        fun pickEnumValue(values: Set<Any?>, enumValue: Enum<*>, defaultEnumValue: Enum<*>, enumMask: Any?, ignoreList: Boolean): Any? {
            if (ignoreList) {
                val present = if (values.contains(enumValue)) enumValue
                else if (values.contains(defaultEnumValue)) defaultEnumValue
                else null
                return if (present == enumValue && enumMask == defaultEnumValue) null else enumMask ?: present
            }
            return ly.e0_2.d0(if (enumMask != null) ly.e0_2.q0(setOf(enumMask, values)) else values)
        }

        /**
         * Collects the type constructors of the parameters declared by the containing i_2 or v_2
         * and passes them with this parameter's bounds to getSubstitutedUpperBound; any other
         * container kind throws IllegalArgumentException.
         */
        @JvmStatic
        fun z0_2.getStarProjection(): d0_2 {
            val descriptor = c_6()
            return if (descriptor is i_2) {
                val parameters = descriptor.i().parameters
                val arrayList = ArrayList<a1_2>(parameters.size)
                for (parameter in parameters) {
                    arrayList.add(parameter.i())
                }
                getSubstitutedUpperBound(arrayList, upperBounds, s00.a_2.e(this))
            } else if (descriptor is mz.v_2) {
                val parameters = descriptor.typeParameters
                val arrayList = ArrayList<a1_2>(parameters.size)
                for (parameter in parameters) {
                    arrayList.add(parameter.i())
                }
                getSubstitutedUpperBound(arrayList, upperBounds, s00.a_2.e(this))
            } else {
                throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on " +
                        "type parameters of it")
            }
        }

        /**
         * Strips prefix and the dot after it when the receiver equals prefix, or when n10.v_2.r
         * accepts the prefix string and the next character is a dot; an equal name gives
         * k00.c_2.c, and a prefix whose d() is true removes nothing. Example: a.b.c minus a.b
         * gives c, while a.bc stays as it is because the character after "a.b" is 'c'.
         */
        @JvmStatic
        fun k00.c_2.removePrefix(prefix: k00.c_2): k00.c_2 {
            var isSubpackage = false
            if (this == prefix ||
                prefix.d()) {
                isSubpackage = true
            } else {
                val string = b()
                val prefixString = prefix.b()
                if (n10.v_2.r(string, prefixString, false) && string[prefixString.length] == '.') {
                    isSubpackage = true
                }
            }
            return if (isSubpackage && !prefix.d()) {
                if (this == prefix) {
                    k00.c_2.c
                } else {
                    val substring = b().substring(prefix.b().length + 1)
                    k00.c_2(substring)
                }
            } else {
                this
            }
        }

        /**
         * Copies the card's c, d, q, x, y and X fields in that order, with customerId as the
         * second constructor argument.
         */
        @JvmStatic
        fun PaymentCard.toCardEntity(customerId: String): ih.a_2 {
            return ih.a_2(this.c, customerId,
                this.d, this.q, this.x, this.y, this.X)
        }

        /**
         * With no cause, an exception from close() propagates; with a cause, an exception from
         * close() is passed to ky.e.a together with the cause and is not thrown from here.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        ky.e.a(cause, closeException)
                    }
                }
            }
        }

        /**
         * Mirror of getLowerBound that takes the q part of an x_2.
         */
        @JvmStatic
        fun getUpperBound(type: d0_2): c10.l0_2 {
            val unwrapped = type.M0()
            return if (unwrapped is x_2) unwrapped.q else if (unwrapped is c10.l0_2) unwrapped else throw NoWhenBranchMatchedException()

        }

        /**
         * Every StyleSpan, whatever style it holds, gets a ForegroundColorSpan over the same
         * range; the original spans stay, and the receiver is untouched because a new
         * SpannableString is built.
         */
        @JvmStatic
        fun Spanned.applyBoldColor(color: Int): SpannableString {
            val spannableString = SpannableString(this)
            val boldSpans = spannableString.getSpans(0, spannableString.length,
                StyleSpan::class.java)
            for (span in boldSpans) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }

        /**
         * Picks a provider in this order: the given factory, then the owner's default factory when
         * the owner is androidx.lifecycle.q, else h1_2(owner); a non-null key uses provider.b with
         * the key, otherwise provider.a. The lookup sits between composer.u with a constant key
         * and composer.H.
         */
        @JvmStatic
        fun <T : f1_2> obtainViewModel(
            modelClass: Class<T>,
            owner: androidx.lifecycle.j1_2,
            key: String?,
            factory: h1_2.b_2?,
            extras: h4.a_2,
            composer: k0.g_2
        ): f1_2 {
            composer.u(-1439476281)
            val provider = if (factory != null) {
                h1_2(owner.viewModelStore, factory, extras)
            } else if (owner is androidx.lifecycle.q) {
                h1_2(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            } else {
                h1_2(owner)
            }
            val viewModel = if (key != null) provider.b(modelClass, key) else provider.a(modelClass)
            composer.H()
            return viewModel
        }

        /**
         * Bits of defaults choose theme colors: bit 1 replaces checkedTrackColor, bit 2 replaces
         * uncheckedTrackColor with a color derived at 0.6f, and bit 4 computes the disabled
         * checked color, which is 0 without that bit. Example: defaults 3 replaces both given
         * colors and leaves the disabled color at 0.
         */
        @JvmStatic
        fun rememberCustomColors(checkedTrackColor: Long, uncheckedTrackColor: Long, composer: k0.g_2, defaults: Int): n0_2 {
            composer.u(1370708026)
            var checkedTrackColor2 = checkedTrackColor
            var uncheckedTrackColor2 = uncheckedTrackColor
            if (defaults and 1 != 0) {
                checkedTrackColor2 = (composer.q(h0.x_2.a_5) as w_2).i()
            }
            if (defaults and 2 != 0) {
                uncheckedTrackColor2 = a1.z_2.b((composer.q(h0.x_2.a_5) as w_2).f(),
                    0.6f)
            }
            val disabledCheckedTrackColor = if (defaults and 4 != 0) {
                a1.z_2.b((composer.q(h0.x_2.a_5) as w_2).f(),
                    b10.d_2.q0(composer, 6))
            } else {
                0L
            }
            val zq = a1.z_2(checkedTrackColor2)
            val zq2 = a1.z_2(uncheckedTrackColor2)
            val zq3 = a1.z_2(disabledCheckedTrackColor)
            composer.u(1618982084)
            // A new n0_2 is built and stored with composer.n when any composer.I check returns
            // true or the stored value is the k0.g_2.a_2.a marker; otherwise the stored object is
            // reused.
            val invalidated = composer.I(zq) or composer.I(zq2) or composer.I(zq3)
            var remembered = composer.v()
            if (invalidated || remembered == k0.g_2.a_2.a) {
                remembered = n0_2(checkedTrackColor2, uncheckedTrackColor2,
                    disabledCheckedTrackColor)
                composer.n(remembered)
            }
            composer.H()
            val colors = remembered as n0_2
            composer.H()
            return colors
        }

        /**
         * Scales the existing alpha by alpha out of 255 with integer division. Example: alpha 200
         * and alpha 128 give 25600 / 255 = 100.
         */
        @JvmStatic
        fun multiplyAlpha(c: Int, alpha: Int): Int {
            return f3.a_2.h(c, Color.alpha(c) * alpha / 255)
        }

        /** Returns the 1-based value whose ordinal is [ordinal], or 1 if there is none. */
        @JvmStatic
        fun fromOrdinalOffset(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                // Ordinals 0, 1 and 2 give 1, 2 and 3; negatives and anything above 2 fall through
                // to 1.
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        /**
         * Depth-first search that is true once the type's constructor is the target; otherwise it
         * searches each argument whose b() is false and whose declared parameter is not in
         * checkArguments. Arguments with no declared parameter, or on a classifier that is not an
         * i_2, are still searched because the parameter is then null.
         */
        @JvmStatic
        fun containsTypeParameterRecursive(
            type: d0_2,
            typeParameterConstructor: a1_2,
            checkArguments: Set<z0_2>?
        ): Boolean {
            if (type.J0() == typeParameterConstructor) {
                return true
            }
            val declTypeParameters = (type.J0().l() as? i_2)?.o()
            for ((i, arg) in type.H0()
                .withIndex()) {
                val typeParameter = declTypeParameters?.getOrNull(i)
                if ((typeParameter == null || checkArguments == null ||
                            !checkArguments.contains(typeParameter)) && !arg.b() &&
                    containsTypeParameterRecursive(
                        arg.a(),
                        typeParameterConstructor,
                        checkArguments
                    )
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * A property with the called name wins: it is invoked when it is an nr.j_2 and rejected
         * otherwise. Without one, only "hasOwnProperty" is handled: after x4_2.h is called with
         * the name, 1 and args, args[0] is evaluated with state.b, and p_2.k or p_2.l is returned
         * depending on whether the object has that name; any other name throws.
         */
        @JvmStatic
        fun invokeObjectFunction(objects: l_2, funcCallObject: t_2, state: b4_2, args: ArrayList<p_2>): p_2 {
            if (objects.d(funcCallObject.c)) {
                val property = objects.z(funcCallObject.c)
                return if (property is nr.j_2) property.a(state, args) else throw IllegalArgumentException(
                    String.format("%s is not a function", funcCallObject.c)
                )
            }
            val toCompare = funcCallObject.c
            if ("hasOwnProperty" == toCompare) {
                x4_2.h("hasOwnProperty", 1, args)
                return if (objects.d(state.b(args[0]).zzi())) {
                    p_2.k
                } else p_2.l

            } else {
                throw IllegalArgumentException(
                    String.format("Object has no function %s",
                        funcCallObject.c
                    )
                )
            }
        }

        /**
         * Copies the first length bytes of the receiver into destination at destinationOffset;
         * when either array is too short it logs through ic.a_2.f and returns without copying or
         * throwing.
         */
        @JvmStatic
        fun ByteArray.copyBytes(destinationOffset: Int, destination: ByteArray, length: Int) {
            if (destinationOffset + length > destination.size) {
                ic.a_2.f(ec.c_2.b, "Cannot copy ByteArray, dest doesn't have " +
                    "enough space", null, 6)
                return
            }
            if (0 + length > this.size) {
                ic.a_2.f(ec.c_2.b, "Cannot copy ByteArray, src doesn't have " +
                    "enough data", null, 6)
                return
            }
            System.arraycopy(this, 0, destination, destinationOffset, length)
        }


        /**
         * Leaves e6_2 and d6_2 as they are, so wrapping never nests; any other Serializable goes
         * into d6_2 and the rest into e6_2.
         */
        @JvmStatic
        fun c6_2.wrapSerializable(): c6_2 = when (this) {
            is e6_2, is d6_2 -> this
            is Serializable -> d6_2(this)
            else -> e6_2(this)
        }


        /**
         * Adds one element per enum constant, named by names[i] when present and by the constant's
         * name otherwise, then adds annotations[i] to the list in descriptor.f under key
         * descriptor.d, creating that list with capacity 1 on first use; short names or
         * annotations arrays are handled through getOrNull.
         */
        @JvmStatic
        fun <T : Enum<T>> createEnumDescriptor(
            serialName: String,
            values: Array<T>,
            names: Array<String?>,
            annotations: Array<Array<Annotation>?>
        ): d20.f0_2<T> {
            val descriptor: d20.n1_2 = d20.e0_2(serialName, values.size)
            for ((i, value) in values.withIndex()) {
                val name = names.getOrNull(i) ?: value.name
                descriptor.b(name, false)
                val elementAnnotations = annotations.getOrNull(i)
                if (elementAnnotations != null) {
                    for (annotation in elementAnnotations) {
                        var list = descriptor.f[descriptor.d]
                        if (list == null) {
                            list = ArrayList(1)
                            descriptor.f[descriptor.d] = list
                        }
                        list.add(annotation)
                    }
                }
            }
            return d20.f0_2(serialName, values, descriptor)
        }

        /**
         * A context with no Job passes; a Job whose b() is false leads to the exception from j()
         * being thrown.
         */
        @JvmStatic
        fun ensureJobActive(context: kotlin.coroutines.CoroutineContext) {
            val job = context.c(kotlinx.coroutines.Job.Key)
            if (job != null && !job.b()) {
                throw job.j()
            }
        }

        /**
         * Adds each type parameter reached from type, except that meeting baseType's own
         * constructor descends into that parameter's upper bounds instead. Other types recurse
         * into arguments whose b() is false, whose declared parameter is not in checkArguments,
         * whose classifier is not already in result and whose constructor is not baseType's, so a
         * collected parameter or baseType itself is not entered again.
         */
        @JvmStatic
        fun collectTypeParameters(type: d0_2, baseType: c10.l0_2, result: LinkedHashSet<z0_2>, checkArguments: Set<z0_2>?) {
            val classifier = type.J0().l()
            if (classifier is z0_2) {
                if (type.J0() != baseType.J0()) {
                    result.add(classifier)
                } else {
                    for (upperBound in classifier.upperBounds) {
                        collectTypeParameters(upperBound, baseType, result, checkArguments)
                    }
                }
            } else {
                val declTypeParameters = (type.J0().l() as? i_2)?.o()

                for ((i, argument) in type.H0().withIndex()) {
                    val typeParameter = declTypeParameters?.getOrNull(i)
                    if (!(typeParameter != null && checkArguments != null &&
                                checkArguments.contains(typeParameter)) && !argument.b() &&
                        !ly.e0_2.z(result, argument.a().J0().l()) &&
                        argument.a().J0() != baseType.J0()
                    ) {
                        collectTypeParameters(argument.a(), baseType, result, checkArguments)
                    }
                }
            }
        }

        @JvmStatic
        fun getBuiltIns(type: d0_2): jz.f_2 {
            return type.J0().k()
        }

        /**
         * Null when the intent has no extras or no such key.
         */
        @JvmStatic
        fun getConfirmationCode(intent: Intent): String? {
            return intent.extras?.getString("confirmationCode", null)
        }

        /**
         * A null from the loader becomes an IllegalStateException that names the id.
         */
        @JvmStatic
        fun getDrawableOrThrow(resourceId: Int, context: Context): Drawable {
            return g.a_2.a(context, resourceId)
                ?: throw IllegalStateException("Invalid resource ID: $resourceId")
        }

        @JvmStatic
        fun getExtensionOrNull(message: g_2.c_2, extension: g_2.e): Any? {
            // Reads the extension only when g reports it present; otherwise gives null.
            return if (message.g(extension)) message.f(extension) else null
        }

        @JvmStatic
        fun getJob(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job {
            return context.c(kotlinx.coroutines.Job.Key)
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun isJobActive(context: kotlin.coroutines.CoroutineContext): Boolean {
            val job = context.c(kotlinx.coroutines.Job.Key)
            return job != null && job.b()
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // Color 0 is never light; any other color is light when f3.a_2.d gives more than 0.5.
            return color != 0 && f3.a_2.d(color) > 0.5
        }

        @JvmStatic
        fun isFlexible(type: d0_2): Boolean {
            return type.M0() is x_2
        }

        @JvmStatic
        fun isSubtypeOf(type: d0_2, superType: d0_2): Boolean {
            return d10.c_2.a.d(type, superType)
        }

        @JvmStatic
        fun makeNullable(type: d0_2): m1_2 {
            return k1_2.j(type, true)
        }

        @JvmStatic
        fun createJob(): o1_2 {
            return o1_2(null)
        }

        @JvmStatic
        fun child(fqName: k00.d_2, name: String): k00.c_2 {
            // Appends name as one more segment through k00.e.k, then converts the result with i().
            return fqName.c(k00.e.k(name)).i()
        }

        @JvmStatic
        operator fun gx.a_2.plusAssign(element: gx.b_2) {
            this.b(element)
        }

        /**
         * Throws ClassCastException when M0() is not an x_2; isFlexible performs that same check
         * first.
         */
        @JvmStatic
        fun asFlexibleType(type: d0_2): x_2 {
            return type.M0() as x_2
        }

        @JvmStatic
        fun asTypeProjection(type: d0_2): c10.f1_2 {
            return c10.f1_2(type)
        }

        @JvmStatic
        fun cancelJob(context: kotlin.coroutines.CoroutineContext, cause: CancellationException?) {
            val job = context.c(kotlinx.coroutines.Job.Key)
            if (job != null) {
                job.a(cause)
            }
        }

        @JvmStatic
        fun centsToDecimal(cents: Long): BigDecimal {
            // Division by 100 always ends in a finite decimal, so divide without a scale never
            // throws here. Example: 1234 gives 12.34.
            return BigDecimal(cents).divide(BigDecimal(100))
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The message uses the canonical name, which is null for local and anonymous classes.
         */
        @JvmStatic
        fun checkBuilderRequirement(clazz: Class<*>, requirement: Any?) {
            if (requirement == null) {
                throw IllegalStateException(clazz.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun takeIfNotMinValue(value: Int): Int? {
            // Int.MIN_VALUE acts as the marker for no value.
            return if (value != Int.MIN_VALUE) value else null
        }

        @JvmStatic
        fun checkProvidedNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkProvidedValueNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun toHexString(integer: BigInteger): String {
            // The BigInteger is narrowed to a long first, so only its low 64 bits are formatted,
            // and a negative long gets a leading minus.
            return integer.toLong().toString(16)
        }

        @JvmStatic
        fun selectState(repository1: d9.o1_2, block: (Any?) -> Any?): Any? {
            return block(repository1.state)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Compares the calling thread's looper with the main looper, so a thread with no
            // looper gives false.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmStatic
        fun createTypeProjection(type: d0_2, variance: n1_2, typeParameter: z0_2?): c10.f1_2 {
            // When the parameter's own variance from j() equals the requested one, INVARIANT is
            // used instead; a null parameter keeps the requested variance. Example: an OUT
            // parameter asked for OUT gives an INVARIANT projection.
            return c10.f1_2(if (typeParameter?.j() == variance) n1_2.INVARIANT else variance, type)
        }

        /** Compares every element, without stopping at the first difference. */
        @JvmStatic
        fun arraysEqual(first: IntArray, second: IntArray): Boolean {
            // Arrays of different lengths return false at once; only equal lengths get the full
            // scan.
            if (first.size != second.size) {
                return false
            }
            var equal = true
            for (i in first.size - 1 downTo 0) {
                equal = equal and (first[i] == second[i])
            }
            return equal
        }
    }
}
