/*
 * Dispatches clicks for a second set of screens through one View.OnClickListener, with the branch
 * chosen by the kind fixed at construction. Each branch casts target to its expected type, which
 * checks the pairing and smart-casts target for the calls after it. A mismatch throws
 * ClassCastException on click, and an unmatched kind does nothing. Most branches forward a message
 * or event to the screen, while others act on views directly or run a stored callback.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.selrerex.SelectLocationEventAction
import app.booking.calendar.ChooseTimeScreen
import app.booking.calendar.TimeSlotPickerView
import app.dratevik.DrateVikViewHolder
import app.otp.OtpCommonFragment
import app.profile.ProfileView
import com.privovik.common.utils.hideKeyboard
import com.privovik.splash.Splash
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfo
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYouFragment
import com.privovik.squireui.inputs.SquirePhoneInput
import com.privovik.squireui.widgets.search.SquireSearchInput
import addnewcard.AddCardViewImpl

// Shared click listener; `kind` selects which action runs on `target`.
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as ContentFragment
                with(target) {
                    dispatch(Splash.Msg.OnContinueClicked)
                }
            }
            1 -> {
                target as AddCardViewImpl
                target.run {
                    // The keyboard is hidden using the card view's own context before the card is
                    // collapsed.
                    androidView.context.hideKeyboard(androidView)
                    collapse()
                }
            }
            2 -> {
                target as TimeSlotPickerView
                target.events.accept(ChooseTimeScreen.Action.Confirm)
            }
            3 -> {
                target as ReviewPromptFragment
                target.dispatch(ReviewPrompt.ReviewPromptState.ReviewPromptReady)
            }
            4 -> {
                target as DrateVikViewHolder
                target.events.accept(DrateVikFeature.Wish.ToggleRescheduleSms2)
            }
            5 -> {
                target as ProfileView
                target.apply {
                    events.accept(ProfileFeature.UiEvent.OnChangePassword)
                }
            }
            6 -> {
                target as BookingChooseMelsaVexInfoFragment
                target.dispatch(BookingChooseMelsaVexInfo.Msg.NoArgsMsg)
            }
            7 -> {
                target as BookingCartBottomSheetFragment
                // A new OnDeleteCart instance is built for every click.
                target.dispatch(BookingCart.CartEvent.OnDeleteCart())
            }
            8 -> {
                target as BookingAboutLocationFragment
                // The action is built from the fragment before dismiss() and assigned only after
                // it returns, so anything dismiss() runs synchronously still sees the previous
                // onDismiss.
                val locationEventAction = SelectLocationEventAction(target)
                target.run {
                    dismiss()
                    // This cast requires SelectLocationEventAction to be a () -> Unit. Otherwise
                    // it throws ClassCastException after the fragment has already been dismissed.
                    this.onDismiss = locationEventAction as () -> Unit
                }
            }
            9 -> {
                // Here target is itself the callback. The cast checks only that it is a
                // zero-argument function, since the Unit return type is erased at runtime.
                val onSearchClick = target as () -> Unit
                onSearchClick()
            }
            10 -> {
                target as BookingThankYouFragment
                target.dispatch(BookingThankYou.Msg.Close)
            }
            11 -> {
                target as OtpCommonFragment
                target.onRetry.invoke()
            }
            12 -> {
                target as SquirePhoneInput
                target.toggleCountries()
            }
            13 -> {
                target as SquireSearchInput
                target.textInputEditText.run {
                    // Focus is requested first because the soft keyboard attaches to the focused
                    // view. SHOW_IMPLICIT marks the request as not made explicitly by the user.
                    requestFocus()
                    // Puts the cursor after the last character, so text "abc" gives selection 3;
                    // null text falls back to 0.
                    setSelection(text?.length ?: 0)
                    (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        target.textInputEditText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }
    }
}
