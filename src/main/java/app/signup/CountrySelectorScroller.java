/*
 * Callback that, given true, brings the phone field's country selector into view inside the step's
 * parent ScrollView; given false it does nothing.
 */
package app.signup;

import android.widget.ScrollView;

import com.privovik.squireui.widgets.SelectCountryWidget;

import app.binding3.CreateAccountSecondStepBinding;

public final class CountrySelectorScroller extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * View binding of the second step, read again on every call.
     */
    public final CreateAccountSecondStepBinding binding;

    public CountrySelectorScroller(CreateAccountSecondStepBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        invoke(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(boolean shouldScroll) {
        // The selector is fetched even when shouldScroll is false, so a false call still reads the
        // binding.
        SelectCountryWidget countrySelector = this.binding.phone.getCountrySelector();
        if (shouldScroll) {
            ScrollView scrollView = this.binding.parentScroll;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView, "parentScroll");
            // Scroll only when the selector is not already in view
            if (!com.google.gson.internal.h_2.j(scrollView, countrySelector)) {
                ScrollView scrollView2 = this.binding.parentScroll;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView2, "parentScroll");
                com.google.gson.internal.h_2.p(scrollView2, countrySelector);
            }
        }
    }
}
