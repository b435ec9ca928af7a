/*
 * Parcelable inputs for the sign-in flow, with one subtype for each entry path. Phone sign-in
 * carries a customer id and an optional phone, and email sign-in carries nothing. The KYC path
 * carries the customer id, optional contact fields and an optional profile state. Because the
 * class is sealed, consumers can branch over the subtypes exhaustively.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_flow

import android.annotation.SuppressLint
import android.os.Parcelable
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import kotlinx.parcelize.Parcelize

sealed class SignInFlowBuildParams : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class PhoneSignInBuildParams(
        val customerId: String,
        val phone: String?
    ) : SignInFlowBuildParams()

    @SuppressLint("ParcelCreator")
    @Parcelize
    object EmailSignInBuildParams : SignInFlowBuildParams()

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class KycBuildParams(
        val customerId: String,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val email: String?,
        val profileState: ApptByConfirmationResponse.ProfileState?
    ) : SignInFlowBuildParams()
}
