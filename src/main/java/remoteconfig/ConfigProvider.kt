package remoteconfig

/**
 * Feature flags and numbers of the remote config, by key.
 */
interface ConfigProvider {
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
}
