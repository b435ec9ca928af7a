package app.update

import app.errors.Result2
import com.privovik.splash.forceupdate.CheckUpdateRequest
import com.privovik.splash.forceupdate.CheckUpdateResponse
import d70.a_2
import d70.o_2

/**
 * Defines the network interface for version checking.
 */
interface VersionApi {

    /**
     * Sends the request to version/validate and returns the response wrapped in Result2.
     */
    @o_2("version/validate")
    suspend fun validateVersion(@a_2 request: CheckUpdateRequest): Result2<CheckUpdateResponse>
}
