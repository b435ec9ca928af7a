/*
 * Declares an empty sealed class that carries no state or behavior.
 */
package signinflow

sealed class SignInFlowBase
