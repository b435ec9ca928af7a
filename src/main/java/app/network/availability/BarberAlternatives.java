/*
 * Holds a list of dates and a list of barbers as one value object. Equality, hashing and text are
 * all built from the two lists, so two instances with equal lists behave as the same key.
 */
package app.network.availability;

import com.privovik.squire.data.features.barbers.Barber;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarberAlternatives {
    public final List<LocalDate> dates;
    public final List<Barber> barbers;

    public BarberAlternatives(List<LocalDate> dates, List<Barber> barbers) {
        this.dates = dates;
        this.barbers = barbers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarberAlternatives)) {
            return false;
        }
        BarberAlternatives barberAlternatives = (BarberAlternatives) obj;
        // areEqual accepts null on either side, so two null lists count as equal.
        if (!Intrinsics.areEqual(this.dates, barberAlternatives.dates)) {
            return false;
        }
        return Intrinsics.areEqual(this.barbers, barberAlternatives.barbers);
    }

    @Override
    public final int hashCode() {
        // dates is read without a null check, so a null dates list throws here. A null barbers
        // list hashes as 0: a dates hash of 5 with null barbers gives 5*31+0 = 155.
        int hashCode = this.dates.hashCode() * 31;
        List<Barber> list = this.barbers;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "BarberAlternatives(dates=" + this.dates + ", barbers=" + this.barbers + ")";
    }
}
