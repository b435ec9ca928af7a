/*
 * Shows a bottom sheet where the user types a code to unlock a barber, and keeps its views in step
 * with the screen state. onViewCreated sets the title, tints the unlock animation and wires
 * listeners: each text change is sent to the presenter as an OnCodeUpdated message, and the two
 * buttons send messages too. render is driven by each new state and maps the code state (Idle,
 * Loading, Incorrect, Unlocked) onto the lock icon, the animations, button visibility, keyboard
 * focus and whether the sheet may be dismissed. When the state asks to close, the dismiss action
 * is set first and then the sheet is dismissed.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import barberunlock.BarberUnlockModule
import barberunlock.OversizedStateEvent
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.Output
import barberunlock.UnlockDismissAction
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.context
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.resources.Color
import com.privovik.squire.databinding.FragmentBookingChooseBarberUnlockBinding
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs
import com.privovik.squireui.buttons.PrimaryButton
import com.privovik.squireui.images.SquireAvatarView
import toothpick.config.Module
import android.support.v4.media.b_2
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

class BookingChooseBarberUnlockFragment : BottomSheetDialogFragment<BookingChooseBarberUnlock.State, BookingChooseBarberUnlock.Msg, BookingChooseBarberUnlock.Deps>(
    R.layout.fragment_booking_choose_barber_unlock
) {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first read of the presenter must
     * happen on a single thread.
     */
    override val presenter: BookingChooseBarberUnlockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), BookingChooseBarberUnlockViewModel::class.java)
    }

    var unlockArgs: BookingChooseBarberUnlockArgs by FragmentArgumentDelegate()

    /**
     * Binding is created on first access and force-unwraps contentView, so it may only be read
     * once the content view exists, as in onViewCreated and render.
     */
    private val binding by viewBinding { FragmentBookingChooseBarberUnlockBinding.bind(contentView!!) }

    /**
     * Targets for the show and hide animations: the lock progress container rests at 0.4 scale and
     * grows to full size only while loading.
     */
    private val visibleAlpha = 1F
    private val hiddenScale = 0.4F
    private val loadingScale = 1F

    companion object {
        /**
         * Animates both axes together over 200 ms from the view's current scale. A new call on the
         * same view takes over the running scale animation, so rapid renders do not stack.
         */
        fun scaleLockIcon(target: Float, icon: FrameLayout) {
            icon.animate()
                .scaleX(target)
                .scaleY(target)
                .setDuration(200)
                .start()
        }

        /**
         * Fades alpha to the target over 200 ms. Alpha alone does not stop clicks, which is why
         * render also toggles isEnabled on the faded views.
         */
        fun fadeView(target: Float, icon: View) {
            icon.animate()
                .alpha(target)
                .setDuration(200)
                .start()
        }
    }

    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + BarberUnlockModule(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            title.text = unlockArgs.barber.name.fullName

            // The container starts at the hidden scale, so the first Loading render grows it from
            // 0.4 to 1.
            cLockIconProgress.scaleX = hiddenScale
            cLockIconProgress.scaleY = hiddenScale

            // KeyPath("**") matches every layer, so the whole Lottie animation is tinted with the
            // invertedLabel color, resolved against the animation view's context.
            lockedToUnlocked.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(
                    SimpleColorFilter(
                        Color.ResColor(R.color.invertedLabel)
                            .resolve(lockedToUnlocked.context)
                    )
                )
            )

            codeInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends every edit, including an emptied field (""), so the state always holds
                    // the current text.
                    dispatch(BookingChooseBarberUnlock.Msg.OnCodeUpdated(s.toString()))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Returns performClick's result, which is true when the unlock button had a click
            // listener to run, so the editor action is consumed.
            codeInput.setOnEditorActionListener { _, _, _ ->
                unlockButton.performClick()
            }

            // Focus the input and show the keyboard once it has been laid out

            codeInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the input is focused on the first
                    // layout only and not on later relayouts such as when the keyboard appears.
                    view.removeOnLayoutChangeListener(this)
                    setCodeInputFocus(true)
                }
            })

            unlockButton.setOnClickListener {
                dispatch(BookingChooseBarberUnlock.Msg.OnBack)
            }

            closeView.setOnClickListener {
                dispatch(BookingChooseBarberUnlock.Msg.OnContinue)
            }
        }
    }

    override fun render(state: BookingChooseBarberUnlock.State) {
        binding.run {

            barberAvatar.state = SquireAvatarView.AvatarState.Load(
                initials = state.barberInitials,
                url = state.barberPhotoUrl,
            )

            codeInputInfo.text = when (state.codeState) {
                is BookingChooseBarberUnlock.State.CodeState.Idle -> Output.idle
                is BookingChooseBarberUnlock.State.CodeState.Loading -> Output.loading
                is BookingChooseBarberUnlock.State.CodeState.Incorrect -> Output.incorrect
                is BookingChooseBarberUnlock.State.CodeState.Unlocked -> Output.unlocked
            }.resolve(this.context())

            // Replacing the text would also fire the TextWatcher and send the same code back.
            // Skipping equal text avoids that echo as well as the cursor jump.
            if (codeInput.text.toString() != state.codeState.code) // prevent cursor reset
                codeInput.text.replace(0, codeInput.text.length, state.codeState.code)

            when (state.codeState) {
                is BookingChooseBarberUnlock.State.CodeState.Unlocked -> {
                    // The static lock image is cleared so that only the Lottie animation shows the
                    // unlocked lock.
                    lockState.setImageDrawable(null)

                    // Only start the unlock animation if it isn't showing yet
                    if (lockedToUnlocked.visibility == View.GONE) {
                        lockedToUnlocked.visibility = View.VISIBLE
                        // Rewinding to 0 makes the animation play from the start rather than from
                        // where an earlier, cancelled run stopped.
                        lockedToUnlocked.progress = 0f
                        lockedToUnlocked.playAnimation()
                    }

                    fadeView(
                        target = 0F,
                        icon = closeView
                    )

                    scaleLockIcon(
                        target = hiddenScale,
                        icon = cLockIconProgress
                    )

                    unlockButton.animateUnlockButton(false)

                    fadeView(
                        target = 0F,
                        icon = unlockButton
                    )

                    setCodeInputFocus(false)

                    closeView.isEnabled = false
                    // In every branch the unlock button is enabled only when the state has a code,
                    // even while it is faded out.
                    unlockButton.isEnabled = state.hasCode

                    // Turning dismissal off while loading or unlocked keeps the sheet from being
                    // closed by the user during these states.
                    isDismissible = false
                }
                is BookingChooseBarberUnlock.State.CodeState.Loading -> {
                    lockState.setImageResource(R.drawable.ic_barber_locked)
                    // Hiding the animation here also re-arms the GONE check in the Unlocked
                    // branch, so a later unlock plays it again.
                    lockedToUnlocked.visibility = View.GONE
                    lockedToUnlocked.cancelAnimation()

                    fadeView(
                        target = 0F,
                        icon = closeView
                    )

                    scaleLockIcon(
                        target = loadingScale,
                        icon = cLockIconProgress
                    )

                    unlockButton.animateUnlockButton(false)

                    setCodeInputFocus(false)

                    closeView.isEnabled = false
                    unlockButton.isEnabled = state.hasCode

                    isDismissible = false
                }
                is BookingChooseBarberUnlock.State.CodeState.Idle,
                is BookingChooseBarberUnlock.State.CodeState.Incorrect -> {
                    lockState.setImageResource(R.drawable.ic_barber_locked)
                    lockedToUnlocked.visibility = View.GONE
                    lockedToUnlocked.cancelAnimation()

                    fadeView(
                        target = visibleAlpha,
                        icon = closeView
                    )

                    scaleLockIcon(
                        target = hiddenScale,
                        icon = cLockIconProgress
                    )

                    unlockButton.animateUnlockButton(true)

                    // The input is disabled only after Loading or Unlocked, so focus and the
                    // keyboard come back once on returning to Idle or Incorrect, not on every
                    // render.
                    if (!codeInput.isEnabled)
                        setCodeInputFocus(true)

                    closeView.isEnabled = true
                    unlockButton.isEnabled = state.hasCode

                    isDismissible = true
                }
            }

            if (state.closeScreen) {
                val dismissAction = UnlockDismissAction(this@BookingChooseBarberUnlockFragment)
                onDismiss = dismissAction // in place before the sheet hides: hiding runs it at once
                dismiss()
            }
        }
    }

    /**
     * Slides the button down by its own height while fading it out, or back to 0 while fading in.
     * For example, a 120 px button collapses to translationY 120 and alpha 0. Only expanding sets
     * visibility here, so the button is visible before it starts to fade in.
     */
    private fun PrimaryButton.animateUnlockButton(isExpanded: Boolean) {
        if (isExpanded) {
            visibility = View.VISIBLE
        }

        animate()
            .translationY(if (isExpanded) 0F else height.toFloat())
            .alpha(if (isExpanded) visibleAlpha else 0F)
            .withEndAction(OversizedStateEvent(this, isExpanded))
            .setDuration(200)
            .start()
    }

    // Enables the code input and shows the keyboard, or hides the keyboard and disables it
    private fun setCodeInputFocus(focus: Boolean) {
        // When focusing, the input is enabled before requestFocus, because a disabled view cannot
        // take focus. When unfocusing, the keyboard is hidden first and the input is disabled
        // afterwards.
        binding.codeInput.run {
            if (focus) {
                isEnabled = true
                requestFocus()

                context.showKeyboard(this)
            } else {
                context.hideKeyboard(this)

                isEnabled = false
            }
        }
    }
}
