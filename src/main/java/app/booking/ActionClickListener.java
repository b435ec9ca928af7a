/*
 * Handles two buttons, picked by caseIndex. Index 0 sends RefreshAction into the MainFlowView's
 * events stream, and every other index sends CloseAction. Both branches first call c(false) on the
 * binding's menu, then emit a single action.
 */
package app.booking;

import android.view.View;

import app.binding3.ScreenBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the refresh branch; any other value, negative ones included, reaches the
     * close branch.
     */
    public final int caseIndex;
    public final ScreenBinding binding;
    public final MainFlowView mainFlowView;

    public ActionClickListener(ScreenBinding screenBinding, MainFlowView mainFlowView, int i) {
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
            // Both checks throw if the listener was built with a null binding or view, before
            // anything is emitted.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
            screenBinding.menu.c(false);
            mainFlowView.events.accept(AccountScreen.Action.RefreshAction.INSTANCE);
            return;
        }
        ScreenBinding screenBinding2 = this.binding;
        MainFlowView mainFlowView2 = this.mainFlowView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding2, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView2, "this$0");
        screenBinding2.menu.c(false);
        // Close is the fallback branch, so an unexpected caseIndex still emits CloseAction instead
        // of doing nothing.
        mainFlowView2.events.accept(AccountScreen.Action.CloseAction.INSTANCE);
    }
}
