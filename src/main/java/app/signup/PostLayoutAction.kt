package app.signup

import app.binding3.CreateAccountSecondStepBinding

/**
 * Run once the form has been laid out: the first-name field takes the focus, so typing starts
 * there.
 */
internal class PostLayoutAction(
    private val binding: CreateAccountSecondStepBinding,
    private val view: CreateAccountSecondStepView,
) : Runnable {
    override fun run() {
        binding.firstNameInput.editText.requestFocus()
    }
}
