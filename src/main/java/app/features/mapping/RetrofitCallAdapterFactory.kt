/*
 * Wraps the RxJava2 call adapter so errors from the Completable, Single or Observable that a
 * Retrofit call returns arrive as RetrofitException. get wraps whatever adapter the delegate
 * offers, and adapt adds an onErrorResumeNext that converts the failure using the request URL.
 * HTTP errors keep their status, message and error body, IO errors become NETWORK, and everything
 * else goes to RetrofitException.create.
 */
package app.features.mapping

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.privovik.common.trymonad.adapter.ApiCallHttp500Exception
import com.privovik.squire.data.network.error.RetrofitException
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

internal class RetrofitCallAdapterFactory : CallAdapter.Factory() {

  /**
   * Built on first use; createWithScheduler makes the delegate subscribe its calls on the IO
   * scheduler.
   */
  private val delegateFactory: CallAdapter.Factory by lazy {
    val scheduler = io.reactivex.schedulers.Schedulers.io() ?: throw NullPointerException("scheduler == null")
    RxJava2CallAdapterFactory.createWithScheduler(scheduler)
  }

  /**
   * Returns null when the delegate cannot adapt returnType, which lets Retrofit try its next
   * factory.
   */
  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *>? =
    delegateFactory.get(returnType, annotations, retrofit)?.let { delegate ->
      ErrorHandlingCallAdapter(
        retrofit,
        delegate as CallAdapter<Any, Any>
      )
    }

  private class ErrorHandlingCallAdapter<R>(
    private val mRetrofit: Retrofit,
    private val mWrappedCallAdapter: CallAdapter<R, Any>
  ) : CallAdapter<R, Any> {

    /**
     * Any type other than these three passes through with no error mapping.
     */
    override fun adapt(call: Call<R>): Any {
      var adaptResponse: Any
      when (
        val response = mWrappedCallAdapter.adapt(call)
      ) {

        is Completable ->
          adaptResponse = response.onErrorResumeNext { t ->
            Completable.error(toRetrofitException(call.request()?.url.toString(), t))
          }

        is Single<*> ->
          adaptResponse = response.onErrorResumeNext { t: Throwable ->
            Single.error(toRetrofitException(call.request()?.url.toString(), t))
          }

        is Observable<*> ->
          adaptResponse = response.onErrorResumeNext { t: Throwable ->
            Observable.error(toRetrofitException(call.request()?.url.toString(), t))
          }

        else -> adaptResponse = response
      }
      return adaptResponse
    }

    /**
     * Calling string() on the body copy can throw IOException, hence the declaration.
     */
    @Throws(IOException::class)
    fun toRetrofitException(url: String, error: Throwable): RetrofitException =
      when (error) {
        is HttpException -> {
          // Only status 500 or higher is logged; a 404 goes straight to reading the body.
          if (error.code() >= 500) {
            Timber.d(ApiCallHttp500Exception(error.code(), url, error))
          }
          // When the exception carries no response, RetrofitException.create builds it from the
          // URL and error alone.
          error.response()
            ?.let { response ->
              val code = response.code()
              val message = response.message()
              val body = response.errorBody()
                  ?.let { body ->
                    // Read a copy of the buffered error body so the original stays readable.
                    val buffer = body.source().buffer.clone()
                    ResponseBody.create(body.contentType(), body.contentLength(), buffer).string() ?: ""
                  }
                  ?: ""
              // For 404, message Not Found and body {}, the text becomes 404-Not Found-{}; with no
              // body it ends in a dash.
              RetrofitException(
                "$code-$message-$body", url, response, RetrofitException.Kind.HTTP, null, mRetrofit
              )
            }
            ?: RetrofitException.create(url, error)
        }
        is IOException -> {
          // Network failures carry no response or Retrofit, and a missing message reads as no
          // message after the URL.
          RetrofitException(
            "$url; ${error.message ?: "no message"}", url, null, RetrofitException.Kind.NETWORK, error, null
          )
        }
        else -> {
          RetrofitException.create(url, error)
        }
      }

    /**
     * Retrofit converts the body to the delegate's response type.
     */
    override fun responseType(): Type = mWrappedCallAdapter.responseType()
  }

  companion object {
    @JvmStatic
    fun create(): CallAdapter.Factory = RetrofitCallAdapterFactory()
  }
}
