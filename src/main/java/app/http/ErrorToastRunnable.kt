package app.http

import android.widget.Toast
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import okhttp3.Response

/**
 * Shows a failed call's code, path and body in a toast (a debugging aid).
 */
class ErrorToastRunnable(
    private val interceptor: ErrorToastInterceptor,
    private val response: Response,
    private val body: String?
) : Runnable {
    override fun run() {
        Toast.makeText(interceptor.context, "${response.code} ${response.request.url.encodedPath}\n${body.orEmpty()}", Toast.LENGTH_LONG).show()
    }
}
