/*
 * Forwards log events to a replaceable LogHandler, merging the logger's own attributes and tags
 * into each one. The log method and every level helper go through dispatch, which builds a fresh
 * map from logger attributes, then call attributes, and hands the handler copies of that map and
 * of the tag set.
 */
package logging2

import android.util.Log
import app.logdefaults.LogDefaults
import app.logging2.LogHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Sends log events, together with the logger's own attributes and tags, to a [LogHandler].
 */
class TelemetryLogger(var handler: LogHandler) {

    /**
     * Copy-on-write, so dispatch can snapshot it while other threads add tags.
     */
    private val tags: MutableSet<String> = CopyOnWriteArraySet()
    /**
     * Merged into every event before the per-call attributes, so call values win on shared keys.
     */
    private val attributes = ConcurrentHashMap<String, Any>()

    fun addTag(key: String, value: String) {
        // Stored as key:value text, so addTag("env", "prod") keeps env:prod; repeating the same
        // pair adds nothing.
        val tag = "$key:$value"
        tags.add(tag)
    }

    /**
     * Adds a printable [level] message.
     */
    fun log(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>,
    ) {
        dispatch(level, message, throwable, localAttributes = attributes)
    }

    /**
     * Adds a printable informational message.
     */
    fun info(
        message: String,
        attributes: Map<String, Any> = emptyMap(),
    ) {
        dispatch(Log.INFO, message, localAttributes = attributes)
    }

    /**
     * Adds a printable warning message.
     */
    fun warn(
        message: String,
        error: IllegalArgumentException? = null,
        attributes: Map<String, Any> = emptyMap(),
    ) {
        dispatch(Log.WARN, message, error, localAttributes = attributes)
    }

    /**
     * Adds a printable error message.
     */
    fun error(
        message: String,
        error: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
    ) {
        dispatch(Log.ERROR, message, error, localAttributes = attributes)
    }

    @Suppress("SameParameterValue")
    fun dispatch(
        level: Int,
        message: String,
        error: Throwable? = null,
        localAttributes: Map<String, Any>,
    ) {
        // With logger user=a and call user=b, the handler receives user=b.
        val newAttributes: MutableMap<String, Any> = mutableMapOf()

        //self bound values
        newAttributes.putAll(this.attributes)
        //values from scope
        newAttributes.putAll(localAttributes)

        // Because these are copies, later addTag calls or attribute changes never alter an event
        // already handed off.
        handler.log(level, message, error, LinkedHashMap(newAttributes), CopyOnWriteArraySet(tags), null)
    }

    class Options {
        var enabled: Boolean = false
        var endpoint: String = LogDefaults.ENDPOINT_US1
        var sampleRate: Float = 1.0f
        var serviceName: String = LogDefaults.SERVICE_NAME
        var sendAttributes: Boolean = true
        var sendTags: Boolean = true
        var sendLogs: Boolean = true
        var maxEvents: Int = -1
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
