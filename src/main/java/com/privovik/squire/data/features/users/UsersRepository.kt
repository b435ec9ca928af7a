/*
 * Disables or deletes the signed-in customer's account through UsersApi and forces a logout once
 * the server call succeeds. Each operation first looks up the current customer's userId. If there
 * is no customer or no id, it logs a UserWasNotFoundException and returns it as a Failure without
 * calling the API. canDeleteCurrentUser allows deletion only when a remote feature flag is on and
 * that userId is present.
 */
package com.privovik.squire.data.features.users

import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository

import remoteconfig.ConfigProvider

import flags.isFeatureEnabled

import logging.AppLogger

import app.errors.Result2 as Result
import app.errors.Result2.Failure
import app.errors.Result2.Success

import user.UserWasNotFoundException

import javax.inject.Inject

class UsersRepository @Inject constructor(
    private val api: UsersApi,
    val currentCustomerRepository: CurrentCustomerV3Repository,
    private val authFeature: AuthorizationFeature,
    val configProvider: ConfigProvider
) {

    suspend fun disableCurrentUser(): Result<Unit> {
        // The `let` block returns from the function with the API result, so the code after it runs
        // only when the customer or its userId is null.
        currentCustomerRepository.getCustomer()?.userId?.let { userId ->
            val result = api.disableUser(
                userId = userId,
                request = UsersApi.DisableUserRequest(
                    enabled = false
                )
            )
            when (result) {
                is Success -> {
                    // The logout action is dispatched only after a successful response. A Failure
                    // is returned unchanged, and the session is left as it is.
                    authFeature.accept(AuthorizationFeature.Action.ForceLogoutAction)
                }

                is Failure -> Unit
            }
            return result
        }
        UserWasNotFoundException("not able to disable user").also {
            AppLogger.d(it)
            return Failure(it)
        }
    }

    suspend fun deleteCurrentUser(): Result<Unit> {
        // Follows the same lookup, logout-on-success and not-found path as disableCurrentUser, but
        // calls the DELETE endpoint.
        currentCustomerRepository.getCustomer()?.userId?.let { userId ->
            val result = api.deleteUser(userId = userId)
            when (result) {
                is Success -> {
                    authFeature.accept(AuthorizationFeature.Action.ForceLogoutAction)
                }

                is Failure -> Unit
            }
            return result
        }
        UserWasNotFoundException("not able to delete user").also {
            AppLogger.d(it)
            return Failure(it)
        }
    }

    fun canDeleteCurrentUser(): Boolean {
        // The flag is checked before the customer lookup, so when the flag is off this returns
        // false without reading the customer.
        if (!isFeatureEnabled(11, configProvider)) {
            return false
        }
        currentCustomerRepository.getCustomer()?.userId?.let {
            return true
        }
        return false
    }
}
