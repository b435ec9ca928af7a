/*
 * Bundles customer id, phone, email and a nullable profile state into one Parcelable value whose
 * Parcel code @Parcelize generates.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice

import android.os.Parcelable
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaldaFenBuildParams(
        val customerId: String,
        val phone: String,
        val email: String,
        val profileState: ApptByConfirmationResponse.ProfileState?
): Parcelable
