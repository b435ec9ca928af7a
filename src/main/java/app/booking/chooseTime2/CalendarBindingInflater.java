/*
 * Inflates a TimeButtonBinding, the binding that DateSelectionBinder and ImageAndTextBinder fill
 * in, from an inflater and a parent group. The shared INSTANCE holds no state.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding3.TimeButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarBindingInflater extends Lambda<TimeButtonBinding> implements Function2<LayoutInflater, ViewGroup, TimeButtonBinding> {
    public static final CalendarBindingInflater INSTANCE = new CalendarBindingInflater();

    public CalendarBindingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public TimeButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // A null inflater or root throws here with the argument's name.
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "root");
        return TimeButtonBinding.inflate(layoutInflater2, viewGroup2);
    }
}
