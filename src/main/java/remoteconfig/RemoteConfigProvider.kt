package remoteconfig

/**
 * Remote config values by key, and the fetch that brings them.
 */
interface RemoteConfigProvider : ConfigProvider {
    suspend fun init(timeoutMillis: Long)
}
