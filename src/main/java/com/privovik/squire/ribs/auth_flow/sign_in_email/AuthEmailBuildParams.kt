/*
 * Parcelable inputs for building the email sign-in screen. Every field has a default, so an
 * instance built with no arguments has no customer id, no email and no skipped first page.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AuthEmailBuildParams(val customerId: String? = null,
                           val email: String? = null,
                           val skipFirstPage: Boolean = false,
) : Parcelable
