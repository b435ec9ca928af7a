package tokens

import app.errors.Result2
import com.privovik.common.data.payment.payfac.TokenRequest
import com.privovik.common.data.payment.payfac.TokenResponse
import d70.a_2
import d70.o_2

/**
 * Callers receive a Result2 and must handle failure as a value.
 */
interface TokenService {
    @o_2("https://api.example/v1/tokens")
    suspend fun createToken(@a_2 request: TokenRequest): Result2<TokenResponse>
}
