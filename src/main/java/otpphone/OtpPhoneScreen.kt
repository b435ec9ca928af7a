/*
 * Fragment built on OtpCommonFragment for checking a phone number by one-time code. After the
 * shared view setup, it fills the title from its args and fills a description that shows only the
 * last four characters of the phone. Its dependency scope adds one OtpPhoneModule bound to this
 * fragment.
 */
package otpphone

import android.os.Bundle
import android.view.View
import app.otp.OtpCommonFragment
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.phone.OtpPhoneModule
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import app.ui.setText as bindText
import toothpick.config.Module

class OtpPhoneScreen : OtpCommonFragment() {

    private val argsDelegate = FragmentArgumentDelegate<OtpPhoneArgs>()
    internal val otpPhoneArgs : OtpPhoneArgs by argsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.bindText(otpPhoneArgs.title)
        binding.description.bindText(
            Text.ResText(
                R.string.otp_verify_phone_description,
                listOf(otpPhoneArgs.phone.takeLast(4)),
            )
        )
    }

    /**
     * Appending to an empty array yields a one-element array holding a module created with this
     * fragment.
     */
    override val scopeModules: Array<Module> get() = emptyArray<Module>() + OtpPhoneModule(this)

    companion object
}
