/*
 * Declares Retrofit suspend calls on a shop's cart, each returning its response wrapped in
 * Result2. A cart is created under the shop, then updated and checked out by both shopId and
 * cartId in the path.
 */
package network

import app.errors.Result2
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.cart.api.CartResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A shop's cart: created and updated as the order is chosen, then checked out, which books it.
 */
interface CartApi {
    @POST("shop/{shopId}/cart")
    suspend fun createCart(@Path("shopId") shopId: String, @Body request: CartRequest): Result2<CartResponse>

    /**
     * Sends a whole CartRequest again, the same body type that creation takes.
     */
    @PUT("shop/{shopId}/cart/{cartId}")
    suspend fun updateCart(@Path("shopId") shopId: String, @Path("cartId") cartId: String, @Body request: CartRequest): Result2<CartResponse>

    /**
     * Takes the same CartRequest body as the other calls but yields a CartCheckoutResponse rather
     * than a CartResponse.
     */
    @POST("shop/{shopId}/cart/{cartId}/checkout")
    suspend fun checkout(@Path("shopId") shopId: String, @Path("cartId") cartId: String, @Body request: CartRequest): Result2<CartCheckoutResponse>
}
