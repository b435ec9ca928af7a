package app.auth

import app.errors.Result2
import com.privovik.common.network.authenticator.TokenRefreshResponse
import d70.o_2
import z60.b_2

interface TokenRefreshApi {
  /**
   * The call takes no parameters; the response comes wrapped in Result2.
   */
  @o_2("refresh-token")
  fun refreshToken(): b_2<Result2<TokenRefreshResponse>>
}
