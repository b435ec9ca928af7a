/*
 * Declares an empty sealed base class with no members at all.
 */
package app.signup2

sealed class SignupBase
