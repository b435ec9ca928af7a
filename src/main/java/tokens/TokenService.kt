/*
 * Declares one Retrofit POST that sends a token request as the body and returns a Result2 of the
 * response.
 */
package tokens

import app.errors.Result2
import com.privovik.common.data.payment.payfac.TokenRequest
import com.privovik.common.data.payment.payfac.TokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {
    @POST("https://api.example/v1/tokens")
    suspend fun createToken(@Body request: TokenRequest): Result2<TokenResponse>
}
