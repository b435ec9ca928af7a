/*
 * Holds a verification-code view factory, defaulting to VerificationCodeView.ViewModelFactory.
 */
package app.verification.code

class ViewFactoryHolder(@JvmField val viewFactory: VerifyCode.ViewFactory = VerificationCodeView.ViewModelFactory())
