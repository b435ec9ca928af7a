/*
 * Shows the email flavour of the shared one-time-code screen. Arguments come from a fragment
 * argument delegate; once the base view is created, the title and a description string formatted
 * with the target email are bound, and an email-specific Toothpick module is added to the screen's
 * scope.
 */
package app.otpemail

import android.os.Bundle
import android.view.View
import app.otp.OtpCommonFragment
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.email.OtpEmailModule
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import toothpick.config.Module
import app.ui.setText as bindText

class OtpEmailFragment: OtpCommonFragment() {

    private val argsDelegate: FragmentArgumentDelegate<OtpEmailArgs> =
        FragmentArgumentDelegate<OtpEmailArgs>()
    internal val otpEmailArgs: OtpEmailArgs by argsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            title.bindText(otpEmailArgs.title)
            description.bindText(
                Text.ResText(
                    R.string.otp_verify_email_description,
                    listOf(otpEmailArgs.email)
                )
            )
        }
    }


    override val scopeModules: Array<Module> get() {
        // Starting from an empty array means the scope gets only this module, built with this
        // fragment.
        return arrayOf<Module>() + OtpEmailModule(this)
    }

    companion object {
    }
}
