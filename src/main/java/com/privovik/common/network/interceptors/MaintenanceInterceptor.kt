/*
 * On a 503 response, builds a Text from the JSON body via ErrorDelegate's textFromMessage and
 * pushes it to the maintenance notifier subject; the response itself is returned unchanged.
 */
package com.privovik.common.network.interceptors

import app.auth.bridge.TextSubject
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor @Inject constructor(
    private val maintenance503Notifier: TextSubject,
    private val errorDelegate: ErrorDelegate
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 503) {
            // Any failure in peeking, parsing, casting or message extraction falls back to the
            // generic error string, so every 503 still notifies.
            val text: Text = try {
                val body = response.peekBody(1073741824L)
                val jsonObject: HashMap<String, Any> =
                    Gson().fromJson(body.string(), HashMap::class.java) as HashMap<String, Any>
                with(errorDelegate) { jsonObject.textFromMessage() }
            } catch (e: Exception) {
                Text.ResText(R.string.error_generic)
            }

            maintenance503Notifier.subject.accept(text)
        }
        return response
    }
}
