/*
 * A screen factory whose create returns either an Intent or a barber selection fragment, depending
 * on kind. With kind 0, the stored Parcelable must be an Intent; it is null-checked and the same
 * Intent object is returned on every call. Any other kind casts the Parcelable to
 * BookingChooseBarberSelectionArgs and sets it on a new ChooseBarberFragment.
 */
package app.fragments2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentFactory;
import app.booking.barberadapters.ChooseBarberFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MixedScreenFactory implements ScreenFactory {
  public final Parcelable arg;
  /**
   * 0 means Intent; any other value means barber selection, so kind 1 and kind 5 behave the same.
   */
  public final int kind;

  public MixedScreenFactory(Parcelable parcelable, int kind) {
    this.kind = kind;
    this.arg = parcelable;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    switch (this.kind) {
      case 0:
        Intent intent = (Intent) this.arg;
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(intent, "$intent");
        return intent;
      default:
        BookingChooseBarberSelectionArgs bookingChooseBarberSelectionArgs = (BookingChooseBarberSelectionArgs) this.arg;
        FragmentFactory input = (FragmentFactory) obj;
        Intrinsics.checkNotNullParameter(bookingChooseBarberSelectionArgs, "$args");
        ChooseBarberFragment.Companion.getClass();
        ChooseBarberFragment bookingChooseBarberFragment = new ChooseBarberFragment();
        bookingChooseBarberFragment.setChooseBarberSelectionArg(bookingChooseBarberSelectionArgs);
        return bookingChooseBarberFragment;
    }
  }
}
