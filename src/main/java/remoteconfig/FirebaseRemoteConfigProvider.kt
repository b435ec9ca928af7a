/*
 * Reads boolean and long flags from Firebase Remote Config, and through init sets a 60-second
 * minimum fetch interval, fetches within the caller's timeout and activates only if that fetch
 * finished in time. Task callbacks are turned into suspending calls that resume with null on
 * failure, so errors are logged rather than thrown.
 */
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseRemoteConfigProvider(
    val remoteConfig: FirebaseRemoteConfig,
    val defaults: Map<String, Any>
) : RemoteConfigProvider {

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override suspend fun init(timeoutMillis: Long) {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 60 }).asSuspend()

        // Non-null only when the fetch finished before the timeout, whatever its outcome
        val completed = withTimeoutOrNull<Unit>(timeoutMillis) {
            remoteConfig.fetch().asSuspend()
        } != null

        // After a timeout the getters keep returning the values last activated.
        if (completed) {
            activateRemoteConfig()
        }
    }

    /**
     * A failed activation logs and resumes with null, which becomes false here.
     */
    suspend fun activateRemoteConfig(): Boolean = remoteConfig.activate().asSuspend() ?: false

    companion object {
    suspend fun <T> await(task: Task<T>): T? = task.asSuspend()

    // Resumes with the task's result, or with null after logging the failure
    private suspend fun <T> Task<T>.asSuspend(): T? = suspendCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                Timber.Forest.w(task.exception, "Task completed with an error")
                cont.resume(null)
            }
        }
    }
}
}
