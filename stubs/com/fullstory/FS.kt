// Stand-in for FullStory's FS API (com.fullstory, not served): records the calls in memory, sends nothing.
package com.fullstory

object FS {
    enum class LogLevel { LOG, DEBUG, INFO, WARN, ERROR }

    /** Every call, in order, as "name: arguments". */
    @JvmField
    val calls: MutableList<String> = ArrayList()

    @JvmStatic
    fun event(name: String, properties: Map<String, Any?>) {
        calls.add("event: $name $properties")
    }

    @JvmStatic
    fun identify(uid: String) {
        calls.add("identify: $uid")
    }

    @JvmStatic
    fun anonymize() {
        calls.add("anonymize")
    }

    @JvmStatic
    fun setUserVars(vars: Map<String, Any?>) {
        calls.add("setUserVars: $vars")
    }

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        calls.add("log: $level $message")
    }
}
