/*
 * Shows a bottom sheet where the user types a promo code. Its view model comes from a scope built
 * with PromoModule. render follows ApplyState: Idle unlocks the input, expands the sheet and shows
 * the keyboard. ApplyInProgress locks the sheet and swaps in a cleared scrim, and Applied does the
 * same and then dismisses. The enter transition is postponed in onCreateView and started on the
 * first Idle or in-progress render. Apply dispatches the trimmed, upper-cased text.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import behaviors.observeAppearance
import app.viewbinding.viewBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.showKeyboard
import com.privovik.resources.Color
import com.privovik.squire.databinding.FragmentBookingPromoCodeBinding
import com.privovik.squireui.inputs.LabeledInput
import app.booking.promo.PromoModule as BookingPromoCodeModule
import app.scrim.ScrimInfo
import sheets.Expanded
import sheets.Locked
import toothpick.config.Module
import app.viewmodel.ScopedViewModelFactory

class BookingPromoCodeFragment : BottomSheetFragment<BookingPromoCode.State, BookingPromoCode.Msg, BookingPromoCode.Deps>(
    layoutRes = R.layout.fragment_booking_promo_code
) {
    /**
     * Built without synchronisation, so it must be first read on the main thread. The view model
     * factory draws on this fragment's scope.
     */
    override val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(BookingPromoCodeViewModel::class.java)
    }

    /**
     * Binds contentView, so it throws if read before the sheet's content view exists.
     */
    private val binding by viewBinding { _: BookingPromoCodeFragment ->
        FragmentBookingPromoCodeBinding.bind(contentView!!)
    }

    private val appearance by lazy {
        ScrimInfo.createDefault(requireContext())
    }

    private val clearedAppearance by lazy {
        // Used during loading in place of the default scrim.
        ScrimInfo(Color.PlainColor(0), 0f, true)
    }

    companion object {}

    /**
     * The view model's dependencies come from this scope, so the module gets the fragment itself.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + BookingPromoCodeModule(this)

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.scrimInfo = appearance

        // Runs whenever the sheet's appearance or dismissibility changes, and only acts when both
        // conditions below hold.
        observeAppearance(behavior) { appearance, dismissible ->
            // Refocus the code input once the sheet settles in its expanded appearance
            if (!dismissible && appearance is Expanded) {
                val codeInput = binding.codeInput
                // While loading, the input is disabled, so focus is not forced onto it.
                if (codeInput.inputEnabled) {
                    codeInput.editText.requestFocus()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Holds back the enter transition until render has set up the sheet.
        postponed = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            apply.setOnClickListener { presenter.onApplyClicked(binding) }

            // Apply stays disabled for blank text. For example, "   " disables it and "A" enables
            // it.
            codeInput.addTextChangedListener {
                binding.apply.isEnabled = !binding.codeInput.text.isBlank()
            }
            codeInput.setShowAcceptButton(false)
            // The Done key clicks Apply and returns that result. Other actions return false and
            // stay unconsumed.
            codeInput.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) apply.performClick() else false
            }
            // Letters are upper-cased as typed, so "save10" shows as "SAVE10".
            codeInput.editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
    }

    override fun render(state: BookingPromoCode.State) {
        when (state.applyState) {
            BookingPromoCode.State.ApplyState.Idle -> {
                // Clear out any remnant of the loading state
                binding.close.setOnClickListener { onCloseClicked() }
                binding.codeInput.setInputEnabled(true)
                // Turns text-change callbacks back on after showLoading suppressed them.
                binding.codeInput.suppressTextListener = false
                isDismissible = true

                // Applies the same blank-text rule as the text listener, since no text event fired
                // while suppressed.
                binding.apply.isEnabled = !binding.codeInput.text.isBlank()
                // Throws if the sheet behavior is not yet attached.
                bottomSheetBehavior!!.run {
                    sheetAppearance = Expanded()
                    scrimInfo = appearance
                }

                binding.codeInput.editText.run {
                    requestFocus()
                    context.showKeyboard(this)
                }

                // Starts the transition postponed in onCreateView.
                startPostponedEnterTransition()
            }
            BookingPromoCode.State.ApplyState.ApplyInProgress -> {
                // Locks the sheet for the whole request, so the code can't be changed or the sheet
                // closed mid-apply.
                showLoading()
                startPostponedEnterTransition()
            }
            BookingPromoCode.State.ApplyState.Applied -> {
                showLoading()
                // showLoading runs first, so the sheet stays locked while it closes.
                dismiss()
            }
        }
    }

    /**
     * Undoes everything the Idle branch enables: the close listener, input, text listener,
     * dismissal and Apply. It also locks the sheet.
     */
    fun showLoading() {
        binding.run {
            close.setOnClickListener(null)
            codeInput.setInputEnabled(false)
            codeInput.suppressTextListener = true
            isDismissible = false
            apply.isEnabled = false

            bottomSheetBehavior!!.run {
                sheetAppearance = Locked
                scrimInfo = clearedAppearance
            }
        }
    }

}

/** The sheet's appearance: setting it moves the sheet there. */
private var SquireBottomSheetBehavior<FrameLayout>.sheetAppearance: app.layout.measure.ItemPlacement?
    get() = null
    set(value) {
        // Null values are ignored, and the getter always returns null, so reading the property
        // never gives the current appearance.
        if (value != null) setAppearance(value)
    }

/** The code typed so far. */
private val LabeledInput.text: String get() = editText.text?.toString().orEmpty()

/** Whether the code can be typed. */
private val LabeledInput.inputEnabled: Boolean get() = editText.isEnabled

/** Applies the code typed in the binding's input. */
private fun BookingPromoCodeViewModel.onApplyClicked(binding: FragmentBookingPromoCodeBinding) {
    // Sends the text with spaces trimmed at both ends. Example: " SAVE10 " is sent as "SAVE10",
    // and an empty field gives "".
    dispatch(BookingPromoCode.Msg.OnApplyClicked(binding.codeInput.text.trim()))
}

/** The close button closes the sheet without a code. */
private fun BookingPromoCodeFragment.onCloseClicked() {
    // Dismisses directly and dispatches no message to the view model.
    dismiss()
}
