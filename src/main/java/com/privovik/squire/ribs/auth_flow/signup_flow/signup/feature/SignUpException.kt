/*
 * Wraps any throwable as the cause of a sign-up-specific exception.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature

class SignUpException(cause: Throwable) : Exception(cause)
