package addpromocode;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.kizitonwose.calendarview.CalendarView;

import app.auth.flow.IxteNexView2;
import app.binding3.AddPromoCodeBinding;
import app.binding3.IxteNexBinding;
import app.binding3.ProfileBinding;
import app.binding3.RedesignCalendarBinding;
import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.RedesignTimeSlotPickerView;
import app.permissions.PermissionsScreen;
import app.permissions.PermissionsView;
import app.profile.ProfileView;

import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import listing.ListItem;
import listing.TimeViewHolder;

/**
 * One listener serves several screens. type selects the branch and fixes the runtime classes of
 * target and argument. A mismatch throws ClassCastException.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public final Object argument;

    /**
     * The order is target, then type, then argument.
     */
    public DispatchingClickListener(Object thizz, int type, Object argument) {
        this.type = type;
        this.target = thizz;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AddPromoCodeBinding addPromoCodeBinding = (AddPromoCodeBinding) target;
                AddPromoCodeUi addPromoCodeUi = (AddPromoCodeUi) argument;
                Intrinsics.checkNotNullParameter(addPromoCodeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addPromoCodeUi, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // Hides the keyboard before closing, while the input view still exists.
                CommonUtilsKt.hideKeyboard(context, addPromoCodeBinding.promoCodeInput.getEditText());
                addPromoCodeUi.close();
                return;
            }
            case 1: {
                IxteNexBinding ixteNexBinding = (IxteNexBinding) target;
                IxteNexView2 ixteNexView2 = (IxteNexView2) argument;
                Intrinsics.checkNotNullParameter(ixteNexBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(ixteNexView2, "this$0");
                Context rootContext = CommonUtilsKt.getRootContext(ixteNexBinding);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The close wish is sent only when hideKeyboard returns false. Otherwise this tap
                // only hides the keyboard.
                if (!CommonUtilsKt.hideKeyboard(rootContext, view)) {
                    ixteNexView2.events.accept(IxteNexFeature.Wish.CloseWish.INSTANCE);
                }
                return;
            }
            case 2: {
                RedesignTimeSlotPickerView redesignTimeSlotPickerView = (RedesignTimeSlotPickerView) target;
                RedesignCalendarBinding redesignCalendarBinding = (RedesignCalendarBinding) argument;
                Intrinsics.checkNotNullParameter(redesignTimeSlotPickerView, "this$0");
                Intrinsics.checkNotNullParameter(redesignCalendarBinding, "$this_apply");
                // Sends Proceed first, then resets the calendar to today's date.
                redesignTimeSlotPickerView.events.accept(ChooseTimeScreen.Action.Proceed.INSTANCE);
                CalendarView calendarView = redesignCalendarBinding.calendar;
                Intrinsics.checkNotNullExpressionValue(calendarView, "calendar");
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                calendarView.smoothScrollToDate(now);
                return;
            }
            case 3: {
                TimeViewHolder timeViewHolder = (TimeViewHolder) target;
                ListItem.TimeItem timeItem = (ListItem.TimeItem) argument;
                int viewType = TimeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(timeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(timeItem, "$item");
                timeViewHolder.clickListener.onItemClick(timeItem.uid);
                return;
            }
            case 4: {
                ProfileView profileView = (ProfileView) target;
                ProfileBinding profileBinding = (ProfileBinding) argument;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                // String.valueOf turns null input text into the string "null".
                profileView.events.accept(new ProfileFeature.ProfileWish.SaveNameChanges(String.valueOf(profileBinding.firstNameInput.getText()), String.valueOf(profileBinding.lastNameInput.getText())));
                return;
            }
            case 5: {
                PermissionsView.ViewModel viewModel = (PermissionsView.ViewModel) target;
                PermissionsScreen permissionsScreen = (PermissionsScreen) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$vm");
                Intrinsics.checkNotNullParameter(permissionsScreen, "this$0");
                // A denied permission sends DismissClick. Any other state sends AllowClick.
                PermissionsView.ViewEvent event = viewModel.permissionDenied ? PermissionsView.ViewEvent.DismissClick.INSTANCE : PermissionsView.ViewEvent.AllowClick.INSTANCE;
                permissionsScreen.events.accept(event);
                return;
            }
            // Any other type value, including negative ones, is treated as a conversation history
            // click.
            default:
                ConversationHistoryViewHolder.a((ConversationHistoryViewHolder) target, (Conversation) argument, view);
                return;
        }
    }
}
