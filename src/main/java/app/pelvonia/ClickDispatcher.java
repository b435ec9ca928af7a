/*
 * Routes every click to one action chosen by the integer kind fixed at construction, casting the
 * stored target to the type that kind expects. Kinds 0 to 17 each have a branch, and any other
 * value, negative ones included, falls to the search-screen back action. Most branches send a
 * singleton event into the target's relay or dispatcher, a few drive a view or go back through the
 * activity, and four hand the view to a static helper of the target's class. The kind and the
 * target type must be created as a matching pair, or the cast throws ClassCastException at click
 * time.
 */
package app.pelvonia;

import android.view.View;

import app.addtip.AddTipContract;
import app.addtip.AddTipViewImpl;
import app.binding3.MainFlowBinding;
import app.binding3.ExpandableButtonBinding;
import app.booking.AccountScreen;
import app.booking.MainFlowView;
import app.dratevik.DrateVikViewHolder;
import app.signin.SignInPhoneView;
import app.signin.SignInPhoneViewImpl;

import com.privovik.SquireHobokenHair.R;
import com.privovik.splash.environment_switcher.EnvironmentSwitcherFragment;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import account.deletion.AccountDeletionFragment;

import addnewcard.AddCardView;
import addnewcard.AddCardViewImpl;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import profile.choosepicture.ChoosePictureView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

// One click listener shared by several screens; kind selects the action.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Typed as Object because its real class depends on kind, so a mismatch only shows up on the
     * first click.
     */
    public final Object target;
    /**
     * Values outside 0 to 17 reach the default branch, which expects an
     * IntercomArticleSearchActivity.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EnvironmentSwitcherFragment fragment = (EnvironmentSwitcherFragment) target;
                fragment.dismiss();
                return;
            }
            case 1: {
                AddTipViewImpl addTipView = (AddTipViewImpl) target;
                // Sends the shared Reset singleton, and nothing about the current input is
                // attached.
                addTipView.events.accept(AddTipContract.AddTipAction.Reset.INSTANCE);
                return;
            }
            case 2: {
                SignInPhoneViewImpl signInPhoneView = (SignInPhoneViewImpl) target;
                // The ChangeNumber event carries no data, and the receiver of the relay decides
                // what changing the number means.
                signInPhoneView.relay.accept(SignInPhoneView.ViewEvent.ChangeNumber.INSTANCE);
                return;
            }
            case 3: {
                AddCardViewImpl addCardView = (AddCardViewImpl) target;
                // The card is read from the widget at click time, so the event carries what is
                // entered right now: the view's own submit listener sends it.
                addCardView.getRootView().findViewById(R.id.add_card).performClick();
                return;
            }
            case 4: {
                MainFlowBinding binding = (MainFlowBinding) target;
                // Only the drawer at the end edge is closed, so a drawer on the start edge would
                // stay open.
                binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.END);
                return;
            }
            case 5: {
                MainFlowView mainFlowView = (MainFlowView) target;
                // Emits the shared Save action, and the values to save are not read here.
                mainFlowView.events.accept(AccountScreen.Action.Save.INSTANCE);
                return;
            }
            case 6: {
                ChoosePictureView choosePictureView = (ChoosePictureView) target;
                choosePictureView.events.accept(ChoosePictureFeature.Wish.ConfirmSelection.INSTANCE);
                return;
            }
            case 7: {
                DrateVikViewHolder drateVikView = (DrateVikViewHolder) target;
                // Events come from a getter here rather than a field, unlike the other relay
                // branches.
                drateVikView.getEvents().accept(DrateVikFeature.Wish.Refresh.INSTANCE);
                return;
            }
            case 8: {
                AccountDeletionFragment fragment = (AccountDeletionFragment) target;
                fragment.dispatch(AccountDeletionAction.ActionEvent.Dismiss.INSTANCE);
                return;
            }
            case 9: {
                BookingFlowFragment fragment = (BookingFlowFragment) target;
                // Goes back through the activity, so the activity's whole back handling runs.
                // requireActivity throws if the fragment is no longer attached.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 10: {
                BookingCartBottomSheetFragment fragment = (BookingCartBottomSheetFragment) target;
                // The dismiss event is stamped with milliseconds since boot, which keeps counting
                // during sleep and ignores wall-clock changes.
                fragment.dispatch(new BookingCart.CartEvent.Dismiss(android.os.SystemClock.elapsedRealtime()));
                return;
            }
            case 11: {
                BookingChooseTimeCalendarWidget widget = (BookingChooseTimeCalendarWidget) target;
                // Only reacts when no visibility animation is running, so taps during a transition
                // are dropped. A null listener also makes the tap do nothing.
                if (widget.getAnimationState() == booking.calendar.day.ViewVisibilityState.Idle) {
                    BookingChooseTimeCalendarWidget.OnCalendarListener listener = widget.getOnCalendarListener();
                    if (listener != null) {
                        listener.onCalendarShown();
                    }
                }
                return;
            }
            case 12: {
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
                // Any visible minimized content is taken to mean the button is collapsed: an alpha
                // of 0.4 leads to the expanded state, and exactly 0.0 leads to the minimized
                // state.
                if (((ExpandableButtonBinding) holder.getBinding()).minimizedContent.getAlpha() > 0.0F) {
                    ((ExpandableButtonBinding) holder.getBinding()).motionLayout.transitionToState(R.id.expanded);
                } else {
                    ((ExpandableButtonBinding) holder.getBinding()).motionLayout.transitionToState(R.id.minimized);
                }
                return;
            }
            case 13:
                // Passes the target and the clicked view on to a static helper of the activity.
                PaymentOptionsActivity.n((PaymentOptionsActivity) target, v);
                return;
            case 14:
                BaseSheetActivity.l((BaseSheetActivity) target, v);
                return;
            case 15:
                ChallengeFragment.e((ChallengeFragment) target, v);
                return;
            case 16:
                PaymentMethodsAdapter.c((PaymentMethodsAdapter) target, v);
                return;
            case 17:
                // The article close button: leaves the article screen.
                ((ArticleFragment) target).requireActivity().onBackPressed();
                return;
            // Also catches every kind above 17 and every negative kind, so only an
            // IntercomArticleSearchActivity target is valid here.
            default:
                // The search screen back button.
                ((IntercomArticleSearchActivity) target).onBackPressed();
                return;
        }
    }
}
