/*
 * Immutable list row for the booking confirmation screen, holding contact name, phone, email and
 * an enabled flag. Equality compares all four fields, so the content check reports a change
 * whenever any one of them differs. The identity check, by contrast, treats any two contact-info
 * items as the same row whatever their fields hold.
 */
package booking.confirm;

import recycler.adapter.AdapterItem;
import app.util.ParameterChecks;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmContactInfoListItem implements AdapterItem {

  public final String fullName;
  public final String phone;
  public final String email;
  public final boolean isEnabled;

  public BookingConfirmContactInfoListItem(String fullName, String phone, String email,
                                           boolean isEnabled) {
    // All three strings must be non-null; the flag is a primitive and needs no check.
    ParameterChecks.checkNotNullParameters(fullName, "fullName", phone, "phone", email, "email");
    this.fullName = fullName;
    this.phone = phone;
    this.email = email;
    this.isEnabled = isEnabled;
  }

  @Override
  public final int hashCode() {
    int rslt = fullName.hashCode() * 31;
    rslt = com.stripe.android.uicore.elements.a_2.f(phone, rslt, 31);
    rslt = com.stripe.android.uicore.elements.a_2.f(email, rslt, 31);
    // The flag adds 1 when enabled and 0 when not.
    return rslt + (isEnabled ? 1 : 0);
  }

  @Override
  public final String toString() {
    String fullName = this.fullName;
    String phone = this.phone;
    String email = this.email;
    boolean isEnabled = this.isEnabled;
    return android.support.v4.media.d_2.g("BookingConfirmContactInfoListItem(fullName=", fullName, ", phone=", phone,
            ", email=").append(email).append(", isEnabled=").append(isEnabled).append(")").toString();
  }

  @Override
  public final boolean isContentEqual(AdapterItem otherItem) {
    // Defers to equals, so this is true only when name, phone, email and flag all match. A change
    // of phone alone, for example, makes it false.
    return Intrinsics.areEqual(this, otherItem);
  }

  @Override
  public final boolean isSameItem(AdapterItem otherItem) {
    // Any other contact-info item counts as the same row, even one with different contact details.
    return otherItem instanceof BookingConfirmContactInfoListItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BookingConfirmContactInfoListItem)) return false;
    BookingConfirmContactInfoListItem that = (BookingConfirmContactInfoListItem) other;
    if (!Intrinsics.areEqual(this.fullName, that.fullName)) return false;
    if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
    if (!Intrinsics.areEqual(this.email, that.email)) return false;
    return this.isEnabled == that.isEnabled;
  }
}
