/*
 * Reacts to a boolean from the required-information views by first fetching the country selector.
 * On true, if h_2.j returns false for the parent scroll and that selector, it calls h_2.p with the
 * same pair; on false nothing else happens.
 */
package app.requiredinfo;

import android.widget.ScrollView;

import app.binding3.RequiredInformationViews;

import com.privovik.squireui.widgets.SelectCountryWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashFragment extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final RequiredInformationViews $v;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        SelectCountryWidget selectCountryWidget;
        boolean it = bool.booleanValue();
        selectCountryWidget = this.$v.countrySelectorHolder.getCountrySelector();
        if (it) {
            ScrollView parentScroll = this.$v.parentScroll;
            // checkNotNullExpressionValue throws if the binding's parentScroll is null, naming
            // parentScroll in the message.
            Intrinsics.checkNotNullExpressionValue(parentScroll, "parentScroll");
            if (!com.google.gson.internal.h_2.j(parentScroll, selectCountryWidget)) {
                ScrollView parentScroll2 = this.$v.parentScroll;
                Intrinsics.checkNotNullExpressionValue(parentScroll2, "parentScroll");
                com.google.gson.internal.h_2.p(parentScroll2, selectCountryWidget);
            }
        }
        return Unit.INSTANCE;
    }

    public SplashFragment(RequiredInformationViews requiredInformationViews) {
        super(1);
        this.$v = requiredInformationViews;
    }
}
