/*
 * Handles two menu buttons, chosen by caseIndex. Index 0 asks the view to open a web view with the
 * privacy title and link, and any other index sends Submit. Both branches first call c(false) on
 * the binding's menu, then emit one action into the MainFlowView's events stream.
 */
package app.booking;

import android.view.View;

import app.binding3.ScreenBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the privacy branch; every other value sends Submit.
     */
    public final int caseIndex;
    public final ScreenBinding binding;
    public final MainFlowView mainFlowView;

    public PrivacyClickListener(ScreenBinding screenBinding, MainFlowView mainFlowView, int i) {
        this.caseIndex = i;
        this.binding = screenBinding;
        this.mainFlowView = mainFlowView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i == 0) {
            ScreenBinding screenBinding = this.binding;
            MainFlowView mainFlowView = this.mainFlowView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
            screenBinding.menu.c(false);
            // Title and URL are both resolved from string resources through the binding at click
            // time, so they follow the current locale.
            mainFlowView.events.accept(new AccountScreen.Action.OpenWebView(CommonUtilsKt.getRootString(screenBinding, R.string.title_privacy), CommonUtilsKt.getRootString(screenBinding, R.string.privacy_link)));
            return;
        }
        ScreenBinding screenBinding2 = this.binding;
        MainFlowView mainFlowView2 = this.mainFlowView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding2, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView2, "this$0");
        screenBinding2.menu.c(false);
        // Submit is the fallback, so an unexpected index still emits Submit.
        mainFlowView2.events.accept(AccountScreen.Action.Submit.INSTANCE);
    }
}
