/*
 * One click listener that serves many views, chosen by the type number given at construction. Each
 * branch casts the stored target to the class that type expects and then sends a wish, action or
 * message, or calls a method. A target of the wrong class fails with a ClassCastException only on
 * the first click. Types 11 and up do not read the target at all.
 */
package app.reschedule;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import app.raldafen.RaldaFenView2;
import app.talvanex.RaldaFenStore;
import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.RedesignTimeSlotPickerView;
import app.bookingmap.BookingMapFragment;
import app.dratevik.DrateVikViewHolder;
import app.profile.ProfileView;
import app.profile.edit.EditProfileContainerView;
import com.privovik.entities.Shop;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.common.LatLonBounds;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import app.deletion.typeselection.AccountDeletionTypeSelectionFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import editprofile.EditProfileFeature;

import io.intercom.android.sdk.Intercom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewClickHandler implements View.OnClickListener {
  public final int type;
  public final Object target;

  public ViewClickHandler(Object obj, int type) {
    this.type = type;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Every type above 11, and any negative type, runs the default branch.
    switch (this.type) {
      case 0: {
        RescheduleViewImpl rescheduleViewImpl = (RescheduleViewImpl) this.target;
        Intrinsics.checkNotNullParameter(rescheduleViewImpl, "this$0");
        // Same event the bottom-sheet callback sends when the sheet is hidden, so the button and
        // hiding the sheet lead to the same handling.
        rescheduleViewImpl.eventRelay.accept(RescheduleView.ViewEvent.ProcessingEvent.INSTANCE);
        return;
      }
      case 1: {
        RaldaFenView2 raldaFenView2 = (RaldaFenView2) this.target;
        Intrinsics.checkNotNullParameter(raldaFenView2, "this$0");
        raldaFenView2.relay.accept(RaldaFenStore.Wish.RetryWish.INSTANCE);
        return;
      }
      case 2: {
        RedesignTimeSlotPickerView redesignTimeSlotPickerView = (RedesignTimeSlotPickerView) this.target;
        Intrinsics.checkNotNullParameter(redesignTimeSlotPickerView, "this$0");
        redesignTimeSlotPickerView.events.accept(ChooseTimeScreen.Action.Dismiss.INSTANCE);
        return;
      }
      case 3: {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$listener");
        // The listener always gets a newly created Shop with no fields set, not a shop taken from
        // the view.
        Shop loc = new Shop();
        function1.invoke(loc);
        return;
      }
      case 4: {
        EditProfileContainerView editProfileContainerView = (EditProfileContainerView) this.target;
        Intrinsics.checkNotNullParameter(editProfileContainerView, "this$0");
        editProfileContainerView.eventRelay.accept(EditProfileFeature.Wish.HideSecondStep.INSTANCE);
        return;
      }
      case 5: {
        DrateVikViewHolder drateVikViewHolder = (DrateVikViewHolder) this.target;
        Intrinsics.checkNotNullParameter(drateVikViewHolder, "this$0");
        drateVikViewHolder.getEvents().accept(DrateVikFeature.Wish.ToggleReschedulePush2.INSTANCE);
        return;
      }
      case 6: {
        ProfileView profileView = (ProfileView) this.target;
        Intrinsics.checkNotNullParameter(profileView, "this$0");
        profileView.events.accept(ProfileFeature.ProfileWish.CancelEdit.INSTANCE);
        return;
      }
      case 7: {
        AccountDeletionTypeSelectionFragment accountDeletionTypeSelectionFragment = (AccountDeletionTypeSelectionFragment) this.target;
        AccountDeletionTypeSelectionFragment.Companion companion = AccountDeletionTypeSelectionFragment.Companion;
        Intrinsics.checkNotNullParameter(accountDeletionTypeSelectionFragment, "this$0");
        accountDeletionTypeSelectionFragment.dispatch(AccountDeletionTypeSelection.Msg.SelectDisable.INSTANCE);
        return;
      }
      case 8: {
        BookingMapFragment bookingMapFragment = (BookingMapFragment) this.target;
        BookingMapFragment.Companion companion = BookingMapFragment.Companion;
        Intrinsics.checkNotNullParameter(bookingMapFragment, "this$0");
        View googleMapView = bookingMapFragment.getBinding().googleMapView;
        Intrinsics.checkNotNullExpressionValue(googleMapView, "binding.googleMapView");
        // The visible rectangle takes its left, top and right edges from the map view and its
        // bottom from the visible-area view, so map parts hidden under that area are left out. For
        // example, a map at 0,0 to 1080,1920 with the visible area ending at y 1400 gives the
        // rectangle 0,0 to 1080,1400.
        Rect rect = new Rect(googleMapView.getLeft(), googleMapView.getTop(), googleMapView.getRight(), bookingMapFragment.getBinding().mapVisibleArea.getBottom());
        GoogleMap googleMap = bookingMapFragment.googleMap;
        // Before the map is ready, googleMap is null and the click does nothing.
        if (googleMap != null) {
          // The bottom-left point becomes the south-west corner of the bounds and the top-right
          // point the north-east corner. With the rectangle above, the screen points are 0,1400
          // and 1080,0.
          LatLng fromScreenLocation = googleMap.getProjection().fromScreenLocation(new Point(rect.left, rect.bottom));
          Intrinsics.checkNotNullExpressionValue(fromScreenLocation, "projection.fromScreenLoc\u2026entlyVisibleRect.bottom))");
          LatLng fromScreenLocation2 = googleMap.getProjection().fromScreenLocation(new Point(rect.right, rect.top));
          Intrinsics.checkNotNullExpressionValue(fromScreenLocation2, "projection.fromScreenLoc\u2026urrentlyVisibleRect.top))");
          bookingMapFragment.dispatch(new BookingMap.BookingMapAction.OnSearchThisAreaClicked(new LatLonBounds(new LatLon(fromScreenLocation.latitude, fromScreenLocation.longitude), new LatLon(fromScreenLocation2.latitude, fromScreenLocation2.longitude))));
          return;
        }
        return;
      }
      case 9: {
        BookingProcessingFragment bookingProcessingFragment = (BookingProcessingFragment) this.target;
        BookingProcessingFragment.Companion companion = BookingProcessingFragment.Companion;
        Intrinsics.checkNotNullParameter(bookingProcessingFragment, "this$0");
        // Clicks are ignored unless processing has failed. The back-animation message is sent only
        // in the failed state.
        if (bookingProcessingFragment.failed) {
          bookingProcessingFragment.dispatch(BookingProcessing.ProcessingEvent.OnBackAnimFinished.INSTANCE);
          return;
        }
        return;
      }
      case 10: {
        PhoneInput phoneInput = (PhoneInput) this.target;
        int i = PhoneInput.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(phoneInput, "this$0");
        phoneInput.toggleCountrySelector();
        return;
      }
      case 11: {
        // Intercom's full help center row, absent from the served SDK: it opened the help center,
        // as the public client's displayHelpCenter does.
        Intercom.client().displayHelpCenter();
        return;
      }
      default: {
        // A click on Intercom's own home screen, absent from the served SDK; the public client's
        // present() opens that home.
        Intercom.client().present();
        return;
      }
    }
  }
}
