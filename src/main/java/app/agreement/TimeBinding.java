package app.agreement;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a root view and five text views of a time display. The constructor rejects any
 * null argument; equals, hashCode and toString all cover the same six fields in declared order.
 */
public final class TimeBinding {
    public final View root;
    public final TextView timeClockTextView;
    public final TextView timeAmPmTextView;
    public final TextView timeZoneTextView;
    public final TextView timeMonthDayTextView;
    public final TextView description;

    /**
     * Argument order is root, clock, AM/PM, zone, month-day, description; swapping same-typed text
     * views compiles without error, so callers must keep this order.
     */
    public TimeBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Every argument is checked before any field is assigned, so a null leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(view, "root");
        Intrinsics.checkNotNullParameter(textView, "timeClockTextView");
        Intrinsics.checkNotNullParameter(textView2, "timeAmPmTextView");
        Intrinsics.checkNotNullParameter(textView3, "timeZoneTextView");
        Intrinsics.checkNotNullParameter(textView4, "timeMonthDayTextView");
        Intrinsics.checkNotNullParameter(textView5, "description");
        this.root = view;
        this.timeClockTextView = textView;
        this.timeAmPmTextView = textView2;
        this.timeZoneTextView = textView3;
        this.timeMonthDayTextView = textView4;
        this.description = textView5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeBinding)) {
            return false;
        }
        TimeBinding timeBinding = (TimeBinding) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.root, timeBinding.root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeClockTextView, timeBinding.timeClockTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeAmPmTextView, timeBinding.timeAmPmTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZoneTextView, timeBinding.timeZoneTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeMonthDayTextView, timeBinding.timeMonthDayTextView)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, timeBinding.description);
    }

    @Override
    public final int hashCode() {
        View view = this.root;
        // Folds the six hashes with multiplier 31: with hashes r,a,b,c,d,e the result is
        // ((((r*31+a)*31+b)*31+c)*31+d)*31+e, wrapping on int overflow. Every field is part of it,
        // in step with equals.
        return (((((((((view.hashCode() * 31) + this.timeClockTextView.hashCode()) * 31) + this.timeAmPmTextView.hashCode()) * 31) + this.timeZoneTextView.hashCode()) * 31) + this.timeMonthDayTextView.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads Binding, not the class name.
        return "Binding(root=" + this.root + ", timeClockTextView=" + this.timeClockTextView + ", timeAmPmTextView=" + this.timeAmPmTextView + ", timeZoneTextView=" + this.timeZoneTextView + ", timeMonthDayTextView=" + this.timeMonthDayTextView + ", description=" + this.description + ")";
    }
}
