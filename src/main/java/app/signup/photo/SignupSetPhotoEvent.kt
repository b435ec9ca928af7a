/*
 * Declares the sealed root type for set-photo screen events.
 */
package app.signup.photo

sealed class SignupSetPhotoEvent
