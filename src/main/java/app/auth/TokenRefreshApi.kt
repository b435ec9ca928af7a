/*
 * Declares a Retrofit POST to refresh-token, answered with a Result2 wrapping
 * TokenRefreshResponse.
 */
package app.auth

import app.errors.Result2
import com.privovik.common.network.authenticator.TokenRefreshResponse
import retrofit2.http.POST
import retrofit2.Call

interface TokenRefreshApi {
  @POST("refresh-token")
  fun refreshToken(): Call<Result2<TokenRefreshResponse>>
}
