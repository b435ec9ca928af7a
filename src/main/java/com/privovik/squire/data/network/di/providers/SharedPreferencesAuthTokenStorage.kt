/*
 * Keeps the auth token in SharedPreferences under one fixed key, returns null when it is absent
 * and deletes it when auth expires.
 */
package com.privovik.squire.data.network.di.providers

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.bridge.AuthExpiryListener
import javax.inject.Inject

class SharedPreferencesAuthTokenStorage @Inject constructor(
    private val prefs: SharedPreferences
) : AuthExpiryListener {

    override fun setToken(token: String) {
        // edit without commit=true applies asynchronously, but the in-memory value changes at
        // once, so getToken sees it immediately.
        prefs.edit { putString("token", token) }
    }

    override fun getToken(): String? {
        return prefs.getString("token", null)
    }

    override fun onAuthExpired() {
        prefs.edit { remove("token") }
    }
}
