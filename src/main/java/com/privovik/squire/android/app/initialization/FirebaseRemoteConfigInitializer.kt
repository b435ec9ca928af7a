/*
 * Startup initializer that takes the remote-config provider from the app's Toothpick scope and
 * returns it to the startup library. It also launches the remote-config setup coroutine.
 */
package com.privovik.squire.android.app.initialization

import android.content.Context
import androidx.startup.Initializer
import app.remoteconfig.RemoteConfigSetup
import com.privovik.common.remoteconfig.initialization.BaseFirebaseRemoteConfigInitializer
import com.privovik.squire.android.app.SquireApp
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import remoteconfig.FirebaseRemoteConfigProvider

@OptIn(DelicateCoroutinesApi::class)
internal class FirebaseRemoteConfigInitializer : BaseFirebaseRemoteConfigInitializer() {
    override fun create(context: Context): FirebaseRemoteConfigProvider {
        val configProvider = SquireApp.scope.getInstance(FirebaseRemoteConfigProvider::class.java)
        // Dispatchers.Main.immediate runs the setup at once if create is already on the main
        // thread, up to its first suspension. create does not wait for setup to finish, so the
        // returned provider may not be configured yet.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            RemoteConfigSetup(configProvider).invoke()
        }
        return configProvider
    }

    /**
     * Running after ToothpickScopeInitializer guarantees SquireApp.scope is assigned before create
     * reads it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        ToothpickScopeInitializer::class.java
    )
}
