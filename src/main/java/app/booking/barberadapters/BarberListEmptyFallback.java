/*
 * Shared ValueHolder typed for a list of barbers, built once as INSTANCE with a null value passed
 * to its superclass.
 */
package app.booking.barberadapters;

import com.privovik.common.utils.ValueHolder;
import com.privovik.squire.data.features.barbers.Barber;

import java.util.List;

public final class BarberListEmptyFallback extends ValueHolder<List<? extends Barber>> {
    public static final BarberListEmptyFallback INSTANCE = new BarberListEmptyFallback();

    public BarberListEmptyFallback() {
        super(null);
    }
}
