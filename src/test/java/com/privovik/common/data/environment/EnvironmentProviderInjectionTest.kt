/*
 * Opens a toothpick scope keyed by the test instance and installs a module with a String named by
 * EnvironmentKey and the app's preferences. It then asks the scope for an EnvironmentProvider. The
 * provider's environment is "qa", so the named string reaches the provider's default value. The
 * scope is closed after each test so the next one opens a new one.
 */
package com.privovik.common.data.environment

import android.content.Context
import android.content.SharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/** EnvironmentProvider has no hand-written factory: the one toothpick-compiler generates builds it from a scope. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentProviderInjectionTest {
    /**
     * Closing the scope keyed by this test instance drops its bindings.
     */
    @After
    fun closeScope() = KTP.closeScope(this)

    @Test
    fun scopeBuildsProviderWithTheQualifiedDefault() {
        // A preferences file of its own with nothing stored, so the provider's get() falls back to
        // the injected default.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("injection", Context.MODE_PRIVATE)
        val scope = KTP.openScope(this).installModules(module {
            bind<String>().withName(EnvironmentKey::class.java).toInstance("qa")
            bind<SharedPreferences>().toInstance(prefs)
        })

        assertEquals("qa", scope.getInstance(EnvironmentProvider::class.java).get().name)
    }
}
