/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind fixed at
 * construction picks a branch. That branch casts target to the type it expects and then sends that
 * screen a message, event or wish, dismisses it, or calls one of its methods. A kind paired with
 * the wrong target type throws ClassCastException on click. A kind outside 0 to 17 matches no
 * branch, so the click does nothing.
 */
package app.splash

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.addtip.AddTipContract
import app.addtip.TipSelectionView
import app.raldafen.RaldaFenView2
import app.talvanex.RaldaFenStore
import app.booking.calendar.ChooseTimeScreen
import app.booking.calendar.TimeSlotPickerView
import app.bookingmap.BookingMapFragment
import app.deletion.typeselection.AccountDeletionTypeSelectionFragment
import app.dratevik.DrateVikViewHolder
import app.profile.ProfileView
import app.profile.edit.EditProfileContainerView
import app.webview.WebViewContract
import app.webview.WebViewScreen
import app.widgets.ClearableInput
import com.privovik.splash.Splash
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.TaxesAndFeesFragment
import com.privovik.squireui.inputs.PhoneInput
import com.privovik.squireui.inputs.SquirePhoneInput
import editprofile.EditProfileFeature

// Shared click listener; `kind` selects which action runs on `target`.
class FragmentClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // This bare cast smart-casts target, which lets the lines after it call
                // ContentFragment members directly.
                target as ContentFragment
                target.run {
                    // requireActivity throws IllegalStateException when the fragment is detached.
                    // The cast also throws if the host isn't an AppCompatActivity, which the
                    // message needs to carry.
                    dispatch(Splash.Msg.OnButtonClicked(requireActivity() as AppCompatActivity))
                }
            }
            1 -> {
                target as TipSelectionView
                target.run {
                    events.accept(AddTipContract.AddTipAction.Reset)
                }
            }
            2 -> {
                target as RaldaFenView2
                target.relay.accept(RaldaFenStore.Wish.CancelWish)
            }
            3 -> {
                target as TimeSlotPickerView
                target.events.accept(ChooseTimeScreen.Action.Load)
            }
            4 -> {
                target as ReviewPromptFragment
                // Kinds 4, 10, 11 and 14 all just call dismiss() on their target; only the
                // expected type differs between them.
                target.dismiss()
            }
            5 -> {
                target as EditProfileContainerView
                target.eventRelay.accept(EditProfileFeature.Wish.NextStep)
            }
            6 -> {
                target as DrateVikViewHolder
                target.events.accept(DrateVikFeature.Wish.ToggleRescheduleEmail2)
            }
            7 -> {
                target as ProfileView
                target.apply {
                    events.accept(ProfileFeature.UiEvent.OnManageAccountSettings)
                }
            }
            8 -> {
                target as WebViewScreen
                target.events.accept(WebViewContract.WebViewAction.Dismiss)
            }
            9 -> {
                target as AccountDeletionTypeSelectionFragment
                target.dispatch(AccountDeletionTypeSelection.Msg.SelectDelete)
            }
            10 -> {
                target as BookingChooseMelsaVexInfoFragment
                target.dismiss()
            }
            11 -> {
                target as BookingAboutLocationFragment
                target.dismiss()
            }
            12 -> {
                target as BookingMapFragment
                target.dispatch(BookingMap.BookingMapAction.OnCurrentLocationClicked)
            }
            13 -> {
                target as BookingConfirmFragment
                target.hideKeyboard()
            }
            14 -> {
                target as TaxesAndFeesFragment
                target.dismiss()
            }
            15 -> {
                target as PhoneInput
                // Kinds 15 and 16 expect two different phone input classes whose toggle methods
                // have different names, so each needs its own branch.
                target.toggleCountrySelector()
            }
            16 -> {
                target as SquirePhoneInput
                target.toggleCountries()
            }
            17 -> {
                target as ClearableInput
                target.apply {
                    // If editText is null, the whole block is skipped and onCleared is not called.
                    // If only its text is null, clearing is skipped but onCleared still runs.
                    editText?.let { editText ->
                        editText.text?.clear()
                        onCleared()
                    }
                }
            }
        }
    }
}
