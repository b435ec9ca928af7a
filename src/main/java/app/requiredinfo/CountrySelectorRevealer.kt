package app.requiredinfo

import app.binding3.RequiredInformationViews

/**
 * When the phone input's country list opens, scrolls the form so the list below the phone input
 * comes into view.
 */
internal class CountrySelectorRevealer(private val binding: RequiredInformationViews) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            binding.rootView.post {
                binding.rootView.smoothScrollTo(0, binding.phoneInput.bottom)
            }
        }
    }
}
