/*
 * Declares Retrofit endpoints that switch off or remove a user account by id. Both return the
 * project's Result wrapper with no payload, and both are suspend functions, so they are called
 * from coroutines.
 */
package com.privovik.squire.data.features.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import retrofit2.http.PATCH

import app.errors.Result2 as Result

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Path

interface UsersApi {

    @PATCH("user/{userId}")
    suspend fun disableUser(
        @Path("userId") userId: String,
        @Body request: DisableUserRequest
    ): Result<Unit>

    @DELETE("user/{userId}")
    suspend fun deleteUser(
        @Path("userId") userId: String
    ): Result<Unit>

    /**
     * Moshi serializes this through the generated adapter as a single "enabled" boolean.
     */
    @JsonClass(generateAdapter = true)
    data class DisableUserRequest(
        @Json(name = "enabled")
        val enabled: Boolean
    )
}
