/*
 * Inflates the plain or fullscreen verification-code layout and wraps it in a VerificationCodeView
 * with the same flag.
 */
package app.verification.code

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ViewInflater(val fullscreen: Boolean) : (ViewGroup) -> VerificationCodeView {
    override fun invoke(parent: ViewGroup): VerificationCodeView {
        // The view is not attached to parent here, and the layout root must be a ViewGroup or the
        // cast fails.
        val view: ViewGroup = LayoutInflater
            .from(parent.context)
            .inflate(
                if (fullscreen) com.privovik.SquireHobokenHair.R.layout.rib_verify_code_fullscreen else com.privovik.SquireHobokenHair.R.layout.rib_verify_code,
                parent,
                false
            ) as ViewGroup

        return VerificationCodeView(view, fullscreen)
    }
}
