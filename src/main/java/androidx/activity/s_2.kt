package androidx.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Lifecycle-bound property delegates of the app. */
object s_2 {

    /**
     * A value made by [factory] on first read while [owner] is not destroyed. With [clearOnDestroy]
     * it is dropped when the owner is destroyed, after [onCleared] ran; later reads give null.
     */
    fun <T : Any> t(
        owner: LifecycleOwner,
        clearOnDestroy: Boolean,
        onCleared: () -> Unit,
        factory: () -> T
    ): ReadOnlyProperty<Any?, T?> {
        var value: T? = null
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (clearOnDestroy && value != null) {
                    onCleared()
                    value = null
                }
            }
        })
        return ReadOnlyProperty { _, _ ->
            value ?: if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) null else factory().also { value = it }
        }
    }

    /**
     * A value made by [factory] on first read, kept until the fragment's view is destroyed (with
     * [viewBound]) or the fragment itself is; [release] then gets it, and the next read makes a new
     * one. Reads while there is no view (with [viewBound]) or after destruction give null.
     */
    fun <T : Any> q0(
        fragment: Fragment,
        viewBound: Boolean,
        release: (T) -> Unit,
        factory: () -> T
    ): ReadOnlyProperty<Any?, T?> {
        var value: T? = null
        val clear = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                value?.let(release)
                value = null
            }
        }
        if (viewBound) {
            fragment.viewLifecycleOwnerLiveData.observeForever { owner -> owner?.lifecycle?.addObserver(clear) }
        } else {
            fragment.lifecycle.addObserver(clear)
        }
        return ReadOnlyProperty { _, _ ->
            val owner: LifecycleOwner? = if (viewBound) fragment.viewLifecycleOwnerLiveData.value else fragment
            value ?: if (owner == null || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) null else factory().also { value = it }
        }
    }

    /** The time of an appointment in the shop's time zone (the device's when the shop has none). */
    @JvmStatic
    fun O(timeZone: String?, date: java.util.Date): String {
        val format = java.text.SimpleDateFormat("EEE, MMM d 'at' h:mm a", java.util.Locale.US)
        format.timeZone = timeZone?.takeIf { it.isNotEmpty() }?.let { java.util.TimeZone.getTimeZone(it) } ?: java.util.TimeZone.getDefault()
        return format.format(date)
    }

    /** The start of an appointment, its date and time in the shop's time zone (UTC when it has none), as the home card has it. */
    @JvmStatic
    fun P(timeZone: String?, date: java.util.Date): com.privovik.resources.Text.TemporalText =
        com.privovik.resources.Text.TemporalText(n0(date, java.time.ZoneId.of(timeZone?.takeIf { it.isNotEmpty() } ?: "UTC")), com.privovik.SquireHobokenHair.R.string.appointment_card_time_format)

    /** The date's local date and time in the zone. */
    @JvmStatic
    fun n0(date: java.util.Date, zoneId: java.time.ZoneId): java.time.LocalDateTime =
        java.time.LocalDateTime.ofInstant(date.toInstant(), zoneId)

    /** A colour state list from (states, colour) pairs; the first pair whose states match wins. */
    @JvmStatic
    fun B(vararg stateColors: Pair<IntArray, Int>): android.content.res.ColorStateList =
        android.content.res.ColorStateList(
            stateColors.map { it.first }.toTypedArray(),
            stateColors.map { it.second }.toIntArray()
        )

    /**
     * A variable of the fragment's view: when the view is destroyed, [onCleared] gets a non-null
     * value and the variable goes back to [initial] (null without it). The last argument is unused.
     */
    fun <T> r0(
        fragment: Fragment,
        onCleared: ((Nothing) -> Unit)?,
        initial: (() -> T)?,
        @Suppress("UNUSED_PARAMETER") flags: Int
    ): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        private var value: T = initial?.invoke() as T

        init {
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    @Suppress("UNCHECKED_CAST")
                    override fun onDestroy(owner: LifecycleOwner) {
                        value?.let { (onCleared as ((Any) -> Unit)?)?.invoke(it) }
                        value = initial?.invoke() as T
                    }
                })
            }
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
        }
    }

    /** A duration as "45 min", "2 hr" or "1 hr 30 min". */
    @JvmStatic
    fun o0(duration: java.time.Duration): com.privovik.resources.Text {
        val hours = duration.toHours()
        val minutes = duration.toMinutes() % 60
        val hourText = com.privovik.resources.Text.ResText(com.privovik.SquireHobokenHair.R.string.duration_short_hr, listOf(hours))
        val minuteText = com.privovik.resources.Text.ResText(com.privovik.SquireHobokenHair.R.string.duration_short_min, listOf(minutes))
        return when {
            hours == 0L -> minuteText
            minutes == 0L -> hourText
            else -> com.privovik.resources.Text.ConcatenatedText(listOf(hourText, com.privovik.resources.Text.PlainText(" "), minuteText))
        }
    }
}
