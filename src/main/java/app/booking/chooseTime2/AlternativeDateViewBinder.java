/*
 * Inflates the alternative-date cell layout and wraps its views in an AlternativeDateCellBinding,
 * checking each required child in turn. The lookups are nested, so the first missing view stops
 * the search and its id is the one named in the thrown exception. The guideline is only checked
 * for presence and is not kept in the binding.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireHobokenHair.R;
import com.google.android.material.card.MaterialCardView;

import app.compat.ViewBindingFinder;
import binding.AlternativeDateCellBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternativeDateViewBinder extends Lambda<AlternativeDateCellBinding> implements Function2<LayoutInflater, ViewGroup, AlternativeDateCellBinding> {
    public static final AlternativeDateViewBinder instance = new AlternativeDateViewBinder();

    /** The same instance, as DateGridDelegate2 names it. */
    public static final AlternativeDateViewBinder INSTANCE = instance;

    public AlternativeDateViewBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AlternativeDateCellBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing root with attachToRoot false gives the inflated view the parent's layout
        // parameters without adding it, so attaching is left to the caller.
        View viewInflate = inflater.inflate(R.layout.item_booking_choose_time_alternative_date_cell, root, false);
        // i holds the id being looked up, reported when that view is missing
        int i = R.id.guidelineForNumberTop;
        if (((Guideline) ViewBindingFinder.findChildViewById(R.id.guidelineForNumberTop, viewInflate)) != null) {
            i = R.id.monthName;
            TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.monthName, viewInflate);
            if (textView != null) {
                // The layout root is the card itself, so the same MaterialCardView fills both the
                // root slot and the card slot of the binding. A root of any other type would fail
                // this cast.
                MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                i = R.id.weekDayName;
                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.weekDayName, viewInflate);
                if (textView2 != null) {
                    i = R.id.weekDayNumber;
                    TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(R.id.weekDayNumber, viewInflate);
                    if (textView3 != null) {
                        return new AlternativeDateCellBinding(materialCardView, textView, materialCardView, textView2, textView3);
                    }
                }
            }
        }
        // The last looked-up id becomes a resource name. For example, if the guideline was found
        // but the month text was not, i still holds the month name id and that name goes into the
        // message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
