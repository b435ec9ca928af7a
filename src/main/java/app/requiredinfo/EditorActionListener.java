package app.requiredinfo;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding3.CyneNexBinding;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes editor actions by kind to the target's handler.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        switch (this.kind) {
            case 0:
                RequiredInformationScreen requiredInformationScreen = (RequiredInformationScreen) this.target;
                Intrinsics.checkNotNullParameter(requiredInformationScreen, "this$0");
                z = true;
                // 6 is the IME "done" action. Only that action submits and returns true; all other
                // actions return false and are left unhandled.
                if (i == 6) {
                    requiredInformationScreen.submit();
                } else {
                    z = false;
                }
                return z;
            case 1:
                CyneNexBinding cyneNexBinding = (CyneNexBinding) this.target;
                BookingChooseCyneNexFragment.Companion companion = BookingChooseCyneNexFragment.Companion;
                Intrinsics.checkNotNullParameter(cyneNexBinding, "$this_apply");
                z = false;
                // On "done" the submit button's click handler runs, so both paths share the same
                // submit logic.
                if (i == 6) {
                    cyneNexBinding.submitButton.getButton().callOnClick();
                    z = true;
                }
                return z;
            default:
                // Every kind from 2 up is delegated with the original arguments.
                return IntercomArticleSearchActivity.m((IntercomActivityArticleSearchBinding) this.target, textView, i, keyEvent);
        }
    }
}
