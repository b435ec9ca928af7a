/*
 * Declares a Retrofit suspending POST to version/validate that sends a CheckUpdateRequest body and
 * returns the CheckUpdateResponse wrapped in Result2.
 */
package app.update

import app.errors.Result2
import com.privovik.splash.forceupdate.CheckUpdateRequest
import com.privovik.splash.forceupdate.CheckUpdateResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Defines the network interface for version checking.
 */
interface VersionApi {

    @POST("version/validate")
    suspend fun validateVersion(@Body request: CheckUpdateRequest): Result2<CheckUpdateResponse>
}
